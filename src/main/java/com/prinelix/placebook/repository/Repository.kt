/*
 * Declares the data-access contract as suspend functions, so every call must run inside a
 * coroutine, and each returns an AppResult. The methods without a DB suffix return the Get…
 * wrappers from the request package, and each of them takes a deviceID. The DB-suffixed methods
 * take only ids, a language and filters, with no deviceID or sync date, and return model types
 * such as Place, User or List<Country>. Several calls pair up by name across the two groups, for
 * example getPlans with getPlansDB and getCreatePostInfo with getCreatePostInfoDB.
 */
package com.prinelix.placebook.repository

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
import com.prinelix.placebook.data.request.GetAboutUs
import com.prinelix.placebook.data.request.GetContactUs
import com.prinelix.placebook.data.request.GetCountries
import com.prinelix.placebook.data.request.GetCreatePostInfo
import com.prinelix.placebook.data.request.GetMedia
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetMyPlaces
import com.prinelix.placebook.data.request.GetOrders
import com.prinelix.placebook.data.request.GetPlaces
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.data.request.GetPlacesCategories
import com.prinelix.placebook.data.request.GetPlans
import com.prinelix.placebook.data.request.GetTerms
import com.prinelix.placebook.data.request.GetUsers
import com.prinelix.placebook.networkUtls.AppResult

import java.io.File

interface Repository {
   /**
    * lastSyncDate is a plain String in every call that takes one, so its format is fixed by the
    * implementation, not by this type.
    */
   suspend fun getPlans(memberID: Int, language: Int, lastSyncDate: String, deviceID: String): AppResult<GetPlans>
   /**
    * Unlike its neighbours it takes no memberID. Its local counterpart, getAllCountriesDB, returns
    * List<Country> instead of the GetCountries wrapper.
    */
   suspend fun getAllCountries(language: Int, lastSyncDate: String, deviceID: String): AppResult<GetCountries>
   suspend fun getContactUs(memberID: Int, language: Int, lastSyncDate: String, deviceID: String): AppResult<GetContactUs>
   suspend fun getAboutUs(memberID: Int, language: Int, lastSyncDate: String, deviceID: String): AppResult<GetAboutUs>
   suspend fun getTerms(memberID: Int, language: Int, lastSyncDate: String, deviceID: String): AppResult<GetTerms>
   /**
    * Returns GetUsers, the same wrapper as login, updateUserPassword, getUserData, updateProfile
    * and updateUserStatus.
    */
   suspend fun signUp(
       fullName: String,
       email: String,
       countryID: Int,
       password: String,
       deviceID: String
   ): AppResult<GetUsers>
   /**
    * Email and password sit beside aid, fid, gid, socialEmail and socialFullName in one signature.
    * None of them is nullable or has a default, so a caller must supply every string even when it
    * uses only some of them.
    */
   suspend fun login(
       email: String,
       password: String,
       aid: String,
       fid: String,
       gid: String,
       socialEmail: String,
       socialFullName: String,
       deviceID: String
   ): AppResult<GetUsers>
   /**
    * Takes the same aid, fid and gid strings as login plus a type string, but returns GetMessage
    * rather than user data.
    */
   suspend fun sendVerifyCode(
       type: String,
       email: String,
       aid: String,
       fid: String,
       gid: String,
       deviceID: String
   ): AppResult<GetMessage>
   /**
    * Shares email and verifyPass with updateUserPassword. This call returns only GetMessage, while
    * updateUserPassword also takes newPassword and returns GetUsers.
    */
   suspend fun checkPassVerificationCode(
       email: String,
       verifyPass: String,
       deviceID: String,
   ): AppResult<GetMessage>
   suspend fun updateUserPassword(
       email: String,
       verifyPass: String,
       newPassword: String,
       deviceID: String
   ): AppResult<GetUsers>

