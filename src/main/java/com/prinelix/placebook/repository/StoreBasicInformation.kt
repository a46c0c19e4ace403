/*
 * Adds each place from the my-places response through the DAO's addPlace, in list order; a null or
 * empty list skips all writes.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetMyPlaces

suspend fun storeBasicInformation(places: GetMyPlaces, repository: RepositoryImpl) {
    if (places.places != null && places.places!!.isNotEmpty()) {
        places.places?.forEach { place ->
            repository.dao.addPlace(place)
        }
    }
}
