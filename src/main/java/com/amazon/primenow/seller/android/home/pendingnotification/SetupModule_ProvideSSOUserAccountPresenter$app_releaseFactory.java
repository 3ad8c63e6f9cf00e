/*
 * Creates the UserAccountPresenter bound under the SSO name. It combines a UserAccountInteractor,
 * a UserMerchantInteractor, a DigitalInvoiceAccessInteractor and a
 * SnowCentralKinesisRecordsFeatureGating value. The constructor and create() only store the four
 * providers. get() resolves them in order and hands the values to SetupModule's
 * provideSSOUserAccountPresenter$app_release, rejecting a null result.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating;
import com.amazon.primenow.seller.android.core.digitalinvoice.DigitalInvoiceAccessInteractor;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserAccountPresenter;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory implements Factory<UserAccountPresenter> {
  private final SetupModule module;

  /**
   * The account and merchant interactors are separate providers, and in every argument list the
   * account interactor comes before the merchant interactor.
   */
  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  private final Provider<UserMerchantInteractor> userMerchantInteractorProvider;

  private final Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider;

  /**
   * The feature gating is injected like any other dependency. The presenter therefore receives
   * whatever gating object the graph binds, resolved at get() time; no flag is read inside this
   * factory.
   */
  private final Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider;

  public SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory(SetupModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider) {
    this.module = module;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
    this.userMerchantInteractorProvider = userMerchantInteractorProvider;
    this.digitalInvoiceAccessInteractorProvider = digitalInvoiceAccessInteractorProvider;
    this.snowCentralKinesisRecordsFeatureGatingProvider = snowCentralKinesisRecordsFeatureGatingProvider;
  }

  @Override
  public UserAccountPresenter get() {
    // Four provider lookups run left to right on every get(). If any provider throws, the
    // presenter is not built and the exception propagates to the caller.
    return provideSSOUserAccountPresenter$app_release(module, userAccountInteractorProvider.get(), userMerchantInteractorProvider.get(), digitalInvoiceAccessInteractorProvider.get(), snowCentralKinesisRecordsFeatureGatingProvider.get());
  }

  public static SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory create(
      SetupModule module, Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider,
      Provider<DigitalInvoiceAccessInteractor> digitalInvoiceAccessInteractorProvider,
      Provider<SnowCentralKinesisRecordsFeatureGating> snowCentralKinesisRecordsFeatureGatingProvider) {
    // create() only wraps the constructor; no provider is queried until get() is called.
    return new SetupModule_ProvideSSOUserAccountPresenter$app_releaseFactory(module, userAccountInteractorProvider, userMerchantInteractorProvider, digitalInvoiceAccessInteractorProvider, snowCentralKinesisRecordsFeatureGatingProvider);
  }

  public static UserAccountPresenter provideSSOUserAccountPresenter$app_release(SetupModule instance,
      UserAccountInteractor userAccountInteractor,
      UserMerchantInteractor userMerchantInteractor,
      DigitalInvoiceAccessInteractor digitalInvoiceAccessInteractor,
      SnowCentralKinesisRecordsFeatureGating snowCentralKinesisRecordsFeatureGating) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // UserAccountPresenter obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSSOUserAccountPresenter$app_release(userAccountInteractor, userMerchantInteractor, digitalInvoiceAccessInteractor, snowCentralKinesisRecordsFeatureGating));
  }
}
