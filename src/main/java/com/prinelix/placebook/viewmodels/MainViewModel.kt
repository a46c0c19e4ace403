package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prinelix.placebook.data.model.AboutInfo
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.ContactInfo
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.CreatePostInfo
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.data.model.Terms
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.data.request.GetUsers
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository

import kotlinx.coroutines.launch

// Holds the LiveData state of the app screens and runs the repository calls on the view model scope.
class MainViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * All calls share errorText and progressBar, so overlapping requests overwrite each other and
     * the last one to finish wins.
     */
    val errorText = MutableLiveData<String>()
    val progressBar = MutableLiveData<Boolean>()
    val countriesList = MutableLiveData<List<Country>>()
    val contactInfoDB = MutableLiveData<ContactInfo>()
    val aboutInfoDB = MutableLiveData<AboutInfo>()
    val createPostInfoDB = MutableLiveData<CreatePostInfo>()
    val termsDB = MutableLiveData<Terms>()
    val placesWithDataDB = MutableLiveData<List<PlaceWithData>>()
    val myPlaceWithDataDB = MutableLiveData<PlaceWithData>()
    val singlePlaceWithDataDB = MutableLiveData<PlaceWithData>()
    val placesDB = MutableLiveData<List<Place>>()
    val plansDB = MutableLiveData<List<Plan>>()
    val categoriesDB = MutableLiveData<List<Category>>()
    val placesListWeb = MutableLiveData<List<PlaceWithData>>()
    val placesCategoriesListWeb = MutableLiveData<List<Category>>()
    val checkVerifyPassword = MutableLiveData<String>()
    val sendVerifyCodeResult = MutableLiveData<String>()
    val validateSocialEmail = MutableLiveData<String>()
    val userData = MutableLiveData<User>()
    val userDataDB = MutableLiveData<User>()
    val placeDB = MutableLiveData<Place>()
    val validateInstagram = MutableLiveData<String>()
    val myPlaceDoesntExists = MutableLiveData<String>()
    val myPlaceDB = MutableLiveData<Place>()
    val sendContactUsMessage = MutableLiveData<String>()
    val AddToFavoriteMsg = MutableLiveData<String>()
    val RemoveFromFavoriteMsg = MutableLiveData<String>()
    val myPlace = MutableLiveData<Place>()
    val updatePlaceMessage = MutableLiveData<String>()
    val syncCountriesMessage = MutableLiveData<String>()
    val syncAboutUsMessage = MutableLiveData<String>()
    val syncContactUsUsMessage = MutableLiveData<String>()
    val syncPlacesMessage = MutableLiveData<String>()
    val syncPlansMessage = MutableLiveData<String>()
    val syncTermsMessage = MutableLiveData<String>()
    val syncCreatePostMessage = MutableLiveData<String>()
    val publishOrderMsg = MutableLiveData<String>()
    val placesListWebCount = MutableLiveData<Int>()
    val clickNavMenu = MutableLiveData<Boolean>()
    val placesCountries = MutableLiveData<List<Country>>()


    fun toggleBottomSheet() {
        // A null value counts as false, so the first toggle sets the menu to true.
        clickNavMenu.value = !(clickNavMenu.value ?: false)
    }

    
    fun login(
        email: String,
        password: String,
        aid: String,
        fid: String,
        gid: String,
        socialEmail: String,
        socialFullName: String,
        deviceID: String
    ) {
        // This is set on the calling thread before the launch, so it must run on the main thread
        // because LiveData.value is main-thread only.
        progressBar.value = true
        // viewModelScope runs on the main dispatcher, so later .value writes are allowed; the job
        // is cancelled when the ViewModel is cleared, and nothing is posted after that.
        viewModelScope.launch {
            // Success data must be a GetUsers; any other type throws when cast below, and nothing
            // here catches it.
            when (val result = repository.login(
                email,
                password,
                aid,
                fid,
                gid,
                socialEmail,
                socialFullName,
                deviceID
            )) {
                is AppResult.Success -> {
                    // The spinner is cleared in both branches before any result is posted.
                    progressBar.value = false
                    // A non-empty message list means the server refused the request. Only its
                    // first webserviceMsg is shown, and userData is left unset even if users came
                    // back too.
                    if (!((result.successData) as GetUsers).message.isNullOrEmpty()
                    ) {
                        errorText.value = (result.successData as GetUsers).message!!.get(0).webserviceMsg
                    } else {
                        // If both message and users are null or empty, only progressBar changes,
                        // so observers get no error and no user.
                        if (!((result.successData) as GetUsers).users.isNullOrEmpty()
                        ) {
                            // Only the first user is posted; any others in the list are ignored.
                            userData.value = (result.successData as GetUsers).users!!.get(0)
                        }
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    // The exception message can be null, in which case null is posted to
                    // errorText.
                    errorText.value = result.exception.message
                }
            }
        }
    }

    /**
     * Same response handling as login, keyed by memberID.
     */
    fun getUserData(
        memberID: String,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result = repository.getUserData(
                memberID,
                deviceID
            )) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (!((result.successData) as GetUsers).message.isNullOrEmpty()
                    ) {
                        errorText.value = (result.successData as GetUsers).message!!.get(0).webserviceMsg
                    } else {
                        if (!((result.successData) as GetUsers).users.isNullOrEmpty()
                        ) {
                            userData.value = (result.successData as GetUsers).users!!.get(0)
                        }
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                }
            }
        }
    }

    /**
     * Same response handling as login.
     */
    fun signUp(
        fullName: String,
        email: String,
        countryID: Int,
        password: String,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result = repository.signUp(
                fullName,
                email,
                countryID,
                password,
                deviceID
            )) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (!((result.successData) as GetUsers).message.isNullOrEmpty()
                    ) {
                        errorText.value = (result.successData as GetUsers).message!!.get(0).webserviceMsg
                    } else {
                        if (!((result.successData) as GetUsers).users.isNullOrEmpty()
                        ) {
                            userData.value = (result.successData as GetUsers).users!!.get(0)
                        }
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                }
            }
        }
    }

    
}
