/*
 * Number field for whole counts. Both constructors set a plain numeric raw input type and turn off
 * decimals on the inherited inputString. The overrides swap in a CountFormatter, cap the length at
 * six, and supply a decorator that wraps the string as unstyled spanned text.
 */
package com.amazon.primenow.seller.android.common.customview

import android.content.Context
import android.text.InputType
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet

import com.amazon.primenow.seller.android.core.utils.CountFormatter
import com.amazon.primenow.seller.android.core.utils.NumberTextFormatter

class CountEditText : FormattedNumberEditText {

    constructor(context: Context) : super(context) {
        this.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        inputString.allowDecimal = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        inputString.allowDecimal = false
    }

    override var formatter: NumberTextFormatter = CountFormatter()
    override val maxLength: Int = 6

    override val decorator : SpannableDecorator by lazy{
        object : SpannableDecorator {
            override fun decorate(string: String): Spanned {
                return SpannedString(string)
            }
        }
    }
}
