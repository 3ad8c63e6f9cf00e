package com.amazon.primenow.seller.android.digitalinvoice

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.PDFViewerFragment
import com.amazon.primenow.seller.android.pickitems.PickSession
import com.amazon.primenow.seller.android.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

// A scanned bag's digital invoice is fetched from the backend and opened in the PDF viewer; an unknown
// bag gets the error alert and no viewer.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DigitalInvoiceTest {
    @Test
    fun scannedBagOpensItsInvoice() {
        PickSession.signIn("cara" to "checkout-one")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val page = ScanBagToViewDigitalInvoiceFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, page).commitNow()
        // What the page's scan listener runs for a scanned code.
        GlobalScope.launch(Dispatchers.Main) { page.presenter.handleScanCode("BAG-9999") }
        PickSession.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is PDFViewerFragment })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        GlobalScope.launch(Dispatchers.Main) { page.presenter.handleScanCode("BAG-9150") }
        PickSession.waitFor { activity.supportFragmentManager.fragments.any { it is PDFViewerFragment && it.isResumed } }
    }
}
