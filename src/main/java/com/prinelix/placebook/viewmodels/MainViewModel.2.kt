package com.prinelix.placebook.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinelix.placebook.data.model.User
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.repository.Repository
import kotlinx.coroutines.launch

/**
 * Every request follows one pattern. It raises progressBar before launching, then clears it on
 * both Success and Error, so the flag drops when the awaited repository call returns.
 */
class MainViewModel constructor(private val repository: Repository) : ViewModel() {
    private val errorText: MutableLiveData<String> = MutableLiveData<String>()
    private val progressBar: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val userData: MutableLiveData<User> = MutableLiveData<User>()
    private val checkVerifyPassword: MutableLiveData<String> = MutableLiveData<String>()
    private val sendVerifyCodeResult: MutableLiveData<String> = MutableLiveData<String>()
    private val validateSocialEmail: MutableLiveData<String> = MutableLiveData<String>()


    fun getProgressBar(): MutableLiveData<Boolean> {
        return progressBar
    }


    fun getUserData(): MutableLiveData<User> {
        return userData
    }

    fun getCheckVerifyPassword(): MutableLiveData<String> {
        return checkVerifyPassword
    }

    fun getSendVerifyCodeResult(): MutableLiveData<String> {
        return sendVerifyCodeResult
    }

    fun getValidateSocialEmail(): MutableLiveData<String> {
        return validateSocialEmail
    }


    fun getErrorText(): MutableLiveData<String> {
        return errorText
    }


    fun updateProfile(
        memberID: Int,
        fullName: String,
        email: String,
        countryID: Int,
        deviceID: String
    ) {
        // This is set before launch so observers see the busy state right away. viewModelScope
        // runs on the main dispatcher, so the later .value writes inside the coroutine are allowed
        // too.
        progressBar.value = true
        viewModelScope.launch {
            when (val results =
                repository.updateProfile(memberID, fullName, email, countryID, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    // A non-empty message list counts as a server-side rejection. Only its first
                    // webserviceMsg is shown, and userData is then left untouched.
                    if (!results.successData.message.isNullOrEmpty()) {
                        getErrorText().value = results.successData.message!![0].webserviceMsg
                    } else {
                        // The user is published only when there are no messages. Only the first
                        // entry of users is used, and a null or empty list posts nothing.
                        if (!results.successData.users.isNullOrEmpty()) {
                            getUserData().value = results.successData.users!![0]
                        }
                    }

                }

                is AppResult.Error -> {
                    getProgressBar().value = false
                    // Throwable.message can be null, so observers of errorText may receive null.
                    getErrorText().value = results.exception.message

                }
            }


        }
    }

    fun changePassword(email: String, verifyPass: String, newPassword: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results = repository.updateUserPassword(email, verifyPass, newPassword, deviceID)
            ) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (!results.successData.message.isNullOrEmpty()) {
                        getErrorText().value = results.successData.message!![0].webserviceMsg
                    } else {
                        if (!results.successData.users.isNullOrEmpty()) {
                            getUserData().value = results.successData.users!![0]
                        }
                    }

                }

                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = results.exception.message

                }
            }


        }
    }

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
                    getProgressBar().value = false
                    // The first message is the result here, not an error. When the list is null or
                    // empty, nothing is posted, but the progress bar is still cleared.
                    if (!results.successData.message.isNullOrEmpty()) {
                        getSendVerifyCodeResult().value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = results.exception.message

                }
            }


        }
    }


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
                    getProgressBar().value = false
                    if (!results.successData.message.isNullOrEmpty()) {
                        // Only the server text is forwarded. Observers decide from webserviceMsg
                        // whether the code matched.
                        getCheckVerifyPassword().value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = results.exception.message

                }
            }


        }
    }

    fun validateSocailEmail(email: String, deviceID: String) {
        progressBar.value = true
        viewModelScope.launch {
            when (val results = repository.validateSocialEmail(email, deviceID)) {
                is AppResult.Success -> {
                    getProgressBar().value = false
                    if (!results.successData.message.isNullOrEmpty()) {
                        getValidateSocialEmail().value =
                            results.successData.message!![0].webserviceMsg
                    }

                }

                is AppResult.Error -> {
                    getProgressBar().value = false
                    getErrorText().value = results.exception.message

                }
            }


        }
    }


}
