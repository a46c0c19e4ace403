package com.prinelix.placebook.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.prinelix.placebook.R
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetPlaces2
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Remote request methods for places search, place counts, contact-us messages and adding a
// place to favourites. Each method checks connectivity, calls the API, and turns the response
// into an AppResult.
class RepositoryImpl(private val api : PlacebookResponse, private val context: Context) : Repository{

    override suspend fun getPlaces(memberID: Int, language : Int , lastSyncedDate: String? , categoryID : String? ,
                          myLat : String? , myLon : String? , searchText : String?, onlyFavorite : Int, exclude :String?,
                          myRandomOrderBy : Int, zoom : String?, deviceID : String? , country : String?) : AppResult<GetPlaces2> {
        // The connectivity check sits outside the try, so offline callers get the localized
        // no-internet error without any request being made.
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        // Any exception, including one thrown while storing, becomes AppResult.Error, so a
        // stored-data failure is reported even when the server answered successfully.
        return try {
            // Every nullable text value goes through Uri.encode so characters such as & or spaces
            // cannot split the query; "a&b c" is sent as "a%26b%20c". Int values need no escaping.
            val data = "GetNearByPlaces2?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}"
            Log.e("abc",data)
            val response = api.GetPlaces2(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    // Places are stored on the IO dispatcher before the result is built, so the
                    // data is persisted by the time the caller sees success. A null body skips
                    // storing but still goes to handleSuccess.
                    withContext(Dispatchers.IO) {
                        storePlaces(myResponse , this@RepositoryImpl)
                    }
                }
               Utils.handleSuccess(response)
            }else{
                 Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

    override suspend fun getPlaces3(memberID: Int, language : Int , lastSyncedDate: String? , categoryID : String? ,
                          myLat : String? , myLon : String? , searchText : String?, onlyFavorite : Int, exclude :String?,
                          myRandomOrderBy : Int, zoom : String?, deviceID : String? , country : String?, gpsLat : String? , gpsLon : String?) : AppResult<GetPlaces2> {
        if (!NetworkManager.isOnline(context)) {
            return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Same query as getPlaces plus GPSLat and GPSLon, sent to GetNearByPlaces3 through the
            // same api call and stored with storePlaces3.
            val data = "GetNearByPlaces3?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}&GPSLat=${Uri.encode(gpsLat)}&GPSLon=${Uri.encode(gpsLon)}"
            Log.e("abc",data)
            val response = api.GetPlaces2(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                        storePlaces3(myResponse , this@RepositoryImpl)
                    }
                }
                Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
            AppResult.Error(e)
        }
    }


    override suspend fun getPlacesCount(memberID: Int, language : Int , lastSyncedDate: String? , categoryID : String? ,
                               myLat : String? , myLon : String? , searchText : String?, onlyFavorite : Int, exclude :String?,
                               myRandomOrderBy : Int, zoom : String?, deviceID : String? , country : String?) : AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Same parameters as getPlaces but sent to GetPlacesCount2, and the response body is
            // never stored.
            val data = "GetPlacesCount2?MemberID=${memberID}&Language=${language}&LastSyncedDate=${Uri.encode(lastSyncedDate)}&CategoryID=${Uri.encode(categoryID)}&OnlyFavorite=${onlyFavorite}&MyLat=${Uri.encode(myLat)}" +
                    "&myLon=${Uri.encode(myLon)}&SearchText=${Uri.encode(searchText)}&exclude=${Uri.encode(exclude)}&Random=${myRandomOrderBy}&zoom=${Uri.encode(zoom)}&DeviceID=${Uri.encode(deviceID)}&Country=${Uri.encode(country)}"
            Log.e("abc2",data)
            val response = api.GetPlacesCount(data)

            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                    }
                }
               Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
                AppResult.Error(e)
        }
    }

    override suspend fun sendContactUs(memberID : Int ,fullName : String?, countryID : String?,
                              email : String?, message : String?, deviceID : String?) : AppResult<GetMessage?>{
        if (!NetworkManager.isOnline(context)) {
                return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // The contact message travels as encoded query parameters, so its length is bounded by
            // what the URL allows. The body is not stored.
            val data = "SendContactUs?MemberID=${memberID}&FullName=${Uri.encode(fullName)}&CountryID=${Uri.encode(countryID)}&Email=${Uri.encode(email)}&Message=${Uri.encode(message)}&DeviceID=${Uri.encode(deviceID)}"
            val response = api.SendContactUs(data)

            if(response.isSuccessful){
                val myResponse = response.body()
                Utils.handleSuccess(response)
            }else{
                Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

    override suspend fun addPlaceToFavorite(memberID: Int, placeID: Int, deviceID: String?) : AppResult<GetMessage?>{
        if (!NetworkManager.isOnline(context)) {
             return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }
        return try {
            // Language is always sent as 1 here, whatever language the caller uses elsewhere.
            val data =  "AddPlaceToFavorite?MemberID=$memberID&Language=1&PlaceID=$placeID&DeviceID=${Uri.encode(deviceID)}"
            val response = api.AddPlaceToFavorite(data)
            if(response.isSuccessful){
                val myResponse = response.body()
                if (myResponse != null) {
                    withContext(Dispatchers.IO) {
                        // placeID is passed along because the stored favourite needs to know which
                        // place it refers to.
                        storeFavorite(myResponse, this@RepositoryImpl, placeID)
                    }
                }
                Utils.handleSuccess(response)
            }else{
                 Utils.handleApiError(response)
            }
        }catch (e: Exception){
             AppResult.Error(e)
        }
    }

}
