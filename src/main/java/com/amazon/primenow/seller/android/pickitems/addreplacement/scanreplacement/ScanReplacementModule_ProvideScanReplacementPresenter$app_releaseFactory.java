/*
 * Builds a ScanReplacementPresenter by resolving eight providers and passing their values, with
 * the module, to the module's provide method. The constructor and create only store the providers;
 * no value is fetched until get runs. Each get repeats the lookups and builds a new presenter, so
 * single-instance behaviour comes from whatever wraps this factory. The static provide method lets
 * callers that already hold concrete values skip the providers.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement.scanreplacement;

import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Field order matches the module method's parameter order, which get relies on when it passes
 * values positionally.
 */
public final class ScanReplacementModule_ProvideScanReplacementPresenter$app_releaseFactory implements Factory<ScanReplacementPresenter> {
  private final ScanReplacementModule module;

  private final Provider<TaskItem> itemProvider;

  private final Provider<ProcurementListIdentity> aggregateProcurementListIdProvider;

  private final Provider<ProductService> serviceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public ScanReplacementModule_ProvideScanReplacementPresenter$app_releaseFactory(ScanReplacementModule module,
      Provider<TaskItem> itemProvider,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ProductService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    this.module = module;
    this.itemProvider = itemProvider;
    this.aggregateProcurementListIdProvider = aggregateProcurementListIdProvider;
    this.serviceProvider = serviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public ScanReplacementPresenter get() {
    // Every call fetches all eight values and asks the module for a new presenter; nothing here is
    // cached, so repeated calls yield separate presenters unless the module returns a shared one.
    return provideScanReplacementPresenter$app_release(module, itemProvider.get(), aggregateProcurementListIdProvider.get(), serviceProvider.get(), sessionConfigProvider.get(), jsonHandlerProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores references and resolves nothing.
   */
  public static ScanReplacementModule_ProvideScanReplacementPresenter$app_releaseFactory create(ScanReplacementModule module,
      Provider<TaskItem> itemProvider,
      Provider<ProcurementListIdentity> aggregateProcurementListIdProvider,
      Provider<ProductService> serviceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    return new ScanReplacementModule_ProvideScanReplacementPresenter$app_releaseFactory(module, itemProvider, aggregateProcurementListIdProvider, serviceProvider, sessionConfigProvider, jsonHandlerProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);}

  /**
   * Called by get, and usable with values already in hand; the module instance performs the actual
   * construction.
   */
  public static ScanReplacementPresenter provideScanReplacementPresenter$app_release(
      ScanReplacementModule instance, TaskItem item,
      ProcurementListIdentity aggregateProcurementListId, ProductService service,
      SessionConfigProvider sessionConfigProvider, JsonHandler jsonHandler,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // A null return from the module method is turned into a NullPointerException here, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideScanReplacementPresenter$app_release(item, aggregateProcurementListId, service, sessionConfigProvider, jsonHandler, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
