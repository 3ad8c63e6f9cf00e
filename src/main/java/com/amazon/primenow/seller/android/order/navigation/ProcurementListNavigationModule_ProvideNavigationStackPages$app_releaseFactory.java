/*
 * Supplies the SharedMutable<List<FragmentNavigationPage<Object>>> returned by
 * ProcurementListNavigationModule.provideNavigationStackPages$app_release. The module method takes
 * no arguments, so the factory depends on nothing but the module instance. get() just delegates to
 * the static helper, which performs the call and its null check.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory
    implements Factory<SharedMutable<List<FragmentNavigationPage<Object>>>> {
  private final ProcurementListNavigationModule module;

  public ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory(
      ProcurementListNavigationModule module) {
    this.module = module;
  }

  /**
   * Invokes the module on each call; whether the same list holder comes back each time depends on
   * the module, not on this factory.
   */
  @Override
  public SharedMutable<List<FragmentNavigationPage<Object>>> get() {
    return provideNavigationStackPages$app_release(module);
  }

  public static ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory create(
      ProcurementListNavigationModule module) {
    return new ProcurementListNavigationModule_ProvideNavigationStackPages$app_releaseFactory(
        module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static SharedMutable<List<FragmentNavigationPage<Object>>> provideNavigationStackPages$app_release(
      ProcurementListNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationStackPages$app_release());
  }
}
