/*
 * Small helpers that copy an object into another type through a Gson JSON round trip, and read
 * typed values from a Bundle or a Fragment's arguments.
 */
package com.amazon.aal.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson

inline fun <reified T> reparse(data: Any?): T = Gson().run {
   fromJson(toJson(data), T::class.java)
}

inline fun <reified T> Bundle.typeCastedValue(key: String): T? = if (containsKey(key)) get(key) as? T else null

/**
 * The arguments are read on first access; a missing key or a value of the wrong type gives
 * default.
 */
inline fun <reified ArgumentType> Fragment.lazyArgument(key: String, default: ArgumentType): Lazy<ArgumentType> = lazy {
    arguments?.let { if (it.containsKey(key)) it.get(key) as? ArgumentType else null } ?: default
}
