/*
 * Property delegates that read an Activity's intent extras or a Fragment's arguments bundle on
 * first access and then cache the value. The required variants fall back to the given default and
 * throw when neither is present, while the optional variant yields null.
 */
package com.amazon.primenow.seller.android.common.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import java.io.Serializable

inline fun <reified ArgumentType : Serializable> Activity.lazySerializableArgument(key: String, default: ArgumentType? = null): Lazy<ArgumentType> = lazy {
    // An extra of the wrong type counts as missing, because the safe cast gives null before the
    // default is tried.
    val argument = intent.getSerializableExtra(key) as? ArgumentType
        ?: default
        ?: throw (IllegalArgumentException("$key is missing in arguments for ${this.javaClass.simpleName}"))
    argument
}

inline fun <reified ArgumentType> Fragment.lazyArgument(key: String, default: ArgumentType? = null): Lazy<ArgumentType> = lazy {
    // A key that is absent and a key stored as null both end up at the default.
    val argument = arguments?.takeIf { it.containsKey(key) }?.get(key) as? ArgumentType
        ?: default
        ?: throw (IllegalArgumentException("$key is missing in arguments for ${this.javaClass.simpleName}"))
    argument
}

inline fun <reified ArgumentType> Fragment.lazyOptionalArgument(key: String): Lazy<ArgumentType?> = lazy {
    try {
        arguments?.takeIf { it.containsKey(key) }?.get(key) as? ArgumentType
    } catch (ex: IllegalStateException) {
        null
    }
}
