package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.Category
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.model.PlaceWithData
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

// Loads places, plans, categories and single-place data from the repository and publishes
// the results to live data; failures are published to errorText.
class MainViewModel(private val repository: Repository) : ViewModel() {

    private val placesWithDataDB = MutableLiveData<List<PlaceWithData>>()
    private val myPlaceWithDataDB = MutableLiveData<PlaceWithData>()
    private val singlePlaceWithDataDB = MutableLiveData<PlaceWithData>()
    private val plansDB = MutableLiveData<List<Plan>>()
    private val categoriesDB = MutableLiveData<List<Category>>()
    private val placeDB = MutableLiveData<Place>()

    /**
     * Callers get the mutable instance and can post to it directly. The overload taking a language
     * starts the load.
     */
    fun getPlansDB(): MutableLiveData<List<Plan>> {
        return plansDB
    }

    fun getPlansDB(Language: Int) {
        // viewModelScope cancels this coroutine when the view model is cleared, so a late result
        // is never published. It runs on the main dispatcher, which setting value requires.
        viewModelScope.launch {
            when (val result = repository.getPlansDB(Language)) {
                is AppResult.Success -> {
                    // Handle Success state
                    if (result.successData != null) {
                        // A null successData leaves the previous list in place and observers get
                        // no update.
                        plansDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    // A null exception message becomes the text "null" here, not an empty string.
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }


    fun getPlaceDB(placeID: Int, Language: Int) {
        viewModelScope.launch {
            when (val result = repository.getPlaceDB(placeID, Language)) {
                is AppResult.Success -> {
                    // Handle Success state
                    if (result.successData != null) {
                        placeDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }
    fun getPlacesWithDataDB(): MutableLiveData<List<PlaceWithData>> {
        return placesWithDataDB
    }

    /**
     * CategoriesID and LoadIndex are passed to the repository unchanged, including null.
     */
    fun getPlacesWithDataDB(
        Language: Int, SearchText: String,
        CategoriesID: List<Int>?, onlyFavorite: Boolean, LoadIndex: Int?
    ) {
        // Overlapping calls each launch their own coroutine, so the one that finishes last wins,
        // not the one requested last. For example, a slow search for "a" can overwrite a faster
        // later search for "ab".
        viewModelScope.launch {
            when (val result = repository.getPlacesWithDataDB(
                Language,
                SearchText,
                CategoriesID,
                onlyFavorite,
                LoadIndex
            )) {
                is AppResult.Success -> {
                    if (result.successData != null) {
                        placesWithDataDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }

    fun getMyPlaceWithDataDB(): MutableLiveData<PlaceWithData> {
        return myPlaceWithDataDB
    }

    fun getMyPlacesWithDataDB(Language: Int, MemberID: Int) {
        viewModelScope.launch {
            when (val result = repository.getMyPlacesWithDataDB(Language, MemberID)) {
                is AppResult.Success -> {
                    if (result.successData != null) {
                        // A success with data replaces the single value held here; it does not add
                        // to a list.
                        myPlaceWithDataDB.value = result.successData
                    }

                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }

    fun getCategoriesDB(): MutableLiveData<List<Category>> {
        return categoriesDB
    }

    fun getCategoriesDB(Language: Int) {
        viewModelScope.launch {
            when (val result = repository.getCategoriesDB(Language)) {
                is AppResult.Success -> {
                    if (result.successData != null) {
                        categoriesDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }

    fun getSinglePlaceWithDataDB(): MutableLiveData<PlaceWithData> {
        return singlePlaceWithDataDB
    }

    fun getSinglePlaceWithDataDB(PlaceID: Int, Language: Int) {
        viewModelScope.launch {
            when (val result = repository.getSinglePlaceWithDataDB(PlaceID, Language)) {
                is AppResult.Success -> {
                    if (result.successData != null) {
                        singlePlaceWithDataDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }

}
