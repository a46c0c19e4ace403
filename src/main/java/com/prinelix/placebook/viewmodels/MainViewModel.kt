/*
 * Connects the app's screens to the repository through LiveData. Most public methods set
 * progressBar, start a coroutine in viewModelScope, wait for a suspend repository call that
 * returns AppResult, and write the outcome into one of the MutableLiveData fields that screens
 * observe. Remote responses carry an optional message list: when it is non-empty, the server
 * answered with text instead of data, and the first entry's webserviceMsg goes either to errorText
 * or to a field kept for that call. Sync methods report through their sync…Message fields, and the
 * …DB loaders publish locally stored results and send failures to errorText. viewModelScope runs
 * on the main dispatcher, so the direct .value assignments happen on the main thread.
 */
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
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import com.prinelix.placebook.data.request.GetMedia
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetMyPlaces
import com.prinelix.placebook.data.request.GetOrders
import com.prinelix.placebook.data.request.GetPlaces2

import java.io.File
import kotlinx.coroutines.launch

// Holds the LiveData state of the app screens and runs the repository calls on the view model scope.
class MainViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * Shared sink for server message texts and exception messages from nearly every method, so an
     * observer sees only the latest one whichever call produced it. It can be set to null when an
     * exception has no message.
     */
    val errorText = MutableLiveData<String>()
    /**
     * Set to true before most remote calls and set back to false in their result branches.
     * getPlacesCategories, getPlacesCount, getMyPlace and the local loaders never touch it.
     */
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
    /**
     * Written as a built list by getPlaces and getPlaces3, and set to null by those methods and by
     * getPlacesListFromRemote2 when the server returns a message or the call fails.
     */
    val placesListWeb = MutableLiveData<List<PlaceWithData>>()
    val placesCategoriesListWeb = MutableLiveData<List<Category>>()
    /**
     * checkVerifyPassword, sendVerifyCodeResult and validateSocialEmail receive the server's first
     * message text as is. Observers have to read the text to tell outcomes apart.
     */
    val checkVerifyPassword = MutableLiveData<String>()
    val sendVerifyCodeResult = MutableLiveData<String>()
    val validateSocialEmail = MutableLiveData<String>()
    val userData = MutableLiveData<User>()
    val userDataDB = MutableLiveData<User>()
    val placeDB = MutableLiveData<Place>()
    val validateInstagram = MutableLiveData<String>()
    /**
     * Holds the strings "true" or "false", not a Boolean. Only getMyPlace writes it.
     */
    val myPlaceDoesntExists = MutableLiveData<String>()
    val myPlaceDB = MutableLiveData<Place>()
    val sendContactUsMessage = MutableLiveData<String>()
    val addToFavoriteMsg = MutableLiveData<String>()
    val removeFromFavoriteMsg = MutableLiveData<String>()
    /**
     * Shared by addBasicInfo and getMyPlace, so whichever finishes last decides the value. Both
     * can set it to null.
     */
    val myPlace = MutableLiveData<Place>()
    val updatePlaceMessage = MutableLiveData<String>()
    /**
     * Each sync…Message field below gets "success" when its sync returns no message, and an empty
     * string when the server sends a message or the call fails.
     */
    val syncCountriesMessage = MutableLiveData<String>()
    val syncAboutUsMessage = MutableLiveData<String>()
    val syncContactUsUsMessage = MutableLiveData<String>()
    val syncPlacesMessage = MutableLiveData<String>()
    val syncPlansMessage = MutableLiveData<String>()
    val syncTermsMessage = MutableLiveData<String>()
    val syncCreatePostMessage = MutableLiveData<String>()
    val publishOrderMsg = MutableLiveData<String>()
    /**
     * Set only by getPlacesCount. It keeps its old value when the reply text is not a number, and
     * becomes null when the call fails.
     */
    val placesListWebCount = MutableLiveData<Int>()
    /**
     * Flipped by toggleBottomSheet. Nothing else in this class writes it.
     */
    val clickNavMenu = MutableLiveData<Boolean>()
    /**
     * Filled by getPlacesCountries, and set to null when that call fails.
     */
    val placesCountries = MutableLiveData<List<Country>>()


    /**
     * A value that was never set counts as false. The first call therefore sets true, the next
     * false, and so on: null → true → false → true.
     */
    fun toggleBottomSheet() {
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
        // Set before the coroutine starts, so observers see the spinner before the network call
        // suspends.
        progressBar.value = true
        viewModelScope.launch {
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
                    progressBar.value = false
                    // A non-empty message list wins: its first text goes to errorText and any
                    // users in the same reply are ignored. Only a reply with no message publishes
                    // users[0]. A reply with neither messages nor users changes nothing except the
                    // spinner.
                    if (!result.successData.message.isNullOrEmpty()
                    ) {
                        errorText.value = result.successData.message!!.get(0).webserviceMsg
                    } else {
                        if (!result.successData.users.isNullOrEmpty()
                        ) {
                            userData.value = result.successData.users!!.get(0)
                        }
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    // Exceptions without a message put null into errorText, and observers receive
                    // that null.
                    errorText.value = result.exception.message
                }
            }
        }
    }

    /**
     * Follows the same rule as login: a server message goes to errorText, otherwise the first
     * returned user replaces userData. A logged-in screen and a refresh therefore share one user
     * field.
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
                    // The message check has to come first, because the users list is only read
                    // when no message is present.
                    if (!result.successData.message.isNullOrEmpty()
                    ) {
                        errorText.value = result.successData.message!!.get(0).webserviceMsg
                    } else {
                        if (!result.successData.users.isNullOrEmpty()
                        ) {
                            userData.value = result.successData.users!!.get(0)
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
     * Uses the same reply handling as login. On success the newly created account is published
     * through userData like any other user fetch.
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
                    if (!result.successData.message.isNullOrEmpty()
                    ) {
                        errorText.value = result.successData.message!!.get(0).webserviceMsg
                    } else {
                        if (!result.successData.users.isNullOrEmpty()
                        ) {
                            // Only the first user of the list is kept. Extra entries are dropped.
                            userData.value = result.successData.users!!.get(0)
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
     * Uses the same reply handling as login. A successful reply publishes the updated user through
     * userData, which replaces the user other screens observe.
     */
    fun updateProfile(
        memberID: Int,
        fullName: String,
        email: String,
        countryID: Int,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results =
                repository.updateProfile(memberID, fullName, email, countryID, deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    // The message list is the server's way of refusing the update. Its first text
                    // is shown instead of changing userData.
                    if (!results.successData.message.isNullOrEmpty()) {
                        errorText.value = results.successData.message!![0].webserviceMsg
                    } else {
                        if (!results.successData.users.isNullOrEmpty()) {
                            userData.value = results.successData.users!![0]
                        }
                    }

                }

                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = results.exception.message

                }
            }


        }
    }

    /**
     * Sends the verification code together with the new password through
     * repository.updateUserPassword. The returned user then replaces userData, just as login does.
     */
    fun changePassword(email: String, verifyPass: String, newPassword: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results = repository.updateUserPassword(email, verifyPass, newPassword, deviceID)
            ) {
                is AppResult.Success -> {
                    progressBar.value = false
                    // If the server rejects the code or password, the first message text ends up
                    // in errorText and userData keeps its old value.
                    if (!results.successData.message.isNullOrEmpty()) {
                        errorText.value = results.successData.message!![0].webserviceMsg
                    } else {
                        if (!results.successData.users.isNullOrEmpty()) {
                            userData.value = results.successData.users!![0]
                        }
                    }

                }

                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = results.exception.message

                }
            }


        }
    }

    /**
     * The server's reply text goes to sendVerifyCodeResult rather than errorText, because here a
     * message is the normal answer and not only a failure. A reply with no message leaves that
     * field unchanged.
     */
    fun sendVerifyCode(
        type: String,
        email: String,
        aid: String,
        fid: String,
        gid: String,
        deviceID: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results =
                repository.sendVerifyCode(type, email, aid, fid, gid, deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    // Only the first message is published. If the same text arrives twice in a
                    // row, observers still get two updates, because setting LiveData always
                    // dispatches.
                    if (!results.successData.message.isNullOrEmpty()) {
                        sendVerifyCodeResult.value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = results.exception.message

                }
            }


        }
    }


    /**
     * The server's verdict on the code arrives as message text in checkVerifyPassword. Transport
     * failures go to errorText instead, so observers of the two fields see different kinds of
     * outcome.
     */
    fun checkPassVerificationCode(
        email: String,
        verifyPass: String,
        deviceID: String,
    ) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results = repository.checkPassVerificationCode(email, verifyPass, deviceID)
            ) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (!results.successData.message.isNullOrEmpty()) {
                        checkVerifyPassword.value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = results.exception.message

                }
            }


        }
    }

    /**
     * Publishes the server's first message text to validateSocialEmail. Errors go to errorText.
     */
    fun validateSocailEmail(email: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results = repository.validateSocialEmail(email, deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (!results.successData.message.isNullOrEmpty()) {
                        validateSocialEmail.value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = results.exception.message

                }
            }


        }
    }

    /*
        1- update user status
    */
    fun updateUserStatus(user: User, newStatus: String, email: String, deviceID: String, verifyKey: String) {
        progressBar.value = true
        viewModelScope.launch{
            // The whole User object is passed along with the new status and verifyKey. A returned
            // user replaces userData, and a message goes to errorText.
            when (val response = repository.updateUserStatus(user,newStatus,email,deviceID,verifyKey)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    // Checks null and emptiness explicitly, which is the same test as
                    // isNullOrEmpty in the methods above.
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        errorText.value = response.successData.message!![0].webserviceMsg
                    }else{
                        if (response.successData.users != null && response.successData.users!!.isNotEmpty()) {
                            userData.value = response.successData.users!![0]
                        }
                    }

                }
                is AppResult.Error -> {
                        progressBar.value = false
                        errorText.value = response.exception.message
                    }
            }
        }
    }
    /*
      2- validate instagram
  */
    fun validateInstagram(memberID: Int, instagram: String, PlaceID: String, deviceID: String) {
        // Only a message reply is published, to validateInstagram. A success reply without a
        // message gives observers nothing except progressBar going false.
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.validateInstagram(memberID, instagram, PlaceID, deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        validateInstagram.value = response.successData.message!![0].webserviceMsg
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = response.exception.message
                }
            }
        }
    }

    //3-sync app - Countries
    fun getAllCountries(Language: Int,LastSyncedDate: String,deviceID: String) {
        // Publishes no country data itself. countriesList is filled only by getAllCountriesDB, so
        // that loader is the way to read the synced data.
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getAllCountries(Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        errorText.value = response.successData.message!![0].webserviceMsg
                        // Clearing the sync flag alongside the error means a screen waiting for
                        // "success" does not carry on after a refusal.
                        syncCountriesMessage.value = ""
                    }else{
                        syncCountriesMessage.value = "success"
                    }

                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = response.exception.message
                    syncCountriesMessage.value = ""
                }
            }
        }
    }

    /**
     * A success reply whose countries list is null leaves placesCountries with its earlier value.
     * Only the error branch clears it.
     */
    fun getPlacesCountries(Language: Int,deviceID: String) {
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getPlacesCountries(Language,deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        errorText.value = response.successData.message!![0].webserviceMsg
                    }else{
                        if (response.successData.countries != null) {
                            placesCountries.value = response.successData.countries
                        }
                    }

                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = response.exception.message
                    // Observers of placesCountries need to accept null, because a failed call sets
                    // it.
                    placesCountries.value = null
                }
            }
        }
    }


    //4-sync app - create post info
    fun getCreatePostInfo(memberID: Int,Language: Int,LastSyncedDate: String,deviceID: String) {
        // Works the same way as getAllCountries, but for create-post settings: it reports only
        // through syncCreatePostMessage. createPostInfoDB is filled by getCreatePostInfoDB.
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getCreatePostInfo(memberID,Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        errorText.value = response.successData.message!![0].webserviceMsg
                        syncCreatePostMessage.value = ""
                    }else{
                        syncCreatePostMessage.value = "success"
                    }

                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = response.exception.message
                    syncCreatePostMessage.value = ""
                }
            }
        }
    }
    //5-sync app - about us info
    fun getAboutUs(memberID: Int,Language: Int,LastSyncedDate: String,deviceID: String) {
        // The same sync pattern for about-us content. The loaded data is read later through
        // getAboutInfoDB.
        progressBar.value = true
        viewModelScope.launch{
            when (val response = repository.getAboutUs(memberID,Language,LastSyncedDate,deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    if (response.successData.message != null && response.successData.message!!.isNotEmpty()){
                        errorText.value = response.successData.message!![0].webserviceMsg
                        syncAboutUsMessage.value = ""
                    }else{
                        syncAboutUsMessage.value = "success"
                    }

                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = response.exception.message
                    syncAboutUsMessage.value = ""
                }
            }
        }
    }

    /**
     * The same sync pattern, written with locals. Storing the message list in msg lets the
     * compiler smart-cast it after the null check, so no !! is needed.
     */
    fun getContactUs(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            val result = repository.getContactUs(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success -> {
                    progressBar.value = false
                    val data = result.successData
                    val msg = data.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                        syncContactUsUsMessage.value = ""
                    } else {
                        syncContactUsUsMessage.value = "success"
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                    syncContactUsUsMessage.value = ""
                }
            }
        }
    }

    /**
     * The same sync pattern for the terms content. termsDB is filled only by getTermsDB.
     */
    fun getTerms(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            val result = repository.getTerms(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success -> {
                    progressBar.value = false
                    val data = result.successData
                    val msg = data.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                        syncTermsMessage.value = ""
                    } else {
                        syncTermsMessage.value = "success"
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                    syncTermsMessage.value = ""
                }
            }
        }
    }

    /**
     * The same sync pattern for plans. plansDB is filled only by getPlansDB.
     */
    fun getPlans(memberID: Int, language: Int, lastSyncedDate: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            val result = repository.getPlans(memberID, language, lastSyncedDate, deviceID)
            when (result) {
                is AppResult.Success -> {
                    progressBar.value = false
                    val data = result.successData
                    val msg = data.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                        syncPlansMessage.value = ""
                    } else {
                        syncPlansMessage.value = "success"
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                    syncPlansMessage.value = ""
                }
            }
        }
    }

    /**
     * Runs without touching progressBar, so it can load categories without showing the spinner.
     */
    fun getPlacesCategories(
        memberID: Int,
        language: Int,
        lastSyncedDate: String,
        deviceID: String
    ) {
        viewModelScope.launch {
            val result = repository.getPlacesCategories(
                memberID,
                language,
                lastSyncedDate,
                deviceID
            )
            when (result) {
                is AppResult.Success -> {
                    val categories = result.successData
                    val msg = categories.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                        // Clearing the list on a server message lets observers tell a refusal
                        // (null) apart from a successful empty list.
                        placesCategoriesListWeb.value = null
                    } else {
                        placesCategoriesListWeb.value =
                            result.successData.categories
                    }
                }
                is AppResult.Error -> {
                    // This local deliberately shadows the errorText field. The assignment below
                    // therefore needs this@MainViewModel to reach the LiveData.
                    var errorText = result.exception.message ?: ""
                    // Errors that name the server host mean it could not be reached
                    if (errorText.contains("www.placesserver.example"))
                        errorText = "Bad internet connection!"
                    // If the exception had no message, the elvis operator above has already turned
                    // it into an empty string, so errorText gets "" rather than null here.
                    this@MainViewModel.errorText.value = errorText
                    placesCategoriesListWeb.value = null
                }
            }
        }
    }

    /**
     * Sends the filter, location, paging-order and zoom arguments straight to the repository. It
     * then joins the returned places with their media into PlaceWithData items for placesListWeb.
     */
    fun getPlaces(
        memberID: Int, language: Int, lastSyncedDate: String, selectedCategoryID: String,
        myLat: String, myLon: String, searchText: String, onlyFavorite: Int, exclude: String,
        myRandomOrderBy: Int, zoom: String, deviceID: String, country: String
    ) {
        progressBar.value = true
        viewModelScope.launch {
            val result = repository.getPlaces(
                memberID, language, lastSyncedDate, selectedCategoryID,
                myLat, myLon, searchText, onlyFavorite, exclude, myRandomOrderBy,
                zoom, deviceID, country
            )
            when (result) {
                is AppResult.Success -> {
                    progressBar.value = false
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                        placesListWeb.value = null
                    } else {
                        val placesWithData = arrayListOf<PlaceWithData>()
                        // A null places list publishes an empty list, not null. That keeps null
                        // meaning failure for observers.
                        result.successData.places?.forEach { place ->
                            val placeWithData = PlaceWithData(place)
                            // Media are matched on recordID == place.ID. For example, places with
                            // IDs 1 and 2 and media with recordIDs 1, 1 and 2 give the first place
                            // two items and the second place one. A null media list leaves
                            // placesMedia null on every place.
                            placeWithData.placesMedia =
                                result.successData.media?.filter { it.recordID == place.ID }
                            placesWithData.add(placeWithData)
                        }
                        placesListWeb.value = placesWithData
                        progressBar.value = false
                    }

                }
                is AppResult.Error -> {
                    progressBar.value = false
                    var errorText = result.exception.message ?: ""
                    // Errors that name the server host mean it could not be reached
                    if (errorText.contains("www.placesserver.example"))
                        errorText = "Bad internet connection!"
                    this@MainViewModel.errorText.value = errorText
                    placesListWeb.value = null
                }
            }
        }
    }

    /**
     * Takes the same arguments as getPlaces plus GPSLat and GPSLon. It builds and publishes
     * placesListWeb in the same way, so the two methods overwrite each other's results.
     */
    fun getPlaces3(memberID: Int, Language: Int, LastSyncedDate: String, SelectedCategoryID: String, myLat: String,
                   myLon: String, SearchText: String, OnlyFavorite: Int, exclude: String, myRandomOrderBy: Int,
                   zoom: String, deviceID: String, Country: String, GPSLat: String, GPSLon: String) {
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

                    progressBar.value = false
                    if (!result.successData.message.isNullOrEmpty()) {
                        errorText.value = result.successData.message!![0].webserviceMsg
                        placesListWeb.value = null
                    } else {
                        // The list is built in full before it is assigned, so observers get one
                        // update with all the places instead of one per place.
                        val placesListWithData = ArrayList<PlaceWithData>()

                        // Attach to each place only the media records that belong to it
                        result.successData.places?.forEach { place ->
                            val myPlace = PlaceWithData(place)
                            myPlace.placesMedia = result.successData.media?.filter {it.recordID == place.ID}
                            placesListWithData.add(myPlace)
                        }
                        placesListWeb.value = placesListWithData

                        progressBar.value = false
                    }
                }

                is AppResult.Error -> {

                    progressBar.value = false
                    // A missing exception message becomes "" so that the contains check below
                    // cannot fail on null.
                    var errorMsg = result.exception.message
                    if (errorMsg==null) errorMsg = ""

                    // An error naming the server host means the server could not be reached
                    if (errorMsg.contains("www.placeservice.example")) errorMsg = "Bad internet connection!"
                    errorText.value = errorMsg
                    placesListWeb.value = null

                }
            }
        }
    }

    /**
     * Asks the server for a count using the same filters as getPlaces. It runs without the
     * spinner, so it can go alongside a list request.
     */
    fun getPlacesCount(memberID: Int, Language: Int, LastSyncedDate: String, SelectedCategoryID: String, myLat: String,
                      myLon: String, SearchText: String, OnlyFavorite: Int, exclude: String, myRandomOrderBy: Int,
                      zoom: String, deviceID: String, Country: String) {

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
                        // The text is parsed with toIntOrNull. For example, "25" publishes 25,
                        // while "25 places" or "" parse to null and leave placesListWebCount
                        // unchanged.
                        result.successData.message!![0].webserviceMsg.toIntOrNull()?.let {
                            placesListWebCount.value = it
                        }
                    }
                }

                is AppResult.Error -> {

                    // A failed count becomes null. Observers can then tell "unknown" apart from a
                    // real count of 0.
                    placesListWebCount.value = null

                }
            }
        }
    }


    /**
     * A server message goes to sendContactUsMessage. Transport errors go to errorText and turn the
     * spinner off.
     */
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

                    // Only the first message is published. A reply with no message sets no field
                    // in this branch.
                    if (!result.successData.message.isNullOrEmpty()) {
                        sendContactUsMessage.value = result.successData.message!![0].webserviceMsg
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
     * The server's confirmation text is published through addToFavoriteMsg. Failures go to
     * errorText and turn the spinner off.
     */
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
                        addToFavoriteMsg.value = result.successData.message!![0].webserviceMsg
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
     * Returns a new LiveData on each call, and only that object receives the page. It stays unset
     * after a server message or failure, which are reported through errorText and by clearing the
     * shared placesListWeb. startPos and pageSize are passed through for paging.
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

        // The caller has to observe the returned object. Later calls create separate objects, so
        // results from different pages never overwrite one another.
        val data = MutableLiveData<GetPlaces2>()
        progressBar.value = true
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

                    progressBar.value = false
                    if (!result.successData.message.isNullOrEmpty()) {
                        errorText.value = result.successData.message!![0].webserviceMsg
                        placesListWeb.value = null
                    } else {
                        // The whole GetPlaces2 reply is passed on without pairing media to places,
                        // unlike getPlaces and getPlaces3.
                        data.value = result.successData
                        progressBar.value = false
                    }
                }

                is AppResult.Error -> {

                    progressBar.value = false
                    var errorMsg = result.exception.message
                    if (errorMsg==null) errorMsg = ""

                    // An error naming the server host means the server could not be reached
                    if (errorMsg.contains("www.placeservice.example")) errorMsg = "Bad internet connection!"
                    errorText.value = errorMsg
                    placesListWeb.value = null

                }
            }
        }
        return data
    }

    // Coroutine-backed actions that remove a place from favorites, add user views, add basic info,
    // publish an order, upload a post and update a place. Each action sets the progress bar, runs a
    // repository call in the view model scope and posts the outcome to the live data.
    fun removePlaceFromFavorite(memberID: Int, placeID: Int, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.removePlaceFromFavorite(memberID, placeID, deviceID)) {
                is AppResult.Success -> {
                    // The server's reply text goes to removeFromFavoriteMsg. A reply without a
                    // message publishes nothing.
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        removeFromFavoriteMsg.value = msg[0].webserviceMsg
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
     * The reply of a successful call is ignored. Only a failure reaches observers, through
     * errorText and the spinner.
     */
    fun addUserViews(memberID: Int, place: Place, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.addUserViews(memberID, place, deviceID)) {
                is AppResult.Success -> {
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                }
            }
        }
    }

    /**
     * logo may be null, and it is passed on to repository.addBasicInformation together with the
     * place fields. The first place in the reply becomes myPlace.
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
                    progressBar.value = false
                    val msg = result.successData.message
                    // A message here is treated as a refusal. myPlace then keeps its previous
                    // value and is not cleared.
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
                    } else {
                        val place = result.successData.places
                        if (!place.isNullOrEmpty())
                            myPlace.value = place[0]
                    }


                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                    // Clearing myPlace on failure means screens observing it can see that no place
                    // is available.
                    myPlace.value = null
                }
            }
        }
    }

    /**
     * Any message text is published to publishOrderMsg, and the order data in the reply is not
     * read. Transport failures go to errorText.
     */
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
                    progressBar.value = false
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        publishOrderMsg.value = msg[0].webserviceMsg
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
     * Uploads the file through repository.uploadPost. Only a server message reaches observers,
     * through errorText, and the media data in the reply is not published.
     */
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
                    progressBar.value = false
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        errorText.value = msg[0].webserviceMsg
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
     * Reports through updatePlaceMessage with three outcomes: the server's text, "success" when no
     * message came back, or "" on failure.
     */
    fun updatePlace(memberID: Int, placeLangID: Int, place: Place, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val result: AppResult<GetMessage> =
                repository.updatePlace(memberID, placeLangID, place, deviceID)) {
                is AppResult.Success -> {
                    progressBar.value = false
                    val msg = result.successData.message
                    if (!msg.isNullOrEmpty()) {
                        updatePlaceMessage.value = msg[0].webserviceMsg
                    } else {
                        // An empty message list counts as success. The place is not re-fetched, so
                        // observers of myPlace need getMyPlace to see the change.
                        updatePlaceMessage.value = "success"
                    }
                }
                is AppResult.Error -> {
                    progressBar.value = false
                    errorText.value = result.exception.message
                    updatePlaceMessage.value = ""
                }
            }
        }
    }

    // Coroutine-driven loaders that fetch a member's place, countries, user, contact,
    // about, create-post and terms data and publish results to LiveData holders.
    /**
     * get the member's place from API
     */
    fun getMyPlace(memberID: Int, language: Int, deviceID: String) {
        viewModelScope.launch {
            // Runs without the spinner. The outcome reaches screens through myPlace and
            // myPlaceDoesntExists.
            val myPlacesTask = repository.getUserPlace(memberID, language, deviceID)
            if (myPlacesTask is AppResult.Success) {
                val data = myPlacesTask.successData
                val registerMsg = data.message
                if (!registerMsg.isNullOrEmpty()) {
                    val webserviceMsg = registerMsg[0]
                    // Only this exact text sets the "true" flag. Any other message, including one
                    // that differs only in case, leaves both fields unchanged and shows nothing.
                    if (webserviceMsg.webserviceMsg == "place doesn't exists")
                        myPlaceDoesntExists.value = "true"
                } else {
                    val list = data.places
                    // A reply with no message and no places changes neither field.
                    if (!list.isNullOrEmpty()) {
                        myPlace.value = list[0]
                        myPlaceDoesntExists.value = "false"
                    }
                }
            } else if (myPlacesTask is AppResult.Error)
                // Only an exception with exactly this message clears myPlace and sets the flag.
                // Every other error is dropped without reaching errorText.
                if (myPlacesTask.exception.message == "No place found!") {
                    myPlace.value = null
                    myPlaceDoesntExists.value = "true"
                }
        }
    }

    /**
     * Reads the member's place from local storage. A null result on success leaves myPlaceDB
     * unchanged, and an error clears it.
     */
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
                myPlaceDB.value = null
        }
    }

    fun getAllCountriesDB(language: Int) {
        viewModelScope.launch {
            // The result is published as it comes, even when it is empty, so observers get
            // whatever the last countries sync stored.
            val result = repository.getAllCountriesDB(language)
            if (result is AppResult.Success) {
                val data = result.successData
                countriesList.value = data
            } else if (result is AppResult.Error)
                // Calling toString on a null exception message gives the text "null", so errorText
                // shows that word instead of receiving null.
                errorText.value = result.exception.message.toString()
        }
    }

    /**
     * Reads one user by ID from local storage into userDataDB, which is kept apart from userData,
     * the field the remote account calls fill.
     */
    fun getSingleUserFromDB(userID: Int) {
        viewModelScope.launch {
            val result = repository.getSingleUserFromDB(userID)
            if (result is AppResult.Success) {
                val data = result.successData
                userDataDB.value = data
            } else if (result is AppResult.Error)
                errorText.value = result.exception.message.toString()
        }
    }

    /**
     * Publishes the stored contact info without a null check, so a null result reaches observers
     * as is.
     */
    fun getContactInfoDB(language: Int) {
        viewModelScope.launch {
            val result = repository.getContactInfoDB(language)
            if (result is AppResult.Success) {
                val data = result.successData
                contactInfoDB.value = data
            } else if (result is AppResult.Error)
                errorText.value = result.exception.message.toString()
        }
    }
    /**
     * Unlike getContactInfoDB, a null result is skipped here, so aboutInfoDB keeps its earlier
     * content.
     */
    fun getAboutInfoDB(language: Int) {
        viewModelScope.launch {
            val result = repository.getAboutInfoDB(language)
            if (result is AppResult.Success) {
                val data = result.successData
                if (data != null) {
                    aboutInfoDB.value = data
                }
            } else if (result is AppResult.Error)
                errorText.value = result.exception.message.toString()
        }
    }
    /**
     * Publishes create-post settings only when present. The data comes from what getCreatePostInfo
     * synced.
     */
    fun getCreatePostInfoDB(language: Int) {
        viewModelScope.launch {
            val result = repository.getCreatePostInfoDB(language)
            if (result is AppResult.Success) {
                val data = result.successData
                if (data != null) {
                    createPostInfoDB.value = data
                }
            } else if (result is AppResult.Error)
                errorText.value = result.exception.message.toString()
        }
    }
    /**
     * Publishes stored terms only when present. Errors reach errorText as text, which can be
     * "null".
     */
    fun getTermsDB(language: Int) {
        viewModelScope.launch {
            val result = repository.getTermsDB(language)
            if (result is AppResult.Success) {
                val data = result.successData
                if (data != null) {
                    termsDB.value = data
                }
            } else if (result is AppResult.Error)
                errorText.value = result.exception.message.toString()
        }
    }

    // Loads places, plans, categories and single-place data from the repository and publishes
    // the results to live data; failures are published to errorText.
    fun getPlansDB(Language: Int) {
        // A null list is skipped, so plansDB keeps its earlier value instead of being cleared.
        viewModelScope.launch {
            when (val result = repository.getPlansDB(Language)) {
                is AppResult.Success -> {
                    // Handle Success state
                    if (result.successData != null) {
                        plansDB.value = result.successData
                    }
                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }


    /**
     * Loads one place by ID for the given language. A missing place leaves placeDB with its
     * earlier value.
     */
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

    /**
     * The search text, category IDs, favorites flag and LoadIndex are passed straight to the
     * repository, and a null CategoriesID or LoadIndex is passed on as null. The result replaces
     * placesWithDataDB as a whole.
     */
    fun getPlacesWithDataDB(
        Language: Int, SearchText: String,
        CategoriesID: List<Int>?, onlyFavorite: Boolean, LoadIndex: Int?
    ) {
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

    /**
     * Loads the member's own place with its data into myPlaceWithDataDB, which is separate from
     * the search list above.
     */
    fun getMyPlacesWithDataDB(Language: Int, MemberID: Int) {
        viewModelScope.launch {
            when (val result = repository.getMyPlacesWithDataDB(Language, MemberID)) {
                is AppResult.Success -> {
                    if (result.successData != null) {
                        myPlaceWithDataDB.value = result.successData
                    }

                }
                is AppResult.Error -> {
                    errorText.value = (result.exception.message.toString())
                }
            }
        }
    }

    /**
     * Publishes the stored categories. These are separate from placesCategoriesListWeb, which
     * holds the categories fetched from the server.
     */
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

    /**
     * Loads a single place with its data for a detail view. A null result leaves the earlier place
     * shown.
     */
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
