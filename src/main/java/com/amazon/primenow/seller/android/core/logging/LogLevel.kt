/*
 * Severity levels for logged events, ordered from most to least severe.
 */
package com.amazon.primenow.seller.android.core.logging

enum class LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE
}
