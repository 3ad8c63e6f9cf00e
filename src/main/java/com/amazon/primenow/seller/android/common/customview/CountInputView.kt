/*
 * A LinearLayout that inflates a title label and a CountEditText and acts as a thin facade over
 * them. Its title, BigDecimal value and IME options are read and written straight through to the
 * child views. Listener registration is passed on to the edit text. Both children are looked up
 * lazily, so they are resolved only after the constructor has inflated the layout into this view.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import java.math.BigDecimal

class CountInputView : LinearLayout {

    /**
     * Lazy lookup works only after inflate has run; the first access comes from the title
     * assignment in the constructor.
     */
    private val titleView : TextView by lazy {
        findViewById(R.id.count_title) as TextView
    }

    private val valueView: CountEditText by lazy {
        findViewById(R.id.count_edit_text) as CountEditText
    }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var value: BigDecimal
        get() = valueView.value
        set(value) {
            valueView.value = value
        }

    var imeOptions: Int
        get() = valueView.imeOptions
        set(value) {
            valueView.imeOptions = value
        }

    fun setLoggableEditActionListener(
        label: String,
        editActions: List<Int> = listOf(IME_ACTION_DONE),
        onEditAction: (EditText) -> Boolean) {
        // The caller's callback always receives this view's CountEditText, whatever the extension
        // passes to the wrapping lambda.
        valueView.setLoggableEditActionListener(
            label = label,
            editActions = editActions,
            onEditAction = { onEditAction(valueView) }
        )
    }

    fun onValueChangedListener(valueChanged: ValueChangedListener) {
        valueView.onValueChangedListener(valueChanged)
    }

    /**
     * Only clickability, focusability and colour change; isEnabled is left as it is, so the field
     * still shows its value when disabled.
     */
    fun toggleEnable(enable: Boolean) {
        valueView.isClickable = enable
        valueView.isFocusable = enable
        val color = ContextCompat.getColor(context,
            if(enable) R.color.buttonPrimary
            else R.color.text_color_light
        )
        titleView.setTextColor(color)
        valueView.setTextColor(color)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before the title assignment below, because that assignment triggers
        // the lazy lookup of the title view.
        inflate(context, R.layout.view_count_input, this)

        if (attrs != null) {
            val styleable = R.styleable.SnowStyle
            val a = context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
            // Index 1 of SnowStyle holds the title text
            title = a.getString(1) ?: ""
            // The TypedArray is released once the title string has been read out of it.
            a.recycle()
        }
    }

}
