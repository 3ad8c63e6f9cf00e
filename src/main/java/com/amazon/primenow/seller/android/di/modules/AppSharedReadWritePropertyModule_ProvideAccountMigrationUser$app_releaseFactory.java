/*
 * Supplies a SharedMutable of String, for the account migration user, from
 * AppSharedReadWritePropertyModule's no-argument provide method. get() forwards to the static
 * provide method, which turns a null holder into a NullPointerException.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory implements Factory<SharedMutable<String>> {
  private final AppSharedReadWritePropertyModule module;

  public AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory(
      AppSharedReadWritePropertyModule module) {
    this.module = module;
  }

  /**
   * No dependencies are fetched and nothing is cached. Each call reaches the module, which alone
   * decides whether the same holder comes back.
   */
  @Override
  public SharedMutable<String> get() {
    return provideAccountMigrationUser$app_release(module);
  }

  public static AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory create(
      AppSharedReadWritePropertyModule module) {
    return new AppSharedReadWritePropertyModule_ProvideAccountMigrationUser$app_releaseFactory(module);
  }

  public static SharedMutable<String> provideAccountMigrationUser$app_release(
      AppSharedReadWritePropertyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMigrationUser$app_release());
  }
}
