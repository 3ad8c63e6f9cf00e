/*
 * Handle that NetworkClient calls return, so a caller can stop a request still in flight.
 */
package com.amazon.primenow.seller.android.core.networkclient

interface CancelableRequest {
    fun cancel()
}
