/*
 * Builds a MergedPrintLabelsPresenter for Dagger. It resolves three dependencies from their
 * providers and passes them, with the SlamContainersModule instance, to
 * provideMergedPrintLabelsPresenter$app_release. Unlike the sibling factories here, no
 * ProcurementListIdentity is supplied. The constructor and create just store the providers, and
 * every get call resolves them again and calls the module again.
 */
package com.amazon.primenow.seller.android.order.container.slam;

import com.amazon.primenow.seller.android.core.container.MergedPrintLabelsNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory implements Factory<MergedPrintLabelsPresenter> {
  /**
   * The module instance does the construction, so state it holds is shared by every presenter
   * built here.
   */
  private final SlamContainersModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<MergedPrintLabelsNavigator> mergedPrintLabelsNavigatorProvider;

  public SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<MergedPrintLabelsNavigator> mergedPrintLabelsNavigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.mergedPrintLabelsNavigatorProvider = mergedPrintLabelsNavigatorProvider;
  }

  @Override
  public MergedPrintLabelsPresenter get() {
    // The three providers are resolved in parameter order. If one throws, the remaining ones and
    // the module call are skipped.
    return provideMergedPrintLabelsPresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), mergedPrintLabelsNavigatorProvider.get());
  }

  public static SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory create(
      SlamContainersModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<MergedPrintLabelsNavigator> mergedPrintLabelsNavigatorProvider) {
    // Only stores the module and providers. Nothing is resolved until get.
    return new SlamContainersModule_ProvideMergedPrintLabelsPresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, mergedPrintLabelsNavigatorProvider);
  }

  public static MergedPrintLabelsPresenter provideMergedPrintLabelsPresenter$app_release(
      SlamContainersModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider,
      MergedPrintLabelsNavigator mergedPrintLabelsNavigator) {
    // Returns the module's presenter unchanged, or throws a NullPointerException when the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMergedPrintLabelsPresenter$app_release(aggregateHolder, sessionConfigProvider, mergedPrintLabelsNavigator));
  }
}
