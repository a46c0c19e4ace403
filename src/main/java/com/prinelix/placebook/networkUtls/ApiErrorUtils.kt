package com.prinelix.placebook.networkUtls

import android.util.Log
import com.google.gson.GsonBuilder
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        val gson = GsonBuilder().create()

        try {
            // A missing error body gives Gson a null string, which yields null, so a default
            // APIError is used instead.
            return gson.fromJson(response.errorBody()?.string(), APIError::class.java)
                ?: APIError()
        } catch (e: Exception) {
            // An unreadable body, or one that isn't JSON such as an HTML error page, gives the
            // default APIError too.
            e.message?.let { Log.d("APIError", it) }
            return APIError()
        }
    }
}
