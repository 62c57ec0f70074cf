package ru.prinenia.mobile.repositories

import com.google.gson.Gson

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

import ru.prinenia.mobile.repositories.models.ClientModel

class ClientRepository(private val mainHost: String, private val userToken: String,
                       private val httpClient: OkHttpClient) {

    private val gson = Gson()

    companion object {
        private const val LOG_TAG = "ClientRepository"
    }

    fun getByPhone(phoneNumber: String): Array<ClientModel> {
        var phoneClients = arrayOf<ClientModel>()
        val uri = HttpHelper.getBaseShopUrl(this.mainHost)
            .addPathSegment("mobile").addPathSegment("clients.json")
            .addQueryParameter("q", phoneNumber)
            .addQueryParameter("last_order", "true")
            .addQueryParameter("sort", "last_order")
            .addQueryParameter("sort_order", "desc")
            .build()

        val clientsByPhoneNumRequest = Request.Builder()
            .url(uri)
            .addHeader("Authorization", "Bearer $userToken")
            .addHeader("User-Agent", HttpHelper.getUserAgent())
            .build()

        try {
            httpClient.newCall(clientsByPhoneNumRequest).execute().use { response ->
                if (!response.isSuccessful) return arrayOf()
                val clients = response.body!!.string()
                phoneClients = gson.fromJson(clients, Array<ClientModel>::class.java)
            }
        } catch (ignored: IOException) { }

        // Still the initial empty array if the call threw an IOException.
        return phoneClients
    }
}
