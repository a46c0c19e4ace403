/*
 * Writes the given place back through updatePlace only when the server's first message confirms
 * success.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.request.GetMessage

suspend fun storeUserViews(message: GetMessage, repository: RepositoryImpl, place: Place) {
    if(message.message != null && message.message!!.isNotEmpty()) {
        val status = message.message!![0].webserviceMsg.trim()
        // The check is exact after trimming, so "Success" or an empty message list leaves the
        // stored place untouched.
        if(status == "success"){
            repository.dao.updatePlace(place)
        }
    }
}
