package com.prinelix.placebook.repository

import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.utls.GlobalFun

suspend fun storePlaces3(places: GetPlaces2, repository: RepositoryImpl) {
    if (places.places != null && places.places!!.isNotEmpty()) {
        GlobalFun.print(places.places.toString())
        places.places?.forEach { place->
            repository.dao.addPlace(place)
        }
    }
    // Media is checked separately from places, so media is still stored when the places list is
    // null or empty.
    if (places.media != null && places.media!!.isNotEmpty()) {
        places.media?.forEach { media ->
            repository.dao.addPlacesMedia(media)
        }
    }
}
