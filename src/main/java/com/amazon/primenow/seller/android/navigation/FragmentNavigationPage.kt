/*
 * Wraps a fragment and its component as a navigation page named after the fragment's class, and
 * writes the page id into the fragment's arguments so the fragment can read it back under
 * pageIdKey.
 */
package com.amazon.primenow.seller.android.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.amazon.primenow.seller.android.core.navigation.NavigationPage
import com.amazon.primenow.seller.android.core.navigation.ProcurementTaskWorkflow

open class FragmentNavigationPage<T>(
    val fragment: Fragment,
    val component: T,
    workflow: ProcurementTaskWorkflow,
    keepInBackHistory: Boolean = true,
    var onRemoved: () -> Unit = {}
) : NavigationPage(fragment::class.java.simpleName, workflow, keepInBackHistory) {

    init {
        // Keeps any arguments already set on the fragment and only adds or overwrites the page id
        // entry.
        val args = fragment.arguments?:Bundle()
        args.putString(pageIdKey, pageId)
        fragment.arguments = args
    }

    override fun onRemoved() {
        onRemoved.invoke()
    }
}
