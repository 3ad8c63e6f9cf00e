/*
 * Supplies an OrderListNavigationAction by resolving the navigation stack and the
 * ProcurementListActivity and passing both to the module's
 * provideOrderListNavigationAction$app_release method. Providers are stored at construction and
 * resolved only inside get, once per call, and this class caches nothing. The static helper makes
 * the module call and rejects a null result.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.navigation.OrderListNavigationAction;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.ProcurementListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory implements Factory<OrderListNavigationAction> {
  private final ProcurementListNavigationModule module;

  private final Provider<ProcurementWorkflowNavigationStack> stackProvider;

  /**
   * This provider is typed to the concrete ProcurementListActivity, unlike the FragmentActivity
   * provider used for the phone number action. The graph must therefore bind that activity type
   * for this factory to resolve.
   */
  private final Provider<ProcurementListActivity> activityProvider;

  public ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListActivity> activityProvider) {
    this.module = module;
    this.stackProvider = stackProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderListNavigationAction get() {
    return provideOrderListNavigationAction$app_release(module,stackProvider.get(),activityProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementWorkflowNavigationStack> stackProvider,
      Provider<ProcurementListActivity> activityProvider) {
    return new ProcurementListNavigationModule_ProvideOrderListNavigationAction$app_releaseFactory(module,stackProvider,activityProvider);
  }

  public static OrderListNavigationAction provideOrderListNavigationAction$app_release(
      ProcurementListNavigationModule instance, ProcurementWorkflowNavigationStack stack,
      ProcurementListActivity activity) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderListNavigationAction$app_release(stack,activity));
  }
}
