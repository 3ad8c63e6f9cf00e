/*
 * Builds a WebFragment that has no presenter and hands it the page URL, title and page ID through
 * the fragment arguments.
 */
package com.amazon.primenow.seller.android.common.web

import com.amazon.primenow.seller.android.common.extensions.bundleFromMap

class BasicWebFragment : WebFragment() {

    override val presenter: AuthenticatedWebPresenter? = null

    companion object {
        fun newInstance(url: String?, title: String?, pageId: String?): BasicWebFragment {
            val fragment = BasicWebFragment()
            // A null argument adds no entry, so with only a URL the bundle holds just "Url"; the
            // three keys differ, so the merge never overwrites a value.
            val extras = url?.let { mapOf("Url" to it) }.orEmpty() +
                title?.let { mapOf("Title" to it) }.orEmpty() +
                pageId?.let { mapOf("PageID" to it) }.orEmpty()
            val bundle = bundleFromMap(extras)
            fragment.arguments = bundle
            return fragment
        }
    }
}
