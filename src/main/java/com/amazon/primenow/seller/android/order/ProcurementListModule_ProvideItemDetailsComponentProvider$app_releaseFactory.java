/*
 * Supplies an ItemDetailsComponentProvider built by ProcurementListModule from the
 * ProcurementListActivity; get() takes the activity from its provider and passes it with the
 * stored module to the static helper.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.order.item.ItemDetailsComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory implements Factory<ItemDetailsComponentProvider> {
  private final ProcurementListModule module;

  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached here: each get() asks for the activity again and calls the module again.
   */
  @Override
  public ItemDetailsComponentProvider get() {
    return provideItemDetailsComponentProvider$app_release(module, activityProvider.get());
  }

  public static ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory create(
      ProcurementListModule module, Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListModule_ProvideItemDetailsComponentProvider$app_releaseFactory(module, activityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null result, so the component
   * provider handed out is never null.
   */
  public static ItemDetailsComponentProvider provideItemDetailsComponentProvider$app_release(
      ProcurementListModule instance, ProcurementListActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemDetailsComponentProvider$app_release(activity));
  }
}
