/*
 * Supplies the SDK's network objects: an OkHttpClient, a Moshi converter, a call adapter factory
 * over the schedulers and ResponseFactory, and a single Retrofit with API_HOST as its base. All
 * four API interfaces are created from that Retrofit. The client's interceptor applies the real
 * host to each request, so a change to the stored host needs no new Retrofit or API objects.
 */
package com.fensanix.sdk.di.modules

import android.os.Build
import com.fensanix.sdk.api.MediaApi
import com.fensanix.sdk.api.PushApi
import com.fensanix.sdk.api.SdkApi
import com.fensanix.sdk.api.TelemetryApi
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.response.LiveDataCallAdapterFactory
import com.fensanix.sdk.network.response.ResponseFactory
import com.fensanix.sdk.support.async.Schedulers
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    /**
     * Requests to the API go to the host kept in storage (a setting), read on every call; other
     * addresses, such as media files', are left as they are.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(sdkContext: SdkContext, storage: SharedStorage, logger: Logger): OkHttpClient {
        // Computed once per client from the OS release and the host app's package name.
        val userAgent = "FensanixSdk (Android ${Build.VERSION.RELEASE}; ${sdkContext.context.packageName})"
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Only the host is compared, so path and query pass through; with a stored scheme
                // of http and port 8080, a call to path /a?b=1 leaves as http on port 8080 with
                // the same path and query.
                val url = if (request.url.host == API_HOST) {
                    // toHttpUrl throws unless the stored value is a full http or https URL;
                    // without a port it takes the scheme's default.
                    val host = storage.host.toHttpUrl()
                    request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                } else request.url
                // header() replaces any User-Agent already set, and this interceptor runs before
                // the logging one, so the log shows the final URL.
                chain.proceed(request.newBuilder().url(url).header("User-Agent", userAgent).build())
            }
            .addInterceptor(HttpLoggingInterceptor { logger.log(it) }.setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
    }

    @Provides
    fun provideConverter(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    @Provides
    fun provideResponseFactory(moshi: Moshi) = ResponseFactory(moshi)

    @Provides
    fun provideCallAdapter(schedulers: Schedulers, responseFactory: ResponseFactory): CallAdapter.Factory =
        LiveDataCallAdapterFactory(schedulers, responseFactory)

    /**
     * Retrofit rejects a base URL that doesn't end in a slash; the interface paths resolve against
     * this one.
     */
    @Provides
    @Singleton
    fun provideJivoRetrofit(client: OkHttpClient, converter: Converter.Factory, callAdapter: CallAdapter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://$API_HOST/")
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .build()

    /**
     * All four APIs come from the one Retrofit, so they share its client, converter and call
     * adapter.
     */
    @Provides
    @Singleton
    fun provideTelemetryApi(retrofit: Retrofit): TelemetryApi = retrofit.create(TelemetryApi::class.java)

    @Provides
    @Singleton
    fun provideSdkApi(retrofit: Retrofit): SdkApi = retrofit.create(SdkApi::class.java)

    @Provides
    @Singleton
    fun providePushApi(retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)

    @Provides
    @Singleton
    fun provideMediaApi(retrofit: Retrofit): MediaApi = retrofit.create(MediaApi::class.java)

    companion object {
        /** Stands for the API's host in Retrofit's base URL until a request goes out. */
        private const val API_HOST = "api.invalid"
    }
}
