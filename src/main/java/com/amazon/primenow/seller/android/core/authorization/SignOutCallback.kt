/*
 * Subtype of BaseSignOutCallback that adds no members of its own.
 */
package com.amazon.primenow.seller.android.core.authorization

interface SignOutCallback: BaseSignOutCallback
