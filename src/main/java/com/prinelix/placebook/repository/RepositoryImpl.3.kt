package com.prinelix.placebook.repository

import android.content.Context
import com.prinelix.placebook.R
import com.prinelix.placebook.data.request.GetContactUs
import com.prinelix.placebook.data.request.GetCreatePostInfo
import com.prinelix.placebook.data.request.GetPlacesCategories
import com.prinelix.placebook.data.request.GetPlans
import com.prinelix.placebook.data.request.GetTerms
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Repository calls that fetch create-post info, contact us, terms, plans and
// places categories from the API, and then hand the loaded data to a
// background task.
class RepositoryImpl(
    private val api: PlacebookResponse,
    private val context: Context
) : Repository {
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
            val response = api.GetCreatePostInfo(req)
            return if (response.isSuccessful) {
                // A null body skips the task but still goes through handleSuccess.
                response.body()?.let {
                    // withContext suspends until the task finishes, so the caller gets its result
                    // only after the task is done. If the task throws, the catch below turns a
                    // successful HTTP response into an Error.
                    withContext(Dispatchers.IO) {
                        createPostInfoTask(it, this@RepositoryImpl)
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
     * Same flow as getCreatePostInfo, with contactUsTask.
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
            val response = api.GetContactUs(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        contactUsTask(it, this@RepositoryImpl)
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
     * Same flow as getCreatePostInfo, with termsTask.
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
            val response = api.GetTerms(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        termsTask(it, this@RepositoryImpl)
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
     * Same flow as getCreatePostInfo, with plansTask.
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
            val response = api.GetPlans(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        plansTask(it, this@RepositoryImpl)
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
     * Same flow as getCreatePostInfo, with placesCategoriesTask.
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
            val response = api.GetPlacesCategories(req)
            return if (response.isSuccessful) {
                response.body()?.let {
                    withContext(Dispatchers.IO) {
                        placesCategoriesTask(it, this@RepositoryImpl)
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
}
