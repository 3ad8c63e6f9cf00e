/*
 * Builds the LoginPresenter through LoginModule from four dependencies: a marketplace store, a
 * sign-in handler and the two SharedMutable<Boolean> flags held by useMockBackendProvider and
 * displaySignOutOnSelectWorkProfileProvider. get() resolves the four providers in that order and
 * hands them to the static method, which calls the module and rejects a null result.
 */
package com.amazon.primenow.seller.android.login;

import com.amazon.primenow.seller.android.core.authorization.SignInHandler;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginPresenter$app_releaseFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  /**
   * Named for a manager but typed as a MarketplaceStore; the static method receives it as
   * marketplaceStore.
   */
  private final Provider<MarketplaceStore> marketplaceManagerProvider;

  private final Provider<SignInHandler> signInHandlerProvider;

  /**
   * This provider and the next share the type Provider<SharedMutable<Boolean>>, so the compiler
   * cannot catch them being swapped; the mock-backend flag must stay third and the sign-out flag
   * fourth in every call below.
   */
  private final Provider<SharedMutable<Boolean>> useMockBackendProvider;

  private final Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider;

  public LoginModule_ProvideLoginPresenter$app_releaseFactory(LoginModule module,
                                                              Provider<MarketplaceStore> marketplaceManagerProvider,
                                                              Provider<SignInHandler> signInHandlerProvider,
                                                              Provider<SharedMutable<Boolean>> useMockBackendProvider,
                                                              Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider) {
    this.module = module;
    this.marketplaceManagerProvider = marketplaceManagerProvider;
    this.signInHandlerProvider = signInHandlerProvider;
    this.useMockBackendProvider = useMockBackendProvider;
    this.displaySignOutOnSelectWorkProfileProvider = displaySignOutOnSelectWorkProfileProvider;
  }

  @Override
  public LoginPresenter get() {
    // Resolution runs left to right, so the sign-in handler is obtained before either flag.
    return provideLoginPresenter$app_release(module ,marketplaceManagerProvider.get(), signInHandlerProvider.get(), useMockBackendProvider.get(), displaySignOutOnSelectWorkProfileProvider.get());
  }

  public static LoginModule_ProvideLoginPresenter$app_releaseFactory create(LoginModule module,
                                                                            Provider<MarketplaceStore> marketplaceManagerProvider,
                                                                            Provider<SignInHandler> signInHandlerProvider,
                                                                            Provider<SharedMutable<Boolean>> useMockBackendProvider,
                                                                            Provider<SharedMutable<Boolean>> displaySignOutOnSelectWorkProfileProvider) {
    return new LoginModule_ProvideLoginPresenter$app_releaseFactory(module, marketplaceManagerProvider, signInHandlerProvider, useMockBackendProvider, displaySignOutOnSelectWorkProfileProvider);
  }

  public static LoginPresenter provideLoginPresenter$app_release(LoginModule instance,
                                                                 MarketplaceStore marketplaceStore, SignInHandler signInHandler, SharedMutable<Boolean> useMockBackend, SharedMutable<Boolean> displaySignOut) {
    // A null presenter from the module becomes a NullPointerException here; the four values are
    // forwarded in the same order they were received.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter$app_release(marketplaceStore, signInHandler, useMockBackend, displaySignOut));
  }
}
