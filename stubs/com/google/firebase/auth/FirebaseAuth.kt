// Stand-in for Firebase Authentication (firebase-auth isn't served): a local sign-in service.
// A provider's credential signs in the user its token names (the same token always gives the same
// uid); signOut forgets the signed-in user.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {

    /**
     * This stub keeps currentUser only in memory, unlike the library, which keeps the signed-in
     * user across app restarts.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential.token.isNullOrBlank()) {
            return Tasks.forException(IllegalArgumentException("The ${credential.providerId} credential has no token"))
        }
        val uid = UUID.nameUUIDFromBytes("${credential.providerId}:${credential.token}".toByteArray()).toString()
        val user = FirebaseUser(uid, listOf(UserInfo(credential.providerId)))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        /**
         * The library's getInstance needs an initialized default FirebaseApp; this stub always
         * returns its one object.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

open class AuthCredential internal constructor(val providerId: String, internal val token: String?)

class AuthResult internal constructor(val user: FirebaseUser)

class FirebaseUser internal constructor(val uid: String, val providerData: List<UserInfo>)

/**
 * What a provider tells about its user; this service learns nothing but the provider from a token.
 */
class UserInfo internal constructor(
    val providerId: String,
    val email: String? = null,
    val displayName: String? = null,
    val phoneNumber: String? = null
)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken ?: accessToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
}
