/*
 * Shows an image that is still being uploaded: an Uploading entry whose file is an image. The
 * holder binds its layout to the view model and to itself once in init. Each bind passes the file
 * state to the view model and flushes the binding.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.image

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemUploadingImageBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class UploadingImageItemDelegate(
    private val viewModelProvider: Provider<UploadingImageItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Uploading && item.file.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        UploadingImageItemViewHolder(parent.bind(R.layout.dg_item_uploading_image), viewModelProvider.get(), lifecycleOwner)
}

class UploadingImageItemViewHolder(
    private val binding: DgItemUploadingImageBinding,
    private val viewModel: UploadingImageItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.setView(this)
    }

    override fun bind(item: ChatEntry) {
        // The cast holds only while this holder receives entries accepted by isForViewType.
        viewModel.bind((item as ChatEntry.Uploading).file)
        // Flushed immediately so a recycled holder never shows the previous upload's values.
        binding.executePendingBindings()
    }
}
