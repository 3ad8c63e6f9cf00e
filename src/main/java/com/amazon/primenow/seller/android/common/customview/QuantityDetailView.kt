/*
 * A LinearLayout that inflates view_quantity_detail into itself and exposes its title and value
 * TextViews as two text properties. The title can also be set from a SnowStyle XML attribute at
 * construction.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R

class QuantityDetailView : LinearLayout {

    /**
     * Looked up lazily, so it resolves only after the constructor has inflated the layout.
     */
    private val titleView by lazy {
        findViewById<TextView>(R.id.title)
    }

    private val valueView by lazy {
        findViewById<TextView>(R.id.value)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors chain into this one, so every creation path inflates and reads
     * attributes exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.view_quantity_detail, this)
        // Views created without attributes keep whatever title the layout itself defines.
        attrs?.let { safeAttributes ->
            val ta = context.theme.obtainStyledAttributes(
                safeAttributes,
                R.styleable.SnowStyle,
                0, 0
            )

            // index 1 of the SnowStyle styleable holds the title text
            title = ta.getString(1) ?: ""
            // Returns the TypedArray to the system, so it must not be read after this.
            ta.recycle()
        }
    }

    /**
     * Reads and writes go straight to the TextView; nothing is cached here.
     */
    var title: CharSequence
        get() = titleView.text
        set(value) { titleView.text = value }

    var value: CharSequence
        get() = valueView.text
        set(value) { valueView.text = value }
}
