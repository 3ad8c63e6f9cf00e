/*
 * Holds one flag saying whether configuration may be overridden.
 */
package com.amazon.primenow.seller.android.core.debug.model

data class OverrideConfig(val canOverrideConfig: Boolean)
