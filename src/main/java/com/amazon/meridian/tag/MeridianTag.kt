/*
 * Builds a compact labelled tag: it inflates a layout with a text child and an indicator view into
 * itself, reads the type and text from XML attributes, and then paints itself. The type picks the
 * colour of both the outlined background and the round indicator, which come from
 * MeridianTagShape, while blank text hides the text child. The data binding attributes route to
 * setText and setType. Each setter stores the new value, rebuilds the parts it affects, and then
 * asks for a new layout and a redraw.
 */
package com.amazon.meridian.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R
import com.amazon.meridian.text.MeridianText

@BindingMethods(
        BindingMethod(
                type = MeridianTag::class,
                attribute = "meridianTagText",
                method = "setText"
        ),
        BindingMethod(
                type = MeridianTag::class,
                attribute = "meridianTagType",
                method = "setType"
        )
)
class MeridianTag @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs, R.attr.meridianTagStyle) {

    /**
     * The value must equal the integer that XML stores for meridianTagType, since init finds the
     * constant by comparing against it.
     */
    enum class Type(var value: kotlin.Int) {
        THEME(0),
        NEUTRAL(1),
        SUCCESS(2),
        WARNING(3),
        ERROR(4);
    }

    private val mDefaultText : String? = null

    private val mDefaultType : Type = Type.THEME

    /**
     * The lookup is lazy so that it runs on first use, and in init that first use comes after the
     * inflate has added the children.
     */
    private val mTagText : MeridianText by lazy { findViewById<MeridianText>(R.id.meridian_tag_text) }

    private val mTagIndicator : View by lazy { findViewById<View>(R.id.meridian_tag_indicator) }

    private var mText : String? = mDefaultText

    private var mType : Type = mDefaultType

    init {
        LayoutInflater.from(context).inflate(R.layout.meridian_tag, this, true)
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MeridianTag)
        // If the attribute is absent, the value falls back to 0, which gives THEME. An integer
        // that matches no constant makes first throw NoSuchElementException.
        mType = Type.values().first { it.value == styledAttributes.getInt(R.styleable.MeridianTag_meridianTagType, mDefaultType.value) }
        // The result is null when the attribute is absent, and updateText then hides the text
        // child.
        mText = styledAttributes.getString(R.styleable.MeridianTag_meridianTagText)
        styledAttributes.recycle()
        // The text, the border and the indicator must be applied after the inflate and the
        // attribute reads above, because they use both the views and the values read.
        updateText()
        updateBorder()
        updateIndicator()
    }

    fun setType(meridianTagType: Type) {
        mType = meridianTagType
        updateBorder()
        updateIndicator()
        requestLayout()
        invalidate()
    }

    fun setText(tagText : String?) {
        mText = tagText
        updateText()
        updateBorder()
        requestLayout()
        invalidate()
    }

    private fun updateBorder() {
        background = MeridianTagShape.backgroundDrawable(context, mType)
    }

    private fun updateIndicator() {
        mTagIndicator.background = MeridianTagShape.indicatorDrawable(context, mType)
    }

    private fun updateText() {
        // Null, empty and whitespace-only text all set the child to GONE, so it takes no space.
        // The previous text is left on the child rather than cleared.
        if(mText.isNullOrBlank()) {
            mTagText.visibility = View.GONE
        } else {
            mTagText.visibility = View.VISIBLE
            mTagText.text = mText
        }
    }

}
