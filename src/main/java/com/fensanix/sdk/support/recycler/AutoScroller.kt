package com.fensanix.sdk.support.recycler

import androidx.recyclerview.widget.RecyclerView

class AutoScroller {
    private var recyclerView: RecyclerView? = null

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.let { it.adapter?.unregisterAdapterDataObserver(observer) }
        this.recyclerView = recyclerView
        recyclerView?.let { it.adapter?.registerAdapterDataObserver(observer) }
    }

    fun release() {
        attachToRecyclerView(null)
    }

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0 && recyclerView != null) {
                recyclerView?.scrollToPosition(positionStart)
            }
        }
    }
}