   /**
    * memberID is a String here but an Int in most other calls, so callers holding an Int must
    * convert it.
    */
   suspend fun getUserData(
       memberID: String,
       deviceID: String,
   ): AppResult<GetUsers>
  /**
   * Takes the same profile fields as signUp, without the password and with memberID added.
   */
  suspend fun updateProfile(
       memberID: Int,
       fullName: String,
       email: String,
       countryID: Int,
       deviceID: String
   ): AppResult<GetUsers>

   /**
    * Receives the whole User object and still takes email as a separate argument.
    */
   suspend fun updateUserStatus(
       user: User,
       newStatus: String,
       email: String,
       deviceID: String,
       verifyKey: String
   ): AppResult<GetUsers>
   /**
    * Returns the same GetCountries type as getAllCountries but takes neither memberID nor
    * lastSyncDate.
    */
   suspend fun getPlacesCountries(
       language: Int,
       deviceID: String
   ): AppResult<GetCountries>

   /**
    * Coordinates and zoom are passed as Strings. onlyFavorite is an Int here, while
    * getPlacesWithDataDB takes a Boolean for the same filter.
    */
   suspend fun getPlaces(
       memberID: Int,
       language: Int,
       lastSyncedDate: String,
       categoryID: String,
       myLat: String,
       myLon: String,
       searchText: String,
       onlyFavorite: Int,
       exclude: String,
       myRandomOrderBy: Int,
       zoom: String,
       deviceID: String,
       country: String
   ): AppResult<GetPlaces2>

   /**
    * Has every parameter of getPlaces plus startPos and pageSize, inserted after categoryID, and
    * returns the same GetPlaces2 type.
    */
   suspend fun getPlaces2(
       memberID: Int,
       language: Int,
       lastSyncedDate: String,
       categoryID: String,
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
       country: String
   ): AppResult<GetPlaces2>

   /**
    * Same parameters as getPlaces, plus gpsLat and gpsLon, both passed as Strings.
    */
   suspend fun getPlaces3(
       memberID: Int,
       language: Int,
       lastSyncedDate: String,
       categoryID: String,
       myLat: String,
       myLon: String,
       searchText: String,
       onlyFavorite: Int,
       exclude: String,
       myRandomOrderBy: Int,
       zoom: String,
       deviceID: String,
       country: String,
       gpsLat: String,
       gpsLon: String
   ): AppResult<GetPlaces2>

   /**
    * Has the same three arguments as removePlaceFromFavorite, and both return GetMessage.
    */
   suspend fun addPlaceToFavorite(
      memberID: Int,
       placeID: Int,
       deviceID: String
   ): AppResult<GetMessage>

   suspend fun removePlaceFromFavorite(
      memberID: Int,
       placeID: Int,
       deviceID: String
   ): AppResult<GetMessage>
   /**
    * Takes exactly the parameter list of getPlaces, but the result comes back in a GetMessage
    * wrapper rather than as a number.
    */
   suspend fun getPlacesCount(
       memberID: Int,
       language: Int,
       lastSyncedDate: String,
       categoryID: String,
       myLat: String,
       myLon: String,
       searchText: String,
       onlyFavorite: Int,
       exclude: String,
       myRandomOrderBy: Int,
       zoom: String,
       deviceID: String,
       country: String
   ): AppResult<GetMessage>


   suspend fun getPlacesCategories(
       memberID: Int,
       language: Int,
       lastSyncDate: String,
       deviceID: String
   ): AppResult<GetPlacesCategories>
   /**
    * placeId is a String here, while the other calls take the place ID as an Int.
    */
   suspend fun validateInstagram(
       memberID: Int,
       instagram: String,
       placeId: String,
       deviceID: String
   ): AppResult<GetMessage>
   /**
    * Returns GetPlaces rather than GetPlaces2 and takes no lastSyncDate.
    */
   suspend fun getUserPlace(
       memberID: Int,
       language: Int,
       deviceID: String
   ): AppResult<GetPlaces>

