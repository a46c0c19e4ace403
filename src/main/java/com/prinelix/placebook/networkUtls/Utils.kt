/*
 * Turns Retrofit responses into AppResult values and passes string results between fragments
 * through the back stack's SavedStateHandle. A response with no body goes to handleApiError, which
 * takes its message from the parsed error body. setNavigationResult writes to the previous entry,
 * and the fragment that owns that entry reads the value with getNavigationResult from its current
 * entry.
 */
package com.prinelix.placebook.networkUtls

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import retrofit2.Response

object Utils {
	fun <T> handleApiError(resp: Response<T>): AppResult.Error {
		val error = ApiErrorUtils.parseError(resp)
		return AppResult.Error(Exception(error.message))
	}

	fun <T> handleSuccess(response: Response<T>): AppResult<T> {
		// An unsuccessful response has a null body, so it becomes an Error here.
		val body = response.body() ?: return handleApiError(response)
		return AppResult.Success(body)
	}

	fun Fragment.getNavigationResult(key: String = "result"): MutableLiveData<String>? =
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(key)

	fun Fragment.setNavigationResult(result: String, key: String = "result") {
		findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
	}
}
