/*
 * Supplies the SharedMutable that holds the AccountMigrationToken by calling
 * AppSharedReadWritePropertyModule's no-argument provide method. get() forwards to the static
 * provide method, which rejects a null holder with NullPointerException. create() wraps the
 * constructor.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.shopperaccount.model.AccountMigrationToken;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory implements Factory<SharedMutable<AccountMigrationToken>> {
  private final AppSharedReadWritePropertyModule module;

  public AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory(
      AppSharedReadWritePropertyModule module) {
    this.module = module;
  }

  /**
   * The module method takes no inputs, so the storage behind the holder is chosen inside the
   * module. This factory keeps no reference to the holder it returns, so sharing across calls
   * depends on the module.
   */
  @Override
  public SharedMutable<AccountMigrationToken> get() {
    return provideAccountMigrationToken$app_release(module);
  }

  public static AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory create(
      AppSharedReadWritePropertyModule module) {
    return new AppSharedReadWritePropertyModule_ProvideAccountMigrationToken$app_releaseFactory(module);
  }

  public static SharedMutable<AccountMigrationToken> provideAccountMigrationToken$app_release(
      AppSharedReadWritePropertyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMigrationToken$app_release());
  }
}
