/*
 * Puts the contact form entry into the chat list. The delegate claims only the ContactForm object
 * and builds a holder whose layout is bound once to a view model from the provider, so the
 * layout's LiveData fields follow the given lifecycle owner.
 */
package com.fensanix.sdk.ui.chat.items.contacts

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.fensanix.sdk.R
import com.fensanix.sdk.databinding.DgItemContactFormBinding
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry
import javax.inject.Provider

class ContactFormItemDelegate(
    private val viewModelProvider: Provider<ContactFormItemViewModel>,
    private val lifecycleOwner: LifecycleOwner
) : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item == ChatEntry.ContactForm

    override fun onCreateViewHolder(parent: ViewGroup) =
        ContactFormItemViewHolder(parent.bind(R.layout.dg_item_contact_form), viewModelProvider.get(), lifecycleOwner)
}

class ContactFormItemViewHolder(
    private val binding: DgItemContactFormBinding,
    viewModel: ContactFormItemViewModel,
    lifecycleOwner: LifecycleOwner
) : AdapterDelegate.ViewHolder<ChatEntry>(binding.root) {
    init {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
    }

    /**
     * The entry carries no data, so binding only flushes pending binding changes so the views are
     * current when shown.
     */
    override fun bind(item: ChatEntry) = binding.executePendingBindings()
}
