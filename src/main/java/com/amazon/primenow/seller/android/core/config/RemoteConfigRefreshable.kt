/*
 * Parsed configs give the seconds RemoteConfig waits before refetching.
 */
package com.amazon.primenow.seller.android.core.config

interface RemoteConfigRefreshable {
    val refreshIntervalSeconds: Long
}
