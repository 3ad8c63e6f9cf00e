/*
 * Helpers that rerun a failing block, or run one asynchronously and return its failure as a value.
 */
package com.amazon.primenow.seller.android.core.common.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun CoroutineScope.retry(maxAttempts: Int, block: suspend CoroutineScope.() -> Unit) {
    var attempt = 1
    do {
        try {
            return block()
        } catch (e: Throwable) {
            // The post-increment means maxAttempts = 2 runs the block three times before
            // rethrowing the last error.
            if (attempt++ > maxAttempts) {
                throw e
            }
        }
    } while (true)
}

fun CoroutineScope.catchingAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Any?,
): Deferred<Throwable?> =
    async(context, start) {
        // Awaiting yields null on success or the caught Throwable; the block's result is dropped.
        try {
            block()
            null
        } catch (e: Throwable) {
            e
        }
    }
