/*
 * A LinearLayout that inflates a label-and-value row and exposes both texts as plain String
 * properties that read and write the child TextViews. The title can be set from the XML attribute
 * set at construction time. A missing attribute gives an empty title.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R

class DetailView : LinearLayout {

    /**
     * Resolved on first use, which must happen after inflate in the constructor.
     */
    private val titleView : TextView by lazy {
        findViewById(R.id.detail_field) as TextView
    }

    private val valueView : TextView by lazy {
        findViewById(R.id.detail_value) as TextView
    }

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var value: String
        get() = valueView.text.toString()
        set(value) {
            valueView.text = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before the title assignment, because that assignment triggers the
        // lazy lookup of the title view.
        inflate(context, R.layout.view_detail, this)

        if (attrs != null) {
            val styleable = R.styleable.SnowStyle
            val a = context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
            // Index 1 of SnowStyle holds the title text
            title = a.getString(1) ?: ""
            a.recycle()
        }
    }

}
