/*
 * Creates a ContainerListPresenter through PickItemsModule, adding a shared Boolean for bag
 * temperature selection to the inputs used by the abandoned-task presenter. The get method
 * resolves the session config provider, aggregate holder, navigator and Boolean holder, in that
 * order, and forwards them to the static provideContainerListPresenter$app_release. That method
 * calls the module and refuses a null result. Construction only stores the module and the four
 * providers.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.abandonedtask.AbandonedTaskNavigator;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.pickitems.abandonedtask.ContainerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickItemsModule_ProvideContainerListPresenter$app_releaseFactory implements Factory<ContainerListPresenter> {
  private final PickItemsModule module;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<AbandonedTaskNavigator> navigatorProvider;

  /**
   * Supplies a ReadOnlySharedMutable wrapper rather than a plain Boolean, so the presenter gets
   * the holder itself and not the value it held when get was called.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider;

  public PickItemsModule_ProvideContainerListPresenter$app_releaseFactory(PickItemsModule module,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AbandonedTaskNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.bagTemperatureSelectionEnabledProvider = bagTemperatureSelectionEnabledProvider;
  }

  @Override
  public ContainerListPresenter get() {
    // All four providers are asked on every call, left to right. If one of them throws, the later
    // ones are never reached and no presenter is built.
    return provideContainerListPresenter$app_release(module, sessionConfigProvider.get(), aggregateHolderProvider.get(), navigatorProvider.get(), bagTemperatureSelectionEnabledProvider.get());
  }

  public static PickItemsModule_ProvideContainerListPresenter$app_releaseFactory create(
      PickItemsModule module, Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<AbandonedTaskNavigator> navigatorProvider,
      Provider<ReadOnlySharedMutable<Boolean>> bagTemperatureSelectionEnabledProvider) {
    return new PickItemsModule_ProvideContainerListPresenter$app_releaseFactory(module, sessionConfigProvider, aggregateHolderProvider, navigatorProvider, bagTemperatureSelectionEnabledProvider);
  }

  public static ContainerListPresenter provideContainerListPresenter$app_release(
      PickItemsModule instance, SessionConfigProvider sessionConfigProvider,
      TaskAggregateHolder aggregateHolder, AbandonedTaskNavigator navigator,
      ReadOnlySharedMutable<Boolean> bagTemperatureSelectionEnabled) {
    // checkNotNullFromProvides passes a non-null presenter through and throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerListPresenter$app_release(sessionConfigProvider, aggregateHolder, navigator, bagTemperatureSelectionEnabled));
  }
}
