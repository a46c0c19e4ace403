package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.request.GetPlaces
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

// Coroutine-driven loaders that fetch a member's place, countries, user, contact,
// about, create-post and terms data and publish results to LiveData holders.
class MainViewModel(
    private val repository: Repository
) : ViewModel() {

    val countriesList = MutableLiveData<List<Country>>()
    val contactInfoDB = MutableLiveData<ContactInfo>()
    val aboutInfoDB = MutableLiveData<AboutInfo>()
    val createPostInfoDB = MutableLiveData<CreatePostInfo>()
    val termsDB = MutableLiveData<Terms>()
    val userDataDB = MutableLiveData<User>()
    val myPlace = MutableLiveData<Place>()

    /**
     * get the member's place from API
     */
    fun getMyPlace(memberID: Int, language: Int, deviceID: String) {
        // viewModelScope is cancelled when the ViewModel is cleared, and it runs on the main
        // dispatcher, so setting value directly is allowed.
        viewModelScope.launch {
            val myPlacesTask = repository.getUserPlace(memberID, language, deviceID)
            if (myPlacesTask is AppResult.Success) {
                // The cast assumes the place call always succeeds with a GetPlaces; any other
                // success type throws ClassCastException inside the coroutine.
                val data = myPlacesTask.successData as GetPlaces
                val registerMsg = data.message
                // A non-empty message list wins over the places list, and only its first entry is
                // checked. Any other message text leaves both holders unchanged.
                if (!registerMsg.isNullOrEmpty()) {
                    val webserviceMsg = registerMsg[0]
                    if (webserviceMsg.webserviceMsg == "place doesn't exists")
                        myPlaceDoesntExists.value = "true"
                } else {
                    val list = data.places
                    // A missing or empty places list publishes nothing, so observers keep the
                    // previous place and flag.
                    if (!list.isNullOrEmpty()) {
                        myPlace.value = list[0]
                        myPlaceDoesntExists.value = "false"
                    }
                }
            } else if (myPlacesTask is AppResult.Error)
                // Only this exact exception message clears the place and sets the flag. Every
                // other error is dropped without touching errorText.
                if (myPlacesTask.exception.message == "No place found!") {
                    myPlace.value = null
                    myPlaceDoesntExists.value = "true"
                }
        }
    }

    fun getMyPlaceDB(memberID: Int, language: Int) {
        viewModelScope.launch {
            val myPlacesTask =
                repository.getMyPlaceDB(memberID, language)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData
                if (data != null) {
                    myPlaceDB.value = data
                }
            } else if (myPlacesTask is AppResult.Error)
                // Unlike getMyPlace, any error here publishes null rather than keeping the last
                // value.
                myPlaceDB.value = null
        }
    }

    fun getAllCountriesDB(language: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getAllCountriesDB(language)
            if (myPlacesTask is AppResult.Success) {
                // A Success here must carry non-null data, or the !! throws NullPointerException.
                val data = myPlacesTask.successData!!
                countriesList.value = data
            } else if (myPlacesTask is AppResult.Error)
                // A null exception message becomes the literal string "null" through toString().
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }

    fun getSingleUserFromDB(userID: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getSingleUserFromDB(userID)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData!!
                userDataDB.value = data
            } else if (myPlacesTask is AppResult.Error)
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }

    fun getContactInfoDB(language: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getContactInfoDB(language)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData!!
                contactInfoDB.value = data
            } else if (myPlacesTask is AppResult.Error)
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }
    fun getAboutInfoDB(language: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getAboutInfoDB(language)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData
                // Null success data leaves the last published value in place.
                if (data != null) {
                    aboutInfoDB.value = data
                }
            } else if (myPlacesTask is AppResult.Error)
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }
    fun getCreatePostInfoDB(language: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getCreatePostInfoDB(language)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData
                if (data != null) {
                    createPostInfoDB.value = data
                }
            } else if (myPlacesTask is AppResult.Error)
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }
    fun getTermsDB(language: Int) {
        viewModelScope.launch {
            val myPlacesTask = repository.getTermsDB(language)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData
                if (data != null) {
                    termsDB.value = data
                }
            } else if (myPlacesTask is AppResult.Error)
                errorText.value = myPlacesTask.exception.message.toString()
        }
    }
}
