package com.prinelix.placebook.repository

import android.content.Context
import com.prinelix.placebook.R
import com.prinelix.placebook.data.request.GetAboutUs
import com.prinelix.placebook.data.request.GetCountries
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import com.prinelix.placebook.utls.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository backed by the Retrofit service. Each method checks connectivity, builds a relative
 * URL that starts with the endpoint path, and maps the response to AppResult. Context is used for
 * the connectivity check and string resources.
 */
class RepositoryImpl(private val api: PlacebookResponse,
                     private val context: Context
) : Repository {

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
                    "&email="+email+
                    "&AID="+aid+
                    "&FID="+fid+
                    "&GID="+gid+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.SendVerificationCode(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val sendVerificationResponse = response.body()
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
            val query = "checkVerifyPass?email="+email+
                    "&verifyPass="+verifyPass+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.CheckVerifyPass(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val getMessageResponse = response.body()
                Utils.handleSuccess(response)
            } else {
                Utils.handleApiError(response) // Handle API error
            }

        } catch (e: Exception) {
            // Handle any other exceptions (e.g., network error)
            AppResult.Error(e)
        }
    }

    override suspend fun validateSocialEmail(email: String, deviceID: String): AppResult<GetMessage> {
        // Check check Internet Connection
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception((context.resources.getString(R.string.no_internet_connection))))
        }

        return try {
            val query = "ValidateEmail?Email="+email+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.VerifySocialEmail(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val getMessageResponse = response.body()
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
            val query = "ValidateInstagram?memberID="+memberID+
                    "&instagram="+instagram+
                    "&PlaceID="+placeId+
                    "&deviceid="+deviceID

            // Make the API call using Retrofit
            val response = api.ValidateInstagram(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val getMessageResponse = response.body()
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
            val query = "GetAllCountries?Language="+language+
                    "&LastSyncedDate="+lastSyncDate+
                    "&DeviceID="+deviceID

            // Make the API call using Retrofit
            val response = api.GetAllCountries(query)

            // Check if the API call was successful
            if (response.isSuccessful) {
                val countriesData = response.body()
                // A successful response with a null body skips saving but still goes through
                // handleSuccess.
                if (countriesData !== null){
                    // The save is moved to the IO dispatcher, and withContext suspends until it
                    // returns, so the countries are stored before handleSuccess builds the result.
                    withContext(Dispatchers.IO){
                        // Inside withContext, plain this is the CoroutineScope, so the repository
                        // is named with this@RepositoryImpl.
                        saveCountries(countriesData, this@RepositoryImpl)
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
     * Unlike getAllCountries, the result is saved through savePlacesCountries, and no sync date is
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
                val placesCountryData = response.body()
                if (placesCountryData !== null){
                    withContext(Dispatchers.IO){
                        savePlacesCountries(placesCountryData, this@RepositoryImpl)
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
                        saveAboutUs(aboutUsData, this@RepositoryImpl)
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


}
