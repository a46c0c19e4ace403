/*
 * Implements the app's Repository on top of a PlacebookResponse service and a PlacebookDao store.
 * Most remote methods follow the same steps. They check connectivity through NetworkManager, build
 * the whole relative URL (endpoint name plus query) as one string, and send it through the
 * service. On a successful status they pass any non-null body to a store or load routine on
 * Dispatchers.IO, then wrap the response with Utils.handleSuccess or Utils.handleApiError. Because
 * withContext suspends until that routine returns, local data is written before the caller sees
 * the result, and an exception from the call or the store comes back as AppResult.Error. The DB
 * methods run a dao lookup on Dispatchers.IO and map a null row to Error; getSinglePlaceWithDataDB
 * falls back to the server when the place is not stored.
 */
package com.prinelix.placebook.repository

import android.content.Context
import com.prinelix.placebook.R
import com.prinelix.placebook.data.database.PlacebookDao
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.request.GetUsers
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.data.request.GetAboutUs
import com.prinelix.placebook.data.request.GetContactUs
import com.prinelix.placebook.data.request.GetCountries
import com.prinelix.placebook.data.request.GetCreatePostInfo
import com.prinelix.placebook.data.request.GetMedia
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetMyPlaces
import com.prinelix.placebook.data.request.GetOrders
import com.prinelix.placebook.data.request.GetPlaces
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.data.request.GetPlacesCategories
import com.prinelix.placebook.data.request.GetPlans
import com.prinelix.placebook.data.request.GetTerms
import com.prinelix.placebook.utls.AppPreferences
import com.prinelix.placebook.utls.Definitions
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import android.net.Uri
import android.util.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds three things: api for every remote call, context for the connectivity check and the
 * localized no-connection string, and dao for the DB getters. dao is public, so the store routines
 * that receive this repository through this@RepositoryImpl can reach it.
 */
