/*
 * Adds every place in the request through dao; a null list does nothing.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetPlaces

internal suspend fun RepositoryImpl.loadUserPlace(request: GetPlaces) {
    request.places?.let {
        for (p in it) {
            dao.addPlace(p)
        }
    }
}
