/*
 * Puts the rating item in the chat list: the delegate accepts the Rating entry and, for each new
 * holder, binds the rating layout and asks the provider for a view model. The holder sets data
 * binding up once, sends each tap on the rating to rate and each comment edit into the view
 * model's comment, which sendRate later reads.
 */
package com.fensanix.sdk.ui.chat.items.rate

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemRatingBinding
import com.fensanix.sdk.support.binding.onTextChanged
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class RatingItemDelegate(
    private val viewModelProvider: Provider<RateItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item == ChatEntry.Rating

    override fun onCreateViewHolder(parent: ViewGroup) =
        RatingItemViewHolder(parent.bind(R.layout.dg_item_rating), viewModelProvider.get(), lifecycleOwner)
}

/** Hands the picked rate and the typed comment to the view model. */
class RatingItemViewHolder(
    private val binding: DgItemRatingBinding,
    viewModel: RateItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        // Without a lifecycle owner, data binding would not observe the view model's LiveData.
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        binding.rating.onRate = viewModel::rate
        binding.comment.onTextChanged { viewModel.comment.value = it }
    }

    override fun bind(item: ChatEntry) = binding.executePendingBindings()
}