class RepositoryImpl(
    private val api: PlacebookResponse,
    private val context: Context,
    val dao: PlacebookDao,
) : Repository {

    /**
     * Sends the email, password, the three social IDs (AID, FID, GID), the social email and name,
     * and the device ID in one Login query, all passed through encodeParam. On a successful
     * status, a non-null body is handed to loadLoginUsers on the IO dispatcher before the response
     * is wrapped. A failed status returns through handleApiError with nothing stored.
     */
    override suspend fun login(
        email: String,
        password: String,
        aid: String,
        fid: String,
        gid: String,
        socialEmail: String,
        socialFullName: String,
        deviceID: String
    ): AppResult<GetUsers> {
        // The connectivity check sits before the try and before the URL is built, so an offline
        // caller gets the localized message as an Error and no request is attempted.
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        // every value is URL-encoded
        var url = "Login?Email=${encodeParam(email)}&Password=" + encodeParam(password) + "&AID=" +
                "${encodeParam(aid)}&FID=${encodeParam(fid)}&GID=${encodeParam(gid)}&SocialEmail=${encodeParam(socialEmail)}&SocialFullName=" +
                "${encodeParam(socialFullName)}&DeviceID=${encodeParam(deviceID)}"

        try {
            // The service method takes the complete relative path-plus-query string as its only
            // argument, so the endpoint name must stay at the front of url.
            var response = api.Login(url)
            // A failed HTTP status returns here, before the body is read, so nothing is passed to
            // loadLoginUsers.
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                // loadLoginUsers runs on an IO thread and login suspends until it returns, so
                // whatever it writes is in place before handleSuccess builds the result. If it
                // throws, the catch below turns a successful login into Error.
                withContext(Dispatchers.IO) {
                    loadLoginUsers(body)

                }
            }
            // The result is built from the response itself, so the caller gets the server's
            // GetUsers even when the body was null and nothing was stored.
            return Utils.handleSuccess(response)

        } catch (e: Exception) {
            // This catches failures from the request, from reading the body and from
            // loadLoginUsers alike; all of them reach the caller as AppResult.Error rather than as
            // a thrown exception.
            return AppResult.Error(e)

        }
    }

    /**
     * Fetches one member's data with the language fixed to Definitions.language_English, whatever
     * language the caller uses elsewhere. Unlike login, the body is only wrapped and never stored.
     */
    override suspend fun getUserData(memberID: String, deviceID: String): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        val language = Definitions.language_English
        // memberID is a String here and is form-encoded like deviceID; the language constant is
        // inserted as it is.
        var url = "GetUserData?MemberID=${encodeParam(memberID)}&" +
                "Language=$language&DeviceID=${encodeParam(deviceID)}"

        try {
            var response = api.GetUserData(url)
            // Both outcomes go straight to the Utils helpers; there is no local write on this
            // path.
            if (response.isSuccessful) {
                return Utils.handleSuccess(response)
            }
            return Utils.handleApiError(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Registers an account with the given name, email, password and country. countryID is an Int,
     * so it goes into the query as plain digits while the text values are form-encoded. A
     * successful non-null body is handed to SignUpResultStore together with this repository, and
     * its execute() runs on the IO dispatcher before the result is returned.
     */
    override suspend fun signUp(
        fullName: String,
        email: String,
        countryID: Int,
        password: String,
        deviceID: String
    ): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        // every value is URL-encoded
        val url = "Signup?FullName=${encodeParam(fullName)}&Email=${encodeParam(email)}&Password=" +
                encodeParam(password) + "&CountryID=$countryID&DeviceID=${encodeParam(deviceID)}"

        try {
            val response = api.Signup(url)
            // A failed status skips SignUpResultStore entirely and returns the API error.
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    // execute() is called directly inside withContext, so it runs on an IO thread
                    // and signUp waits for it to finish; an exception from it is caught below and
                    // returned as Error.
                    SignUpResultStore(body, this@RepositoryImpl).execute()
                }
            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Sends the edited name, country and email for memberID. On success, a non-null body goes to
     * UpdateProfileResultStore before the result is built. memberID and countryID are Ints
     * inserted as digits; the text values go through encodeParam, so fullName "Ann Lee" is sent as
     * "Ann+Lee".
     */
    override suspend fun updateProfile(
        memberID: Int,
        fullName: String,
        email: String,
        countryID: Int,
        deviceID: String
    ): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        val url = "UpdateProfile?MemberID=$memberID&FullName=${encodeParam(fullName)}" +
                "&CountryID=$countryID&Email=${encodeParam(email)}&DeviceID=${encodeParam(deviceID)}"

        try {
            // The update is sent as a single request path; there is no separate body, so every
            // field has to fit in the query string.
            val response = api.UpdateProfile(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    // The store step finishes before updateProfile returns, so a screen that reads
                    // the stored profile right after a successful result sees the saved values.
                    UpdateProfileResultStore(body, this@RepositoryImpl).execute()
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Changes a member's status using the code the user entered. Only user.ID is read from the
     * User object; newStatus, email, deviceID and verifyKey go through encodeParam. A non-null
     * success body is handed to UpdateUserStatusResultStore before the result is returned.
     */
    override suspend fun updateUserStatus(
        user: User,
        newStatus: String,
        email: String,
        deviceID: String,
        verifyKey: String
    ): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        // The server checks the typed code: it activates the user only when the code matches.
        val url =
            "updateUserStatus?MemberID=${user.ID}" +
                    "&NewStatus=${encodeParam(newStatus)}&Email=${encodeParam(email)}&DeviceID=${encodeParam(deviceID)}" +
                    "&VerifyKey=${encodeParam(verifyKey)}"

        try {
            // ChangeUserSatus is the service method's declared name; the call must use that exact
            // spelling to compile.
            val response = api.ChangeUserSatus(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    // The store runs only after a successful status and a non-null body, so a
                    // rejected code leaves stored user data unchanged.
                    UpdateUserStatusResultStore(body, this@RepositoryImpl).execute()
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Sends the reset code under verifyPass together with the new password for the account
     * identified by email. All four values are form-encoded. A successful non-null body is passed
     * to UpdateUserPasswordResultStore on the IO dispatcher before the result is built.
     */
    override suspend fun updateUserPassword(
        email: String,
        verifyPass: String,
        newPassword: String,
        deviceID: String
    ): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        // every value is URL-encoded
        val url =
            "updateUserPassword?Email=${encodeParam(email)}&verifyPass=" +
                    "${encodeParam(verifyPass)}&NewPassword=" + encodeParam(newPassword) +
                    "&DeviceID=${encodeParam(deviceID)}"

        try {
            // ChangePassword receives the assembled updateUserPassword path; the endpoint name in
            // the string decides what the server runs.
            val response = api.ChangePassword(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    // Storing happens only on the success path; a wrong code that returns a failed
                    // status leaves local data as it was.
                    UpdateUserPasswordResultStore(body, this@RepositoryImpl).execute()
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Form-encodes with URLEncoder in UTF-8. Spaces become +, and characters such as & and =
     * become percent escapes, so "a b&c=d" is sent as "a+b%26c%3Dd". Non-ASCII text is sent as its
     * UTF-8 bytes, so "é" becomes "%C3%A9". Uri.encode, which the later methods use, writes a
     * space as %20 instead of +.
     */
    private fun encodeParam(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Repository backed by the Retrofit service. Each method checks connectivity, builds a relative
     * URL that starts with the endpoint path, and maps the response to AppResult. Context is used for
     * the connectivity check and string resources.
     */
    override suspend fun sendVerifyCode(
        type: String,
        email: String,
        aid: String,
        fid: String,
        gid: String,
        deviceID: String
    ): AppResult<GetMessage> {

        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            // When offline, this returns an Error with the localized message before any request is
            // built, so no call is made.
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        // Exceptions thrown by the request or by the response handlers come back as
        // AppResult.Error instead of being thrown to the caller.
        return try {
            val query = "sendverificationcode?type="+type+
                    "&email="+Uri.encode(email)+
                    "&AID="+aid+
                    "&FID="+fid+
                    "&GID="+gid+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.SendVerificationCode(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                // The if/else is the value of the try expression, so whichever helper runs
                // supplies the returned AppResult<GetMessage>. Nothing is stored for this call.
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }

        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * verifyPass is sent under the verifyPass parameter together with the email and device ID.
     */
    override suspend fun checkPassVerificationCode(
        email: String,
        verifyPass: String,
        deviceID: String
    ): AppResult<GetMessage> {

        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            // Only the email is escaped with Uri.encode; verifyPass and deviceID go in as given.
            // The reply is wrapped without any local write.
            val query = "checkVerifyPass?email="+Uri.encode(email)+
                    "&verifyPass="+verifyPass+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.CheckVerifyPass(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }

        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * Checks an email through the ValidateEmail endpoint, sending only the escaped email and
     * deviceID. The GetMessage reply is returned without being stored.
     */
    override suspend fun validateSocialEmail(email: String, deviceID: String): AppResult<GetMessage> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            val query = "ValidateEmail?Email="+Uri.encode(email)+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.VerifySocialEmail(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }

        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * memberID is an Int and is turned into text when it is added to the query.
     */
    override suspend fun validateInstagram(memberID: Int, instagram: String, placeId: String, deviceID: String): AppResult<GetMessage> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            // Uri.encode leaves letters, digits and "._-" unchanged, so a handle like "my.name_1"
            // is sent as is, while a space would become %20. placeId is already a String and is
            // inserted unchanged.
            val query = "ValidateInstagram?memberID="+memberID+
                    "&instagram="+Uri.encode(instagram)+
                    "&PlaceID="+placeId+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.ValidateInstagram(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }

        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * lastSyncDate is sent as LastSyncedDate. On success, the returned countries are saved before
     * the result is returned.
     */
    override suspend fun getAllCountries(language: Int,
                                         lastSyncDate: String,
                                         deviceID: String): AppResult<GetCountries> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            // language is an Int and appears as digits; lastSyncDate and deviceID are inserted as
            // given, with no escaping.
            val query = "GetAllCountries?Language="+language+
                    "&LastSyncedDate="+lastSyncDate+
                    "&DeviceID="+deviceID

            // Make the API call using Retrofit
            val response = api.GetAllCountries(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                // countriesData is tested with !==, the identity comparison, which for a null
                // check behaves the same as !=.
                val countriesData = response.body()
                // A successful response with a null body skips saving but still goes through
                // handleSuccess.
                if (countriesData !== null){
                    // The save is moved to the IO dispatcher, and withContext suspends until it
                    // returns, so the countries are stored before handleSuccess builds the result.
                    withContext(Dispatchers.IO){
                        // Inside withContext, plain this is the CoroutineScope, so the repository
                        // is named with this@RepositoryImpl.
                        storeAllCountries(countriesData, this@RepositoryImpl)
                    }
                }
                // Both the stored and the unstored case return the result built from the original
                // response, not from the saved data.
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }
        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * Unlike getAllCountries, the result is saved through loadPlacesCountries, and no sync date is
     * sent.
     */
    override suspend fun getPlacesCountries(language: Int, deviceID: String): AppResult<GetCountries> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            // The member ID is read from AppPreferences when the call runs rather than passed in.
            // The endpoint name is part of the query string, so this reuses the GetAllCountries
            // call with the GetCountries path.
            val query = "GetCountries?MemberID="+AppPreferences.memberID+
                    "&Language="+language+
                    "&DeviceID="+deviceID

            // Make the API call using Retrofit
            val response = api.GetAllCountries(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                // The body goes to loadPlacesCountries, which takes only the body, whereas
                // getAllCountries used storeAllCountries with the repository as well.
                val placesCountryData = response.body()
                if (placesCountryData !== null){
                    withContext(Dispatchers.IO){
                        // The load completes on an IO thread before getPlacesCountries continues
                        // to handleSuccess.
                        loadPlacesCountries(placesCountryData)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }
        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    /**
     * memberID comes from the caller here, not from AppPreferences. A non-null body is saved
     * before returning.
     */
    override suspend fun getAboutUs(memberID: Int, language: Int, lastSyncDate: String, deviceID: String): AppResult<GetAboutUs> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            // The Int values become their decimal text, so memberID 12 and language 2 give
            // "GetAboutUs?MemberID=12&Language=2&LastSyncedDate=...". The date and device ID
            // follow unescaped.
            val query = "GetAboutUs?MemberID="+memberID+
                    "&Language="+language+
                    "&LastSyncedDate="+lastSyncDate+
                    "&DeviceID="+deviceID

            // Make the API call using Retrofit
            val response = api.GetAboutUs(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val aboutUsData = response.body()
                // Only a non-null body is saved. The save finishes before the result is returned.
                if (aboutUsData !== null){
                    withContext(Dispatchers.IO){
                        // storeAboutUs receives the body and this repository; an exception it
                        // throws is caught below and returned as Error.
                        storeAboutUs(aboutUsData, this@RepositoryImpl)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }
        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    // Repository calls that fetch create-post info, contact us, terms, plans and
    // places categories from the API, and then hand the loaded data to a
    // background task.
    /**
     * Every getter here runs the same steps in the same order: check connectivity, send the
     * request, pass the body to its matching task, then wrap the response.
     */
    override suspend fun getCreatePostInfo(
        memberID: Int,
        language: Int,
        lastSyncDate: String,
        deviceID: String
    ): AppResult<GetCreatePostInfo> {
        // When offline, no request is sent. The caller gets an Error carrying the localized
        // no-connection message.
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        try {
            // The values are inserted as given. For example, memberID 7 and language 1 give
            // "GetCreatePostInfo?MemberID=7&Language=1&LastSyncedDate=...".
            val req =
                "GetCreatePostInfo?MemberID=$memberID&Language=$language&LastSyncedDate=$lastSyncDate&DeviceID=$deviceID"
            // req is the service call's only argument; the endpoint name and query travel together
            // as one relative path.
            val response = api.GetCreatePostInfo(req)
            // The whole if/else is returned. The value of the let block is discarded, and only the
            // helper's AppResult reaches the caller.
            return if (response.isSuccessful) {
                // A null body skips the task but still goes through handleSuccess.
                response.body()?.let {
                    // withContext suspends until the task finishes, so the caller gets its result
                    // only after the task is done. If the task throws, the catch below turns a
                    // successful HTTP response into an Error.
                    withContext(Dispatchers.IO) {
                        // storeCreatePostInfo is given the repository as well as the body, in the
                        // same shape as storeAboutUs.
                        storeCreatePostInfo(it, this@RepositoryImpl)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                // A non-successful response never reaches the task.
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            // This catches exceptions thrown by the API call and by the task alike.
            return AppResult.Error(e)
        }
    }

    /**
     * Same flow as getCreatePostInfo, with storeContactUs.
     */
    override suspend fun getContactUs(
        memberID: Int,
        language: Int,
        lastSyncDate: String,
        deviceID: String
    ): AppResult<GetContactUs> {
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        try {
            val req =
                "GetContactUs?MemberID=$memberID&Language=$language&LastSyncedDate=$lastSyncDate&DeviceID=$deviceID"
            // Same query layout as the other lookup endpoints; only the endpoint name and the
            // service method differ.
            val response = api.GetContactUs(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // storeContactUs takes the repository too, while loadTerms and loadPlans
                        // below take the body alone.
                        storeContactUs(it, this@RepositoryImpl)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Same flow as getCreatePostInfo, with loadTerms.
     */
    override suspend fun getTerms(
        memberID: Int,
        language: Int,
        lastSyncDate: String,
        deviceID: String
    ): AppResult<GetTerms> {
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        try {
            val req =
                "GetTerms?MemberID=$memberID&Language=$language&LastSyncedDate=$lastSyncDate&DeviceID=$deviceID"
            // GetTerms is sent the GetTerms path; MemberID, Language, LastSyncedDate and DeviceID
            // are inserted without escaping.
            val response = api.GetTerms(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // loadTerms runs on an IO thread and getTerms returns only after it
                        // finishes, so getTermsDB called afterwards reads whatever it stored.
                        loadTerms(it)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Same flow as getCreatePostInfo, with loadPlans.
     */
    override suspend fun getPlans(
        memberID: Int,
        language: Int,
        lastSyncDate: String,
        deviceID: String
    ): AppResult<GetPlans> {
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        try {
            val req =
                "GetPlans?MemberID=$memberID&Language=$language&LastSyncedDate=$lastSyncDate&DeviceID=$deviceID"
            // The request path names GetPlans with the same four parameters as getTerms.
            val response = api.GetPlans(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // loadPlans runs with only the body; a failed status or null body means it
                        // is not called and stored plans stay as before.
                        loadPlans(it)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    /**
     * Same flow as getCreatePostInfo, with loadPlacesCategories.
     */
    override suspend fun getPlacesCategories(
        memberID: Int,
        language: Int,
        lastSyncDate: String,
        deviceID: String
    ): AppResult<GetPlacesCategories> {
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        try {
            val req =
                "GetPlacesCategories?MemberID=$memberID&Language=$language&LastSyncedDate=$lastSyncDate&DeviceID=$deviceID"
            // Same request pattern as getPlans, with the GetPlacesCategories endpoint.
            val response = api.GetPlacesCategories(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // Categories are loaded before the result is returned, so getCategoriesDB
                        // called after a success sees the loaded data.
                        loadPlacesCategories(it)
                    }
                }
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response)
            }
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    // Remote request methods for places search, place counts, contact-us messages and adding a
    // place to favourites. Each method checks connectivity, calls the API, and turns the response
    // into an AppResult.
    override suspend fun getPlaces(memberID: Int, language : Int , lastSyncedDate: String , categoryID : String ,
                          myLat : String , myLon : String , searchText : String, onlyFavorite : Int, exclude :String,
                          myRandomOrderBy : Int, zoom : String, deviceID : String , country : String) : AppResult<GetPlaces2> {
        // The connectivity check sits outside the try, so offline callers get the localized
        // no-internet error without any request being made.
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        // Any exception, including one thrown while storing, becomes AppResult.Error, so a
        // stored-data failure is reported even when the server answered successfully.
        return try {
            // Every nullable text value goes through Uri.encode so characters such as & or spaces
            // cannot split the query; "a&b c" is sent as "a%26b%20c". Int values need no escaping.
            val data = "GetNearByPlaces2?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}"
            // Writes the complete query to the Android log under the tag "abc" at error level
            // before the request is sent.
            Log.e("abc",data)
            // GetPlaces2 is handed the GetNearByPlaces2 path. getPlaces2, getPlaces3 and
            // getSinglePlaceWithDataDB use this same service method with different endpoint names
            // in the string.
            val response = api.GetPlaces2(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    // Places are stored on the IO dispatcher before the result is built, so the
                    // data is persisted by the time the caller sees success. A null body skips
                    // storing but still goes to handleSuccess.
                    withContext(Dispatchers.IO) {
                        // storePlaces receives the body and this repository; getPlaces resumes
                        // only after it returns.
                        storePlaces(myResponse , this@RepositoryImpl)
                    }
                }
               Utils.handleSuccess(response)
            }else{
                 // A failed status returns the helper's error without touching stored places.
                 Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

    /**
     * One page of getPlaces' query: startPos and pageSize are sent as StartPos and PageSize.
     */
    override suspend fun getPlaces2(memberID: Int, language : Int , lastSyncedDate: String , categoryID : String , startPos : Int, pageSize : Int,
                          myLat : String , myLon : String , searchText : String, onlyFavorite : Int, exclude :String,
                          myRandomOrderBy : Int, zoom : String, deviceID : String , country : String) : AppResult<GetPlaces2> {
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Paging adds two Int parameters, so startPos 20 and pageSize 10 add
            // "&StartPos=20&PageSize=10"; every other parameter matches getPlaces, including the
            // escaping.
            val data = "GetNearByPlaces2?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&StartPos=${startPos}&PageSize=${pageSize}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}"
            val response = api.GetPlaces2(data)
            if(response.isSuccessful){
                // This is the same store-then-wrap step as getPlaces, written as one let: a null
                // body skips storePlaces, and handleSuccess still runs.
                response.body()?.let { withContext(Dispatchers.IO) { storePlaces(it , this@RepositoryImpl) } }
                Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
            AppResult.Error(e)
        }
    }

    /**
     * gpsLat and gpsLon are sent in addition to myLat and myLon, so both coordinate pairs reach
     * the server, each escaped with Uri.encode.
     */
    override suspend fun getPlaces3(memberID: Int, language : Int , lastSyncedDate: String , categoryID : String ,
                          myLat : String , myLon : String , searchText : String, onlyFavorite : Int, exclude :String,
                          myRandomOrderBy : Int, zoom : String, deviceID : String , country : String, gpsLat : String , gpsLon : String) : AppResult<GetPlaces2> {
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Same query as getPlaces plus GPSLat and GPSLon, sent to GetNearByPlaces3 through the
            // same api call and stored with storePlaces.
            val data = "GetNearByPlaces3?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}&GPSLat=${Uri.encode(gpsLat)}&GPSLon=${Uri.encode(gpsLon)}"
            // Logs the GetNearByPlaces3 query under the same "abc" tag as getPlaces.
            Log.e("abc",data)
            val response = api.GetPlaces2(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                        // Results from this endpoint go through the same storePlaces routine as
                        // getPlaces, so both write through one path.
                        storePlaces(myResponse , this@RepositoryImpl)
                    }
                }
                Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
            AppResult.Error(e)
        }
    }


    /**
     * Takes the same filters as getPlaces, but the reply is a GetMessage rather than a GetPlaces2,
     * and it goes through GetPlacesCount instead of GetPlaces2.
     */
    override suspend fun getPlacesCount(memberID: Int, language : Int , lastSyncedDate: String , categoryID : String ,
                               myLat : String , myLon : String , searchText : String, onlyFavorite : Int, exclude :String,
                               myRandomOrderBy : Int, zoom : String, deviceID : String , country : String) : AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Same parameters as getPlaces but sent to GetPlacesCount2, and the response body is
            // never stored.
            val data = "GetPlacesCount2?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}"
            // Logged under the tag "abc2", which keeps these lines apart from the place queries.
            Log.e("abc2",data)
            val response = api.GetPlacesCount(data)

            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                        // loadPlacesCount takes no arguments, so the body is not passed on; it
                        // runs only when the body is non-null, and the count reaches the caller
                        // through handleSuccess.
                        loadPlacesCount()
                    }
                }
               Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
                AppResult.Error(e)
        }
    }

    /**
     * countryID is a String here and goes through Uri.encode, unlike the Int countryID in signUp.
     * Each text field is escaped, so a message "Hi & bye" is sent as "Hi%20%26%20bye".
     */
    override suspend fun sendContactUs(memberID : Int ,fullName : String, countryID : String,
                              email : String, message : String, deviceID : String) : AppResult<GetMessage>{
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // The contact message travels as encoded query parameters, so its length is bounded by
            // what the URL allows. The body is not stored.
            val data = "SendContactUs?MemberID=${memberID}&FullName=${Uri.encode(fullName)}&CountryID=${Uri.encode(countryID)}&Email=${Uri.encode(email)}&Message=${Uri.encode(message)}&DeviceID=${Uri.encode(deviceID)}"
            val response = api.SendContactUs(data)

            if(response.isSuccessful){
                // The reply is wrapped and returned with nothing written locally.
                Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

    /**
     * Marks placeID as a favourite for memberID. deviceID is escaped with Uri.encode, while the
     * two IDs are Ints inserted as digits.
     */
    override suspend fun addPlaceToFavorite(memberID: Int, placeID: Int, deviceID: String) : AppResult<GetMessage>{
        if (!NetworkManager.isOnline(context)) {
             return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Language is always sent as English here, whatever language the caller uses elsewhere.
            val data =  "AddPlaceToFavorite?MemberID=$memberID&Language=${Definitions.language_English}&PlaceID=$placeID&DeviceID=${Uri.encode(deviceID)}"
            // A successful reply with a body is stored before the result is built; a failed status
            // leaves local favourites unchanged.
            val response = api.AddPlaceToFavorite(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                        // placeID is passed along because the stored favourite needs to know which
                        // place it refers to.
                        storePlaceToFavorite(myResponse, this@RepositoryImpl, placeID)
                    }
                }
                Utils.handleSuccess(response)
            }else{
                 Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

    /**
     * Each call checks connectivity first, sends one request, and on a successful response with a body
     * stores the result locally on the IO dispatcher before returning.
     */
    override suspend fun removePlaceFromFavorite(
        memberID: Int,
        placeId: Int,
        deviceID:String
    ): AppResult<GetMessage> {
        // Returns before any request when offline, with the localized no-connection message as the
        // error.
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            // deviceID is inserted as given here, while addPlaceToFavorite escapes it with
            // Uri.encode; the language is fixed to English as there.
            val path = "RemovePlaceFromFavorite?MemberID=$memberID&Language=${Definitions.language_English}&PlaceID=$placeId&DeviceID=$deviceID"
            val response = api.RemovePlaceFromFavorite(path)

            // On a failed HTTP status the method returns here, so nothing is stored locally.
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            // A successful response with a null body skips local storage but is still passed to
            // handleSuccess.
            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    // RemovePlaceFromFavoriteResultStore gets placeId as well as the reply, in the
                    // same way as storePlaceToFavorite on the add path.
                    RemovePlaceFromFavoriteResultStore(getMessage, this@RepositoryImpl, placeId).execute()
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            // This also catches exceptions thrown while storing, so a local storage failure after
            // a successful server call is reported as an error.
            AppResult.Error(e)
        }
    }

    /**
     * Records a view of place by sending only place.ID. The whole Place object is then handed to
     * storeUserViews along with the reply.
     */
    override suspend fun addUserViews(
        memberID:Int, place: Place, deviceID: String): AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        return try {
            // Unlike updatePlace, the language is fixed at English, not taken from the caller.
            val path = "AddUserViews?MemberID=$memberID&Language=${Definitions.language_English}&PlaceID=${place.ID}&DeviceID=$deviceID"
            val response = api.AddPlaceViews(path)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    // storeUserViews runs on an IO thread before handleSuccess, and only when the
                    // server answered with a body.
                    storeUserViews(getMessage, this@RepositoryImpl, place)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Uploads one image as multipart form data: the file is the body of the "files[0]" part, and
     * placeId and placeMediaID travel as separate text/plain parts. A successful body is passed to
     * UploadPostResultStore before the result is returned.
     */
    override suspend fun uploadPost(
        imageFile: File,
        placeId: Int,
        placeMediaID: Int,
        memberID: Int,
        deviceID: String
    ): AppResult<GetMedia> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            // asRequestBody wraps the file, and OkHttp reads its bytes when it writes the request,
            // so a file that cannot be read then fails inside the try and comes back as Error.
            val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part is always sent as "files[0]" with the image/jpeg type, whatever the file's
            // actual format.
            val multipartFile = MultipartBody.Part.createFormData("files[0]", imageFile.name, requestFile)

            // The Int is turned into its decimal text, so placeId 42 is sent as the plain-text
            // part "42".
            val place = placeId.toString().toRequestBody("text/plain".toMediaTypeOrNull()) // Plain text request body
            val placeMediaIdBody = placeMediaID.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            // The argument order must match the service declaration: file part, place ID, then
            // place media ID. The two RequestBody values share a type, so swapping them would
            // still compile.
            val response = api.addPostMedia(multipartFile, place, placeMediaIdBody)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMedia ->
                withContext(Dispatchers.IO) {
                    // UploadPostResultStore receives the GetMedia reply and this repository;
                    // execute() finishes before uploadPost returns.
                    UploadPostResultStore(getMedia, this@RepositoryImpl).execute()
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Sends a place's basic fields, with an optional logo, as multipart parts. placeName and
     * instagram are sent as raw text/plain bodies, with no URL escaping, because they are not part
     * of a query string. A successful body goes to storeBasicInformation before the result is
     * returned.
     */
    override suspend fun addBasicInformation(
        logo: File?,
        memberID: Int,
        placeID: Int,
        placeName: String,
        categoryId: Int,
        instagram: String,
        deviceID: String
    ): AppResult<GetMyPlaces> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            // With logo null, requestFile is null, and so is the file part passed to the service.
            val requestFile = logo?.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // With no logo the file part is null, and the remaining fields are still sent.
            val multipartFile = requestFile?.let {
                // logo?.name runs only when requestFile is non-null, which requires logo to be
                // non-null, so the safe call never produces a null name here.
                MultipartBody.Part.createFormData("files[0]", logo?.name, it)
            }
            val placeIdBody = placeID.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val name = placeName.toRequestBody("text/plain".toMediaTypeOrNull())
            // From here on, categoryId hides the parameter and refers to the request body.
            val categoryId = categoryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val instagramBody = instagram.toRequestBody("text/plain".toMediaTypeOrNull())
            val memberid = memberID.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            // Parts are passed in the service's declared order: file, place ID, name, category,
            // instagram, member ID. All but the first are RequestBody, so a swap would compile but
            // send the wrong field.
            val response = api.addBasicInformation(
                multipartFile,
                placeIdBody,
                name,
                categoryId,
                instagramBody,
                memberid,
            )

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMyPlaces ->
                withContext(Dispatchers.IO) {
                    // storeBasicInformation gets the GetMyPlaces reply and this repository, and it
                    // runs before the result is built.
                    storeBasicInformation(getMyPlaces, this@RepositoryImpl)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Sends the edited place fields for memberID in one UpdatePlace query, with the language taken
     * from languageId. A successful body is passed, together with the same Place, to
     * UpdatePlaceResultStore before the result is returned.
     */
    override suspend fun updatePlace(
        memberID: Int,
        languageId: Int,
        place: Place,
        deviceID: String
    ): AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        return try {
            // The language comes from languageId here, not a fixed value, and every field of place
            // is sent as a query parameter, its typed texts through Uri.encode so that + or & stay.
            val path = "UpdatePlace?MemberID=${memberID}&LanguageID=${languageId}&PlaceID=${place.ID}&Phone=${Uri.encode(place.phone)}&Website=${Uri.encode(place.website)}&Description=${Uri.encode(place.longDescription)}&Lat=${place.latitude}&Lon=${place.longitude}&CountryID=${place.countryID}&City=${Uri.encode(place.city)}&Street=${Uri.encode(place.street)}&DeviceID=$deviceID"

            // latitude, longitude and countryID are inserted in their string form without
            // escaping, and deviceID is inserted as given.
            val response = api.UpdatePlace(path)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    // UpdatePlaceResultStore gets the caller's place object, not data from the
                    // reply, along with the reply and this repository.
                    UpdatePlaceResultStore(getMessage, this@RepositoryImpl, place).execute()
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Remote calls store successful bodies through dao; the DB getters report a missing row as
     * AppResult.Error rather than null.
     */
    override suspend fun getUserPlace(
        memberID: Int,
        language: Int,
        deviceID: String
    ): AppResult<GetPlaces> {

        // When offline, an error is returned at once; no request is made and no stored data is
        // read.
        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {

            // Values are concatenated as given, e.g. memberID=5, language=1, deviceID=abc gives
            // "GetUserPlace?memberID=5&Language=1&deviceID=abc"; parameter names keep this exact
            // casing.
            val query =
                "GetUserPlace?" +
                        "memberID=$memberID" +
                        "&Language=$language" +
                        "&deviceID=$deviceID"

            // The query's parameter names keep their mixed casing (memberID, Language, deviceID),
            // as the string shows.
            val response = api.GetUserPlace(query)

            if (response.isSuccessful) {
                // A successful response with no body writes nothing to the database but is still
                // passed to handleSuccess.
                response.body()?.let {
                    // loadUserPlace takes only the body and runs on an IO thread; getUserPlace
                    // waits for it.
                    withContext(Dispatchers.IO) {
                        // The insert finishes before the result is returned, and if it throws, the
                        // catch below turns a successful request into AppResult.Error.
                        loadUserPlace(it)
                    }
                }
                Utils.handleSuccess(response)
            } else
                Utils.handleApiError(response)

        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Publishes a place under a plan. The values go into the query as given, so placeID 3 and
     * planID 2 give "PublishOrder?placeID=3&Language=...&MemberID=...&PlanID=2&deviceID=...". A
     * successful body is passed to PublishOrderResultStore before the result is returned.
     */
    override suspend fun publishOrder(
        placeID: Int,
        language: Int,
        memberID: Int,
        planID: Int,
        deviceID: String
    ): AppResult<GetOrders> {

        if (!NetworkManager.isOnline(context))
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {

            val query =
                "PublishOrder?" +
                        "placeID=$placeID" +
                        "&Language=$language" +
                        "&MemberID=$memberID" +
                        "&PlanID=$planID" +
                        "&deviceID=$deviceID"

            // PublishOrder is handed the whole path; a failed status returns the API error, and no
            // order data is stored.
            val response = api.PublishOrder(query)

            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // As in getUserPlace, the order is stored before the result is returned.
                        PublishOrderResultStore(it, this@RepositoryImpl).execute()
                    }
                }
                Utils.handleSuccess(response)
            } else
                Utils.handleApiError(response)

        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Reads one user from dao with no connectivity check, so it works offline.
     */
    override suspend fun getSingleUserFromDB(userID: Int): AppResult<User> {

        return try {
            // An exception thrown inside withContext reaches the surrounding catch, so a database
            // failure also comes back as AppResult.Error.
            withContext(Dispatchers.IO) {
                // The dao call runs on an IO thread; the if/else value becomes the result of
                // withContext and so the method's result.
                val user = dao.getSingleUser(userID)
                // A null result means no stored user has this userID.
                if (user != null)
                    AppResult.Success(user)
                else
                    AppResult.Error(Exception(""))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Reads the stored contact info for one language; no network is involved. A missing row yields
     * an Error carrying its own message.
     */
    override suspend fun getContactInfoDB(language: Int): AppResult<ContactInfo> {

        return try {
            withContext(Dispatchers.IO) {
                val contactInfo = dao.getContactInfo(language)
                if (contactInfo != null)
                    AppResult.Success(contactInfo)
                else
                    AppResult.Error(Exception("No ContactInfo found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Same shape as getContactInfoDB, using dao.getAboutInfo for the given language.
     */
    override suspend fun getAboutInfoDB(language: Int): AppResult<AboutInfo> {

        return try {
            withContext(Dispatchers.IO) {
                val aboutInfo = dao.getAboutInfo(language)
                if (aboutInfo != null)
                    AppResult.Success(aboutInfo)
                else
                    AppResult.Error(Exception("No AboutInfo found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Reads the create-post info stored by getCreatePostInfo's task for one language, or returns
     * an Error when no row exists.
     */
    override suspend fun getCreatePostInfoDB(language: Int): AppResult<CreatePostInfo> {

        return try {
            withContext(Dispatchers.IO) {
                val createPostInfo = dao.getCreatePostInfo(language)
                if (createPostInfo != null)
                    AppResult.Success(createPostInfo)
                else
                    AppResult.Error(Exception("No CreatePostInfo found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    // Database-backed queries run their lookups on the IO dispatcher and wrap the outcome in an AppResult.
    override suspend fun getTermsDB(languageID: Int): AppResult<Terms> {
        return try {
            // Any exception thrown inside, including coroutine cancellation, reaches the catch
            // below and is returned as Error.
            withContext(Dispatchers.IO) {
                val terms = dao.getTerms(languageID)
                // Only null maps to Error; a missing row is never reported as Success.
                if (terms != null) {
                    AppResult.Success(terms)
                } else {
                    AppResult.Error(Exception("No Terms found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Looks up a place by both placeID and languageID, so a place stored only in another language
     * also comes back as Error.
     */
    override suspend fun getPlaceDB(placeID: Int, languageID: Int): AppResult<Place> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getSinglePlace(placeID, languageID)
                if (place != null) {
                    AppResult.Success(place)
                } else {
                    AppResult.Error(Exception("No place found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Returns every stored plan for languageID in one list.
     */
    override suspend fun getPlansDB(languageID: Int): AppResult<List<Plan>> {
        return try {
            withContext(Dispatchers.IO) {
                val plans = dao.getAllPlans(languageID)
                // An empty list is still Success; only a null result counts as not found.
                if (plans != null) {
                    AppResult.Success(plans)
                } else {
                    AppResult.Error(Exception("No Plans found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Returns all stored categories for languageID. As with plans, only a null result counts as
     * not found.
     */
    override suspend fun getCategoriesDB(languageID: Int): AppResult<List<Category>> {
        return try {
            withContext(Dispatchers.IO) {
                val cats = dao.getAllCategories(languageID)
                if (cats != null) {
                    AppResult.Success(cats)
                } else {
                    AppResult.Error(Exception("No Category found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }


    /**
     * Builds its result by handing a new empty list to loadPlacesWithDataDB on the IO dispatcher.
     * That routine's return value is this method's AppResult. A fresh list is made on each call,
     * so entries from earlier calls never carry over.
     */
    override suspend fun getPlacesWithDataDB(
        languageID: Int,
        searchTxt: String,
        categoryIds: List<Int>?,
        favoritesOnly: Boolean,
        memberId: Int?
    ): AppResult<List<PlaceWithData>> {

        // placesWithData is created outside the try, but it is only filled inside
        // loadPlacesWithDataDB on the IO thread.
        val placesWithData = mutableListOf<PlaceWithData>()
        return try {
            withContext(Dispatchers.IO) {
                loadPlacesWithDataDB(favoritesOnly, categoryIds, languageID, searchTxt, placesWithData)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    }

    /**
     * Reads the member's place through dao.getMyPlaceIfApproved for the given language. A null
     * result gives the same "No place found!" Error as getMyPlaceDB.
     */
    override suspend fun getMyPlaceIfApprovedDB(
        memberId: Int,
        languageID: Int
    ): AppResult<Place> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getMyPlaceIfApproved(memberId, languageID)
                if (place != null) {
                AppResult.Success(place)
              } else {
                AppResult.Error(Exception("No place found!"))
              }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Every method turns a null lookup or an exception into AppResult.Error instead of throwing.
     */
    override suspend fun getMyPlaceDB(memberID: Int, language: Int): AppResult<Place> {
        // Reads the member's own place for one language, offline, on an IO thread.
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getMyPlace(memberID, language)
                if (place != null) AppResult.Success(place)
                else AppResult.Error(Exception("No place found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Parameters are (language, memberID), the reverse of getMyPlaceDB's order.
     */
    override suspend fun getMyPlacesWithDataDB(language: Int, memberID: Int): AppResult<PlaceWithData> {
        return try {
            withContext(Dispatchers.IO) {
                // The arguments are put back into (memberID, language) order for dao.getMyPlace.
                val place = dao.getMyPlace(memberID, language)
                if (place != null) {
                    // Media is looked up by the stored place's ID.
                    val placeWithData = PlaceWithData(place, dao.getPlaceMedia(place.ID))

                    AppResult.Success(placeWithData)
                } else AppResult.Error(Exception("No place found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Looks the place up locally first. When it is missing, it asks the server through the
     * GetPlaceByID endpoint and returns what loadSinglePlaceWithDataDB produced from the reply.
     * The network fallback runs inside the same IO block and has its own try, so its failures are
     * wrapped there.
     */
    override suspend fun getSinglePlaceWithDataDB(placeID: Int, language: Int): AppResult<PlaceWithData> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getSinglePlace(placeID, language)
                // Media is read before the null check. The result is returned only when the place
                // exists in the DB.
                val placeWithData = PlaceWithData(place = place, placesMedia = dao.getPlaceMedia(placeID))
                // When the place is stored, the already-built PlaceWithData, with the media read
                // above, is returned without any request.
                if (place != null) AppResult.Success(placeWithData)
                else {
                    // If isn't in DB then we get it from API.
                    try {
                        // The member ID comes from AppPreferences, not from a parameter.
                        val response = api.GetPlaces2("GetPlaceByID?MemberID=${AppPreferences.memberID}&Language=${language}&PlaceID=$placeID")

                        // placeRef and mediaRef are passed as webPlace and webPlaceMedia below. If
                        // the body is null they stay an empty Place() and an empty list.
                        val placeRef = Ref.ObjectRef<Place>().apply { element = Place() }
                        // Ref.ObjectRef is a plain holder with a mutable element field.
                        // loadSinglePlaceWithDataDB can replace the Place or the list, and the
                        // code below reads whatever element holds afterwards.
                        val mediaRef = Ref.ObjectRef<MutableList<PlacesMedia>>().apply { element = ArrayList() }
                        // The service call here has no connectivity check in front of it; an
                        // offline failure surfaces as an exception and is caught by the inner
                        // catch.
                        if (response.isSuccessful) {
                            response.body()?.let { getPlaces2 ->
                                withContext(Dispatchers.IO) {
                                    // The code is already on the IO dispatcher, so this inner
                                    // withContext keeps running there; the Success below is built
                                    // only after the routine returns.
                                    loadSinglePlaceWithDataDB(request = getPlaces2, webPlaceMedia = mediaRef, webPlace = placeRef)
                                }
                            }
                            // A successful HTTP status always yields Success, even with a null
                            // body, so callers can get an empty Place here.
                            AppResult.Success(PlaceWithData(place = placeRef.element, placesMedia = mediaRef.element))
                        } else {
                            // Not successful response of API
                            AppResult.Error(Exception("place not found or expired!"))
                        }
                    } catch (e: Exception) {
                        // Problem in one of these: network calls, errors in converting response to Data Class, loadSinglePlaceWithDataDB(), query in db
                        AppResult.Error(e)
                    }
                }
            }
        } catch (e: Exception) {
            // This outer catch handles failures from the local lookup or the media read, which run
            // before the inner try.
            AppResult.Error(e)
        }
    }

    /**
     * Returns all stored countries for language; a null list gives the "No country found!" Error,
     * and an empty list is still Success.
     */
    override suspend fun getAllCountriesDB(language: Int): AppResult<List<Country>> {
        return try {
            withContext(Dispatchers.IO) {
                val countryList = dao.getAllCountries(language)
                if (countryList != null) AppResult.Success(countryList)
                else AppResult.Error(Exception("No country found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }
}
