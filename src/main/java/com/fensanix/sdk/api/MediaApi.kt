/*
 * Retrofit requests for chat media: upload posts one multipart file under the site, widget and
 * client ids, and download fetches a whole address. Both return a Call that the caller must run.
 */
package com.fensanix.sdk.api

import com.fensanix.sdk.model.pojo.media.MediaFile
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface MediaApi {
    @Multipart
    @POST("media/{siteId}/{widgetId}/{clientId}")
    fun upload(
        @Path("siteId") siteId: String,
        @Path("widgetId") widgetId: String,
        @Path("clientId") clientId: String,
        @Part file: MultipartBody.Part
    ): Call<MediaFile>

    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
