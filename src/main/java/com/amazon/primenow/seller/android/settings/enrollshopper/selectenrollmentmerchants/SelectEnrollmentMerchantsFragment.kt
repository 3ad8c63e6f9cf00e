/*
 * Hosts the merchant selection step. It reads the merchant array from its arguments and lists it
 * in checkbox rows whose listener is the presenter. It forwards Continue taps to that presenter,
 * which calls back to enable the button. The presenter also calls back to open the shopper code
 * scanning screen with the chosen merchants, pushed onto the back stack.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.bundleFromMap
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.settings.enrollshopper.scanshoppercode.ScanShopperCodeFragment
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import java.io.Serializable

class SelectEnrollmentMerchantsFragment : LoggableFragment(),
        SelectEnrollmentMerchantsContract.View,
        HasVerticalRecyclerView {

    override var presenter = SelectEnrollmentMerchantsPresenter(PresenterDelegate())

    override val pageId = "SelectEnrollmentMerchants"

    /**
     * Resolved on first use, when the adapter is created. Throws IllegalArgumentException if the
     * arguments are absent, lack the key, or hold something not castable to Array<Merchant>. The
     * literal key has the same value as merchantsKey, which newInstance writes.
     */
    private val merchants: Array<Merchant> by lazy {
        val key = "Merchants"
        arguments?.takeIf { it.containsKey(key) }
                ?.get(key)
                ?.let { it as? Array<Merchant> } ?: throw IllegalArgumentException("$key is missing in arguments for ${javaClass.simpleName}")
    }

    override val recyclerView : RecyclerView by lazyView(R.id.enrollment_merchants_recycler_view)

    /**
     * The presenter doubles as the rows' listener, so every check lands in its selectedMerchants.
     */
    override val adapter : EnrollmentMerchantAdapter by lazyAdapter { EnrollmentMerchantAdapter(merchants, presenter)  }

    private val continueButton : Button by lazyView(R.id.enrollment_merchants_button)

    companion object {

        // Create the fragment through this so the array is stored under merchantsKey. A fragment
        // created any other way throws when merchants is first read.
        fun newInstance(merchants: Array<Merchant>) = SelectEnrollmentMerchantsFragment().apply {
            arguments = bundleFromMap(argumentsMap(merchants))
        }

        private fun argumentsMap(merchants: Array<Merchant>) = mapOf<String, Serializable>(
                SelectEnrollmentMerchantsContract.merchantsKey to merchants
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.select_stores)
        return inflater.inflate(R.layout.fragment_select_enrollment_merchants, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecyclerView()
        initButton()
    }

    private fun initButton() {
        continueButton.setOnClickListener {
            presenter.onContinue()
        }
        // Continue starts disabled, and only the presenter's toggle calls enable it once a
        // merchant is selected.
        continueButton.toggleEnable(false)
    }

    override fun toggleContinueButton(enable: Boolean) {
        continueButton.toggleEnable(enable)
    }

    override fun navigateToScanShopperCode(merchants: Array<Merchant>) {
        switchFragmentAndAddToBackStack(R.id.fragment_container,
                ScanShopperCodeFragment.newInstance(merchants))
    }
}
