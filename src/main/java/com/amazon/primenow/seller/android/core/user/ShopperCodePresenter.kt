/*
 * Drives a screen that shows a shopper authorization QR code, then checks whether the shopper's
 * merchant list changed. View calls go through the delegated presenter's view block, and
 * background work runs through its launch. The merchant count cached on the first token request is
 * the baseline that onContinue compares against. If onContinue runs before that count is set, the
 * null baseline never equals a size, so it always navigates to merchant selection.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationService
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.RequestAuthorizationTokenEvent
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.launch

class ShopperCodePresenter(
    private val presenter: Presenter<UserSetupContract.ShopperCodeView>,
    private val shopperAuthorizationService: ShopperAuthorizationService,
    private val userAccountInteractor: UserAccountInteractor
) : Presenter<UserSetupContract.ShopperCodeView> by presenter {

    /**
     * Null until the first shopper read; after that, later token requests keep the original
     * baseline.
     */
    private var merchantCount: Int? = null

    fun getShopperAuthorizationToken() {
        view {
            showProgressDialog()
        }

        launch {
            try {
                // Captured only once, so a token refresh after merchants are added does not move
                // the baseline.
                if (merchantCount == null) {
                    val shopper by userAccountInteractor.getReadOnlyShopper()
                    merchantCount = shopper.merchants.size
                }

                val shopperAuthorizationToken = shopperAuthorizationService.getShopperAuthorizationToken()
                Logger.log(RequestAuthorizationTokenEvent(shopperAuthorizationToken.token))
                view {
                    setQRCodeBitmap(shopperAuthorizationToken)
                    dismissProgressDialog()
                }
            } catch (errorResponse: ErrorResponse) {
                Logger.log(RequestAuthorizationTokenEvent(errorResponse = errorResponse))
                view {
                    handleGetShopperAuthorizationTokenFailure()
                    dismissProgressDialog()
                }
            }
        }
    }

    fun onContinue() {
        view {
            showProgressDialog()
        }

        launch {
            try {
                val shopper by userAccountInteractor.getReadOnlyShopper(true)
                view {
                    dismissProgressDialog()
                    // For example, a baseline of 2 and a reloaded count of 3 navigates to merchant
                    // selection, while 2 reports no new merchants. A drop in count also navigates.
                    if (shopper.merchants.size != merchantCount) {
                        navigateToSelectMerchant()
                    } else {
                        handleNoNewMerchants()
                    }
                }
            } catch (errorResponse: ErrorResponse) {
                view {
                    dismissProgressDialog()
                    // The retry callback re-runs onContinue, which shows the progress dialog
                    // again.
                    handleMerchantListError {
                        onContinue()
                    }
                }
            }
        }
    }
}
