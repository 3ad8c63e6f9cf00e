/*
 * Drives a store-picker list: it loads the shopper's merchants, sorts them by name and shows them
 * as navigation-link rows, followed by one join-store row. Clicks on the join-store row open the
 * shopper-code screen. Clicks on any other row go to selectMerchant, which maps the interactor's
 * result to one of three screens. The merchants field is the shared state: getMerchantList fills
 * it, and getTotalCount and bindData read it, so a list bound before loading shows only the
 * join-store row.
 */
package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.common.list.ItemClickListener
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.core.common.list.ListPresenter
import com.amazon.primenow.seller.android.core.common.list.NavigationLinkView
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.user.MerchantSelectionError
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor.Result.REQUIRES_ON_BOARDING
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor.Result.REQUIRES_SCAN
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor.Result.SUCCESS
import com.amazon.primenow.seller.android.core.user.UserSetupContract.MerchantSelectionView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.launch

class MerchantSelectionPresenter(private val presenter: Presenter<MerchantSelectionView>, private val userAccountInteractor: UserAccountInteractor, private val userMerchantInteractor: UserMerchantInteractor) : Presenter<MerchantSelectionView> by presenter, ListPresenter, ItemClickListener<NavigationLinkView> {

    /**
     * Row id that onItemClicked compares against, setting the join-store row apart from merchant
     * rows.
     */
    private val joinStoreId: String = "joinStore"

    private var merchants: List<Merchant> = emptyList()

    // One row per merchant plus the trailing join-store link
    override fun getTotalCount(): Int = merchants.size + 1

    /**
     * Every row counts as actionable, including the join-store row.
     */
    override fun getActionableItemCount(): Int? = getTotalCount()

    override fun getType(pos: Int) = ListItemViewType.NAVIGATION_LINK

    override fun onItemClicked(item: NavigationLinkView) {
        when (item.id) {
            joinStoreId -> view { navigateToShopperCode() }
            else -> selectMerchant(item.id)
        }
    }

    fun getMerchantList() {
        launch {
            try {
                val shopper: Shopper by userAccountInteractor.getReadOnlyShopper()
                // Alphabetical order here also fixes row positions, because bindData indexes this
                // list directly.
                merchants = shopper.merchants.sortedBy { it.name }
                view {
                    updateItems(this@MerchantSelectionPresenter)
                }
            } catch (errorResponse: ErrorResponse) {
                view {
                    // The retry lambda reruns the whole load, including the fetch and the sort.
                    handleMerchantListError { getMerchantList() }
                }
            }
        }
    }

    fun selectMerchant(id: String) {
        launch {
            try {
                when (userMerchantInteractor.selectMerchant(id)) {
                    SUCCESS -> view { navigateToStoreSetup() }
                    REQUIRES_SCAN -> view { navigateToScanMerchant() }
                    REQUIRES_ON_BOARDING -> view { navigateToShopperCode() }
                }
            } catch (error: Exception) {
                view {
                    handleMerchantSelectionError((error as? MerchantSelectionError)?.errorResponse) { selectMerchant(id) }
                }
            }
        }
    }

    override fun bindData(view: NavigationLinkView, index: Int) {
        // With 3 merchants, indexes 0–2 bind merchants and index 3 binds the join-store row.
        if (index >= merchants.size) {
            // If no view is attached, the early return leaves this row unbound.
            view.bindData(joinStoreId, this.view?.getJoinStoreTitle() ?: return, "JoinStore", this, true)
        } else {
            merchants[index].let {
                view.bindData(it.id, it.name, it.name, this)
            }
        }
    }
}
