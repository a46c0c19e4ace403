/*
 * Models an outcome as Success holding data or Error holding an exception; Error extends
 * AppResult<Nothing>, so it fits any AppResult<T>.
 */
package com.prinelix.placebook.networkUtls

//------------------------------------------------------ Result Model ------------------------------------------------------
sealed class AppResult<out T> {
    data class Success<T>(val successData: T) : AppResult<T>()
    class Error(val exception: Exception, val message: String = exception.toString()) :
        AppResult<Nothing>()
}