   /**
    * Takes the whole Place object rather than a place id, as updatePlace does.
    */
   suspend fun addUserViews(
       memberID: Int,
       place: Place,
       deviceID: String
   ): AppResult<GetMessage>
   suspend fun updatePlace(
       memberID: Int,
       language: Int,
       place: Place,
       deviceID: String,
   ): AppResult<GetMessage>
   suspend fun validateSocialEmail(
       email: String,
       deviceID: String,
   ): AppResult<GetMessage>
   suspend fun getCreatePostInfo(
       memberID: Int,
       language: Int,
       lastSyncDate: String,
       deviceID: String
   ): AppResult<GetCreatePostInfo>

   /**
    * logo is the only nullable File in this interface, so basic information can be sent without an
    * image. uploadPost, by contrast, requires its imageFile.
    */
   suspend fun addBasicInformation(
       logo: File?,
       memberID: Int,
       placeID: Int,
       placeName: String,
       categoryID: Int,
       instagram: String,
       deviceID: String
   ): AppResult<GetMyPlaces>

   suspend fun uploadPost(
       imageFile: File,
       placeID: Int,
       placeMediaID: Int,
       memberID: Int,
       deviceID: String
   ): AppResult<GetMedia>
   /**
    * The only call that returns GetOrders. It combines a place, a plan and a member in one
    * request.
    */
   suspend fun publishOrder(
       placeID: Int,
       language: Int,
       memberID: Int,
       planID: Int,
       deviceID: String
   ): AppResult<GetOrders>
   /**
    * countryID is a String here, while signUp and updateProfile take it as an Int.
    */
   suspend  fun sendContactUs(
       memberID: Int,
       fullName: String,
       countryID: String,
       email: String,
       message: String,
       deviceID: String
   ): AppResult<GetMessage>
   /**
    * Has the same parameters and return type as getMyPlaceDB, and both yield a single Place rather
    * than a list.
    */
   suspend fun getMyPlaceIfApprovedDB(memberID: Int, language: Int ):AppResult<Place>
   suspend fun getAllCountriesDB(language: Int ): AppResult<List<Country>>
   /**
    * The user id is an Int here, whereas getUserData takes its memberID as a String.
    */
   suspend fun getSingleUserFromDB( userID: Int ):AppResult<User>
   suspend fun getContactInfoDB(language: Int ):AppResult<ContactInfo>
   suspend fun getAboutInfoDB(language: Int ):AppResult<AboutInfo>
   suspend fun getTermsDB(language: Int ): AppResult<Terms>
   suspend fun getCategoriesDB(selectedLanguage: Int ):AppResult<List<Category>>
   /**
    * Takes language before memberID, the reverse of getMyPlaceDB and getMyPlaceIfApprovedDB. Both
    * are Int, so swapped positional arguments still compile; named arguments avoid that.
    */
   suspend fun getMyPlacesWithDataDB(language: Int, memberID: Int ):AppResult<PlaceWithData>
   suspend fun getMyPlaceDB(memberID: Int, language: Int ):AppResult<Place>
   /**
    * placeID comes before language, the same order as getPlaceDB.
    */
   suspend fun getSinglePlaceWithDataDB(placeID: Int, language: Int ):AppResult<PlaceWithData>
   suspend fun getPlaceDB(placeID: Int, selectedLanguage: Int ):AppResult<Place>
   /**
    * placesCategoriesID and fillteredUserCountry may be null: no category filter, no country id.
    */
   suspend fun getPlacesWithDataDB(
       language: Int,
       searchTextDB: String,
       placesCategoriesID: List<Int>?,
       onlyFavorite: Boolean,
       fillteredUserCountry: Int?
   ):AppResult<List<PlaceWithData>>
   /**
    * Returns List<Plan> directly, with no deviceID or sync date, unlike the GetPlans wrapper from
    * getPlans.
    */
   suspend fun getPlansDB(language: Int ):AppResult<List<Plan>>
   suspend fun getCreatePostInfoDB(language: Int ):AppResult<CreatePostInfo>

}
