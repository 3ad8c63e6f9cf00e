/*
 * Extends SearchView with debounced query delivery and a custom close button and keyboard setup.
 * subscribe sends every text change and submit through one shared token counter, so only the last
 * event in an 800 ms quiet period reaches the callback. configure reaches the private close button
 * by reflection to hide it.
 */
@file:JvmName("SearchUtilsKt")

package com.amazon.primenow.seller.android.common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.utils.SearchUtils.debounceDelayValue
import java.lang.reflect.Field

fun SearchView.subscribe(onUpdate: (SearchTextChange) -> Unit) {
    var mostRecentToken = 0

    // Only the latest change within the delay is delivered
    fun debounce(change: SearchTextChange) {
        // Each event takes a new token: changes at 0 and 300 ms get tokens 1 and 2, so only token
        // 2's runnable calls onUpdate, at 1100 ms.
        val token = ++mostRecentToken

        postDelayed({
            if (token == mostRecentToken) {
                onUpdate(change)
            }
        }, debounceDelayValue)
    }

    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            newText?.let { debounce(SearchTextChange(newText, false)) }
            // Returning false leaves the SearchView's default handling in place.
            return false
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            query?.let { debounce(SearchTextChange(query, true)) }
            return false
        }
    })
}

/**
 * Setup [SearchView] custom UI properties like custom x icon and keyboard behaviour
 */
fun SearchView.configure() {
    isIconified = false
    // Throws NoSuchFieldException if the SearchView class has no such field.
    val field: Field = SearchView::class.java.getDeclaredField("mCloseButton")
    field.isAccessible = true
    val imageView: ImageView = field.get(this) as ImageView

    imageView.apply {
        isEnabled = false
        setImageDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    findViewById<EditText>(R.id.search_src_text)?.apply {
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    this@configure.hideKeyboard()
                    true
                }
                else -> false
            }
        }
    }
}
