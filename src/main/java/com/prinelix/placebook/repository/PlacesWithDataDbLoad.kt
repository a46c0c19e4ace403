/*
 * Reads places from the local database with one of four dao queries, chosen by the favorite flag
 * and by whether a category filter is given. It then pairs each place with the media whose
 * recordID equals the place ID. Results are appended to the caller's list, and that same list is
 * returned wrapped in success.
 */
package com.prinelix.placebook.repository

import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.networkUtls.AppResult

// Get All place and its media
suspend fun RepositoryImpl.loadPlacesWithDataDB(
    onlyFavorite: Boolean,
    categoriesId: List<Int>?,
    language: Int,
    searchText: String,
    placesWithData: MutableList<PlaceWithData>
):AppResult.Success<List<PlaceWithData>>{
    val places = if(onlyFavorite){
        // An empty category list counts as no filter, so places in all categories are searched.
        if(!categoriesId.isNullOrEmpty()) {
            dao.getAllFavPlacesInCategories(language, searchText, categoriesId)
        } else {
            dao.getAllFavPlaces(language, searchText)
        }
    } else if(!categoriesId.isNullOrEmpty()){
        dao.getAllPlacesInCategories(language, searchText, categoriesId)
    } else {
        dao.getAllPlaces(language, searchText)
    }

    val placesMedia = dao.getAllPlaceMedia()
    // add media corresponding to their place
    places.let {
        for (place in places) {
            // A place with no matching media gets an empty list.
            val placeMedia = placesMedia.filter { it.recordID == place.ID }
            placesWithData.add(PlaceWithData(place, placeMedia))
        }
    }
    return AppResult.Success(placesWithData)
}
