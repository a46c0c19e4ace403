/*
 * Marks the place with the given id as a favorite locally only after the server's first message
 * confirms success.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetMessage

suspend fun storePlaceToFavorite(message: GetMessage, repository: RepositoryImpl, placeId: Int) {
    if(message.message != null && message.message!!.isNotEmpty()) {
        val status = message.message!![0].webserviceMsg.trim()
        // The check is exact and case-sensitive after trimming, so " success " passes but
        // "Success" leaves local data unchanged.
        if(status == "success"){
            repository.dao.addPlaceToFavorite2(placeId)
        }
    }
}
