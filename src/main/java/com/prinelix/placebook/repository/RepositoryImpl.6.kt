package com.prinelix.placebook.repository

import android.content.Context
import com.prinelix.placebook.R
import com.prinelix.placebook.data.database.PlacebookDao
import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.request.GetOrders
import com.prinelix.placebook.data.request.GetPlaces
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote calls store successful bodies through dao; the DB getters report a missing row as
 * AppResult.Error rather than null.
 */
class RepositoryImpl(
    private val api: PlacebookResponse,
    private val context: Context,
    private val dao: PlacebookDao
): Repository {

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

            val response = api.GetUserPlace(query)

            if (response.isSuccessful) {
                // A successful response with no body writes nothing to the database but is still
                // passed to handleSuccess.
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // The insert finishes before the result is returned, and if it throws, the
                        // catch below turns a successful request into AppResult.Error.
                        dao.insertUserPlaces(it)
                    }
                }
                Utils.handleSuccess(response)
            } else
                Utils.handleApiError(response)

        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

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

            val response = api.PublishOrder(query)

            if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        // As in getUserPlace, the order is stored before the result is returned.
                        dao.insertOrders(it)
                    }
                }
                Utils.handleSuccess(response)
            } else
                Utils.handleApiError(response)

        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getSingleUserFromDB(userID: Int): AppResult<User> {

        return try {
            // An exception thrown inside withContext reaches the surrounding catch, so a database
            // failure also comes back as AppResult.Error.
            withContext(Dispatchers.IO) {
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
}
