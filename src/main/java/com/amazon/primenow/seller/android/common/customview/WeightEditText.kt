/*
 * A numeric entry field that accepts decimal input, overrides maxLength with 5 and formats with
 * its own WeightFormatter. Its text is turned into Spanned display text through
 * SnowTextUtils.getSubscriptWeightText.
 */
package com.amazon.primenow.seller.android.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter

@SuppressLint("AppCompatCustomView")
class WeightEditText : FormattedNumberEditText {

    constructor(context: Context) : super(context) {
        // Unlike the price field, allowDecimal is not set here, while the keyboard still offers a
        // decimal point.
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    override val maxLength = 5

    override val decorator: SpannableDecorator by lazy {
        object: SpannableDecorator {
            override fun decorate(string: String): Spanned {
                return SnowTextUtils.getSubscriptWeightText(string)
            }
        }
    }

    /**
     * Each instance gets a new WeightFormatter, whereas every price field shares
     * CurrencyFormatter.formatter.
     */
    override var formatter: NumberTextFormatter = WeightFormatter()
}
