/*
 * Abstract loggable activity type that adds no members of its own.
 */
package com.amazon.primenow.seller.android.common

abstract class ItemActivity : LoggableActivity()
