/*
 * Exposes a static factory that builds the hosting web fragment and keeps the dependency component
 * that the fragment stores on itself, so dismiss can later find that fragment and remove it.
 */
package com.amazon.aal

import androidx.fragment.app.Fragment

import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.dagger.AALComponent

@Suppress("unused")
class AAL {
    companion object {
        @JvmStatic
        fun createFragment(
            url: String? = null,
            containerNavigator: ContainerNavigator? = null,
            containerConfiguration: ContainerConfiguration? = null
        ): Fragment {
            return AALFragment.newInstance(url, containerNavigator, containerConfiguration)
        }

        @JvmStatic
        internal lateinit var component: AALComponent

        @JvmStatic
        internal fun dismiss() {
            // The component is set in AALFragment.onViewCreated, so calling dismiss before then
            // throws because the lateinit property is still unset.
            val fragment = component.getFragment()
            fragment.requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }
}
