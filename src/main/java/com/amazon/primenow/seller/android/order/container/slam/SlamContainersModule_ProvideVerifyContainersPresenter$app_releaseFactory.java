/*
 * Builds a VerifyContainersPresenter by passing seven dependencies to SlamContainersModule's
 * provide method. The constructor or create only stores the module and seven providers. Nothing is
 * resolved until get() runs. Each get() pulls one value from every provider and hands them to the
 * static provide method, which calls the module and rejects a null result. The factory keeps no
 * result, so every get() goes back to the module.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.VerifyContainersNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory implements Factory<VerifyContainersPresenter> {
  /**
   * Module instance that does the construction. The same instance serves every get() call on this
   * factory.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<VerifyContainersNavigator> verifyContainersNavigatorProvider;

  private final Provider<ProcurementListIdentity> orderProcurementListIdProvider;

  /**
   * The provider yields a SharedMutable holder rather than an unwrapped Boolean. The presenter
   * therefore receives the holder object, and this factory never reads the flag itself.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  /**
   * Typed as ReadOnlySharedMutable rather than SharedMutable, unlike the two override holders
   * above. It is still passed on as a holder and never unwrapped here.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<VerifyContainersNavigator> verifyContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // Only stores references. No provider is called and no argument is null-checked, so a faulty
    // provider shows up only when get() runs.
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.verifyContainersNavigatorProvider = verifyContainersNavigatorProvider;
    this.orderProcurementListIdProvider = orderProcurementListIdProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public VerifyContainersPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later ones are never called and no presenter is built.
    return provideVerifyContainersPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), verifyContainersNavigatorProvider.get(), orderProcurementListIdProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<VerifyContainersNavigator> verifyContainersNavigatorProvider,
      Provider<ProcurementListIdentity> orderProcurementListIdProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new SlamContainersModule_ProvideVerifyContainersPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, verifyContainersNavigatorProvider, orderProcurementListIdProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  public static VerifyContainersPresenter provideVerifyContainersPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      VerifyContainersNavigator verifyContainersNavigator,
      ProcurementListIdentity orderProcurementList,
      SharedMutable<Boolean> overrideDebugScannerEnable,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // value returned here is never null. Calling this method directly skips the providers and lets
    // a caller supply dependencies it already holds.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyContainersPresenter$app_release(aggregateHolder, sessionConfigProvider, verifyContainersNavigator, orderProcurementList, overrideDebugScannerEnable, overrideScannerMethod, accessoryScannerSupported));
  }
}
