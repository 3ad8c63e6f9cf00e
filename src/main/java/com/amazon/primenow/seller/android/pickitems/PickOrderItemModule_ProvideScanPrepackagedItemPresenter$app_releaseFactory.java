/*
 * Creates a ScanPrepackagedItemPresenter from the task aggregate holder, the session config, the
 * item interactor, a back navigator and three scanner-related shared holders, leaving construction
 * to PickOrderItemModule. The factory holds only Providers. On every call, get() resolves all
 * seven in declaration order and hands them to the static helper, which refuses a null result.
 * Unlike the add-prepackaged-item factory, it takes a BackNavigator rather than a navigation
 * stack.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.navigation.BackNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.pickitems.prepackageditem.ScanPrepackagedItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory implements Factory<ScanPrepackagedItemPresenter> {
  private final PickOrderItemModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  /**
   * Only a BackNavigator is requested, a narrower type than the ProcurementWorkflowNavigationStack
   * taken by the add and remove factories.
   */
  private final Provider<BackNavigator> navigatorProvider;

  /**
   * A writable Boolean holder, unlike the read-only accessoryScannerSupported holder; the
   * scan-to-bag undirected factory requests the same pair of writable scanner overrides.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  /**
   * A writable ScannerMethod holder; the holder itself is forwarded, so this factory chooses no
   * scanner method.
   */
  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  /**
   * Storing the Providers without resolving them means a failing dependency surfaces only when
   * get() is first called.
   */
  public PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<BackNavigator> navigatorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanPrepackagedItemPresenter get() {
    // The seven Providers are resolved left to right in this exact order; if one throws, those
    // after it and the module method are skipped.
    return provideScanPrepackagedItemPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), itemInteractorProvider.get(), navigatorProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<BackNavigator> navigatorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new PickOrderItemModule_ProvideScanPrepackagedItemPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, itemInteractorProvider, navigatorProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  /**
   * Direct entry for callers that already have resolved values; it adds nothing beyond forwarding
   * the arguments in order and the null check.
   */
  public static ScanPrepackagedItemPresenter provideScanPrepackagedItemPresenter$app_release(
      PickOrderItemModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, ItemInteractable itemInteractor,
      BackNavigator navigator, SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // checkNotNullFromProvides converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanPrepackagedItemPresenter$app_release(aggregateHolder, sessionConfigProvider, itemInteractor, navigator, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
