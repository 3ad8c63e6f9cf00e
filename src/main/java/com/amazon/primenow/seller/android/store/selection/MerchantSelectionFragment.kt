/*
 * Lists merchants during user setup in a recycler view, with presenter injection from the host's
 * UserComponent. Creating the view turns on the back button, sets the title and inflates the
 * layout. Once the view exists, the presenter is asked for the merchant list. An empty or missing
 * count closes the activity, and the scan option pushes a scanner screen onto the back stack.
 */
package com.amazon.primenow.seller.android.store.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.switchFragmentAndAddToBackStack
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter
import com.amazon.primenow.seller.android.core.user.UserSetupContract
import com.amazon.primenow.seller.android.di.components.ComponentProvider
import com.amazon.primenow.seller.android.di.components.UserComponent
import com.amazon.primenow.seller.android.user.UserSetupContractDelegate
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import javax.inject.Inject

class MerchantSelectionFragment : LoggableFragment(),
    UserSetupContract.MerchantSelectionView,
    ItemsViewableList<MerchantSelectionPresenter>,
    UserSetupContractDelegate {

    @Inject override lateinit var presenter: MerchantSelectionPresenter
    /**
     * Built on first access and then kept for the fragment's lifetime.
     */
    override val adapter by lazy {
        RecyclerViewDelegateAdapter(BaseViewHolderFactory())
    }
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    override val pageId: String
        get() = "SelectMerchant"
    /**
     * getString needs an attached context, and throws IllegalStateException when called while
     * detached.
     */
    override fun getJoinStoreTitle(): String = this.getString(R.string.join_store)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ComponentProvider<*>)?.let {
            (it.component as UserComponent?)?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.toggleBackButton(true)
        activity?.setTitle(R.string.merchant_selection_title)
        return inflater.inflate(R.layout.fragment_merchant_selection, container, false)
    }

    /**
     * A view that is created again, for example after returning from the back stack, requests the
     * list again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.getMerchantList()
    }

    override fun navigateToScanMerchant() {
        switchFragmentAndAddToBackStack(R.id.fragment_container, MerchantSelectionScanFragment())
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * A count of null, 0 or any negative value closes the activity, while 3 keeps the screen open.
     */
    override fun showingListItems(count: Int?) {
        if (count == null || count < 1) {
            finish()
        }
    }

}
