/*
 * Manages file uploads. upload() reads the name and MIME type through the content resolver, adds a
 * FileState at once, then reads and posts the bytes through MediaApi on the io executor. Size,
 * progress, the uploaded file and errors are written into the same entry by its id. cancel and
 * remove drop the entry, and cancel also stops the call kept in calls. canUpload and the size
 * limit come from SharedStorage, written by setSettings.
 */
package com.fensanix.sdk.model.repository.upload

import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.api.MediaApi
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import retrofit2.Call

class UploadRepositoryImpl(
    private val sdkContext: SdkContext,
    private val schedulers: Schedulers,
    private val api: MediaApi,
    private val storage: SharedStorage
) : StateRepository<List<FileState>>(schedulers.ui, emptyList()), UploadRepository {

    /**
     * In-flight calls by file id, so that cancel() and clear() can stop them.
     */
    private val calls = ConcurrentHashMap<String, Call<*>>()
    private val canUploadData = MutableLiveData(storage.uploadsEnabled)

    override val canUpload: LiveData<Boolean> = canUploadData

    override fun setSettings(enabled: Boolean, maxSize: Long) {
        storage.uploadsEnabled = enabled
        storage.maxFileSize = maxSize
        schedulers.ui.execute { canUploadData.value = enabled }
    }

    override fun upload(uri: Uri) {
        val resolver = sdkContext.context.contentResolver
        // The provider's display name, else the URI's last path segment, else an empty name.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        val type = resolver.getType(uri) ?: "application/octet-stream"
        // Size stays 0 until send reads the bytes; the timestamp is in seconds.
        val file = FileState(UUID.randomUUID().toString(), uri.toString(), name, type, 0, System.currentTimeMillis() / 1000)
        update { it + file }
        if (storage.uploadsEnabled) {
            schedulers.io.execute { send(file, uri) }
        } else {
            // The entry stays in the list with an error instead of being uploaded.
            change(file.id) { it.copy(error = "Uploads are off") }
        }
    }

    private fun send(file: FileState, uri: Uri) {
        val result = runCatching {
            // The whole file is read into memory; a null stream throws inside runCatching and ends
            // as an error on the entry.
            val bytes = sdkContext.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            change(file.id) { it.copy(size = bytes.size.toLong()) }
            // Checked after reading, e.g. a 3 MB file with a 1 MB limit fails here; the stored
            // default of 0 rejects every non-empty file.
            check(bytes.size <= storage.maxFileSize) { "The file is larger than ${storage.maxFileSize} bytes" }
            val body = ProgressBody(bytes, file.type.toMediaTypeOrNull()) { progress -> change(file.id) { it.copy(progress = progress) } }
            val call = api.upload(storage.siteId, storage.widgetId, storage.clientId,
                MultipartBody.Part.createFormData("file", file.name, body))
            calls[file.id] = call
            // If cancel ran before the call was stored, the entry is already gone, so the call is
            // cancelled here before it runs.
            if (state.none { it.id == file.id }) call.cancel()
            val response = call.execute()
            response.body()?.takeIf { response.isSuccessful } ?: error("HTTP ${response.code()}")
        }
        val call = calls.remove(file.id)
        // A cancelled call has no entry left to update, so its outcome is dropped.
        if (call?.isCanceled == true) return
        result.onSuccess { uploaded -> change(file.id) { it.copy(progress = 100, uploaded = uploaded) } }
            .onFailure { error -> change(file.id) { it.copy(error = error.message ?: error.toString()) } }
    }

    override fun cancel(id: String) {
        remove(id)
        calls.remove(id)?.cancel()
    }

    override fun remove(id: String) {
        update { files -> files.filter { it.id != id } }
    }

    override fun clear() {
        // Calls are cancelled before the list is reset, while their ids are still known.
        state.forEach { calls.remove(it.id)?.cancel() }
        super.clear()
    }

    /**
     * Unknown ids are ignored, so late updates for a removed file change nothing.
     */
    private fun change(id: String, change: (FileState) -> FileState) {
        update { files -> files.map { if (it.id == id) change(it) else it } }
    }

    /** Writes the file in parts, telling the percent written after each. */
    private class ProgressBody(
        private val bytes: ByteArray,
        private val type: MediaType?,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {
        override fun contentType() = type

        override fun contentLength() = bytes.size.toLong()

        override fun writeTo(sink: BufferedSink) {
            // An empty file writes nothing and reports no progress.
            for (offset in bytes.indices step PART) {
                sink.write(bytes, offset, minOf(PART, bytes.size - offset))
                sink.flush()
                // Percent of bytes written so far, e.g. 20000 bytes in 8192-byte parts gives 40,
                // 81, then 100.
                onProgress((offset + minOf(PART, bytes.size - offset)) * 100 / bytes.size)
            }
        }

        companion object {
            private const val PART = 8192
        }
    }
}
