/*
 * Base for one item kind in SimpleDiffAdapter. isForViewType decides whether an entry belongs to
 * this kind, onCreateViewHolder makes the holder, and the holder's bind fills it with the entry at
 * each position.
 */
package com.fensanix.sdk.support.dg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One kind of list item: which entries it shows, and its view holder.
 */
abstract class AdapterDelegate<T> {
    abstract fun isForViewType(item: T): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup): ViewHolder<T>

    abstract class ViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: T)
    }

    /**
     * Both inflate helpers use the parent for layout params with attachToRoot false, because
     * RecyclerView attaches holder views itself.
     */
    protected fun ViewGroup.inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

    protected fun <B : ViewDataBinding> ViewGroup.bind(layout: Int): B = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, false)
}
