/*
 * Runs user setup: it asks for the account status and, when the status is clear, selects the
 * stored merchant and sends the view to the matching next screen. setupUser is the entry point. It
 * starts a feature-gating refresh that runs on its own, then launches a single setup job that
 * later calls reuse while it is active. The job calls selectMerchant only for the CLEAR status.
 * Any exception in the job shows an error whose retry calls setupUser again.
 */
package com.amazon.primenow.seller.android.core.user

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback
import com.amazon.primenow.seller.android.core.authorization.SignOutContinuation
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.shopperaccount.AccountManager
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * UserAccountPresenter drives user account setup: it checks the account status and then
 * selects the merchant, navigating the view to the matching next step.
 */
class UserAccountPresenter(
    private val presenter: Presenter<UserSetupContract.SSOUserAccountView>,
    private val userAccountInteractor: UserAccountInteractor,
    private val userMerchantInteractor: UserMerchantInteractor,
    private val digitalInvoiceAccessInteractor: DigitalInvoiceAccessInteractor,
    private val snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating
) : Presenter<UserSetupContract.SSOUserAccountView> by presenter, SignOutCallback {

    override val priority: Int = 0

    /**
     * Holds the latest setup job so that overlapping calls can share it instead of starting a
     * second setup.
     */
    private var setupUserJob: Job? = null

    /**
     * Returns the running or newly launched job, so callers can join it or cancel it.
     */
    fun setupUser(): Job {
        refreshSnowCentralKinesisRecordsFeatureGating()

        // This check comes after the refresh, so every call triggers a refresh, even one that only
        // gets back the active job.
        if (setupUserJob?.isActive == true) return setupUserJob!!

        setupUserJob = launch {
            try {
                view { showProgressDialog() }
                // Checks the account status
                when (userAccountInteractor.getAccountStatus(true)) {
                    // clear result detected, proceed with merchant selection
                    AccountManager.Result.CLEAR -> {
                        // merchant selection
                        selectMerchant()
                    }
                    // any other status leads to its account screen instead of merchant selection
                    AccountManager.Result.MIGRATING -> view { navigateToAccountMigration() }
                    AccountManager.Result.MIGRATED -> view { showAccountMigratedError() }
                    AccountManager.Result.EXPIRING -> {
                        // Both expiry values are read before the view call, so the navigation
                        // receives values that are already resolved.
                        val reason = userAccountInteractor.expireReasonCode()
                        val time = userAccountInteractor.expireTimestamp()
                        view { navigateToExpiringAccount(reason, time) }
                    }
                    AccountManager.Result.EXPIRED -> {
                        val reason = userAccountInteractor.expireReasonCode()
                        view { navigateToExpiredAccount(reason) }
                    }
                }
            } catch (e: Exception) {
                // Any failure shows the error with a retry that starts setup again.
                view { handleMerchantListError { setupUser() } }
            } finally {
                // Runs on success, on a handled error and on cancellation, so the dialog shown
                // above is always dismissed.
                view { dismissProgressDialog() }
            }
        }
        return setupUserJob!!
    }

    /**
     * Continues sign-out right away and ignores logoutImmediately, so this presenter never delays
     * or blocks it.
     */
    override fun onSignOut(continuation: SignOutContinuation, logoutImmediately: Boolean) {
        continuation.signOutContinue()
    }

    private fun refreshSnowCentralKinesisRecordsFeatureGating() {
        // Uses a separate IO scope that is not tied to setupUserJob, so setup never waits for the
        // refresh and cancelling setup does not stop it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                snowCentralKinesisRecordsFeatureGating.refresh()
            } catch (e: Exception) {
                Logger.error("Failed to fetch SnowCentralKinesisRecordsFeatureGating: $e")
            }
        }
    }

    private suspend fun selectMerchant() {
        view { showProgressDialog() }
        // A missing view counts as the app not being installed.
        val isRabbitAppInstalled = view?.checkIsRabbitAppInstalled() ?: false
        // Both flags are read before the config check, so they are fetched even when no merchant
        // is stored.
        val isRateMyShopperForDAEnabled = digitalInvoiceAccessInteractor.isDigitalInvoiceAccessEnabledForDeliveryAssociate()
        val config = userMerchantInteractor.selectedMerchantConfig()
        // With no stored merchant config, there is nothing to select and the user must scan a
        // store.
        if (config == null) {
            view { navigateToScanStore() }
        } else {
            when (userMerchantInteractor.selectMerchant(config.merchant.id)) {
                UserMerchantInteractor.Result.SUCCESS -> view { navigateToStoreSetup() }
                UserMerchantInteractor.Result.REQUIRES_SCAN -> view { navigateToScanStore() }
                UserMerchantInteractor.Result.REQUIRES_ON_BOARDING ->
                    if (isRateMyShopperForDAEnabled && isRabbitAppInstalled)
                        view { navigateToScanStore() } else
                        view { navigateToShopperCode() }
                else -> {}
            }
        }
    }
}
