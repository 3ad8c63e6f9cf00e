/*
 * Builds the task-aggregate coaching interactor for Dagger by forwarding to the
 * ProcurementListModule method of the same name. The constructor stores the module and six
 * providers. Each get() takes one value from every provider at that moment and passes them to the
 * static provide method in this order: service, resource manager, aggregate holder, data provider,
 * clock and session config. That static method calls the module and rejects a null result, so
 * get() never returns null. Nothing is cached here, so each get() runs the module method again.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingDataProvider;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory implements Factory<CoachingInteractable.TaskAggregate> {
  /**
   * Module instance whose provide method does the construction; the same instance is used on every
   * get() of this factory.
   */
  private final ProcurementListModule module;

  /**
   * The providers are read inside get(), not in the constructor, so a dependency is resolved only
   * when an interactor is requested.
   */
  private final Provider<CoachingService> serviceProvider;

  private final Provider<CoolinerResourceManager> coolinerResourceManagerProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<CoachingDataProvider> coachingDataProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory(
      ProcurementListModule module, Provider<CoachingService> serviceProvider,
      Provider<CoolinerResourceManager> coolinerResourceManagerProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<CoachingDataProvider> coachingDataProvider, Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.coolinerResourceManagerProvider = coolinerResourceManagerProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.coachingDataProvider = coachingDataProvider;
    this.clockProvider = clockProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  /**
   * Resolves all six dependencies on every call; whether those values are fresh or shared depends
   * on the providers passed in.
   */
  @Override
  public CoachingInteractable.TaskAggregate get() {
    return provideTaskAggregateCoachingInteractor$app_release(module, serviceProvider.get(), coolinerResourceManagerProvider.get(), aggregateHolderProvider.get(), coachingDataProvider.get(), clockProvider.get(), sessionConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order; it returns
   * a new factory on each call.
   */
  public static ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory create(
      ProcurementListModule module, Provider<CoachingService> serviceProvider,
      Provider<CoolinerResourceManager> coolinerResourceManagerProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<CoachingDataProvider> coachingDataProvider, Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ProcurementListModule_ProvideTaskAggregateCoachingInteractor$app_releaseFactory(module, serviceProvider, coolinerResourceManagerProvider, aggregateHolderProvider, coachingDataProvider, clockProvider, sessionConfigProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers. It throws
   * NullPointerException from checkNotNullFromProvides if the module returns null.
   */
  public static CoachingInteractable.TaskAggregate provideTaskAggregateCoachingInteractor$app_release(
      ProcurementListModule instance, CoachingService service,
      CoolinerResourceManager coolinerResourceManager, TaskAggregateHolder aggregateHolder,
      CoachingDataProvider coachingDataProvider, Clock clock,
      SessionConfigProvider sessionConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskAggregateCoachingInteractor$app_release(service, coolinerResourceManager, aggregateHolder, coachingDataProvider, clock, sessionConfigProvider));
  }
}
