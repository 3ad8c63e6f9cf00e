/*
 * Exposes a SignOutCallback derived from a UserAccountInteractor. get() fetches the interactor and
 * passes it to SetupModule's provideUserAccountInteractorSignOutCallback$app_release.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.user.UserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final SetupModule module;

  /**
   * Because of this provider, any consumer that needs a SignOutCallback also depends on
   * UserAccountInteractor. When that interactor comes from the factory in this package, it also
   * depends on the shopper account service, account manager, stored shopper and log recorder.
   */
  private final Provider<UserAccountInteractor> userAccountInteractorProvider;

  public SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory(
      SetupModule module, Provider<UserAccountInteractor> userAccountInteractorProvider) {
    this.module = module;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
  }

  @Override
  public SignOutCallback get() {
    return provideUserAccountInteractorSignOutCallback$app_release(module, userAccountInteractorProvider.get());
  }

  public static SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory create(
      SetupModule module, Provider<UserAccountInteractor> userAccountInteractorProvider) {
    return new SetupModule_ProvideUserAccountInteractorSignOutCallback$app_releaseFactory(module, userAccountInteractorProvider);
  }

  public static SignOutCallback provideUserAccountInteractorSignOutCallback$app_release(
      SetupModule instance, UserAccountInteractor userAccountInteractor) {
    // A null from the module method is rejected with a NullPointerException before it reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountInteractorSignOutCallback$app_release(userAccountInteractor));
  }
}
