package com.prinelix.placebook.repository

import android.content.Context
import com.prinelix.placebook.R
import com.prinelix.placebook.data.model.Place
import com.prinelix.placebook.data.request.GetMedia
import com.prinelix.placebook.data.request.GetMessage
import com.prinelix.placebook.data.request.GetMyPlaces
import com.prinelix.placebook.networkUtls.AppResult
import com.prinelix.placebook.networkUtls.NetworkManager
import com.prinelix.placebook.networkUtls.Utils
import com.prinelix.placebook.retrofit.PlacebookResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Each call checks connectivity first, sends one request, and on a successful response with a body
 * stores the result locally on the IO dispatcher before returning.
 */
class RepositoryImpl(
    private val api: PlacebookResponse,
    private val context: Context
): Repository {

    override suspend fun removePlaceFromFavorite(
        memberID: Int,
        placeId: Int,
        deviceID:String
    ): AppResult<GetMessage> {
        // Returns before any request when offline, with the localized no-connection message as the
        // error.
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            val path = "RemovePlaceFromFavorite?MemberID=$memberID&Language=1&PlaceID=$placeId&DeviceID=$deviceID"
            val response = api.AddPlaceToFavorite(path)

            // On a failed HTTP status the method returns here, so nothing is stored locally.
            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            // A successful response with a null body skips local storage but is still passed to
            // handleSuccess.
            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    storeRemovedFavorite(getMessage, this@RepositoryImpl, placeId)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            // This also catches exceptions thrown while storing, so a local storage failure after
            // a successful server call is reported as an error.
            AppResult.Error(e)
        }
    }

    override suspend fun addUserViews(
        memberID:Int, place: Place, deviceID: String): AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        return try {
            // Unlike updatePlace, the language is fixed at 1 rather than taken from the caller.
            val path = "AddUserViews?MemberID=$memberID&Language=1&PlaceID=${place.ID}&DeviceID=$deviceID"
            val response = api.AddPlaceViews(path)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    storeUserViews(getMessage, this@RepositoryImpl, place)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun uploadPost(
        imageFile: File,
        placeId: Int,
        mediaType: Int,
        memberID: Int,
        deviceID: String
    ): AppResult<GetMedia> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part is always sent as "files[0]" with the image/jpeg type, whatever the file's
            // actual format.
            val multipartFile = MultipartBody.Part.createFormData("files[0]", imageFile.name, requestFile)

            val place = placeId.toString().toRequestBody("text/plain".toMediaTypeOrNull()) // Plain text request body
            val mediaTypeBody = mediaType.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            val response = api.addPostMedia(multipartFile, place, mediaTypeBody)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMedia ->
                withContext(Dispatchers.IO) {
                    storeUploadedPost(getMedia, this@RepositoryImpl)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun addBasicInformation(
        logo: File?,
        memberID: Int,
        countryId: Int,
        placeName: String,
        categoryId: Int,
        description: String,
        deviceID: String
    ): AppResult<GetMyPlaces> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))

        return try {
            val requestFile = logo?.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // With no logo the file part is null, and the remaining fields are still sent.
            val multipartFile = requestFile?.let {
                MultipartBody.Part.createFormData("files[0]", logo?.name, it)
            }
            val country = countryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val name = placeName.toRequestBody("text/plain".toMediaTypeOrNull())
            // From here on, categoryId and description hide the parameters and refer to the
            // request bodies.
            val categoryId = categoryId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val description = description.toRequestBody("text/plain".toMediaTypeOrNull())
            val memberid = memberID.toString().toRequestBody("text/plain".toMediaTypeOrNull())

            val response = api.addBasicInformation(
                multipartFile,
                country,
                name,
                categoryId,
                description,
                memberid,
            )

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMyPlaces ->
                withContext(Dispatchers.IO) {
                    storeBasicInformation(getMyPlaces, this@RepositoryImpl)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

    override suspend fun updatePlace(
        memberID: Int,
        languageId: Int,
        place: Place,
        deviceID: String
    ): AppResult<GetMessage> {
        if (!NetworkManager.isOnline(context)) return AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        return try {
            // The language comes from languageId here, not a fixed value, and every field of place
            // is sent as a query parameter.
            val path = "UpdatePlace?MemberID=${memberID}&LanguageID=${languageId}&PlaceID=${place.ID}&Phone=${place.phone}&Website=${place.website}&Description=${place.longDescription}&Lat=${place.latitude}&Lon=${place.longitude}&CountryID=${place.countryID}&City=${place.city}&Street=${place.street}&DeviceID=$deviceID"

            val response = api.UpdatePlace(path)

            if (!response.isSuccessful) {
                return Utils.handleApiError(response)
            }

            response.body()?.let { getMessage ->
                withContext(Dispatchers.IO) {
                    storePlaceUpdate(getMessage, this@RepositoryImpl, place)
                }
            }

            Utils.handleSuccess(response)
        } catch (e: Exception) {
            AppResult.Error(e)
        }
    }

}
