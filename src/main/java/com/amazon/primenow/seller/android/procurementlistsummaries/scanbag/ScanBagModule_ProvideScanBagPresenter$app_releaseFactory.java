/*
 * Supplies a ScanBagPresenter from five dependencies: the session config provider, the task
 * aggregate provider, two writable scanner overrides and a read-only accessory-scanner flag, which
 * it passes to the module's provide method. The factory stores only providers, and get resolves
 * all five on every call before delegating to the static helper. That helper rejects a null module
 * result. A caller that wants one presenter per scope has to wrap this factory, as the scan-bag
 * component does with DoubleCheck.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.scanbag;

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanBagModule_ProvideScanBagPresenter$app_releaseFactory implements Factory<ScanBagPresenter> {
  /**
   * Module whose provide method builds the presenter; the static helper calls it on every request.
   */
  private final ScanBagModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskAggregateProvider> taskAggregateProvider;

  /**
   * The debug-scanner override is passed in its writable form, unlike the accessory-scanner flag,
   * which is read-only.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public ScanBagModule_ProvideScanBagPresenter$app_releaseFactory(ScanBagModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.taskAggregateProvider = taskAggregateProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanBagPresenter get() {
    // All five providers are resolved, in the module method's argument order, before the module is
    // called; none of them is cached here.
    return provideScanBagPresenter$app_release(module, sessionConfigProvider.get(), taskAggregateProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static ScanBagModule_ProvideScanBagPresenter$app_releaseFactory create(
      ScanBagModule module, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateProvider> taskAggregateProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new ScanBagModule_ProvideScanBagPresenter$app_releaseFactory(module, sessionConfigProvider, taskAggregateProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  public static ScanBagPresenter provideScanBagPresenter$app_release(ScanBagModule instance,
      SessionConfigProvider sessionConfigProvider, TaskAggregateProvider taskAggregateProvider,
      SharedMutable<Boolean> overrideDebugScannerEnabledSharedMutable,
      SharedMutable<ScannerMethod> overrideScannerMethodSharedMutable,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupportedSharedMutable) {
    // A null presenter from the module raises a NullPointerException here instead of being
    // injected into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideScanBagPresenter$app_release(sessionConfigProvider, taskAggregateProvider, overrideDebugScannerEnabledSharedMutable, overrideScannerMethodSharedMutable, accessoryScannerSupportedSharedMutable));
  }
}
