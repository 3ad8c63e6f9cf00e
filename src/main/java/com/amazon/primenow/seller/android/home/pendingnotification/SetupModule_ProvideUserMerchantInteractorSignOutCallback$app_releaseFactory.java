/*
 * Supplies a SignOutCallback on request. get() takes a UserMerchantInteractor from its provider
 * and passes it, along with the stored SetupModule, to the module's method of the same name, then
 * rejects a null result. Nothing is cached, so every get() call repeats both the lookup and the
 * module call.
 */
package com.amazon.primenow.seller.android.home.pendingnotification;

import com.amazon.primenow.seller.android.core.authorization.SignOutCallback;
import com.amazon.primenow.seller.android.core.user.UserMerchantInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory implements Factory<SignOutCallback> {
  private final SetupModule module;

  /**
   * This is resolved only when get() runs, so no interactor is built when the factory is
   * constructed.
   */
  private final Provider<UserMerchantInteractor> userMerchantInteractorProvider;

  public SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory(
      SetupModule module,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider) {
    this.module = module;
    this.userMerchantInteractorProvider = userMerchantInteractorProvider;
  }

  @Override
  public SignOutCallback get() {
    return provideUserMerchantInteractorSignOutCallback$app_release(module, userMerchantInteractorProvider.get());
  }

  public static SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory create(
      SetupModule module,
      Provider<UserMerchantInteractor> userMerchantInteractorProvider) {
    return new SetupModule_ProvideUserMerchantInteractorSignOutCallback$app_releaseFactory(module, userMerchantInteractorProvider);
  }

  public static SignOutCallback provideUserMerchantInteractorSignOutCallback$app_release(
      SetupModule instance, UserMerchantInteractor userMerchantInteractor) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null callback.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMerchantInteractorSignOutCallback$app_release(userMerchantInteractor));
  }
}
