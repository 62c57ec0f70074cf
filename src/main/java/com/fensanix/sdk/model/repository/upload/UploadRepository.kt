package com.fensanix.sdk.model.repository.upload

import android.net.Uri
import androidx.lifecycle.LiveData

/**
 * The files the client is uploading, until their message goes out.
 */
interface UploadRepository {
    val state: List<FileState>
    val observableState: LiveData<List<FileState>>

    /** Whether the widget's config lets the client upload files. */
    val canUpload: LiveData<Boolean>

    fun setSettings(enabled: Boolean, maxSize: Long)

    fun upload(uri: Uri)

    /** Stops the file's upload and forgets it. */
    fun cancel(id: String)

    /** Forgets the file, once its message has gone out. */
    fun remove(id: String)

    fun clear()
}
