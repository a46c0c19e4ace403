/*
 * Declares the Retrofit endpoints as suspend functions, so each call runs inside a coroutine and
 * resumes with a retrofit2.Response whose status code and nullable body the caller checks; HTTP
 * error codes arrive in that wrapper instead of being thrown. Most methods are bare @GET calls
 * that take the whole target through @Url, so the caller builds the path and query string,
 * including every value to send. Only the two @Multipart POSTs name fixed relative paths, which
 * resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.prinelix.placebook.retrofit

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface PlacebookResponse {

    /**
     * Calls that submit or change data, such as this one and the favorite, password and profile
     * calls, are also GETs, so every input must already be encoded into url; a relative url
     * resolves against the base URL.
     */
    @GET
    suspend fun SendContactUs(
        @Url url: String
    ): Response<GetMessage>



    @GET
    suspend fun GetAllCountries(
        @Url url: String
    ): Response<GetCountries>

    @GET
    suspend fun GetPlaces(
        @Url url: String
    ): Response<GetPlaces>


    @GET
    suspend fun AddPlaceToFavorite(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun GetPlaces2(
        @Url url: String
    ): Response<GetPlaces2>

    @GET
    suspend fun RemovePlaceFromFavorite(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun AddPlaceViews(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun GetPlans(
        @Url url: String
    ): Response<GetPlans>

    @GET
    suspend fun ChangeUserSatus(
        @Url url: String
    ): Response<GetUsers>

    @GET
    suspend fun PublishOrder(
        @Url url: String
    ): Response<GetOrders>


    @GET
    suspend fun GetCreatePostInfo(
        @Url url: String
    ): Response<GetCreatePostInfo>

    /**
     * Uses the same GetPlaces response type as GetPlaces, so one model class parses both.
     */
    @GET
    suspend fun GetUserPlace(
        @Url url: String
    ): Response<GetPlaces>

    @GET
    suspend fun GetPlacesCategories(
        @Url url: String
    ): Response<GetPlacesCategories>

    @GET
    suspend fun GetContactUs(
        @Url url: String
    ): Response<GetContactUs>

    @GET
    suspend fun ChangePassword(
        @Url url: String
    ): Response<GetUsers>

    /**
     * The count comes back in the generic GetMessage type rather than a dedicated count model.
     */
    @GET
    suspend fun GetPlacesCount(
        @Url url: String
    ): Response<GetMessage>


    @GET
    suspend fun GetTerms(
        @Url url: String
    ): Response<GetTerms>

    /**
     * Every text field is a nullable RequestBody, and Retrofit leaves a null part out of the
     * multipart body, so the server sees a missing field rather than an empty one. The image part
     * has no name in its annotation, so the MultipartBody.Part must carry its own form name and
     * filename.
     */
    @POST("addBasicInformation")
    @Multipart
    suspend fun addBasicInformation(
        @Part image: MultipartBody.Part?,
        @Part("place_id") place_id: RequestBody?,
        @Part("place_name") place_name: RequestBody?,
        @Part("category_id") category_id: RequestBody?,
        @Part("instagram") instagram: RequestBody?,
        @Part("member_id") member_id: RequestBody?
    ): Response<GetMyPlaces>

    /**
     * The same multipart rules as addBasicInformation apply, with place_media_id sent as a text
     * part next to place_id.
     */
    @POST("addPostMedia")
    @Multipart
    suspend fun addPostMedia(
        @Part image: MultipartBody.Part?,
        @Part("place_id") place_id: RequestBody?,
        @Part("place_media_id") place_media_id: RequestBody?
    ): Response<GetMedia>


    @GET
    suspend fun SendVerificationCode(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun CheckVerifyPass(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun VerifySocialEmail(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun GetUserData(
        @Url url: String
    ): Response<GetUsers>

    @GET
    suspend fun Login(
        @Url url: String
    ): Response<GetUsers>

    @GET
    suspend fun Signup(
        @Url url: String
    ): Response<GetUsers>

    @GET
    suspend fun UpdateProfile(
        @Url url: String
    ): Response<GetUsers>

    @GET
    suspend fun UpdatePlace(
        @Url url: String
    ): Response<GetMessage>

    @GET
    suspend fun ValidateInstagram(
        @Url url: String
    ): Response<GetMessage>



    @GET
    suspend fun GetAboutUs(
        @Url url: String
    ): Response<GetAboutUs>

}
