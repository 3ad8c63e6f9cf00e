/*
 * Assembles a StoreSetupManager from five dependencies: an announcements service, a session config
 * provider, two read-only Boolean shared values for rescue and pickup-only shoppers, and a
 * writable shared ShopperStatus. The constructor and create() only store the providers, so nothing
 * is resolved until get(). get() resolves each provider and passes the values, in a fixed order,
 * to HomeModule's provideStoreSetupManager$app_release, then null-checks what it returns.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.store.StoreSetupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideStoreSetupManager$app_releaseFactory implements Factory<StoreSetupManager> {
  private final HomeModule module;

  private final Provider<AnnouncementsService> announcementsServiceProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  /**
   * rescueShoppersProvider and pickupOnlyShoppersProvider have the same type,
   * ReadOnlySharedMutable<Boolean>, so the compiler cannot catch them being swapped in the
   * constructor, create() or get(). Only their position in each argument list keeps the rescue
   * flag and the pickup-only flag apart.
   */
  private final Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider;

  private final Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider;

  /**
   * Unlike the two Boolean flags, shopper status is passed as a writable SharedMutable rather than
   * a ReadOnlySharedMutable.
   */
  private final Provider<SharedMutable<ShopperStatus>> shopperStatusProvider;

  public HomeModule_ProvideStoreSetupManager$app_releaseFactory(HomeModule module,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    this.module = module;
    this.announcementsServiceProvider = announcementsServiceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.rescueShoppersProvider = rescueShoppersProvider;
    this.pickupOnlyShoppersProvider = pickupOnlyShoppersProvider;
    this.shopperStatusProvider = shopperStatusProvider;
  }

  @Override
  public StoreSetupManager get() {
    // Providers are resolved left to right in Java argument order, announcements first and shopper
    // status last. An exception from any of them stops the build before the module method runs.
    return provideStoreSetupManager$app_release(module, announcementsServiceProvider.get(), sessionConfigProvider.get(), rescueShoppersProvider.get(), pickupOnlyShoppersProvider.get(), shopperStatusProvider.get());
  }

  public static HomeModule_ProvideStoreSetupManager$app_releaseFactory create(HomeModule module,
      Provider<AnnouncementsService> announcementsServiceProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider,
      Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider,
      Provider<SharedMutable<ShopperStatus>> shopperStatusProvider) {
    return new HomeModule_ProvideStoreSetupManager$app_releaseFactory(module, announcementsServiceProvider, sessionConfigProvider, rescueShoppersProvider, pickupOnlyShoppersProvider, shopperStatusProvider);
  }

  public static StoreSetupManager provideStoreSetupManager$app_release(HomeModule instance,
      AnnouncementsService announcementsService, SessionConfigProvider sessionConfigProvider,
      ReadOnlySharedMutable<Boolean> rescueShoppers,
      ReadOnlySharedMutable<Boolean> pickupOnlyShoppers, SharedMutable<ShopperStatus> shopperStatus) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreSetupManager$app_release(announcementsService, sessionConfigProvider, rescueShoppers, pickupOnlyShoppers, shopperStatus));
  }
}
