/*
 * Builds an AskForHelpConfirmationPresenter for Dagger by resolving nine dependencies and passing
 * them to AskForHelpModule's provider method: the task aggregate holder, session config, product
 * service, the task item, a JSON handler, a confirmation navigator and three scanner settings.
 * get() drives the flow, create() is the static counterpart of the constructor, and the static
 * provide helper null-checks whatever the module returns. The navigator argument has the same type
 * that ProvideAskForHelpConfirmationNavigatorFactory in this package produces.
 */
package com.amazon.primenow.seller.android.order.item.verify;

import com.amazon.primenow.seller.android.core.item.verify.AskForHelpConfirmationNavigator;
import com.amazon.primenow.seller.android.core.json.JsonHandler;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory implements Factory<AskForHelpConfirmationPresenter> {
  private final AskForHelpModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ProductService> productServiceProvider;

  /**
   * The task item the presenter works on; it is resolved only when get() runs, so the presenter
   * receives whatever item the provider yields at that moment.
   */
  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<JsonHandler> jsonHandlerProvider;

  private final Provider<AskForHelpConfirmationNavigator> navigatorProvider;

  /**
   * The two scanner overrides are writable SharedMutable values, so the presenter gets handles it
   * can change, unlike the accessory scanner flag below.
   */
  private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

  private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

  /**
   * Only read access is given to whether an accessory scanner is supported; the presenter can
   * check the flag but not change it.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

  public AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory(AskForHelpModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<JsonHandler> jsonHandlerProvider,
      Provider<AskForHelpConfirmationNavigator> navigatorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // The constructor only stores references and calls no provider, so building this factory never
    // triggers creation of any dependency.
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.productServiceProvider = productServiceProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.jsonHandlerProvider = jsonHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
    this.overrideScannerMethodProvider = overrideScannerMethodProvider;
    this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
  }

  @Override
  public AskForHelpConfirmationPresenter get() {
    // Each of the nine providers is resolved on every get(), and a new presenter is requested from
    // the module each time; this class keeps no instance between calls.
    return provideAskForHelpConfirmationPresenter(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), procurementItemProvider.get(), jsonHandlerProvider.get(), navigatorProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get());
  }

  public static AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory create(
      AskForHelpModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ProductService> productServiceProvider,
      Provider<TaskItem> procurementItemProvider, Provider<JsonHandler> jsonHandlerProvider,
      Provider<AskForHelpConfirmationNavigator> navigatorProvider,
      Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
      Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
      Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider) {
    // Static counterpart of the constructor with the identical parameter order.
    return new AskForHelpModule_ProvideAskForHelpConfirmationPresenterFactory(module, aggregateHolderProvider, sessionConfigProvider, productServiceProvider, procurementItemProvider, jsonHandlerProvider, navigatorProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider);
  }

  public static AskForHelpConfirmationPresenter provideAskForHelpConfirmationPresenter(
      AskForHelpModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, ProductService productService,
      TaskItem procurementItem, JsonHandler jsonHandler,
      AskForHelpConfirmationNavigator navigator,
      SharedMutable<Boolean> overrideDebugScannerEnabled,
      SharedMutable<ScannerMethod> overrideScannerMethod,
      ReadOnlySharedMutable<Boolean> accessoryScannerSupported) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of passing null on to whoever requested the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAskForHelpConfirmationPresenter(aggregateHolder, sessionConfigProvider, productService, procurementItem, jsonHandler, navigator, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported));
  }
}
