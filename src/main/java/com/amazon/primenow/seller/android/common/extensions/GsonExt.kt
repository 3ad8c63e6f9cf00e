package com.amazon.primenow.seller.android.common.extensions

import com.google.gson.Gson

/**
 * converts any object into the expected return type by round-tripping it through JSON with gson
 */
inline fun <reified T : Any> reparse(data: Any?): T? {
    // Null data gives null. Fields that T lacks are dropped.
    val gson = Gson()
    val json = gson.toJson(data)
    return gson.fromJson(json, T::class.java)
}
