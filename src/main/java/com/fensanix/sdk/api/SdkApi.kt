/*
 * Retrofit reads of a widget's config and of a client's history, both delivered as LiveData of
 * ApiResponse.
 */
package com.fensanix.sdk.api

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.config.SdkConfig
import com.fensanix.sdk.model.pojo.history.History
import com.fensanix.sdk.network.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SdkApi {
    @GET("widgets/{widgetId}/config")
    fun getConfig(@Path("widgetId") widgetId: String): LiveData<ApiResponse<SdkConfig>>

    /**
     * Path values bind by name, so the parameter order need not match the URL; siteId, a Long, is
     * written as its decimal number.
     */
    @GET("history/{siteId}/{widgetId}/{clientId}")
    fun getHistory(
        @Path("clientId") clientId: String,
        @Path("siteId") siteId: Long,
        @Path("widgetId") widgetId: String
    ): LiveData<ApiResponse<History>>
}
