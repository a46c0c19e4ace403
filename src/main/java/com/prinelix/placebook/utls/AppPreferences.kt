/*
 * Keeps the app's persistent settings (member identity, terms acceptance, sync markers, selected
 * country, UI flags and location strings) in one private SharedPreferences file. Each setting is a
 * typed property on a singleton object, and its key and default value come from a private Pair.
 * init must run before any property is read or written. Setters commit through a shared inline
 * edit helper, and resetPreferences clears a subset of the keys by going through those same
 * setters.
 */
package com.prinelix.placebook.utls

import android.content.Context
import android.content.SharedPreferences

/**
 * As a Kotlin object there is one instance per process, so every caller reads and writes the same
 * preferences handle.
 */
object AppPreferences {

    /**
     * File name passed to getSharedPreferences; changing it points the app at a new, empty file
     * and leaves existing values unread.
     */
    private const val NAME = "Placebook"
    /**
     * MODE_PRIVATE limits access to this file to the owning app.
     */
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Stays unset until init runs; touching any property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    /**
     * In each Pair, first is the stored key and second is the default the getter falls back to
     * when the key is absent. Keys are case-sensitive, so renaming one orphans values already
     * saved under the old key.
     */
    private val memberIDPref = Pair("memberID", 0)
    private val memberTypePref = Pair("memberType", "Customer")
    private val ourTermsAcceptedPref = Pair("ourTermsAccepted", false)

    private val lastSyncCountriesPref = Pair("lastSyncCountries", "")
    private val lastSyncAboutUsPref = Pair("lastSyncAboutUs", "")
    private val lastSyncContactUsPref = Pair("lastSyncContactUs", "")
    private val lastSyncPlacesPref = Pair("lastSyncPlaces", "")
    private val lastSyncPlansPref = Pair("lastSyncPlans", "")
    private val lastSyncTermsPref = Pair("lastSyncTerms", "")
    private val lastSyncCreatedPostPref = Pair("lastSyncCreatedPost", "")


    /**
     * The key is "CountryTitle" with a capital C, unlike the other keys, and it must stay that way
     * to keep reading existing data.
     */
    private val countryTitlePref = Pair("CountryTitle", "")
    private val countryCodePref = Pair("countryCode", "")
    /**
     * Backs the hideCreatePost property below, so the stored key is "placeAdded" even though the
     * property has another name.
     */
    private val placeAddedPref = Pair("placeAdded", false)
    private val isFirstRunPref = Pair("isFirstRun", true)
    private val isRandomPlacesPref = Pair("isRandomPlaces", false)

    private val isBottomSheetExpandedPref = Pair("isBottomSheetExpanded", false)
    private val isRandomClickedPref = Pair("isRandomClicked", false)

    private val myLatPref = Pair("myLat", "")
    private val myLonPref = Pair("myLon", "")



    private val gpsLatPref = Pair("gpsLat", "")
    private val gpsLonPref = Pair("gpsLon", "")


    private val myAddressPref = Pair("myAddress", "")


    private val countryIDPref = Pair("countryID", 0)
    private val countryFlagPref = Pair("countryFlag", "")


    /**
     * Call once, with any Context, before using the other members; calling it again just reassigns
     * the handle to the same named file.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, MODE)
    }

    /**
     * Every assignment goes through its own setter, so the reset makes 18 separate apply calls. It
     * leaves isFirstRun, isRandomPlaces, myLat, myLon, gpsLat, gpsLon and myAddress untouched.
     */
    fun resetPreferences() {
        memberID = 0
        // This stores an empty string under the key rather than removing it. After a reset the
        // memberType getter returns "" and not its "Customer" default.
        memberType = ""

        lastSyncCountries = ""
        lastSyncAboutUs = ""
        lastSyncContactUs = ""
        lastSyncPlaces = ""
        lastSyncPlans = ""
        lastSyncTerms = ""
        lastSyncCreatedPost = ""

        countryTitle = ""
        countryCode = ""
        countryID = 0
        countryFlag = ""


        ourTermsAccepted = false

        hideCreatePost= false

        isBottomSheetExpanded = false
        isRandomClicked = false
    }


