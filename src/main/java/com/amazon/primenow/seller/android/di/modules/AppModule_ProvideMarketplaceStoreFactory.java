/*
 * Produces the MarketplaceStore from a SharedMutable<Marketplace> holding the current marketplace:
 * get() resolves that holder through its provider and passes it to the module's
 * provideMarketplaceStore. The store is rebuilt through the module on every get(), since this
 * class keeps no instance of its own.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMarketplaceStoreFactory implements Factory<MarketplaceStore> {
  private final AppModule module;

  /**
   * The shared marketplace holder, resolved at get() time rather than at construction.
   */
  private final Provider<SharedMutable<Marketplace>> currentMarketplaceProvider;

  public AppModule_ProvideMarketplaceStoreFactory(AppModule module,
      Provider<SharedMutable<Marketplace>> currentMarketplaceProvider) {
    this.module = module;
    this.currentMarketplaceProvider = currentMarketplaceProvider;
  }

  @Override
  public MarketplaceStore get() {
    return provideMarketplaceStore(module, currentMarketplaceProvider.get());
  }

  public static AppModule_ProvideMarketplaceStoreFactory create(AppModule module,
      Provider<SharedMutable<Marketplace>> currentMarketplaceProvider) {
    return new AppModule_ProvideMarketplaceStoreFactory(module, currentMarketplaceProvider);
  }

  public static MarketplaceStore provideMarketplaceStore(AppModule instance,
      SharedMutable<Marketplace> currentMarketplace) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no store.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceStore(currentMarketplace));
  }
}
