/*
 * Keyboard input reaches inputString by two routes: hardware keys through onKeyDown and handleKey,
 * and soft keyboards through the wrapper from onCreateInputConnection, which turns committed and
 * composing text into add and remove calls. Each change comes back through inputString's listener,
 * which redraws the text with showValue and notifies valueChangedListener. composing remembers
 * what the keyboard believes it has typed, so composing updates are replayed as differences.
 */
package com.amazon.primenow.seller.android.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import com.amazon.primenow.seller.android.core.utils.BigDecimalTextInput
import com.amazon.primenow.seller.android.core.utils.DecimalTextInputChangedListener
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter
import java.math.BigDecimal

/**
 * Number input that takes typed digits one at a time into [inputString] and always shows the
 * value as [formatter] writes it, styled by [decorator]. Typed characters and deletions never
 * edit the shown text directly.
 */
@SuppressLint("AppCompatCustomView")
abstract class FormattedNumberEditText : EditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    abstract var formatter: NumberTextFormatter

    /**
     * The most characters the typed input may hold.
     */
    open val maxLength: Int = 8

    abstract val decorator: SpannableDecorator

    private var valueChangedListener: ValueChangedListener? = null

    /**
     * Built on first access; decimalString is a getter, so it follows formatter even after
     * formatter is reassigned.
     */
    val inputString: BigDecimalTextInput by lazy {
        BigDecimalTextInput(object : DecimalTextInputChangedListener<BigDecimal> {
            override val decimalString: String
                get() = formatter.decimalString

            // Redraws before notifying, so a listener reading the text sees the new rendering; a
            // null value is reported as zero.
            override fun onChange(value: BigDecimal?, text: String, valueReplacement: Boolean) {
                showValue()
                valueChangedListener?.onChange(value ?: BigDecimal.ZERO, valueReplacement)
            }
        })
    }

    /**
     * An empty input reads as zero.
     */
    var value: BigDecimal
        get() = inputString.value ?: BigDecimal.ZERO
        set(value) {
            inputString.value = value
            // Redraws here too, so the text is updated even if the assignment reports no change.
            showValue()
        }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun onValueChangedListener(listener: ValueChangedListener) {
        valueChangedListener = listener
    }

    /**
     * The whole text is replaced and the cursor put at its end, so typing and deleting always act
     * on the end.
     */
    private fun showValue() {
        val shown = decorator.decorate(formatter.valueToString(value, inputString.decimalPlaces))
        setText(shown)
        setSelection(text?.length ?: 0)
    }

    private fun addInput(input: CharSequence) {
        // One call per character, with maxLength and maxDecimalOffset passed each time.
        input.forEach { inputString.add(it.toString(), maxLength, formatter.maxDecimalOffset) }
    }

    /**
     * The keyboard's current composing text; empty when nothing is being composed.
     */
    private var composing: CharSequence = ""

    /**
     * Composing "12" then "135": the common prefix "1" is kept, one character is removed for "2",
     * "35" is added, and composing becomes "135".
     */
    private fun replaceComposing(text: CharSequence) {
        val kept = composing.commonPrefixWith(text).length
        repeat(composing.length - kept) { inputString.remove() }
        addInput(text.subSequence(kept, text.length))
        composing = text.toString()
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(connection, true) {
            /**
             * Returning true without super keeps the text out of the editor; clearing composing
             * afterwards makes the next composition start fresh.
             */
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                replaceComposing(text)
                composing = ""
                return true
            }

            override fun setComposingText(text: CharSequence, newCursorPosition: Int): Boolean {
                replaceComposing(text)
                return true
            }

            /**
             * The composed characters stay in inputString; only the region is forgotten.
             */
            override fun finishComposingText(): Boolean {
                composing = ""
                return super.finishComposingText()
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Removes from the end whatever the cursor; beforeLength 0 still removes one
                // character, and afterLength is not used.
                repeat(beforeLength.coerceAtLeast(1)) { inputString.remove() }
                return true
            }

            override fun sendKeyEvent(event: KeyEvent): Boolean {
                // Only key-down events are handled here; everything else goes to super.
                return if (event.action == KeyEvent.ACTION_DOWN && handleKey(event)) {
                    true
                } else {
                    super.sendKeyEvent(event)
                }
            }
        }
    }

    /**
     * Unhandled keys, such as enter or arrows, get the default EditText handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        handleKey(event) || super.onKeyDown(keyCode, event)

    private fun handleKey(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            inputString.remove()
            return true
        }
        // Keys with no character give 0, which is neither digit nor separator, so they return
        // false. Both '.' and ',' are passed on.
        val char = event.unicodeChar.toChar()
        if (char.isDigit() || char == '.' || char == ',') {
            inputString.add(char.toString(), maxLength, formatter.maxDecimalOffset)
            return true
        }
        return false
    }
}
