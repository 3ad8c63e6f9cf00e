/*
 * Keeps typed numeric input as a string that uses '.' as its decimal, and accepts a keystroke only
 * when the result is still a valid whole or fractional number. Edits made through add, remove,
 * clear or the value setter all pass through setInput, which notifies the listener on each real
 * change. Subclasses convert between that string and T.
 */
package com.amazon.primenow.seller.android.core.utils

/**
 * The DecimalTextInput converts user input in text form to a value of type <T> based upon requirements
 * defined by the decoding method for <T>.
 */
abstract class DecimalTextInput<T>(
    private val inputChanged: DecimalTextInputChangedListener<T>
) {

    var allowDecimal: Boolean = true

    protected val normalizedDecimal: String = "."
    private val wholeNumberRegex = Regex("^[0-9]+$")
    private val fractionNumberRegex = Regex("^([0-9]+|)$")
    private val decimalCharacterRegex = Regex("[.,]")

    protected abstract fun toDecimalText(value: T?): String
    protected abstract fun toDecimalValue(text: String): T?

    private var input = ""

    /**
     * Each state holds the characters that may follow it; the empty pattern of INVALID accepts
     * nothing but an empty addition.
     */
    private enum class InputState(val canAddRToStateRegex: Regex) {
        INVALID(Regex("")),
        EMPTY(Regex("[0-9.]")),
        ZERO(Regex("[1-9.]")),
        WHOLE(Regex("[0-9.]")),
        FRACTION(Regex("[0-9]"))
    }

    private val inputState get() =
        when {
            input == "" -> InputState.EMPTY
            input == "0" -> InputState.ZERO
            input.matches(wholeNumberRegex) -> InputState.WHOLE
            // Dots are stripped before matching, so "." and "3.25" both count as FRACTION.
            allowDecimal && input.contains(normalizedDecimal) && input.replace(normalizedDecimal, "").matches(fractionNumberRegex) -> InputState.FRACTION
            else -> InputState.INVALID
        }

    private var valueSet = false

    private fun setInput(value: String) {
        val inputBefore = input
        input = value
        if (inputBefore != input) {
            // Input is assigned before the call so the listener reads the new value, and the flag
            // is cleared afterwards so later edits report false.
            inputChanged.onChange(this.value, value, valueSet)
        }
        valueSet = false
    }

    val text get() = input.replace(normalizedDecimal, inputChanged.decimalString)

    var value: T?
        get() = toDecimalValue(input)
        set(value) {
            valueSet = true
            val valueText = toDecimalText(value)
            // Zeros at both ends are trimmed only when a decimal is present, so "2.50" becomes
            // "2.5" and "0.0" becomes empty.
            setInput(if (valueText.contains(normalizedDecimal)) valueText.trim('0').removeSuffix(normalizedDecimal) else valueText)
        }

    /**
     * For example, "3." gives 1 and "3.25" gives 2.
     */
    val decimalPlaces get() = if (input.endsWith(normalizedDecimal)) 1 else 0 + (input.substringAfter(normalizedDecimal, "").length)

    fun add(additionalInput: String, maxLength: Int? = null, maxDecimalOffset: Int? = null) {
        if (maxLength != null && input.length >= maxLength) return
        if (maxDecimalOffset != null && decimalPlaces >= maxDecimalOffset && allowDecimal) return
        if (decimalCharacterRegex.matches(additionalInput) && !allowDecimal) return
        val addition = additionalInput.replace(decimalCharacterRegex, normalizedDecimal)
        val toMatch = inputState
        if (addition.matches(toMatch.canAddRToStateRegex)) {
            // In the ZERO state the addition replaces the "0", so "0" followed by "7" gives "7",
            // and a second "0" is rejected.
            setInput(if (toMatch != InputState.ZERO) input + addition else addition)
        } else if (inputState == InputState.INVALID) {
            // Input that matches no recognized state is reset instead of being extended.
            setInput("")
        }
    }

    fun remove() {
        setInput(input.take((input.length-1).coerceAtLeast(0)))
    }

    fun clear() {
        setInput("")
    }
}
