/*
 * Helpers for building random strings and for looking up enum constants by name, returning a
 * fallback instead of throwing.
 */
package com.amazon.primenow.seller.android.core.utils

/**
 * Characters are picked from characters with repeats allowed, and an empty characters with a
 * positive length throws.
 */
fun randomString(characters: String, length: Int) = (1..length)
    .map { characters.get( (Math.random() * characters.length).toInt() ) }
    .joinToString("")


inline fun <reified T : Enum<T>> stringToEnum(name: String?, default: T): T {
    return if (name == null) {
        default
    } else {
        try {
            // Lookup is by exact constant name, so a name that differs only in case also yields
            // default.
            enumValueOf<T>(name)
        } catch (exception: IllegalArgumentException) {
            default
        }
    }
}

inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return try {
        enumValueOf<T>(name)
    } catch (exception: IllegalArgumentException) {
        null
    }
}

/**
 * Rebuilt on each access as 62 characters: uppercase letters, then lowercase letters, then digits.
 */
val String.Companion.alphanumericCharacters: String
    get() = ('A'..'Z').joinToString(separator = "") { it.toString() }.plus(('a'..'z').joinToString(separator = "") { it.toString() }).plus(('0'..'9').joinToString(separator = "") { it.toString() })
