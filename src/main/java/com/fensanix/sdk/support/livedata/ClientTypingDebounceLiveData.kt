package com.fensanix.sdk.support.livedata

import androidx.lifecycle.MediatorLiveData

class ClientTypingDebounceLiveData(private val timeout: Long = 3000) : MediatorLiveData<Any?>() {
    private var isWaitTime = false
    private var lastSentTime = 0L

    override fun setValue(value: Any?) {
        waitIfNeeded(value) {
            super.setValue(it)
        }
    }

    override fun postValue(value: Any?) {
        waitIfNeeded(value) {
            super.postValue(it)
        }
    }

    private fun waitIfNeeded(value: Any?, function: (Any?) -> Unit) {
        if (!isWaitTime) {
            lastSentTime = System.currentTimeMillis()
            isWaitTime = true
            function.invoke(value)
        } else if (System.currentTimeMillis() >= lastSentTime + timeout) {
            lastSentTime = System.currentTimeMillis()
            function.invoke(value)
        }
    }
}
