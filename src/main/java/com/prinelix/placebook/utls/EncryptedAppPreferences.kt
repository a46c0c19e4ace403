/*
 * Stores the member ID and member type in encrypted shared preferences, with names encrypted by
 * AES256-SIV and values by AES256-GCM under a master key from MasterKeys. init must run before
 * either property is read or written, otherwise the lateinit preferences field throws.
 */
package com.prinelix.placebook.utls

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import java.io.IOException
import java.security.GeneralSecurityException

object EncryptedAppPreferences {
    private const val NAME = "Placebook_Private"
    private const val MODE = Context.MODE_PRIVATE

    /**
     * Storage Keys
     */
    private val memberIDKey = Pair("memberID", 0)
    /**
     * Each pair holds the stored name and the default returned when nothing is saved: 0 for the ID
     * and Client for the type.
     */
    private val memberTypeKey = Pair("memberType", "Client")

    /**
     * initialize preferences
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun init(context: Context) {
        val masterKeysAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        preferences = EncryptedSharedPreferences.create(
            NAME,
            masterKeysAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private lateinit var preferences: SharedPreferences

    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set sees the new value.
        editor.apply()
    }

    /**
     * Member ID

     */
    var memberID: Int
        get() = preferences.getInt(memberIDKey.first, memberIDKey.second)
        set(value) = preferences.edit {
            it.putInt(memberIDKey.first, value)
        }
    /**
     * Member Type

     */
    var memberType: String
        get() = preferences.getString(memberTypeKey.first, memberTypeKey.second) ?: "Client"
        set(value) = preferences.edit {
            it.putString(memberTypeKey.first, value)
        }

}
