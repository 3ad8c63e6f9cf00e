/*
 * Supplies Dagger bindings for the login flow: a login presenter built from the marketplace store
 * and the mock-backend flag, a sign-in handler wrapping the activity, session manager and the
 * stored shopper and merchant config, and a named Boolean flag kept in shared preferences. Every
 * binding is marked @UseCaseScope, so each component of that scope reuses one instance of it.
 */
package com.amazon.primenow.seller.android.login

import android.app.Activity
import android.content.SharedPreferences
import com.amazon.primenow.seller.android.authorization.SignInHandlerImpl
import com.amazon.primenow.seller.android.common.SharedPrefsStorage
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.authorization.SignInHandler
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import com.amazon.primenow.seller.android.di.scopes.UseCaseScope
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class LoginModule {

    /**
     * A fresh PresenterDelegate is made for each presenter and becomes the object that
     * LoginPresenter forwards its Presenter members to.
     */
    @UseCaseScope
    @Provides
    internal fun provideLoginPresenter(
        marketplaceManager: MarketplaceStore,
        signInHandler: SignInHandler,
        @Named("useMockBackend") useMockBackend: SharedMutable<Boolean>,
        @Named("displaySignOutOnSelectWorkProfile") displaySignOutOnSelectWorkProfile: SharedMutable<Boolean>
    ): LoginPresenter =
        LoginPresenter(
            PresenterDelegate(),
            marketplaceManager,
            useMockBackend)

    @UseCaseScope
    @Provides
    internal fun provideSignInHandler(activity: Activity,
                                      sessionManager: SessionManager<Activity>,
                                      storedShopper: SharedMutable<Shopper?>,
                                      storedMerchantConfig: SharedMutable<MerchantConfig?>): SignInHandler =
        SignInHandlerImpl(
            activity,
            sessionManager,
            storedShopper,
            storedMerchantConfig)

    @UseCaseScope
    @Provides
    @Named("displaySignOutOnSelectWorkProfile")
    internal fun provideDisplaySignOut(sharedPrefs: SharedPreferences) : SharedMutable<Boolean> {
        return SharedPrefsStorage(sharedPrefs, "DisplaySignOutSelectingWorkProfile", true)
    }

}
