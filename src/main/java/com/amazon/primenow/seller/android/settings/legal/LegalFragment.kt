/*
 * Shows a list of three legal documents and, when a row is tapped, opens that document in a web
 * fragment added to the back stack. newInstance puts the country code into the arguments bundle,
 * and the lazy countryCode reads it back only when a URL for the first or second row is built. Row
 * titles, URLs and page ids are all matched by list position 0 to 2, so the three must keep the
 * same order.
 */
package com.amazon.primenow.seller.android.settings.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.LegalUrls
import com.amazon.primenow.seller.android.common.web.BasicWebFragment
import com.amazon.primenow.seller.android.core.marketplace.CountryCode

class LegalFragment : LoggableFragment() {

    private val legalListView: ListView by lazyView(R.id.legal_list_view)

    // Read from the fragment arguments; fails if the country code was not supplied
    private val countryCode: CountryCode by lazy {
        // A missing key and a value that is not a CountryCode both give null here and end in the
        // exception below.
        val value = arguments?.let { args ->
            if (args.containsKey(countryCodeKey)) args.get(countryCodeKey) as? CountryCode else null
        }
        value ?: throw IllegalArgumentException(
            "$countryCodeKey is missing in arguments for ${javaClass.simpleName}"
        )
    }

    override val pageId = "Legal"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set again each time the view is inflated.
        activity?.setTitle(R.string.legal_menu)
        return inflater.inflate(R.layout.fragment_legal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureListView()
    }

    private fun configureListView() {
        legalListView.adapter = ArrayAdapter(
            legalListView.context,
            R.layout.view_legal_item,
            getLegalItems()
        )

        // The click position is passed straight through as the index shared by the title, URL and
        // page id.
        legalListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            onItemClicked(i)
        }
    }

    private fun onItemClicked(position: Int) {
        // The position comes from the three-row adapter, so it indexes the same title that was
        // shown in the tapped row.
        switchFragmentAndAddToBackStack(
            R.id.fragment_container,
            BasicWebFragment.newInstance(url(position), getLegalItems()[position], pageId(position))
        )
    }

    private fun url(position: Int): String? = when (position) {
        0 -> LegalUrls.conditionsOfUseUrl(countryCode)
        1 -> LegalUrls.privacyNoticeUrl(countryCode)
        // This row loads a file bundled with the app and never reads countryCode.
        2 -> "file:///android_asset/ThirdPartyLicensingNotices.html"
        else -> null
    }

    private fun getLegalItems(): List<String> {
        return listOf(
            getString(R.string.conditions_of_use),
            getString(R.string.privacy_notice),
            getString(R.string.third_party_licensing_notices)
        )
    }

    /**
     * Positions outside 0 to 2 get an empty id, just as url returns null for them.
     */
    private fun pageId(position: Int): String = when (position) {
        0 -> "ConditionsOfUse"
        1 -> "PrivacyNotice"
        2 -> "ThirdPartyLicensingNotice"
        else -> ""
    }

    companion object {
        private const val countryCodeKey = "Country"

        /**
         * The code is kept in the arguments, which Android restores when it recreates the
         * fragment, rather than in a field.
         */
        fun newInstance(countryCode: CountryCode) = LegalFragment().apply {
            arguments = bundleFromMap(mapOf(countryCodeKey to countryCode))
        }
    }
}
