/*
 * Declares an empty ConstraintLayout subclass, visible only inside its module, that adds no
 * behavior of its own.
 */
package com.amazon.meridian.expander

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

internal class MeridianExpanderContent @JvmOverloads constructor(context: Context,
                                       attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
