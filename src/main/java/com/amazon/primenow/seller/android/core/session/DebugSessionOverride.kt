/*
 * Holds one debug choice as a text key into overrideOptionsMap, starting at "Default".
 * overrideValue looks that key up, so Default gives null unless the map has that key. Setting
 * overrideText passes the mapped value to onChanged.
 */
package com.amazon.primenow.seller.android.core.session

class DebugSessionOverride<T>(
    private val overrideOptionsMap: Map<String, T>,
    private val onChanged: ((T?) -> Unit)? = null,
) {

    companion object {
        private const val DEFAULT = "Default"
    }

    /**
     * Built with associate, so if two keys share a value, the later key wins in
     * displayTextFromValue.
     */
    private val reverseOverrideOptionsMap = overrideOptionsMap.entries.associate { (k, v) -> v to k }

    fun getOverrideOptions() = (listOf(DEFAULT).union(overrideOptionsMap.keys)).toList()

    fun getOverrideOptionsWithoutDefault() = overrideOptionsMap.keys.toList()

    val overrideValue get() = overrideOptionsMap[overrideText]

    fun isOverridden() = overrideText != DEFAULT

    fun displayTextFromValue(value: T) = reverseOverrideOptionsMap[value] ?: DEFAULT

    var overrideText: String = DEFAULT
        set(value) {
            field = value
            onChanged?.invoke(overrideOptionsMap[value])
        }

}
