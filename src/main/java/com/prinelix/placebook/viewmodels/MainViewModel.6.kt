package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.request.GetMedia
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetMyPlaces
import com.prinelix.placebook.data.request.GetOrders
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import java.io.File
import kotlinx.coroutines.launch

// Coroutine-backed actions that remove a place from favorites, add user views, add basic info,
// publish an order, upload a post and update a place. Each action sets the progress bar, runs a
// repository call in the view model scope and posts the outcome to the live data.
class MainViewModel : ViewModel() {

    /**
     * Each view model builds its own repository rather than sharing one.
     */
    private val repository: Repository = Repository()
    private val errorText = MutableLiveData<String>()
    private val progressBar = MutableLiveData<Boolean>()
    private val myPlace = MutableLiveData<Place>()
    private val updatePlaceMessage = MutableLiveData<String>()
    private val publishOrderMsg = MutableLiveData<String>()

    fun removePlaceFromFavorite(memberID: Int, placeID: Int, deviceID: String) {
        // The spinner is turned on before the coroutine starts, so it shows before the request
        // begins; assigning value requires the main thread.
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.removePlaceFromFavorite(memberID, placeID, deviceID)) {
                is AppResult.Success -> {
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        getRemoveFromFavoriteMsg().value = msg[0].webserviceMsg
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                }
            }
        }
    }

    fun addUserViews(memberID: Int, place: Place, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.addUserViews(memberID, place, deviceID)) {
                is AppResult.Success -> {
                    val msg = result.successData.message
                    if (msg != null) {
                        msg.isEmpty()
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
     * The logo may be null and is passed to the repository unchanged.
     */
    fun addBasicInfo(
        logo: File?,
        memberID: Int,
        placeID: Int,
        placeName: String,
        placeCatID: Int,
        instagram: String,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMyPlaces> =
                repository.addBasicInformation(
                    logo,
                    memberID,
                    placeID,
                    placeName,
                    placeCatID,
                    instagram,
                    deviceID
                )) {
                is AppResult.Success -> {
                    // The spinner is cleared before the message check so that both success
                    // outcomes stop it.
                    getProgressBar().value = false
                    val msg = result.successData.message
                    // On Success, a non-empty message list means the server sent a reply text, so
                    // it goes to errorText and no place is published.
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                    } else {
                        val place = result.successData.places
                        if (!place.isNullOrEmpty())
                            // Only the first returned place is published; the rest of the list is
                            // ignored.
                            getMyPlace().value = place[0]
                    }


                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                    // Posting null on failure lets observers clear any place they showed from an
                    // earlier call.
                    getMyPlace().value = null
                }
            }
        }
    }

    fun publishOrder(
        placeID: Int,
        language: Int,
        memberID: Int,
        planID: Int,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetOrders> =
                repository.publishOrder(placeID, language, memberID, planID, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    val msg = result.successData.message
                    // Only the first message is shown; any others are dropped.
                    if (!msg.isNullOrEmpty()) {
                        getPublishOrderMsg().value = msg[0].webserviceMsg
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                }
            }
        }
    }

    fun addPost(
        post: File,
        placeID: Int,
        placeMediaID: Int,
        memberID: Int,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMedia> =
                repository.uploadPost(post, placeID, placeMediaID, memberID, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    val msg = result.successData.message
                    // The upload reply's first message is shown through errorText even when the
                    // call succeeded.
                    if (!msg.isNullOrEmpty()) {
                        getErrorText().value = msg[0].webserviceMsg
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                }
            }
        }

    }

    fun updatePlace(memberID: Int, placeLangID: Int, place: Place, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.updatePlace(memberID, placeLangID, place, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        getUpdatePlaceMessage().value = msg[0].webserviceMsg
                    } else {
                        // An empty or null message list counts as an accepted update, so observers
                        // get the literal "success" rather than nothing.
                        getUpdatePlaceMessage().value = "success"
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = result.exception.message
                    // An empty string marks a failed update, distinct from "success"; the reason
                    // is carried by errorText.
                    getUpdatePlaceMessage().value = ""
                }
            }
        }
    }
}
