/*
 * Opens PL-BAG-1 and pushes the seal page, which by itself must bring the backend order to STAGING
 * and show a done button whose text includes 2. It then pushes the verify page and scans BAG-8101.
 * A repeat of that bag and the unknown BAG-9999 must each show their refusal message and leave the
 * presenter's scanned set at one. Scanning BAG-8102 then completes verification and brings up the
 * stage page.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.widget.Button
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.TestBackend
import com.amazon.primenow.seller.android.common.scanner.ScanView
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier.ScanId
import com.amazon.primenow.seller.android.order.OrderSession
import com.amazon.primenow.seller.android.order.container.scan.stage.StageContainersFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

// Sealing an order's bags starts its staging; verifying them bag by bag (rescans and
// bags of no order are refused) moves on to staging.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SealVerifyContainersTest {
    @Test
    fun sealStartsStagingAndVerifyingEveryBagGoesOnToStaging() {
        val activity = OrderSession.open("PL-BAG-1").get()
        val fragments = { activity.supportFragmentManager.fragments }
        activity.stack.push(activity.stagingPageProvider.provideSealContainers(activity.firstOrderProcurementListId, activity.firstOrderId))
        PickSession.waitFor { fragments().any { it is SealContainersFragment && it.isResumed } }
        // Nothing else happens between pushing the page and this wait, so opening the seal page is
        // what moves the order to STAGING.
        PickSession.waitFor { TestBackend.server.orderJson("PL-BAG-1")!!.contains("\"status\":\"STAGING\"") }
        val seal = fragments().filterIsInstance<SealContainersFragment>().single()
        PickSession.waitFor { seal.requireView().findViewById<Button>(R.id.done_button).text.contains("2") }

        activity.stack.push(activity.stagingPageProvider.provideVerifyContainers(activity.firstOrderProcurementListId, activity.firstOrderId))
        PickSession.waitFor { fragments().any { it is VerifyContainersFragment && it.isResumed } }
        val verify = fragments().filterIsInstance<VerifyContainersFragment>().single()
        // Each scan reads the view again and then lets a pass run, so the checks after it see its
        // effects.
        val scan = { code: String ->
            verify.requireView().findViewById<ScanView>(R.id.scan_view).onHandleScanId(ScanId(code, ScanId.Type.CODE128))
            PickSession.waitFor { true }
        }
        scan("BAG-8101")
        assertEquals(1, verify.presenter.scannedContainers.size)
        // Refusals show in place of the scanner's instructions (expanded instructions are on by default).
        for ((refused, message) in listOf("BAG-8101" to R.string.container_already_scanned, "BAG-9999" to R.string.bag_not_in_order_error)) {
            scan(refused)
            val shown = verify.requireView().texts().map { it.second }
            assertTrue(shown.toString(), shown.contains(activity.getString(message)))
        }
        // Still one after both refusals, so neither refused code was added.
        assertEquals(1, verify.presenter.scannedContainers.size)
        scan("BAG-8102")
        // The second bag of the order ends verification.
        PickSession.waitFor { fragments().any { it is StageContainersFragment && it.isResumed } }
    }
}
