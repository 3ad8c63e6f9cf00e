/*
 * Shows the shopper metrics web page, taking the page URL from the "Url" argument that newInstance
 * puts in the bundle. Dependencies are injected in onCreate from the application's store
 * component, so this must happen before the presenter is used. Once the view exists, a missing URL
 * closes the screen. A load error shows one alert, and acknowledging it navigates back.
 */
package com.amazon.primenow.seller.android.shopperperformance

import android.os.Bundle
import android.view.View

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.web.WebFragment

import javax.inject.Inject

class ShopperPerformanceFragment: WebFragment() {

    companion object {
        fun newInstance(url: String?) = ShopperPerformanceFragment().apply {
            arguments = Bundle().apply { putString("Url", url) }
        }
    }

    /**
     * Set by injection in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject override lateinit var presenter: ShopperPerformancePresenter

    override val pageId = "ShopperPerformance"
    override val logDwellEvent = true
    override val title get() = getString(R.string.my_metrics)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.toggleBackButton(true)

        // With no URL there is nothing to load, so the fragment leaves the back stack.
        if (url.isNullOrEmpty()) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Never reset, so each fragment instance shows at most one error alert.
     */
    private var isShowingAlert = false
    override fun onReceivedError(errorMessage: String?) {
        super.onReceivedError(errorMessage)

        // Show the error alert only the first time an error is reported.
        if (!isShowingAlert) {
            isShowingAlert = true
            showWebContentLoadError()
        }
    }

    private fun showWebContentLoadError() {
        presentAcknowledgeAlert(messageId = R.string.error_load_web_content) {
            activity?.onBackPressed()
        }
    }
}
