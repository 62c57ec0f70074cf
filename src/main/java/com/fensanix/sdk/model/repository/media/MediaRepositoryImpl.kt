/*
 * Caches one LiveData per URL, starting at Loading, and starts a download on the io executor when
 * this call created the entry. A failed download is removed from the cache so that a later
 * getMedia for that URL tries again, while a successful one stays cached for the life of this
 * object.
 */
package com.fensanix.sdk.model.repository.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.api.MediaApi
import com.fensanix.sdk.support.async.Schedulers
import java.util.concurrent.ConcurrentHashMap

class MediaRepositoryImpl(
    private val api: MediaApi,
    private val schedulers: Schedulers
) : MediaRepository {
    private val media = ConcurrentHashMap<String, MutableLiveData<MediaItemState>>()

    override fun getMedia(url: String): LiveData<MediaItemState> {
        var created = false
        val data = media.getOrPut(url) { MutableLiveData<MediaItemState>(MediaItemState.Loading).also { created = true } }
        if (created) {
            schedulers.io.execute {
                val state = runCatching {
                    val response = api.download(url).execute()
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        // The body is read fully into memory and closed by use.
                        MediaItemState.Ready(url, body.contentType()?.toString(), body.use { it.bytes() })
                    } else MediaItemState.Error("HTTP ${response.code()}")
                }.getOrElse { MediaItemState.Error(it.message ?: it.toString()) }
                data.postValue(state)
                // Removed after posting, so current observers see the error while a later call
                // retries.
                if (state is MediaItemState.Error) media.remove(url)
            }
        }
        return data
    }
}
