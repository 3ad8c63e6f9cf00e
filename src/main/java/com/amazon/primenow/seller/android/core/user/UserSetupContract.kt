/*
 * Declares the view contracts for the user setup screens. The shared View carries navigation
 * targets and error handlers, and each screen view extends it. All but UserAccountView bind
 * themselves to a presenter type through Presentable, and most also add ProgressDialogContract.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.ShopperAuthorizationToken
import com.amazon.primenow.seller.android.core.common.list.ItemsViewList
import com.amazon.primenow.seller.android.core.merchantselection.model.AccountExpiration
import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter
import com.amazon.primenow.seller.android.core.store.ScanStorePresenter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

interface UserSetupContract {

    interface View {

        fun navigateToScanStore()

        fun navigateToSelectMerchant()

        fun navigateToShopperCode()

        fun navigateToStoreSetup()

        /**
         * The error handlers take a callback from the caller instead of returning a result, which
         * leaves it to the view when to invoke it.
         */
        fun handleMerchantListError(forceErrorHandlerOrRetry: () -> Unit)

        fun handleMerchantOnboardError(forceErrorHandlerOrRetry: () -> Unit)

        /**
         * error defaults to null, so callers without a parsed ErrorResponse can omit it.
         */
        fun handleMerchantSelectionError(error: ErrorResponse? = null, forceErrorHandlerOrRetry: () -> Unit)
    }

    interface MerchantSelectionView : Presentable<MerchantSelectionView, MerchantSelectionPresenter>, ProgressDialogContract, ItemsViewList<MerchantSelectionPresenter>, View {

        fun finish()

        fun getJoinStoreTitle(): String

        fun navigateToScanMerchant()
    }

    interface ShopperCodeView : Presentable<ShopperCodeView, ShopperCodePresenter>, ProgressDialogContract, View {

        fun handleNoNewMerchants()

        /**
         * onComplete defaults to a no-op, so callers that need no follow-up can pass only the
         * token.
         */
        fun setQRCodeBitmap(shopperAuthorizationToken: ShopperAuthorizationToken, onComplete: () -> Unit = {})

        fun handleGetShopperAuthorizationTokenFailure()
    }

    interface ScanStoreView : Presentable<ScanStoreView, ScanStorePresenter>, View {

        fun displayScanError()
    }

    /**
     * Not Presentable itself; SSOUserAccountView adds the binding to UserAccountPresenter.
     */
    interface UserAccountView: ProgressDialogContract, View {
        fun showAccountMigratedError()

        fun navigateToExpiredAccount(reason: AccountExpiration.ReasonCode)

        /**
         * expirationDate is a nullable Double, so implementations must handle a missing date.
         */
        fun navigateToExpiringAccount(reason: AccountExpiration.ReasonCode, expirationDate: Double?)

        fun navigateToAccountMigration()

        fun checkIsRabbitAppInstalled(): Boolean
    }

    interface SSOUserAccountView: Presentable<SSOUserAccountView, UserAccountPresenter>, UserAccountView {

        fun handleMigrationSuccess()

        fun handleMigrationError()
    }

    /**
     * T is passed straight through to the presenter type, so the view and its presenter share the
     * same parameter.
     */
    interface ExpireAccountView<T>: Presentable<ExpireAccountView<T>, ExpireAccountPresenter<T>>, ProgressDialogContract, View {
        fun signOut()

        fun createAccount()
    }

    interface MigrateAccountView<T>: Presentable<MigrateAccountView<T>, MigrateAccountPresenter<T>>, ProgressDialogContract, View {
        fun handleExpiredToken()

        fun handleMigrationError()

        fun handleInvalidMigration()
    }
}
