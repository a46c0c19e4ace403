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
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryImpl(
    private val api: PlacebookResponse,
    private val context: Context,
    val dao: PlacebookDao,
) : Repository {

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
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        // every value is URL-encoded
        var url = "Login?Email=${encodeParam(email)}&Password=" + encodeParam(password) + "&AID=" +
                "${encodeParam(aid)}&FID=${encodeParam(fid)}&GID=${encodeParam(gid)}&SocialEmail=${encodeParam(socialEmail)}&SocialFullName=" +
                "${encodeParam(socialFullName)}&DeviceID=${encodeParam(deviceID)}"

        try {
            var response = api.Login(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    saveLoginUsers(body, this@RepositoryImpl)

                }
            }
            return Utils.handleSuccess(response)

        } catch (e: Exception) {
            return AppResult.Error(e)

        }
    }

    override suspend fun getUserData(memberID: String, deviceID: String): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        val language = 1
        var url = "GetUserData?MemberID=${encodeParam(memberID)}&" +
                "Language=$language&DeviceID=${encodeParam(deviceID)}"

        try {
            var response = api.GetUserData(url)
            if (response.isSuccessful) {
                val body = response.body()
                return Utils.handleSuccess(response)
            }
            return Utils.handleApiError(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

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
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    saveSignUpUsers(body, this@RepositoryImpl)
                }
            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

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
            val response = api.UpdateProfile(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    saveProfileUsers(body, this@RepositoryImpl)
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    override suspend fun updateUserStatus(
        user: User,
        newStatus: String,
        email: String,
        deviceID: String
    ): AppResult<GetUsers> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        val url =
            "updateUserStatus?MemberID=${user.ID}" +
                    "&NewStatus=${encodeParam(newStatus)}&Email=${encodeParam(email)}&DeviceID=${encodeParam(deviceID)}"

        try {
            val response = api.ChangeUserSatus(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    saveUserStatusUsers(body, this@RepositoryImpl)
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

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
            val response = api.ChangePassword(url)
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }
            val body = response.body()
            if (body != null) {
                withContext(Dispatchers.IO) {
                    savePasswordUsers(body, this@RepositoryImpl)
                }

            }

            return Utils.handleSuccess(response)
        } catch (e: Exception) {
            return AppResult.Error(e)
        }
    }

    private fun encodeParam(value: String): String = URLEncoder.encode(value, "UTF-8")

}
