/*
 * Supplies Loader's activity() when the implementer is a Fragment. Any other implementer gets
 * null, which makes the dialog calls do nothing.
 */
package com.amazon.primenow.seller.android.common.customview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FragmentLoader : Loader {

    override fun activity(): FragmentActivity? {
        return (this as? Fragment)?.activity
    }
}
