/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.amazon.primenow.seller.android.core.authorization

interface SignInHandler {
}
