package com.prinelix.placebook.repository

import com.prinelix.placebook.data.database.PlacebookDao
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.networkUtls.AppResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Database-backed queries run their lookups on the IO dispatcher and wrap the outcome in an AppResult.
class RepositoryImpl(private val dao: PlacebookDao) : Repository {
    override suspend fun getTermsDB(languageID: Int): AppResult<Terms> {
        return try {
            // Any exception thrown inside, including coroutine cancellation, reaches the catch
            // below and is returned as Error.
            withContext(Dispatchers.IO) {
                val terms = dao.getTerms(languageID)
                // Only null maps to Error; a missing row is never reported as Success.
                if (terms != null) {
                    AppResult.Success(terms)
                } else {
                    AppResult.Error(Exception("No Terms found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getPlaceDB(placeID: Int, languageID: Int): AppResult<Place> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getSinglePlace(placeID, languageID)
                if (place != null) {
                    AppResult.Success(place)
                } else {
                    AppResult.Error(Exception("No place found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getPlansDB(languageID: Int): AppResult<List<Plan>> {
        return try {
            withContext(Dispatchers.IO) {
                val plans = dao.getAllPlans(languageID)
                // An empty list is still Success; only a null result counts as not found.
                if (plans != null) {
                    AppResult.Success(plans)
                } else {
                    AppResult.Error(Exception("No Plans found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun getCategoriesDB(languageID: Int): AppResult<List<Category>?> {
        return try {
            withContext(Dispatchers.IO) {
                val cats = dao.getAllCategories(languageID)
                if (cats != null) {
                    AppResult.Success(cats)
                } else {
                    AppResult.Error(Exception("No Category found!"))
                }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }


    override suspend fun getPlacesWithDataDB(
        languageID: Int,
        searchTxt: String?,
        planIDs: List<Int>?,
        favoritesOnly: Boolean,
        memberId: Int?
    ): AppResult<List<PlaceWithData>?> {

        val favoritePlacesList = mutableListOf<PlaceWithData>()
        return try {
            withContext(Dispatchers.IO) {

                //1- get all Places of the selected plans
                val places = dao.getAllPlaces(languageID, planIDs) ?: emptyList()
                // When favoritesOnly is false, every fetched place passes through to the search
                // step.
                var favoritePlaces = places

                //2- Filter Favorites if favoritesOnly=true
                if (favoritesOnly) {
                    //- default member (just 1 as default value)
                    val favorites =
                        dao.getFavoritesForMember(1)
                    //loop through the places and keep the favorites
                    places.filterTo(favoritePlacesList) { place ->
                        favorites.any { it.placeID == place.placeID }
                    }
                    favoritePlaces = favoritePlacesList
                }

                //3- Filter by search text
                val filteredBySearch = if (!searchTxt.isNullOrBlank()) {
                    val search = searchTxt.lowercase()
                    favoritePlaces.filter {
                        // Places with a null name never match a non-blank search; both sides are
                        // lowercased, so the match ignores case.
                        it.name?.lowercase()?.contains(search) == true
                    }
                } else {
                    favoritePlaces
                }

                // Always a non-null list here, possibly empty.
                AppResult.Success(filteredBySearch)
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }

    }

    override suspend fun getMyPlaceIfApprovedDB(
        memberId: Int,
        languageID: Int
    ): AppResult<Place> {
        return try {
            withContext(Dispatchers.IO) {
                val place = dao.getMyPlaceIfApproved(memberId, languageID)
                if (place != null) {
                AppResult.Success(place)
              } else {
                AppResult.Error(Exception("No place found!"))
              }
            }
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

}
