/*
 * Resolves a theme attribute to the raw int stored in it, which is the ARGB value for color
 * attributes, and exposes the lookup to Java as themeColorOf.
 */
package com.amazon.meridian.theme

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes

fun Context.themeColor(@AttrRes attrRes: Int) = TypedValue().run {
    theme.resolveAttribute(attrRes, this, true)
    data
}

@JvmName("themeColorOf")
fun themeColor(context: Context, @AttrRes attrRes: Int) = context.themeColor(attrRes)
