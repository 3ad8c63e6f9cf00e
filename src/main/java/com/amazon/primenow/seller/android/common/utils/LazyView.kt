package com.amazon.primenow.seller.android.common.utils

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.amazon.primenow.seller.android.common.BaseActivity
import com.amazon.primenow.seller.android.common.BaseBottomSheetFragment
import com.amazon.primenow.seller.android.common.BaseFragment
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty

/**
 * @param resId: Should come from R, but we cannot enforce type for a result without reified.
 * Even if someone passes id that returns wrong type one will get CCE when calling anyway.
 */
fun <V : View> BaseFragment.lazyView(
    @IdRes resId: Int
): ReadOnlyProperty<LazyReinitializableReferences, V> {
    // Registering with add lets the owner reset this cache, so the next read looks the view up
    // again in the current root view instead of keeping an old one.
    return ReinitializableLazy<LazyReinitializableReferences, V> {
        // Fragment.view is null before the view is created and after it is destroyed; reading then
        // throws instead of caching null.
        view?.let { rootView ->
            findViewById<V>(rootView, resId)
                ?: cannotFindView(resId, this::class.java.simpleName)
        } ?: viewNotInitialized(this::class.java.simpleName)
    }.also { add(it) }
}

/**
 * @param resId: Should come from R, but we cannot enforce type for a result without reified.
 * Even if someone passes id that returns wrong type one will get CCE when calling anyway.
 */
fun <V : View> BaseBottomSheetFragment.lazyView(
    @IdRes resId: Int
): ReadOnlyProperty<LazyReinitializableReferences, V> {
    return ReinitializableLazy<LazyReinitializableReferences, V> {
        view?.let { rootView ->
            findViewById<V>(rootView, resId)
                ?: cannotFindView(resId, this::class.java.simpleName)
        } ?: viewNotInitialized(this::class.java.simpleName)
    }.also { add(it) }
}

/**
 * @param viewIdFinder: This can be View.ID value or result of function that finds a view ID.
 */
fun <V : View> BaseFragment.lazyView(
    viewIdFinder: () -> Int
): ReadOnlyProperty<LazyReinitializableReferences, V> {
    return ReinitializableLazy<LazyReinitializableReferences, V> {
        // On failure viewIdFinder runs a second time, so the id in the message comes from that
        // second call.
        view?.let { rootView ->
            findViewById<V>(rootView, viewIdFinder())
                ?: cannotFindView(viewIdFinder(), this::class.java.simpleName)
        } ?: viewNotInitialized(this::class.java.simpleName)
    }.also { add(it) }
}

/**
 * View.findViewById is generic, so a wrong V only fails with a ClassCastException where the result
 * is used.
 */
private fun <V : View> findViewById(rootView: View, @IdRes resId: Int): V? {
    return rootView.findViewById(resId)
}

fun <VH : RecyclerView.ViewHolder, T : RecyclerView.Adapter<VH>> LazyReinitializableReferences.lazyAdapter(
    initializer: () -> T
): ReadOnlyProperty<LazyReinitializableReferences, T> {
    return ReinitializableLazy<LazyReinitializableReferences, T>(initializer).also {
        add(it)
    }
}

fun <T : PagerAdapter> LazyReinitializableReferences.lazyPagerAdapter(
    initializer: () -> T
): ReadOnlyProperty<LazyReinitializableReferences, T> {
    return ReinitializableLazy<LazyReinitializableReferences, T>(initializer).also {
        add(it)
    }
}

/**
 * @param resId: Should come from R, but we cannot enforce type for a result without reified.
 * Even if someone passes id that returns wrong type one will get CCE when calling anyway.
 */
fun <V : View> BaseActivity.lazyView(@IdRes resId: Int): Lazy<V> {
    // NONE skips locking, so read this only from one thread. Unlike the fragment variants it is
    // never reset.
    return lazy(LazyThreadSafetyMode.NONE) {
        findViewById<V>(resId) ?: cannotFindView(resId, this::class.java.simpleName)
    }
}

/**
 * Returning Nothing lets this sit on the right side of ?: and keep the non-null type.
 */
private fun cannotFindView(@IdRes resId: Int, className: String): Nothing {
    throw IllegalArgumentException("Cannot find view $resId for $className")
}

fun viewNotInitialized(className: String): Nothing {
    throw IllegalArgumentException("View not initialized for $className")
}
