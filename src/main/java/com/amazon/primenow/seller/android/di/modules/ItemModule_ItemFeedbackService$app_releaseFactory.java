/*
 * Creates an ItemFeedbackService from a NetworkClient through ItemModule, following the same
 * wiring as the item data service. get() resolves the client, then the static method calls the
 * module and checks the result for null.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.item.feedback.ItemFeedbackService;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ItemFeedbackService$app_releaseFactory implements Factory<ItemFeedbackService> {
  private final ItemModule module;

  private final Provider<NetworkClient> networkClientProvider;

  public ItemModule_ItemFeedbackService$app_releaseFactory(ItemModule module,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ItemFeedbackService get() {
    // The NetworkClient provider is queried before the module runs; if that lookup throws, the
    // module method is never called.
    return itemFeedbackService$app_release(module, networkClientProvider.get());
  }

  public static ItemModule_ItemFeedbackService$app_releaseFactory create(ItemModule module,
      Provider<NetworkClient> networkClientProvider) {
    return new ItemModule_ItemFeedbackService$app_releaseFactory(module, networkClientProvider);
  }

  /**
   * Usable directly with an already resolved client, bypassing the Provider indirection.
   */
  public static ItemFeedbackService itemFeedbackService$app_release(ItemModule module,
      NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(module.itemFeedbackService$app_release(networkClient));
  }
}
