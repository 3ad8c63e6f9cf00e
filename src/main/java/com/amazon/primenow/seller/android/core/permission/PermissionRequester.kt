/*
 * Declares a suspending request for a location permission that resolves to granted, denied or
 * rejected.
 */
package com.amazon.primenow.seller.android.core.permission

interface PermissionRequester {

    enum class Permission {
        FINE_LOCATION,
        COARSE_LOCATION
    }

    enum class Result {
        GRANTED,
        DENIED,
        REJECTED
    }

    suspend fun requestPermission(permission: Permission): Result
}
