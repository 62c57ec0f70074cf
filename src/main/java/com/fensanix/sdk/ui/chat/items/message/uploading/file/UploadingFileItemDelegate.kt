/*
 * Shows a file that is still being uploaded. The delegate takes Uploading entries whose file is
 * not an image, the complement of the uploading image delegate. Each bind hands the entry's file
 * state to the view model and flushes the binding.
 */
package com.fensanix.sdk.ui.chat.items.message.uploading.file

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemUploadingFileBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class UploadingFileItemDelegate(
    private val viewModelProvider: Provider<UploadingFileItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item is ChatEntry.Uploading && !item.file.isImage

    override fun onCreateViewHolder(parent: ViewGroup) =
        UploadingFileItemViewHolder(parent.bind(R.layout.dg_item_uploading_file), viewModelProvider.get(), lifecycleOwner)
}

class UploadingFileItemViewHolder(
    private val binding: DgItemUploadingFileBinding,
    private val viewModel: UploadingFileItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.setView(this)
    }

    override fun bind(item: ChatEntry) {
        // Only the file state is passed on; the Uploading entry has nothing else to bind.
        viewModel.bind((item as ChatEntry.Uploading).file)
        // Flushed at once so a recycled holder shows this file's name and error state, not the
        // previous file's.
        binding.executePendingBindings()
    }
}
