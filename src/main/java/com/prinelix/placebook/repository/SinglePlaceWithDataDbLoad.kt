/*
 * Stores a response's places and media through dao and hands them back through the two Ref
 * holders, so webPlace ends up holding the last place in the list.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.utls.GlobalFun
import kotlin.jvm.internal.Ref

suspend fun RepositoryImpl.loadSinglePlaceWithDataDB(
    request: GetPlaces2,
    webPlaceMedia: Ref.ObjectRef<MutableList<PlacesMedia>>,
    webPlace: Ref.ObjectRef<Place>
) {
    request.places?.takeIf { it.isNotEmpty() }?.let {
        GlobalFun.print(request.places.toString())
        for (p in it) {
            dao.addPlace(p)
            webPlace.element = p
        }
    }
    request.media?.let {
        for (media in it) {
            dao.addPlacesMedia(media)
        }
        // Appends to the list already held in webPlaceMedia, so the caller must set it first.
        webPlaceMedia.element.addAll(it)
    }
}
