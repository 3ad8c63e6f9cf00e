/*
 * Produces the PickItemEventAdditionalProperties for a pick event by resolving the current
 * TaskItem and StoreMapLink from their Providers and passing both to the PickOrderItemModule
 * instance. get() resolves them fresh on every call and routes through a static helper that
 * rejects a null result. The constructor and create only store the Providers.
 */
package com.amazon.primenow.seller.android.pickitems;

import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory implements Factory<PickItemEventAdditionalProperties> {
  private final PickOrderItemModule module;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<StoreMapLink> storeMapLinkProvider;

  public PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory(
      PickOrderItemModule module, Provider<TaskItem> procurementItemProvider,
      Provider<StoreMapLink> storeMapLinkProvider) {
    this.module = module;
    this.procurementItemProvider = procurementItemProvider;
    this.storeMapLinkProvider = storeMapLinkProvider;
  }

  @Override
  public PickItemEventAdditionalProperties get() {
    // The TaskItem Provider is resolved before the StoreMapLink one; if either throws, the module
    // method is never called.
    return providePickItemEventAdditionalProperties$app_release(module, procurementItemProvider.get(), storeMapLinkProvider.get());
  }

  public static PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory create(
      PickOrderItemModule module, Provider<TaskItem> procurementItemProvider,
      Provider<StoreMapLink> storeMapLinkProvider) {
    return new PickOrderItemModule_ProvidePickItemEventAdditionalProperties$app_releaseFactory(module, procurementItemProvider, storeMapLinkProvider);
  }

  public static PickItemEventAdditionalProperties providePickItemEventAdditionalProperties$app_release(
      PickOrderItemModule instance, TaskItem procurementItem, StoreMapLink storeMapLink) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePickItemEventAdditionalProperties$app_release(procurementItem, storeMapLink));
  }
}
