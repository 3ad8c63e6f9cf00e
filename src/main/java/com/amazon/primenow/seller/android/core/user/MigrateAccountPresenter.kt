/*
 * Drives the account-migration screen. onSubmit checks the stored token and user id, asks the
 * service to migrate shopper rights, and reports the outcome to the view. View calls go through
 * the PresenterDelegate, which this class also exposes as its own Presenter. The manager supplies
 * the token and user id, and its migration token is cleared after a successful migration.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignInError
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AuthenticationEvent
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackNoContent
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountService
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.core.view.PresenterDelegate

/**
 * Handles the account migration logic and delegates
 * to its View when updates are necessary.
 * View handling is delegated to a PresenterDelegate.
 */
class MigrateAccountPresenter<T>(
    private val presenter: PresenterDelegate<UserSetupContract.MigrateAccountView<T>>,
    private val service: ShopperAccountService,
    private val manager: ShopperAccountManager<T>,
) : Presenter<UserSetupContract.MigrateAccountView<T>> by presenter {

    fun onSubmit(previousUserId: String) {
        // A null token ends the call here on the expired-token path, before the id check or any
        // network call.
        val token = manager.token
                ?: return view { handleExpiredToken() }

        // Migration proceeds only when the entered id equals the manager's user id. A different id
        // shows the invalid-migration message and no progress dialog.
        if (previousUserId != manager.userId) {
            return view { handleInvalidMigration() }
        }

        view { showProgressDialog() }

        service.migrateShopperRights(
                token = token,
                federatedMigration = false,
                callback = object : ServiceCallbackNoContent {
                    override fun onSuccess() {
                        view { dismissProgressDialog() }
                        // The migration token is cleared before navigating, so the manager no
                        // longer holds it when the user moves on.
                        clearMigration()
                        view { navigateToScanStore() }
                    }

                    override fun onError(errorResponse: ErrorResponse) {
                        // Every failure is logged before the view is updated, whatever its type.
                        Logger.log(AuthenticationEvent(SignInError.AccountMigration(errorResponse)))
                        view { dismissProgressDialog() }
                        // An expired token is handled like a missing one. Any other error type
                        // gets the generic migration error.
                        if (errorResponse.type == ErrorResponse.Type.EXPIRED_AUTHORIZATION_TOKEN) {
                            view { handleExpiredToken() }
                        } else {
                            view { handleMigrationError() }
                        }
                    }
                })
    }

    fun clearMigration() = manager.clearMigrationToken()
}
