package com.fensanix.sdk.support.async

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * The executors the SDK runs its work on: [ui] is the main thread, [io] a background pool for
 * disk and network.
 */
class Schedulers(
    val ui: Executor,
    val io: Executor
) {
    companion object {
        fun mainThread(): Executor = Handler(Looper.getMainLooper()).let { handler -> Executor { handler.post(it) } }
    }
}
