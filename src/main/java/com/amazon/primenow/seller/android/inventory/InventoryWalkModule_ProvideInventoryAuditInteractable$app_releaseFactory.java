/*
 * Supplies an InventoryAuditInteractable on demand as a Dagger Factory. It holds an
 * InventoryWalkModule plus one Provider per dependency. get() resolves the enablement flag, item
 * data provider, product store, product service and network client, then passes them to the
 * module's provide method through the static helper, which rejects a null result. The create
 * method and the constructor build the same object, and nothing is cached between calls.
 */
package com.amazon.primenow.seller.android.inventory;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.inventory.InventoryProductStore;
import com.amazon.primenow.seller.android.core.networkclient.NetworkClient;
import com.amazon.primenow.seller.android.core.procurementlist.ItemDataProvider;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InventoryWalkModule_ProvideInventoryAuditInteractable$app_releaseFactory implements Factory<InventoryAuditInteractable> {
  /**
   * The module instance whose provide method builds the result. The same reference is used on
   * every get() call, so any state the module keeps is shared by all of them.
   */
  private final InventoryWalkModule module;

  /**
   * Yields a Boolean that is unboxed to the primitive boolean parameter. A null from this provider
   * therefore throws NullPointerException before the module is called.
   */
  private final Provider<Boolean> hasInventoryAuditAppEnablementProvider;

  private final Provider<ItemDataProvider> itemDataProvider;

  private final Provider<InventoryProductStore> inventoryProductsStoreProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public InventoryWalkModule_ProvideInventoryAuditInteractable$app_releaseFactory(
      InventoryWalkModule module, Provider<Boolean> hasInventoryAuditAppEnablementProvider,
      Provider<ItemDataProvider> itemDataProvider,
      Provider<InventoryProductStore> inventoryProductsStoreProvider,
      Provider<ProductService> productServiceProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.module = module;
    this.hasInventoryAuditAppEnablementProvider = hasInventoryAuditAppEnablementProvider;
    this.itemDataProvider = itemDataProvider;
    this.inventoryProductsStoreProvider = inventoryProductsStoreProvider;
    this.productServiceProvider = productServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public InventoryAuditInteractable get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // each once per call. A provider that throws stops the chain before the module method runs.
    return provideInventoryAuditInteractable$app_release(module, hasInventoryAuditAppEnablementProvider.get(), itemDataProvider.get(), inventoryProductsStoreProvider.get(), productServiceProvider.get(), networkClientProvider.get());
  }

  public static InventoryWalkModule_ProvideInventoryAuditInteractable$app_releaseFactory create(
      InventoryWalkModule module,
      Provider<Boolean> hasInventoryAuditAppEnablementProvider,
      Provider<ItemDataProvider> itemDataProvider,
      Provider<InventoryProductStore> inventoryProductsStoreProvider,
      Provider<ProductService> productServiceProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new InventoryWalkModule_ProvideInventoryAuditInteractable$app_releaseFactory(module, hasInventoryAuditAppEnablementProvider, itemDataProvider, inventoryProductsStoreProvider, productServiceProvider, networkClientProvider);
  }

  /**
   * Static, so callers holding already-resolved values can build the interactable without a
   * factory instance. checkNotNullFromProvides throws NullPointerException if the module method
   * returns null, so a null never reaches the code that receives the result.
   */
  public static InventoryAuditInteractable provideInventoryAuditInteractable$app_release(
      InventoryWalkModule instance, boolean hasInventoryAuditAppEnablement,
      ItemDataProvider itemDataProvider, InventoryProductStore inventoryProductsStore,
      ProductService productService, NetworkClient networkClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryAuditInteractable$app_release(hasInventoryAuditAppEnablement, itemDataProvider, inventoryProductsStore, productService, networkClient));
  }
}
