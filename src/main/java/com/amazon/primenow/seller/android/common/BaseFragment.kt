/*
 * Base fragment that combines progress-dialog handling from FragmentLoader, a set of
 * reinitializable lazy references, and helpers for menu icon tinting and store-component checks.
 * The progress-dialog overrides only forward to the FragmentLoader implementations. Registered
 * references are kept in a set, so each is held once, and all of them are reset after the view is
 * destroyed.
 */
package com.amazon.primenow.seller.android.common

import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.customview.FragmentLoader
import com.amazon.primenow.seller.android.common.customview.ProgressDialogFragment
import com.amazon.primenow.seller.android.common.utils.LazyReinitializableReferences
import com.amazon.primenow.seller.android.common.utils.ReinitializableLazy

/**
 * Base class for fragments.
 */
abstract class BaseFragment : Fragment(), FragmentLoader, LazyReinitializableReferences {

    /**
     * String resource for a pager tab title; when it is null, BasePagerAdapter shows an empty
     * title.
     */
    open val titleResId: Int? = null

    private val lazyRefs = mutableSetOf<ReinitializableLazy<*, *>>()

    /**
     * Backing property that FragmentLoader requires for its progress-dialog methods.
     */
    override var progressDialogFragment: ProgressDialogFragment? = null

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun dismissProgressDialog() {
        super.dismissProgressDialog()
    }

    override fun isShowingProgressDialog(): Boolean {
        return super.isShowingProgressDialog()
    }

    /**
     * False when the fragment has no activity, the application is not a MainApplication, or
     * storeComponent is null.
     */
    val hasStoreComponent: Boolean
        get() {
            val mainApplication: MainApplication? = activity()?.application as? MainApplication
            return mainApplication?.storeComponent != null
        }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyRefs.forEach {
            it.reset()
        }
    }

    override fun add(lazyRef: ReinitializableLazy<*, *>) {
        lazyRefs.add(lazyRef)
    }

    /**
     * Items without an icon are left unchanged; the tint goes on the wrapped drawable, which then
     * replaces the icon.
     */
    protected fun MenuItem.setTintColor(@ColorRes color: Int) {
        icon?.let {
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(wrappedDrawable, requireContext().resources.getColor(color))
            icon = wrappedDrawable
        }
    }

    /**
     * Calls the FragmentLoader implementation explicitly.
     */
    override fun activity(): FragmentActivity? {
        return super<FragmentLoader>.activity()
    }
}
