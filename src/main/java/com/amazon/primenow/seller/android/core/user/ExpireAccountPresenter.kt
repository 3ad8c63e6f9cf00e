/*
 * Drives the expiring-account screen by fetching an account migration token and then sending the
 * view to account creation, sign-out or the store scan. View calls run inside view blocks supplied
 * by the delegated presenter, and the token is stored in or cleared from the shared
 * ShopperAccountManager. A progress dialog is shown before the service call and dismissed in both
 * outcomes.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.authorization.UserError
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

class ExpireAccountPresenter<T>(
    private val presenter: Presenter<UserSetupContract.ExpireAccountView<T>>,
    private val service: ShopperAccountService,
    val manager: ShopperAccountManager<T>,
    private val marketplace: Marketplace
) : Presenter<UserSetupContract.ExpireAccountView<T>> by presenter {
    fun getStage(): Stage = marketplace.stage

    /**
     * On success, the token is stored under username, and then account creation opens if
     * createAccount is true, otherwise the user is signed out. On any error, the stored token is
     * cleared and the user is signed out.
     */
    fun retrieveToken(username: String, createAccount: Boolean) {
        view { showProgressDialog() }
        service.retrieveAccountMigrationToken(object : ServiceCallbackWithResponse<AccountMigrationToken> {
            override fun onSuccess(successResponse: AccountMigrationToken) {
                view {
                    manager.storeMigrationToken(successResponse, username)
                    // The success path still logs an account-expiration event, tagged with a
                    // sign-out user error and no error response.
                    Logger.log(AuthenticationEvent(SignInError.AccountExpiration(null, UserError.SIGN_OUT)))
                    dismissProgressDialog()

                    when (createAccount) {
                        true -> createAccount()
                        false -> signOut()
                    }
                }
            }

            override fun onError(errorResponse: ErrorResponse) {
                view {
                    manager.clearMigrationToken()
                    Logger.log(AuthenticationEvent(SignInError.AccountExpiration(errorResponse)))
                    dismissProgressDialog()
                    signOut()
                }
            }
        })
    }

    /**
     * Sets the manager's remind-me-later flag before moving on to the store scan, without calling
     * the service.
     */
    fun onRemindMeLater() {
        manager.remindMeLaterExpiring = true
        view { navigateToScanStore() }
    }
}
