package com.amazon.primenow.seller.android.common.customview

import androidx.fragment.app.FragmentActivity

/**
 * For FragmentActivity objects that provide the Loader abstraction
 */
interface ActivityLoader : Loader {

    /**
     * Returns null instead of throwing when the implementer is not a FragmentActivity.
     */
    override fun activity(): FragmentActivity? = this as? FragmentActivity

}
