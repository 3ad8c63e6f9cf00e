/*
 * Pairs a locale string with a language string; neither may be null.
 */
package com.amazon.aal.compatibility.puptech

data class Localization(val locale: String, val language: String)
