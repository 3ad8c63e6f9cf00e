/*
 * Builds a TokenVendor for a Dagger graph from five dependencies: persistent storage, marketplace,
 * token vendor service, a read-only shared network-connected flag and a URI builder. The
 * constructor and create() only store the module and the providers. Each get() resolves every
 * provider, then hands the values to the static helper. The helper calls the module's provider
 * method and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.amazon.primenow.seller.android.websocketpush;

import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.utils.UriBuilder;
import com.amazon.primenow.seller.android.core.websocket.TokenVendorService;
import com.amazon.websocketpush.TokenVendor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebSocketPushModule_ProvideTokenVendor$app_releaseFactory implements Factory<TokenVendor> {
  private final WebSocketPushModule module;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<TokenVendorService> tokenVendorServiceProvider;

  /**
   * Holds a provider of the read-only Boolean holder, not a Boolean, so the module method receives
   * the holder itself.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> isNetworkConnectedProvider;

  private final Provider<UriBuilder> uriBuilderProvider;

  public WebSocketPushModule_ProvideTokenVendor$app_releaseFactory(WebSocketPushModule module,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<TokenVendorService> tokenVendorServiceProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isNetworkConnectedProvider,
      Provider<UriBuilder> uriBuilderProvider) {
    this.module = module;
    this.persistentStorageProvider = persistentStorageProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.tokenVendorServiceProvider = tokenVendorServiceProvider;
    this.isNetworkConnectedProvider = isNetworkConnectedProvider;
    this.uriBuilderProvider = uriBuilderProvider;
  }

  @Override
  public TokenVendor get() {
    // The providers are resolved left to right before the module method runs, so a provider that
    // throws stops construction before the module is reached. Whether callers share one
    // TokenVendor is decided by the providers and the module, not by this class.
    return provideTokenVendor$app_release(module, persistentStorageProvider.get(), marketplaceProvider.get(), tokenVendorServiceProvider.get(), isNetworkConnectedProvider.get(), uriBuilderProvider.get());
  }

  /**
   * Nothing is resolved here: the providers are stored unread until get() is called.
   */
  public static WebSocketPushModule_ProvideTokenVendor$app_releaseFactory create(
      WebSocketPushModule module, Provider<PersistentStorage> persistentStorageProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<TokenVendorService> tokenVendorServiceProvider,
      Provider<ReadOnlySharedMutable<Boolean>> isNetworkConnectedProvider,
      Provider<UriBuilder> uriBuilderProvider) {
    return new WebSocketPushModule_ProvideTokenVendor$app_releaseFactory(module, persistentStorageProvider, marketplaceProvider, tokenVendorServiceProvider, isNetworkConnectedProvider, uriBuilderProvider);
  }

  public static TokenVendor provideTokenVendor$app_release(WebSocketPushModule instance,
      PersistentStorage persistentStorage, Marketplace marketplace,
      TokenVendorService tokenVendorService,
      ReadOnlySharedMutable<Boolean> isNetworkConnected, UriBuilder uriBuilder) {
    // Also callable directly with ready values, which skips the providers; a null from the module
    // method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenVendor$app_release(persistentStorage, marketplace, tokenVendorService, isNetworkConnected, uriBuilder));
  }
}
