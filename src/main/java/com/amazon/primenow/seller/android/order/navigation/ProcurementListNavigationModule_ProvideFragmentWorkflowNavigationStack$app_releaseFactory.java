/*
 * Produces the ProcurementWorkflowNavigationStack for the procurement list by handing the
 * ProcurementListActivity and a SharedMutable list of FragmentNavigationPage entries to the
 * module. get() reads both providers and passes their values through the static helper, which
 * delegates to the module and rejects null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.navigation.FragmentNavigationPage;
import com.amazon.primenow.seller.android.navigation.ProcurementWorkflowNavigationStack;
import com.amazon.primenow.seller.android.order.ProcurementListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory implements Factory<ProcurementWorkflowNavigationStack> {
  private final ProcurementListNavigationModule module;

  /**
   * Source of the activity that the stack is built for.
   */
  private final Provider<ProcurementListActivity> activityProvider;

  /**
   * Yields a SharedMutable that holds the list of navigation pages; the module method receives
   * this wrapper object, not a bare List.
   */
  private final Provider<SharedMutable<List<FragmentNavigationPage<Object>>>> navigationStackPagesProvider;

  public ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider,
      Provider<SharedMutable<List<FragmentNavigationPage<Object>>>> navigationStackPagesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigationStackPagesProvider = navigationStackPagesProvider;
  }

  @Override
  public ProcurementWorkflowNavigationStack get() {
    // The activity and the page list are resolved when get() runs, in that order, and each call
    // runs the module method again.
    return provideFragmentWorkflowNavigationStack$app_release(module, activityProvider.get(), navigationStackPagesProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<ProcurementListActivity> activityProvider,
      Provider<SharedMutable<List<FragmentNavigationPage<Object>>>> navigationStackPagesProvider) {
    return new ProcurementListNavigationModule_ProvideFragmentWorkflowNavigationStack$app_releaseFactory(module, activityProvider, navigationStackPagesProvider);
  }

  public static ProcurementWorkflowNavigationStack provideFragmentWorkflowNavigationStack$app_release(
      ProcurementListNavigationModule instance, ProcurementListActivity activity,
      SharedMutable<List<FragmentNavigationPage<Object>>> navigationStackPages) {
    // Throws NullPointerException if the module returns null, so the stack handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentWorkflowNavigationStack$app_release(activity, navigationStackPages));
  }
}
