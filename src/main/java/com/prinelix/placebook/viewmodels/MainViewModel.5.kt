package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

/**
 * Holds the screen state as LiveData. Requests run in viewModelScope, so they are cancelled when
 * the ViewModel is cleared and their results are never delivered afterwards.
 */
class MainViewModel(private val repository: Repository) : ViewModel() {

    private val progressBar = MutableLiveData<Boolean>()
    private val errorText = MutableLiveData<String>()
    private val placesListWeb = MutableLiveData<List<PlaceWithData>>()
    private val placesListWebCount = MutableLiveData<Int?>()
    private val sendContactUsMessage = MutableLiveData<String>()
    private val addToFavoriteMsg = MutableLiveData<String>()

    fun getPlaces3(memberID: Int, Language: Int, LastSyncedDate: String, SelectedCategoryID: String, myLat: String,
                   myLon: String, SearchText: String, OnlyFavorite: Int, exclude: String, myRandomOrderBy: Int,
                   zoom: String, deviceID: String, Country: String, GPSLat: String, GPSLon: String) {
        // LiveData.value may only be set on the main thread. This line runs on the caller's
        // thread, and the result handling runs on viewModelScope's main dispatcher.
        progressBar.value = true
        viewModelScope.launch {
            val result = repository.getPlaces3(
                memberID,
                Language,
                LastSyncedDate,
                SelectedCategoryID,
                myLat,
                myLon,
                SearchText,
                OnlyFavorite,
                exclude,
                myRandomOrderBy,
                zoom,
                deviceID,
                Country,
                GPSLat,
                GPSLon
            )

            when (result) {
                is AppResult.Success -> {

                    getProgressBar().value = false
                    // On success, a non-empty message list means the server rejected the query.
                    // Only the first message is shown, and the list is cleared so stale places are
                    // not kept.
                    if (!result.successData.message.isNullOrEmpty()) {
                        getErrorText().value = result.successData.message[0].webserviceMsg
                        getPlacesListWeb().value = null
                    } else {
                        val placesListWithData = ArrayList<PlaceWithData>()

                        // Attach to each place only the media records that belong to it
                        result.successData.places?.forEach { place ->
                            val myPlace = PlaceWithData(place)
                            // A place with no matching media gets an empty list. If the response
                            // has no media at all, the place gets null, so readers must handle
                            // both.
                            myPlace.placesMedia = result.successData.media?.filter {it.recordID == place.ID}
                            placesListWithData.add(myPlace)
                        }
                        getPlacesListWeb().value = placesListWithData

                        getProgressBar().value = false
                    }
                }

                is AppResult.Error -> {

                    getProgressBar().value = false
                    var errorMsg = result.exception.message
                    // A null exception message becomes empty so the host check below cannot throw.
                    if (errorMsg==null) errorMsg = ""

                    // An error naming the server host means the server could not be reached
                    if (errorMsg.contains("www.placeservice.example")) errorMsg = "Bad internet connection!"
                    getErrorText().value = errorMsg
                    getPlacesListWeb().value = null

                }
            }
        }
    }

    fun getPlacesCount(memberID: Int, Language: Int, LastSyncedDate: String, SelectedCategoryID: String, myLat: String,
                      myLon: String, SearchText: String, OnlyFavorite: Int, exclude: String, myRandomOrderBy: Int,
                      zoom: String, deviceID: String, Country: String) {

        // The count is fetched without touching the progress bar, so it can run alongside a places
        // request.
        viewModelScope.launch {
            val result = repository.getPlacesCount(
                memberID,
                Language,
                LastSyncedDate,
                SelectedCategoryID,
                myLat,
                myLon,
                SearchText,
                OnlyFavorite,
                exclude,
                myRandomOrderBy,
                zoom,
                deviceID,
                Country
            )


            when (result) {
                is AppResult.Success -> {

                    // The count comes back as the text of the first message
                    if (!result.successData.message.isNullOrEmpty()) {
                        // Text that is not a whole number is ignored, and the count keeps its
                        // previous value. Only a failed request resets it to null.
                        result.successData.message[0].webserviceMsg.toIntOrNull()?.let {
                            getPlacesListWebCount().value = it
                        }
                    }
                }

                is AppResult.Error -> {

                    // A null count lets observers tell a failed request apart from a real zero.
                    getPlacesListWebCount().value = null

                }
            }
        }
    }


    fun sendContactUs(memberID: Int, fullName: String, countryID: String, email: String, message: String, deviceID: String) {
        progressBar.value = true

        viewModelScope.launch {
            val result = repository.sendContactUs(
                memberID,
                fullName,
                countryID,
                email,
                message,
                deviceID
            )

            when (result) {
                is AppResult.Success -> {

                    // An empty or missing message list leaves the reply LiveData unchanged, so
                    // observers see no update.
                    if (!result.successData.message.isNullOrEmpty()) {
                        getSendContactUsMessage().value = result.successData.message[0].webserviceMsg
                    }
                }

                is AppResult.Error -> {

                    getProgressBar().value = false
                    getErrorText().value = result.exception.message

                }
            }
        }
    }

    fun addPlaceToFavorite(memberID: Int, PlaceID: Int, deviceID: String) {
        progressBar.value = true

        viewModelScope.launch {
            val result = repository.addPlaceToFavorite(
                memberID,
                PlaceID,
                deviceID
            )

            when (result) {
                is AppResult.Success -> {

                    if (!result.successData.message.isNullOrEmpty()) {
                        getAddToFavoriteMsg().value = result.successData.message[0].webserviceMsg
                    }
                }

                is AppResult.Error -> {

                    getProgressBar().value = false
                    getErrorText().value = result.exception.message

                }
            }
        }
    }

    /**
     * Fetches one page of places starting at startPos, with pageSize items.
     */
    fun getPlacesListFromRemote2(
        memberID: Int,
        language: Int,
        lastSyncedDate: String,
        selectedCategoryID: String,
        startPos: Int,
        pageSize: Int,
        myLat: String,
        myLon: String,
        searchText: String,
        onlyFavorite: Int,
        exclude: String,
        myRandomOrderBy: Int,
        zoom: String,
        deviceID: String,
        country: String): MutableLiveData<GetPlaces2> {

        // Each call returns its own LiveData, which is set only on success without a server
        // message. Errors go to the shared error text instead, so callers must observe both.
        val data = MutableLiveData<GetPlaces2>()
        getProgressBar().value = true
        viewModelScope.launch {
            val result = repository.getPlaces2(
                memberID,
                language,
                lastSyncedDate,
                selectedCategoryID,
                startPos,
                pageSize,
                myLat,
                myLon,
                searchText,
                onlyFavorite,
                exclude,
                myRandomOrderBy,
                zoom,
                deviceID,
                country
            )

            when (result) {
                is AppResult.Success -> {

                    getProgressBar().value = false
                    if (!result.successData.message.isNullOrEmpty()) {
                        getErrorText().value = result.successData.message[0].webserviceMsg
                        getPlacesListWeb().value = null
                    } else {
                        data.value = result.successData
                        getProgressBar().value = false
                    }
                }

                is AppResult.Error -> {

                    getProgressBar().value = false
                    var errorMsg = result.exception.message
                    if (errorMsg==null) errorMsg = ""

                    // An error naming the server host means the server could not be reached
                    if (errorMsg.contains("www.placeservice.example")) errorMsg = "Bad internet connection!"
                    getErrorText().value = errorMsg
                    getPlacesListWeb().value = null

                }
            }
        }
        return data
    }

}
