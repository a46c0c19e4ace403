/*
 * Applies a remove-favorite response locally: when the server's first message reads success, the
 * place with placeId is removed through repository.dao.removePlaceFromFavorite2. Trimming lets
 * surrounding whitespace still match, but the comparison is case-sensitive.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetMessage

internal class RemovePlaceFromFavoriteResultStore(
    private val request: GetMessage,
    private val repository: RepositoryImpl,
    private val placeId: Int
) {
    suspend fun execute() {
        if (request.message != null && request.message!!.isNotEmpty()) {
            val message = request.message!![0]
            // Only the first message decides; a null webserviceMsg becomes the text "null" and
            // never matches, so the favorite stays.
            if (message.webserviceMsg?.trim().toString() == "success") {
                repository.dao.removePlaceFromFavorite2(placeId)
            }
        }
    }
}
