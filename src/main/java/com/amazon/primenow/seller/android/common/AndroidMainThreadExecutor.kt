/*
 * Runs each runnable later on the given Handler's looper thread by posting it, instead of running
 * it at once.
 */
package com.amazon.primenow.seller.android.common

import android.os.Handler

import com.amazon.primenow.seller.android.core.common.MainThreadExecutor

class AndroidMainThreadExecutor(private val handler: Handler) : MainThreadExecutor {

    override fun execute(runnable: () -> Unit) {
        handler.post {
            runnable()
        }
    }
}