    /**
     * Private extension used by every setter: it gets an Editor, runs the caller's puts on it,
     * then calls apply(). apply() updates the in-memory values at once and writes to disk
     * asynchronously, so it neither blocks nor reports write failures.
     */
    private inline fun SharedPreferences.edit( operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
    var countryID: Int
        get() = preferences.getInt(countryIDPref.first, countryIDPref.second)
        set(value) = preferences.edit{

            this.putInt(countryIDPref.first, value)
        }

    /**
     * getString is nullable in the Android API, so each String getter uses an elvis fallback to
     * keep a non-null Kotlin type.
     */
    var countryFlag: String
        get() = preferences.getString(countryFlagPref.first, countryFlagPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(countryFlagPref.first, value)
        }


    var memberID: Int
        get() = preferences.getInt(memberIDPref.first, memberIDPref.second)
        set(value) = preferences.edit {
            this.putInt(memberIDPref.first, value)
        }

    /**
     * The elvis fallback here is "Customer", which matches memberTypePref's default instead of the
     * empty string the other getters use.
     */
    var memberType: String
        get() = preferences.getString(memberTypePref.first, memberTypePref.second) ?: "Customer"
        set(value) = preferences.edit {
            this.putString(memberTypePref.first, value)
        }

    var ourTermsAccepted: Boolean
        get() = preferences.getBoolean(ourTermsAcceptedPref.first, ourTermsAcceptedPref.second)
        set(value) = preferences.edit {
            this.putBoolean(ourTermsAcceptedPref.first, value)
        }

    /**
     * The JvmName annotations give Java callers getIsBottomSheetExpanded and
     * setIsBottomSheetExpanded in place of Kotlin's default
     * isBottomSheetExpanded/setBottomSheetExpanded accessor names. The same pattern is used on the
     * other is-prefixed properties.
     */
    @get:JvmName("getIsBottomSheetExpanded")
    @set:JvmName("setIsBottomSheetExpanded")
    var isBottomSheetExpanded: Boolean
        get() = preferences.getBoolean(isBottomSheetExpandedPref.first, isBottomSheetExpandedPref.second)
        set(value) = preferences.edit {
            this.putBoolean(isBottomSheetExpandedPref.first, value)
        }

    @get:JvmName("getIsRandomClicked")
    @set:JvmName("setIsRandomClicked")
    var isRandomClicked: Boolean
        get() = preferences.getBoolean(isRandomClickedPref.first, isRandomClickedPref.second)
        set(value) = preferences.edit {
            this.putBoolean(isRandomClickedPref.first, value)
        }

    /**
     * Reads and writes the "placeAdded" key through placeAddedPref and defaults to false.
     */
    var hideCreatePost: Boolean
        get() = preferences.getBoolean(placeAddedPref.first, placeAddedPref.second)
        set(value) = preferences.edit {
            this.putBoolean(placeAddedPref.first, value)
        }
    /**
     * Defaults to true, so it reads true until something sets it false. resetPreferences never
     * sets it back.
     */
    @get:JvmName("getIsFirstRun")
    @set:JvmName("setIsFirstRun")
    var isFirstRun: Boolean
        get() = preferences.getBoolean(isFirstRunPref.first, isFirstRunPref.second)
        set(value) = preferences.edit {
            this.putBoolean(isFirstRunPref.first, value)
        }


    @get:JvmName("getIsRandomPlaces")
    @set:JvmName("setIsRandomPlaces")
    var isRandomPlaces: Boolean
        get() = preferences.getBoolean(isRandomPlacesPref.first, isRandomPlacesPref.second)
        set(value) = preferences.edit {
            this.putBoolean(isRandomPlacesPref.first, value)
        }


    var countryTitle: String
        get() = preferences.getString(countryTitlePref.first, countryTitlePref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(countryTitlePref.first, value)
        }

    var countryCode: String
        get() = preferences.getString(countryCodePref.first, countryCodePref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(countryCodePref.first, value)
        }



    /**
     * Each lastSync value is a free-form string that defaults to empty and is written only by
     * callers or by resetPreferences.
     */
    var lastSyncCountries: String
        get() = preferences.getString(lastSyncCountriesPref.first, lastSyncCountriesPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncCountriesPref.first, value)
        }

    var lastSyncAboutUs: String
        get() = preferences.getString(lastSyncAboutUsPref.first, lastSyncAboutUsPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncAboutUsPref.first, value)
        }

    var lastSyncContactUs: String
        get() = preferences.getString(lastSyncContactUsPref.first, lastSyncContactUsPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncContactUsPref.first, value)
        }

    var lastSyncPlaces: String
        get() = preferences.getString(lastSyncPlacesPref.first, lastSyncPlacesPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncPlacesPref.first, value)
        }

    var lastSyncPlans: String
        get() = preferences.getString(lastSyncPlansPref.first, lastSyncPlansPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncPlansPref.first, value)
        }

    var lastSyncTerms: String
        get() = preferences.getString(lastSyncTermsPref.first, lastSyncTermsPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncTermsPref.first, value)
        }

    var lastSyncCreatedPost: String
        get() = preferences.getString(lastSyncCreatedPostPref.first, lastSyncCreatedPostPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(lastSyncCreatedPostPref.first, value)
        }


    /**
     * Coordinates are kept as strings. Callers must parse them and handle the empty default, for
     * example "" before any location has been saved.
     */
    var myLat: String
        get() = preferences.getString(myLatPref.first, myLatPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(myLatPref.first, value)
        }

    var myLon: String
        get() = preferences.getString(myLonPref.first, myLonPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(myLonPref.first, value)
        }

    /**
     * gpsLat and gpsLon use keys separate from myLat and myLon, so the two coordinate pairs can
     * hold different values.
     */
    var gpsLat: String
        get() = preferences.getString(gpsLatPref.first, gpsLatPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(gpsLatPref.first, value)
        }

    var gpsLon: String
        get() = preferences.getString(gpsLonPref.first, gpsLonPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(gpsLonPref.first, value)
        }
    /**
     * Defaults to an empty string and, like the coordinate values, keeps its stored value through
     * resetPreferences.
     */
    var myAddress: String
        get() = preferences.getString(myAddressPref.first, myAddressPref.second) ?: ""
        set(value) = preferences.edit {
            this.putString(myAddressPref.first, value)
        }

}
