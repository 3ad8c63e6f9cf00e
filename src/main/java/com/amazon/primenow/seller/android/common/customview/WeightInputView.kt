/*
 * Combines a title text view and a weight entry field, inflated from a layout, into one view whose
 * value, title and formatter properties forward to those child views. The init block inflates the
 * layout before reading the optional title attribute. The child views are looked up lazily, so
 * they resolve only after inflation. Keyboard hiding, edit-action and value-change listeners are
 * also passed through to the inner field.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter
import java.math.BigDecimal

class WeightInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs only after init has inflated the layout, and the first result is
     * cached.
     */
    private val titleView: TextView by lazy { findViewById(R.id.weight_title) }
    private val valueView: WeightEditText by lazy { findViewById(R.id.weight_edit_text) }

    var value: BigDecimal
        get() = valueView.value
        set(value) {
            valueView.value = value
        }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var formatter: NumberTextFormatter
        get() = valueView.formatter
        set(formatter) {
            valueView.formatter = formatter
        }

    init {
        // Must come first, because the attribute block below touches titleView, whose lookup needs
        // the inflated children.
        inflate(context, R.layout.view_weight_input, this)

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SnowStyle, 0, 0)
            val title = typedArray.getString(1)
            typedArray.recycle()
            // A missing title attribute becomes an empty string rather than null.
            titleView.text = title ?: ""
        }
    }

    fun hideKeyboard() = valueView.hideKeyboard()

    fun setLoggableEditActionListener(
        label: String,
        editActions: List<Int> = listOf(EditorInfo.IME_ACTION_DONE),
        onEditAction: (EditText) -> Boolean
    ) {
        valueView.setLoggableEditActionListener(
            label,
            editActions = editActions,
            onEditAction = { onEditAction(valueView)}
        )
    }
    fun onValueChangedListener(valueChanged: ValueChangedListener) {
        valueView.onValueChangedListener(valueChanged)
    }
}
