package com.fensanix.sdk

import android.util.Log

/**
 * The SDK's entry point.
 */
object Jivo {
    private const val TAG = "FensanixSdk"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun e(message: String, error: Throwable? = null) {
        Log.e(TAG, message, error)
    }
}
