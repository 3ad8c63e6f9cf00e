/*
 * A numeric entry field for prices. It asks for a number keyboard that allows decimals and formats
 * values with CurrencyFormatter.formatter. Its text is turned into Spanned display text through
 * SnowTextUtils.getSuperscriptPriceText. Both constructors set up input the same way.
 */
package com.amazon.primenow.seller.android.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter

@SuppressLint("AppCompatCustomView")
class PriceEditText : FormattedNumberEditText {

    constructor(context: Context) : super(context) {
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // Property initializers run before this constructor body, so formatter already holds
        // CurrencyFormatter.formatter here. Decimal entry is on only when it allows at least one
        // decimal place; a maxDecimalOffset of 0 turns it off.
        inputString.allowDecimal = formatter.maxDecimalOffset > 0
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        inputString.allowDecimal = formatter.maxDecimalOffset > 0
    }

    /**
     * Lazy, so the decorator object is built on first access rather than during construction.
     */
    override val decorator: SpannableDecorator by lazy {
        object: SpannableDecorator {
            override fun decorate(string: String): Spanned {
                 return SnowTextUtils.getSuperscriptPriceText(string)
            }
        }
    }

    /**
     * allowDecimal is derived from this value only in the constructors, not when a new formatter
     * is assigned later.
     */
    override var formatter: NumberTextFormatter = CurrencyFormatter.formatter
}
