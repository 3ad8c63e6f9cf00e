/*
 * An editable field for phone numbers that opens the phone keypad, manages the soft keyboard, and
 * picks a country-specific format hint. On touch-down it takes focus, moves the cursor to the end
 * and shows the keyboard. On losing focus it hides the keyboard. Both handlers then pass the event
 * on to ClearableEditText. setHint chooses one of a fixed set of hint strings by ISO country code.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.graphics.Rect
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import java.util.Locale

/*
 * Phone number edit text view.
 */
class PhoneNumberEditText(context: Context, attrs: AttributeSet) : ClearableEditText(context, attrs) {

    /**
     * The manager is fetched once at construction and reused on every touch.
     */
    private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        inputType = InputType.TYPE_CLASS_PHONE
    }

    /*
     * set hint based with country in as param.
     */
    fun setHint(country: String?) {
        // A null country falls back to the device locale's country, so on a device set to en_US
        // the "US" hint is used. Codes without a case, such as "BR", get the generic E.164 hint.
        hint = when (country ?: Locale.getDefault().country) {
            "AE" -> resources.getString(R.string.phone_number_ae)
            "AU" -> resources.getString(R.string.phone_number_au)
            "DE" -> resources.getString(R.string.phone_number_de)
            "EG" -> resources.getString(R.string.phone_number_eg)
            "ES" -> resources.getString(R.string.phone_number_es)
            "FR" -> resources.getString(R.string.phone_number_fr)
            "GB" -> resources.getString(R.string.phone_number_gb)
            "IN" -> resources.getString(R.string.phone_number_in)
            "IT" -> resources.getString(R.string.phone_number_it)
            "JP" -> resources.getString(R.string.phone_number_jp)
            "US" -> resources.getString(R.string.phone_number_us)
            "SA" -> resources.getString(R.string.phone_number_sa)
            "SG" -> resources.getString(R.string.phone_number_sg)
            else -> resources.getString(R.string.phone_number_e164)
        }
    }

    /*
     * OnTouchEvent to request focus and show soft keyboard
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the initial press does anything here, so moves and releases in the same gesture do
        // not refocus the field or reset the cursor.
        if (event.action == MotionEvent.ACTION_DOWN) {
            requestFocus()
            text?.apply {
                // Move cursor to the end
                setSelection(length)
            }
            // The keyboard is requested explicitly so that it appears on the first tap as well.
            inputMethodManager.showSoftInput(this, 0)
        }
        // The superclass still handles every event, including ACTION_DOWN.
        return super.onTouchEvent(event)
    }

    /*
     * Override to automatically hide shown keyboard once the input focus changes.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Only losing focus triggers anything here; gaining focus relies on the touch handler to
        // show the keyboard.
        if (!focused) {
            hideKeyboard()
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }
}
