package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.Country
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

/**
 * Every request sets progressBar to true before launching and back to false on each result branch,
 * so one flag covers all calls. Overlapping calls clear it as soon as the first one finishes.
 */
class MainViewModel : ViewModel()  {

    private lateinit var repository: Repository
    private lateinit var progressBar: MutableLiveData<Boolean>
    private lateinit var errorText: MutableLiveData<String>
    private lateinit var userData: MutableLiveData<User>
    private lateinit var validateInstagram: MutableLiveData<String>

    private lateinit var placesCountries: MutableLiveData<List<Country>>



    /*
        1- update user status
    */
    fun updateUserStatus(user: User, newStatus: String, email: String, deviceID: String) {
        // LiveData.value must be set on the main thread. viewModelScope resumes on the main
        // dispatcher, so the result branches can set it too.
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.updateUserStatus(user,newStatus,email,deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    // A non-empty message list means the service reported a problem. Only its
                    // first entry is shown, and any returned user data is ignored.
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        getErrorText().value = response.successData.message!![0].webserviceMsg
                    }else{
                        // Only the first user is published. An empty or null list leaves userData
                        // unchanged.
                        if (response.successData.users != null && response.successData.users!!.isNotEmpty()) {
                            getUserData().value = response.successData.users!![0]
                        }
                    }

                }
                is AppResult.Error -> {
                        getProgressBar().value = false
                        // exception.message can be null, so observers of errorText may receive
                        // null.
                        getErrorText().value = response.exception.message
                    }
            }
        }
    }
    /*
      2- validate instagram
  */
    fun validateInstagram(memberID: Int, instagram: String, PlaceID: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.validateInstagram(memberID, instagram, PlaceID, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        // Unlike the other calls, the service message goes to validateInstagram
                        // rather than errorText. An empty message list publishes nothing.
                        getValidateInstagram().value = response.successData.message!![0].webserviceMsg
                    }
                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = response.exception.message
                }
            }
        }
    }

    //3-sync app - Countries
    fun getAllCountries(Language: Int,LastSyncedDate: String,deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getAllCountries(Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        getErrorText().value = response.successData.message!![0].webserviceMsg
                        // An empty string marks a failed sync and "success" marks a completed one.
                        // Observers compare against these exact values.
                        getSyncCountriesMessage().value = ""
                    }else{
                        getSyncCountriesMessage().value = "success"
                    }

                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = response.exception.message
                    getSyncCountriesMessage().value = ""
                }
            }
        }
    }

    fun getPlacesCountries(): MutableLiveData<List<Country>> {
        return placesCountries
    }

    /**
     * This overload loads data. The no-argument overload returns the LiveData it fills.
     */
    fun getPlacesCountries(Language: Int,deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getPlacesCountries(Language,deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        getErrorText().value = response.successData.message!![0].webserviceMsg
                    }else{
                        // A null country list keeps the previous value, while the error branch
                        // below clears it.
                        if (response.successData.countries != null) {
                            getPlacesCountries().value = response.successData.countries
                        }
                    }

                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = response.exception.message
                    // Observers of placesCountries must handle a null list after a failed request.
                    getPlacesCountries().value = null
                }
            }
        }
    }


    //4-sync app - create post info
    fun getCreatePostInfo(memberID: Int,Language: Int,LastSyncedDate: String,deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getCreatePostInfo(memberID,Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        getErrorText().value = response.successData.message!![0].webserviceMsg
                        getSyncCreatePostMessage().value = ""
                    }else{
                        getSyncCreatePostMessage().value = "success"
                    }

                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = response.exception.message
                    getSyncCreatePostMessage().value = ""
                }
            }
        }
    }
    //5-sync app - about us info
    fun getAboutUs(memberID: Int,Language: Int,LastSyncedDate: String,deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getAboutUs(memberID,Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        getErrorText().value = response.successData.message!![0].webserviceMsg
                        getSyncAboutUsMessage().value = ""
                    }else{
                        getSyncAboutUsMessage().value = "success"
                    }

                }
                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = response.exception.message
                    getSyncAboutUsMessage().value = ""
                }
            }
        }
    }

}
