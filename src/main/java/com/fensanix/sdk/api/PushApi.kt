/*
 * Retrofit requests that register and remove a client's push token; both return LiveData, so the
 * Retrofit instance needs a call adapter that produces it.
 */
package com.fensanix.sdk.api

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.push.PushToken
import com.fensanix.sdk.network.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface PushApi {
    @PUT("push/{clientId}")
    fun subscribe(@Path("clientId") clientId: String, @Body token: PushToken): LiveData<ApiResponse<Any>>

    @DELETE("push/{clientId}")
    fun unsubscribe(@Path("clientId") clientId: String): LiveData<ApiResponse<Any>>
}
