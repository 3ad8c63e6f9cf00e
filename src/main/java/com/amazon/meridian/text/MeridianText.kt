/*
 * A text view that applies one of fifteen typographic presets. The preset is chosen by the
 * meridianTextType XML attribute or by setType, and data binding routes to setType. updateType
 * maps the preset to a font size dimension, a font resource and a line height dimension, then
 * applies all three in pixels. It runs once in init and again on every setType, so the preset
 * overrides any size, typeface or line height that was applied earlier. The class is open, and its
 * default style attribute is meridianTextStyle.
 */
package com.amazon.meridian.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.amazon.meridian.R

@BindingMethods(BindingMethod(
        type = MeridianText::class,
        attribute = "meridianTextType",
        method = "setType"
))
open class MeridianText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.meridianTextStyle
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Values run 0–4 for the B presets, 5–10 for H and 11–14 for D. They must equal the integers
     * stored for meridianTextType in XML, because init matches on them.
     */
    enum class Type(val value: Int) {
        B100(0),

        B200(1),

        B300(2),

        B400(3),

        B500(4),

        H100(5),

        H200(6),

        H300(7),

        H400(8),

        H500(9),

        H600(10),

        D50(11),

        D100(12),

        D200(13),

        D300(14),
    }

    private val mDefaultType : Type = Type.B100

    private var mType : Type = mDefaultType

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.MeridianText)
        // For example, an XML value of 7 gives H300, and a missing attribute gives 0, which is
        // B100. A value outside 0–14 matches no constant, so first throws NoSuchElementException.
        mType = Type.values().first { type -> type.value == styledAttributes.getInt(R.styleable.MeridianText_meridianTextType, mDefaultType.value) }
        styledAttributes.recycle()
        // This runs after the superclass constructor has applied any XML text size or typeface, so
        // the preset replaces those values.
        updateType()
    }


    fun setType(meridianTextType: Type) {
        mType = meridianTextType
        updateType()
        requestLayout()
        invalidate()
    }

    /**
     * The three vals are declared without values and assigned in each branch. Because the when is
     * exhaustive over Type, the compiler can prove all three are set before use.
     */
    private fun updateType() {
        val textSize: Int
        val textFont: Int
        val textLineHeight: Int

        // The B presets use the regular font, the H presets use bold, and the D presets use light.
        // Only the size and line height dimensions differ within a group.
        when(mType) {
            Type.B100 -> {
                textSize = R.dimen.meridianTextFontSizeB100
                textFont = R.font.amazon_ember_regular
                textLineHeight = R.dimen.meridianTextLineHeightB100
            }
            Type.B200 -> {
                textSize = R.dimen.meridianTextFontSizeB200
                textFont = R.font.amazon_ember_regular
                textLineHeight = R.dimen.meridianTextLineHeightB200
            }
            Type.B300 -> {
                textSize = R.dimen.meridianTextFontSizeB300
                textFont = R.font.amazon_ember_regular
                textLineHeight = R.dimen.meridianTextLineHeightB300
            }
            Type.B400 -> {
                textSize = R.dimen.meridianTextFontSizeB400
                textFont = R.font.amazon_ember_regular
                textLineHeight = R.dimen.meridianTextLineHeightB400
            }
            Type.B500 -> {
                textSize = R.dimen.meridianTextFontSizeB500
                textFont = R.font.amazon_ember_regular
                textLineHeight = R.dimen.meridianTextLineHeightB500
            }
            Type.H100 -> {
                textSize = R.dimen.meridianTextFontSizeH100
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH100
            }
            Type.H200 -> {
                textSize = R.dimen.meridianTextFontSizeH200
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH200
            }
            Type.H300 -> {
                textSize = R.dimen.meridianTextFontSizeH300
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH300
            }
            Type.H400 -> {
                textSize = R.dimen.meridianTextFontSizeH400
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH400
            }
            Type.H500 -> {
                textSize = R.dimen.meridianTextFontSizeH500
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH500
            }
            Type.H600 -> {
                textSize = R.dimen.meridianTextFontSizeH600
                textFont = R.font.amazon_ember_bold
                textLineHeight = R.dimen.meridianTextLineHeightH600
            }
            Type.D50 -> {
                textSize = R.dimen.meridianTextFontSizeD50
                textFont = R.font.amazon_ember_light
                textLineHeight = R.dimen.meridianTextLineHeightD50
            }
            Type.D100 -> {
                textSize = R.dimen.meridianTextFontSizeD100
                textFont = R.font.amazon_ember_light
                textLineHeight = R.dimen.meridianTextLineHeightD100
            }
            Type.D200 -> {
                textSize = R.dimen.meridianTextFontSizeD200
                textFont = R.font.amazon_ember_light
                textLineHeight = R.dimen.meridianTextLineHeightD200
            }
            Type.D300 -> {
                textSize = R.dimen.meridianTextFontSizeD300
                textFont = R.font.amazon_ember_light
                textLineHeight = R.dimen.meridianTextLineHeightD300
            }
        }

        // getDimension already returns pixels scaled for density or font scale, so the unit is PX
        // to avoid scaling twice. For example, 16sp at a font scale of 2 is 32px, and passing that
        // as SP would give 64.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        setTypeface(ResourcesCompat.getFont(context, textFont))
        // setLineHeight takes pixels and computes the extra spacing from the current font metrics,
        // so it must come after the size and typeface are set above.
        setLineHeight(resources.getDimensionPixelSize(textLineHeight))
    }
}
