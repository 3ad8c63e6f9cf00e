/*
 * Shows a settings list with a beta-updates switch, the installed version and any recommended
 * production and beta builds, each offering a download link. The presenter is injected in onCreate
 * and queried in onResume. Its result comes back through onVersionsRetrieved, which rebuilds the
 * whole list and swaps it into the adapter. Flipping the switch stores the new preference and
 * queries again, so the same callback redraws the list with or without the beta row.
 */
package com.amazon.primenow.seller.android.config.appversion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.config.version.VersionNameUrl
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.ListHeader
import com.amazon.primenow.seller.android.view.recycler.list.ListItemSwitch
import javax.inject.Inject

class AppVersionFragment : LoggableFragment(), AppVersionContract.View, HasVerticalRecyclerView {
    /**
     * Assigned only by the inject call in onCreate; touching it before then throws, because it is
     * lateinit.
     */
    @Inject
    override lateinit var presenter: AppVersionPresenter

    /**
     * Starts with no items; the list is filled only once the first versions callback arrives.
     */
    override val adapter by lazyAdapter { RecyclerViewAdapter(listOf()) }
    override val recyclerView by lazyView<RecyclerView>(R.id.recycler_view)

    override val pageId: String = "Versions"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(R.string.build_version)
        return inflater.inflate(R.layout.fragment_recycler, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        configureRecyclerView(null, false)
    }

    override fun onResume() {
        super.onResume()

        // Queries again on every resume, so the list is rebuilt whenever the fragment returns to
        // the foreground.
        presenter.getRecommendedVersions()
    }

    override fun onVersionsRetrieved(prod: VersionNameUrl?, beta: VersionNameUrl?) {
        // The switch is always the first row, so the order is switch, header, installed version,
        // then any production and beta rows.
        val list = betaSwitch()

        list.add(ListHeader(getString(R.string.build_version)))

        list.add(IconTwoLineItem(
                getString(R.string.installed_version),
                presenter.currentAppVersion.toString()
        ))

        // A null production version leaves out the row entirely instead of showing an empty entry.
        if (prod != null) {
            list.add(IconTwoLineItem(
                        getString(R.string.prod_recommended_version),
                        prod.name,
                        R.drawable.ic_download,
                        onTap = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(prod.url)))
                        }
            ))
        }

        // Both conditions are needed: with the switch off, a beta build returned by the manager is
        // still hidden.
        if (presenter.betaUserEnabled && beta != null) {
            list.add(IconTwoLineItem(
                        getString(R.string.beta_recommended_version),
                        beta.name,
                        R.drawable.ic_download,
                        onTap = {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(beta.url)))
                        }
            ))
        }

        // Replaces the full item list rather than merging it, so rows dropped since the last call
        // disappear.
        adapter.items = list
    }

    /**
     * The switch reads its starting state from the stored preference. A toggle writes the new
     * value and then fetches again, and that fetch triggers the rebuild.
     */
    private fun betaSwitch() =
            mutableListOf<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>(
                    ListItemSwitch(
                            key = getString(R.string.beta_updates),
                            enabled = this.presenter.betaUserEnabled,
                            icon = R.drawable.ic_beta,
                            onChanged = { result ->
                                this.presenter.betaUserEnabled = result
                                this.presenter.getRecommendedVersions()
                            }
                    )
            )
}
