package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.request.GetContactUs
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.data.request.GetPlacesCategories
import com.prinelix.placebook.data.request.GetPlans
import com.prinelix.placebook.data.request.GetTerms
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

/**
 * Runs the sync and place calls in viewModelScope, so each request is cancelled when the ViewModel
 * is cleared. Results are published through LiveData getters.
 */
class MainViewModel : ViewModel() {

    private lateinit var repository: Repository
    private lateinit var errorText: MutableLiveData<String>
    private lateinit var progressBar: MutableLiveData<Boolean>

    fun getContactUs(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        // This is set before launch on the calling thread. viewModelScope runs on the main
        // dispatcher, so the later value writes inside the coroutine are also on the main thread.
        getProgressBar().value = true
        viewModelScope.launch {
            val result = repository.getContactUs(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success<*> -> {
                    getProgressBar().value = false
                    val data = (result.successData as GetContactUs)
                    val msg = data.message
                    // A successful call can still carry server messages. A non-empty list counts
                    // as failure, and only the first message is shown.
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                        // An empty string marks failure and "success" marks a clean sync, so
                        // observers can tell the two apart.
                        getSyncContactUsUsMessage().value = ""
                    } else {
                        getSyncContactUsUsMessage().value = "success"
                    }
                }
                is AppResult.Error -> {
                    // The progress flag is cleared on both outcomes so the spinner never stays up.
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                    getSyncContactUsUsMessage().value = ""
                }
            }
        }
    }

    fun getTerms(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        getProgressBar().value = true
        viewModelScope.launch {
            val result = repository.getTerms(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success<*> -> {
                    getProgressBar().value = false
                    val data = (result.successData as GetTerms)
                    val msg = data.message
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                        getSyncTermsMessage().value = ""
                    } else {
                        getSyncTermsMessage().value = "success"
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                    getSyncTermsMessage().value = ""
                }
            }
        }
    }

    fun getPlans(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        getProgressBar().value = true
        viewModelScope.launch {
            val result = repository.getPlans(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success<*> -> {
                    getProgressBar().value = false
                    val data = (result.successData as GetPlans)
                    val msg = data.message
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                        getSyncPlansMessage().value = ""
                    } else {
                        getSyncPlansMessage().value = "success"
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                    getSyncPlansMessage().value = ""
                }
            }
        }
    }

    fun getPlacesCategories(
        memberID: Int,
        language: Int,
        lastSyncedDate: String,
        deviceID: String
    ) {
        // This request never touches the progress flag.
        viewModelScope.launch {
            val result = repository.getPlacesCategories(
                memberID,
                language,
                lastSyncedDate,
                deviceID
            )
            when (result) {
                is AppResult.Success<*> -> {
                    val categories = (result.successData as GetPlacesCategories)
                    val msg = categories.message
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                        // Publishing null tells observers there is no category list on failure.
                        getPlacesCategoriesListWeb().value = null
                    } else {
                        getPlacesCategoriesListWeb().value =
                            (result.successData as GetPlacesCategories).categories
                    }
                }
                is AppResult.Error -> {
                    // A null exception message becomes empty so the host check below can run.
                    var errorText = result.exception.message ?: ""
                    // Errors that name the server host mean it could not be reached
                    if (errorText.contains("www.placesserver.example"))
                        errorText = "Bad internet connection!"
                    getErrorText().value = errorText
                    getPlacesCategoriesListWeb().value = null
                }
            }
        }
    }

    fun getPlaces(
        memberID: Int, language: Int, lastSyncedDate: String, selectedCategoryID: String,
        myLat: String, myLon: String, searchText: String, onlyFavorite: Int, exclude: String,
        myRandomOrderBy: Int, zoom: String, deviceID: String, country: String
    ) {
        getProgressBar().value = true
        viewModelScope.launch {
            val result = repository.getPlaces(
                memberID, language, lastSyncedDate, selectedCategoryID,
                myLat, myLon, searchText, onlyFavorite, exclude, myRandomOrderBy,
                zoom, deviceID, country
            )
            when (result) {
                is AppResult.Success<*> -> {
                    getProgressBar().value = false
                    val msg = (result.successData as GetPlaces2).message
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                        getPlacesListWeb().value = null
                    } else {
                        // Each place gets only the media whose recordID equals its ID. For
                        // example, places 1 and 2 with media recordIDs 1, 1 and 3 give place 1 two
                        // items, place 2 an empty list, and media 3 is dropped. Null places
                        // publish an empty list, and null media leaves placesMedia null.
                        val placesWithData = arrayListOf<PlaceWithData>()
                        result.successData.places?.forEach { place ->
                            val placeWithData = PlaceWithData(place)
                            placeWithData.placesMedia =
                                result.successData.media?.filter { it.recordID == place.ID }
                            placesWithData.add(placeWithData)
                        }
                        getPlacesListWeb().value = placesWithData
                        getProgressBar().value = false
                    }

                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    var errorText = result.exception.message ?: ""
                    // Errors that name the server host mean it could not be reached
                    if (errorText.contains("www.placesserver.example"))
                        errorText = "Bad internet connection!"
                    getErrorText().value = errorText
                    getPlacesListWeb().value = null
                }
            }
        }
    }
}
