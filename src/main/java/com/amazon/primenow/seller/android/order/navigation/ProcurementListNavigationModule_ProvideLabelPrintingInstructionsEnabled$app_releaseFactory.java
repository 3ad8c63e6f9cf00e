/*
 * Supplies a ReadOnlySharedMutable<Boolean> from
 * ProcurementListNavigationModule.provideLabelPrintingInstructionsEnabled$app_release, which takes
 * a SessionConfigProvider rather than the TaskAggregateHolder most neighbouring factories use.
 * get() resolves the SessionConfigProvider from its injected Provider at call time. It then passes
 * it on through the static helper, where the module result is checked for null.
 */
package com.amazon.primenow.seller.android.order.navigation;

import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory
    implements Factory<ReadOnlySharedMutable<Boolean>> {
  private final ProcurementListNavigationModule module;

  /**
   * This field is a Provider wrapping a SessionConfigProvider; get() unwraps it before the module
   * sees it.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  /**
   * Repeated calls unwrap the provider and call the module again each time.
   */
  @Override
  public ReadOnlySharedMutable<Boolean> get() {
    return provideLabelPrintingInstructionsEnabled$app_release(
        module, sessionConfigProvider.get());
  }

  public static ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory create(
      ProcurementListNavigationModule module,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListNavigationModule_ProvideLabelPrintingInstructionsEnabled$app_releaseFactory(
        module, sessionConfigProvider);
  }

  /**
   * A null from the module raises a NullPointerException instead of being handed to the caller.
   */
  public static ReadOnlySharedMutable<Boolean> provideLabelPrintingInstructionsEnabled$app_release(
      ProcurementListNavigationModule instance, SessionConfigProvider sessionConfigProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLabelPrintingInstructionsEnabled$app_release(sessionConfigProvider));
  }
}
