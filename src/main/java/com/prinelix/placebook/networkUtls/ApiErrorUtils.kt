package com.prinelix.placebook.networkUtls

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.IOException
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        val gson = GsonBuilder().create()

        try {
            // A missing error body gives Gson a null string, which yields null, so a default
            // APIError is used instead.
            val body: APIError = gson.fromJson(response.errorBody()?.string(), APIError::class.java)
                ?: APIError()
            return body
        } catch (e: IOException) {
            e.message?.let { Log.d("APIError", it) }
            return APIError()
        }
    }
}
