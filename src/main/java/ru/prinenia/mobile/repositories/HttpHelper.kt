/*
 * Builds HTTPS admin base URLs for a shop host and the User-Agent string sent with shop requests.
 */
package ru.prinenia.mobile.repositories

import android.os.Build

import okhttp3.HttpUrl

object HttpHelper {

    /**
     * example: "https://{shopName}/admin"
     */
    fun getBaseShopUrl(shopName: String) = HttpUrl.Builder()
        .scheme("https")
        .host(shopName)
        .addPathSegment("admin")

    fun getUserAgent(): String {
        // Version 3.9.0 is fixed in the string, and the device's Android release is appended.
        return String.format("insales-app/%s (Android;%s)", "3.9.0", Build.VERSION.RELEASE)
    }
}
