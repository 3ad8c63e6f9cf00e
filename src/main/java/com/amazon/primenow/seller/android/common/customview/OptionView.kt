/*
 * A LinearLayout that inflates a single option label and sets its text from the XML attribute set
 * at construction time.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R

class OptionView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_option, this)

        // The view is looked up right after inflation, so it exists even when no attributes are
        // given.
        val optionView = findViewById(R.id.option) as TextView
        if (attrs != null) {
            val styleable = R.styleable.SnowStyle
            val a = context.theme.obtainStyledAttributes(attrs, styleable, 0, 0)
            // Index 1 of SnowStyle holds the title text
            optionView.text = a.getString(1)
            a.recycle()
        }
    }

}
