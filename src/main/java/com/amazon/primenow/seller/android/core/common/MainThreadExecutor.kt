package com.amazon.primenow.seller.android.core.common

/**
 * An executor that runs submitted blocks on the main thread.
 */
interface MainThreadExecutor {

    /**
     * Runs a submitted block on the main thread.
     *
     * @param runnable block submitted to be run on the main thread.
     */
    fun execute(runnable: () -> Unit)
}
