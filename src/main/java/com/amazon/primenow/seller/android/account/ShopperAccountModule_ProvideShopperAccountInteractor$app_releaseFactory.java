/*
 * Supplies a ShopperAccountManager by reading two SharedMutable holders, one for a migration token
 * and one for a migration user id, plus a session manager. It passes all three to the module's
 * provideShopperAccountInteractor method. The module receives the holders themselves, not values
 * read out of them. Every get() repeats the provider reads and the module call, so whether
 * separate managers share the same holders depends on how those providers were built.
 */
package com.amazon.primenow.seller.android.account;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.shopperaccount.ShopperAccountManager;
import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory
    implements Factory<ShopperAccountManager<Activity>> {
  private final ShopperAccountModule module;

  /**
   * Provides the holder for the migration token rather than a token value, so the module works
   * with the container itself.
   */
  private final Provider<SharedMutable<AccountMigrationToken>> migrationTokenProvider;

  /**
   * Provides the holder for the migration user id, which, like the token, is passed as the
   * container.
   */
  private final Provider<SharedMutable<String>> migrationUserIdProvider;

  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  public ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory(
      ShopperAccountModule module,
      Provider<SharedMutable<AccountMigrationToken>> migrationTokenProvider,
      Provider<SharedMutable<String>> migrationUserIdProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.module = module;
    this.migrationTokenProvider = migrationTokenProvider;
    this.migrationUserIdProvider = migrationUserIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ShopperAccountManager<Activity> get() {
    // Reads the providers in argument order, token holder then user id holder then session
    // manager, on each call.
    return provideShopperAccountInteractor$app_release(
        module,
        migrationTokenProvider.get(),
        migrationUserIdProvider.get(),
        sessionManagerProvider.get());
  }

  public static ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory
      create(
          ShopperAccountModule module,
          Provider<SharedMutable<AccountMigrationToken>> migrationTokenProvider,
          Provider<SharedMutable<String>> migrationUserIdProvider,
          Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new ShopperAccountModule_ProvideShopperAccountInteractor$app_releaseFactory(
        module, migrationTokenProvider, migrationUserIdProvider, sessionManagerProvider);
  }

  public static ShopperAccountManager<Activity> provideShopperAccountInteractor$app_release(
      ShopperAccountModule module,
      SharedMutable<AccountMigrationToken> migrationToken,
      SharedMutable<String> migrationUserId,
      SessionManager<Activity> sessionManager) {
    // Throws a NullPointerException if the module returns null, so consumers such as the presenter
    // factories never receive a null manager.
    return Preconditions.checkNotNullFromProvides(
        module.provideShopperAccountInteractor$app_release(
            migrationToken, migrationUserId, sessionManager));
  }
}
