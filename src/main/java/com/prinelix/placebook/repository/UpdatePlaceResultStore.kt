/*
 * Applies a place update locally after the server confirms it: execute writes the given place
 * through repository.dao.updatePlace only when the first message, trimmed, equals success exactly.
 * Any other message leaves the stored place unchanged.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.request.GetMessage

internal class UpdatePlaceResultStore(
    private val request: GetMessage,
    private val repository: RepositoryImpl,
    private val place: Place
) {
    suspend fun execute() {
        if (request.message != null && request.message!!.isNotEmpty()) {
            val message = request.message!![0]
            // The local place changes only when the first message reads success; a null
            // webserviceMsg becomes "null" and fails.
            if (message.webserviceMsg?.trim().toString() == "success") {
                repository.dao.updatePlace(place)
            }
        }
    }
}
