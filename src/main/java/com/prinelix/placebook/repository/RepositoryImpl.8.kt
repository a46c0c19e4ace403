package com.prinelix.placebook.repository

import com.prinelix.placebook.data.database.PlacebookDao
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.PlacesMedia
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.retrofit.PlacebookResponse
import com.prinelix.placebook.utls.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method turns a null lookup or an exception into AppResult.Error instead of throwing.
 */
class RepositoryImpl(private val api: PlacebookResponse, private val dao: PlacebookDao) : Repository {

    override suspend fun getMyPlaceDB(memberID: Int, language: Int): AppResult<Place> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getMyPlace(memberID, language)
                if (place != null) AppResult.Success(place)
                else AppResult.Error(Exception("No place found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    /**
     * Parameters are (language, memberID), the reverse of getMyPlaceDB's order.
     */
    override suspend fun getMyPlacesWithDataDB(language: Int, memberID: Int): AppResult<PlaceWithData> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getMyPlace(memberID, language)
                if (place != null) {
                    // Media is looked up by the stored place's ID.
                    val placeWithData = PlaceWithData(place, dao.getPlaceMedia(place.ID))

                    AppResult.Success(placeWithData)
                } else AppResult.Error(Exception("No place found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getSinglePlaceWithDataDB(placeID: Int, language: Int): AppResult<PlaceWithData> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getSinglePlace(placeID, language)
                // Media is read before the null check. The result is returned only when the place
                // exists in the DB.
                val placeWithData = PlaceWithData(place = place, mediaList = dao.getPlaceMedia(placeID))
                if (place != null) AppResult.Success(placeWithData)
                else {
                    // If isn't in DB then we get it from API.
                    try {
                        // The member ID comes from AppPreferences, not from a parameter.
                        val response = api.GetPlaces2("GetPlaceByID?MemberID=${AppPreferences.getMemberID()}&Language=${language}&PlaceID=$placeID")

                        // placeRef and mediaRef are passed as outPlace and outMediaList below. If
                        // the body is null they stay an empty Place() and an empty list.
                        val placeRef: Place? = Place()
                        val mediaRef: List<PlacesMedia> = ArrayList()
                        if (response.isSuccessful) {
                            response.body()?.let { getPlaces2 ->
                                withContext(Dispatchers.IO) {
                                    processPlaceResponseAndSaveToDatabase(places = getPlaces2, outMediaList = mediaRef, repository = this@RepositoryImpl, outPlace = placeRef)
                                }
                            }
                            // A successful HTTP status always yields Success, even with a null
                            // body, so callers can get an empty Place here.
                            AppResult.Success(PlaceWithData(place = placeRef, mediaList = mediaRef))
                        } else {
                            // Not successful response of API
                            AppResult.Error(Exception("place not found or expired!"))
                        }
                    } catch (e: Exception) {
                        // Problem in one of these: network calls, errors in converting response to Data Class, processPlaceResponseAndSaveToDatabase(), query in db
                        AppResult.Error(e)
                    }
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getAllCountriesDB(language: Int): AppResult<List<Country>> {
        return try {
            withContext(Dispatchers.IO) {
                val countryList = dao.getAllCountries(language)
                if (countryList != null) AppResult.Success(countryList)
                else AppResult.Error(Exception("No country found!"))
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }


}
