/*
 * Helpers for View visibility, logged clicks, the soft keyboard, enable state and layout building;
 * the keyboard helpers share one private accessor for the input method service.
 */
package com.amazon.primenow.seller.android.common.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.core.pickplan.model.ItemTag

/**
 * Hiding sets GONE rather than INVISIBLE, so hidden views free their layout space.
 */
fun View.visibility(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Error-level deprecation means any call fails to compile, so INVISIBLE cannot be reached through
 * this helper.
 */
@Deprecated(message = "Use eye of sauron to view me!", level = DeprecationLevel.ERROR)
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * True only for VISIBLE; both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun View.setLoggableOnClickListener(
    logLabel: String,
    onClick: (View) -> Unit
) {
    setOnClickListener {
        Logger.log(UserActionEvent(UserActionEvent.EventType.TAP, logLabel))
        onClick(it)
    }
}

private val View.inputMethodManager: InputMethodManager
    get() {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

/**
 * Flag 0 hides the keyboard however it was shown, and focus is then cleared by default.
 */
fun View.hideKeyboard(clearFocus: Boolean = true) {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) {
        this.clearFocus()
    }
}

fun View.showKeyboard(requestFocus: Boolean = true) {
    if (requestFocus) {
        this.requestFocus()
    }
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun View.toggleEnable(enable: Boolean) {
    isEnabled = enable

    if (enable) {
        // Re-enabling clears the filter so the background returns to its untinted colours.
        background?.clearColorFilter()
    } else {
        //@TODO: This colour needs to be taken from the colorPrimary from the theme
        background?.setColorFilter(Color.GRAY, PorterDuff.Mode.SCREEN)
    }
}

fun LinearLayout.buildLayout(
    inflater: LayoutInflater,
    views: List<View>
) {
    // A separator follows every view, including the last, so n views add 2n children.
    views.forEach { view ->
        this.addView(view)
        this.addView(inflater.inflate(R.layout.view_vertical_separator, this, false))
    }
}

fun View.setPadding(size: Int) = setPadding(size, size, size, size)

/**
 * The when has no else branch, so a new ItemTag breaks compilation until it is mapped here.
 */
@StringRes
fun getItemTagStringRes(tag: ItemTag): Int {
    return when (tag) {
        ItemTag.OUT_OF_STOCK -> R.string.out_of_stock
    }
}
