/*
 * Identifies a remote config; RemoteConfig passes id to sync.
 */
package com.amazon.primenow.seller.android.core.config

interface RemoteConfigType {
    val id: String
}
