/*
 * Hands out the observable shared holder for a pair of TaskItem and TaskItemAction, taken straight
 * from PickItemsModule with no other inputs. The get method calls the static
 * provideLastItemWithAction$app_release, which calls the module and throws if the result is null.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

public final class PickItemsModule_ProvideLastItemWithAction$app_releaseFactory implements Factory<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> {
  private final PickItemsModule module;

  public PickItemsModule_ProvideLastItemWithAction$app_releaseFactory(PickItemsModule module) {
    this.module = module;
  }

  @Override
  public ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> get() {
    return provideLastItemWithAction$app_release(module);
  }

  public static PickItemsModule_ProvideLastItemWithAction$app_releaseFactory create(
      PickItemsModule module) {
    return new PickItemsModule_ProvideLastItemWithAction$app_releaseFactory(module);
  }

  public static ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> provideLastItemWithAction$app_release(
      PickItemsModule instance) {
    // Every call goes back to the module, so whether callers share one holder depends on that
    // method or on the scope applied around this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLastItemWithAction$app_release());
  }
}
