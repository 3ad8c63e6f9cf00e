/*
 * Produces a MerchantSelectionPresenter from a MerchantSelectionModule and two user interactors.
 * The module reference and both providers are fixed at construction. Each get fetches one account
 * interactor and one merchant interactor and passes them, with the module, to the static provide
 * method. That method returns the module's presenter only if it is not null.
 */
package com.amazon.primenow.seller.android.store.selection;

import com.amazon.primenow.seller.android.core.store.MerchantSelectionPresenter;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory implements Factory<MerchantSelectionPresenter> {
  /**
   * The module is held directly, so all get calls go to this one module instance.
   */
  private final MerchantSelectionModule module;

  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  private final Provider<UserMerchantInteractor> userMerchantInteractorProvider;

  public MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory(
      MerchantSelectionModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider) {
    this.module = module;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
    this.userMerchantInteractorProvider = userMerchantInteractorProvider;
  }

  @Override
  public MerchantSelectionPresenter get() {
    // The account interactor is fetched before the merchant interactor. If the account provider
    // throws, the merchant provider is never asked.
    return provideMerchantSelectionPresenter$app_release(module, userAccountInteractorProvider.get(), userMerchantInteractorProvider.get());
  }

  public static MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory create(
      MerchantSelectionModule module,
      Provider<UserAccountInteractor> userAccountInteractorProvider,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider) {
    return new MerchantSelectionModule_ProvideMerchantSelectionPresenter$app_releaseFactory(module, userAccountInteractorProvider, userMerchantInteractorProvider);
  }

  /**
   * This can be called without a factory, using already resolved interactors. A null from the
   * module causes checkNotNullFromProvides to throw a NullPointerException rather than return
   * null.
   */
  public static MerchantSelectionPresenter provideMerchantSelectionPresenter$app_release(
      MerchantSelectionModule instance,
      UserAccountInteractor userAccountInteractor, UserMerchantInteractor userMerchantInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantSelectionPresenter$app_release(userAccountInteractor, userMerchantInteractor));
  }
}
