/*
 * Builds a SignInHandler through LoginModule from an Activity, a SessionManager typed on Activity,
 * and SharedMutable holders for the stored Shopper and stored MerchantConfig. get() resolves the
 * four providers in that order and passes the results to the static method, which calls the module
 * and rejects a null result. Because one dependency is an Activity, the factory needs an Activity
 * provider to be built at all.
 */
package com.amazon.primenow.seller.android.login;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.authorization.SignInHandler;
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideSignInHandler$app_releaseFactory implements Factory<SignInHandler> {
  private final LoginModule module;

  /**
   * Resolved on every get(), so each handler receives whatever Activity the provider returns at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  /**
   * The handler gets the SharedMutable holders, not the Shopper or MerchantConfig values they
   * currently hold.
   */
  private final Provider<SharedMutable<Shopper>> storedShopperProvider;

  private final Provider<SharedMutable<MerchantConfig>> storedMerchantConfigProvider;

  public LoginModule_ProvideSignInHandler$app_releaseFactory(LoginModule module,
                                                             Provider<Activity> activityProvider,
                                                             Provider<SessionManager<Activity>> sessionManagerProvider,
                                                             Provider<SharedMutable<Shopper>> storedShopperProvider,
                                                             Provider<SharedMutable<MerchantConfig>> storedMerchantConfigProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.storedShopperProvider = storedShopperProvider;
    this.storedMerchantConfigProvider = storedMerchantConfigProvider;
  }

  @Override
  public SignInHandler get() {
    // The activity is resolved first and the merchant config last; an exception from an earlier
    // provider means the later ones are never asked.
    return provideSignInHandler$app_release(module ,activityProvider.get(), sessionManagerProvider.get(), storedShopperProvider.get(), storedMerchantConfigProvider.get());
  }

  public static LoginModule_ProvideSignInHandler$app_releaseFactory create(LoginModule module,
                                                                           Provider<Activity> activityProvider,
                                                                           Provider<SessionManager<Activity>> sessionManagerProvider,
                                                                           Provider<SharedMutable<Shopper>> storedShopperProvider,
                                                                           Provider<SharedMutable<MerchantConfig>> storedMerchantConfigProvider) {
    // Building the factory resolves nothing; the providers are first asked inside get().
    return new LoginModule_ProvideSignInHandler$app_releaseFactory(module, activityProvider, sessionManagerProvider, storedShopperProvider, storedMerchantConfigProvider);
  }

  public static SignInHandler provideSignInHandler$app_release(LoginModule instance,
                                                               Activity activity, SessionManager<Activity> sessionManager, SharedMutable<Shopper> storedShopper, SharedMutable<MerchantConfig> storedMerchantConfig) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never yields a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInHandler$app_release(activity, sessionManager, storedShopper, storedMerchantConfig));
  }
}
