/*
 * Drives the item-feedback flow through the app against the test backend. It serves a remote
 * config that switches the feature on, signs in and refreshes the gating config until the feature
 * reads as enabled, then opens an order, taps through to the feedback page, checks one attribute
 * and submits. Only the item reports the backend recorded are asserted on; the page itself is
 * never checked for text.
 */
package com.amazon.primenow.seller.android.order.item.feedback

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingRemoteConfigType
import com.amazon.primenow.seller.android.core.item.feedback.model.ItemAttribute
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.item.UnpickedItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.tap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// With item feedback switched on by the remote feature gating, an item's details offer "Provide item
// feedback"; the checked attribute is submitted to the backend with the item's asin.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ItemFeedbackTest {
    @Test
    fun feedbackOnAnItemReachesTheBackend() {
        // The served config is keyed by this id, so the document must be registered under the same
        // id the app's gating config fetches with.
        val appId = FeatureGatingRemoteConfigType().id
        TestBackend.server.remoteConfig(appId, """{"refreshIntervalSeconds":3600,"featureDetails":[{"name":"itemFeedback","enablement":{"enabled":true}}]}""")
        try {
            PickSession.signIn()
            val sessionConfig = PickSession.app.storeComponent!!.exposeSessionConfigProvider()
            // The refresh is launched on the main dispatcher and never awaited; the wait below
            // idles the main looper, which is what lets that coroutine run and the enablement
            // flip.
            GlobalScope.launch(Dispatchers.Main) { sessionConfig.featureGatingRemoteConfigs.refresh() }
            PickSession.waitFor { sessionConfig.getFeatureEnablement(Feature.ITEM_FEEDBACK) }
        } finally {
            // Clearing the served config in finally keeps it from reaching later tests even when
            // the wait times out; the rest of this test relies on the enablement already read in.
            TestBackend.server.remoteConfig(appId, null)
        }
        val activity = OrderSession.open("PL-ORD-6").get()
        val fragments = activity.supportFragmentManager
        OrderSession.tapItem<UnpickedItemDetailsFragment>(activity, "Spaghetti").requireView().tap(activity.getString(R.string.provide_item_feedback))
        PickSession.waitFor { fragments.fragments.any { it is ItemFeedbackFragment && it.isResumed } }
        val page = fragments.fragments.filterIsInstance<ItemFeedbackFragment>().single()
        // Checks the attribute through the presenter directly instead of tapping its row in the
        // list.
        page.presenter.onAttributeClicked(ItemAttribute.PRODUCT_IMAGE, true)
        page.requireView().findViewById<Button>(R.id.call_to_action_button).performClick()
        // The report is sent asynchronously, so the test waits for the asin to appear before
        // checking the attribute name in the same report text.
        PickSession.waitFor { TestBackend.server.itemReports().contains("B0PASTASPG") }
        assertTrue(TestBackend.server.itemReports().contains("PRODUCT_IMAGE"))
    }
}
