/*
 * Supplies the observable list of remaining TaskItems by passing the resolved TaskAggregateHolder
 * to the PickItemsModule method and rejecting a null result; both presenter factories take a
 * provider of this same type.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PickItemsModule_ProvideRemainingItems$app_releaseFactory implements Factory<ObservableSharedMutable<List<TaskItem>>> {
  private final PickItemsModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  public PickItemsModule_ProvideRemainingItems$app_releaseFactory(PickItemsModule module,
      Provider<TaskAggregateHolder> aggregateHolderProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
  }

  @Override
  public ObservableSharedMutable<List<TaskItem>> get() {
    // Resolves the holder on every call and keeps no list here, so whether callers share one
    // container depends on the module method and any scoping around this factory.
    return provideRemainingItems$app_release(module, aggregateHolderProvider.get());
  }

  public static PickItemsModule_ProvideRemainingItems$app_releaseFactory create(
      PickItemsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider) {
    return new PickItemsModule_ProvideRemainingItems$app_releaseFactory(module, aggregateHolderProvider);
  }

  public static ObservableSharedMutable<List<TaskItem>> provideRemainingItems$app_release(
      PickItemsModule instance, TaskAggregateHolder aggregateHolder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemainingItems$app_release(aggregateHolder));
  }
}
