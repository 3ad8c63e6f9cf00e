/*
 * Produces a CoachingInteractable.TaskItem by resolving six dependencies, among them a
 * CoachingInteractable.TaskAggregate, a CoachingService, a Clock and the current task item. It
 * hands them to ItemDetailsModule's provideItemGuidanceResponseInteractor$app_release. get()
 * resolves the providers and defers to the static method, which calls the module and rejects a
 * null result. The constructor and create only store references, so nothing is resolved until
 * get() runs.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.coaching.CoachingService;
import com.amazon.primenow.seller.android.core.coaching.CoolinerResourceManager;
import com.amazon.primenow.seller.android.core.coaching.interactor.CoachingInteractable;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.core.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is the nested CoachingInteractable.TaskItem, which is a different type from
 * the imported model TaskItem supplied by procurementItemProvider; the two must not be swapped
 * when editing signatures.
 */
public final class ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory implements Factory<CoachingInteractable.TaskItem> {
  private final ItemDetailsModule module;

  /**
   * Supplies the aggregate-level CoachingInteractable.TaskAggregate, which is passed to the module
   * alongside the item-level dependencies.
   */
  private final Provider<CoachingInteractable.TaskAggregate> interactorProvider;

  private final Provider<CoachingService> serviceProvider;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<CoolinerResourceManager> coolinerResourceManagerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  public ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory(
      ItemDetailsModule module,
      Provider<CoachingInteractable.TaskAggregate> interactorProvider,
      Provider<CoachingService> serviceProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<CoolinerResourceManager> coolinerResourceManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.serviceProvider = serviceProvider;
    this.procurementItemProvider = procurementItemProvider;
    this.coolinerResourceManagerProvider = coolinerResourceManagerProvider;
    this.clockProvider = clockProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public CoachingInteractable.TaskItem get() {
    // Each provider is asked once per call, in declaration order. The factory caches nothing, so
    // two get() calls may yield two distinct results unless the module or the providers reuse
    // objects.
    return provideItemGuidanceResponseInteractor$app_release(module, interactorProvider.get(), serviceProvider.get(), procurementItemProvider.get(), coolinerResourceManagerProvider.get(), clockProvider.get(), sessionConfigProvider.get());
  }

  public static ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory create(
      ItemDetailsModule module,
      Provider<CoachingInteractable.TaskAggregate> interactorProvider,
      Provider<CoachingService> serviceProvider,
      Provider<TaskItem> procurementItemProvider,
      Provider<CoolinerResourceManager> coolinerResourceManagerProvider,
      Provider<Clock> clockProvider,
      Provider<SessionConfigProvider> sessionConfigProvider) {
    return new ItemDetailsModule_ProvideItemGuidanceResponseInteractor$app_releaseFactory(module, interactorProvider, serviceProvider, procurementItemProvider, coolinerResourceManagerProvider, clockProvider, sessionConfigProvider);
  }

  public static CoachingInteractable.TaskItem provideItemGuidanceResponseInteractor$app_release(
      ItemDetailsModule instance, CoachingInteractable.TaskAggregate interactor,
      CoachingService service, TaskItem procurementItem,
      CoolinerResourceManager coolinerResourceManager, Clock clock,
      SessionConfigProvider sessionConfigProvider) {
    // A null from the module triggers the NullPointerException in checkNotNullFromProvides instead
    // of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideItemGuidanceResponseInteractor$app_release(interactor, service, procurementItem, coolinerResourceManager, clock, sessionConfigProvider));
  }
}
