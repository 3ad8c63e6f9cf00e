/*
 * Supplies AnnouncementDetailPresenter instances by delegating to AnnouncementDetailModule. The
 * factory holds the module and four providers. Each get() call fetches the announcements array,
 * announcements service, marketplace and session manager, then passes them to the static
 * provideAnnouncementDetailPresenter. That method calls the module and rejects a null result.
 * Nothing here caches the presenter, so whether repeated get() calls share one depends only on the
 * module and the providers.
 */
package com.amazon.primenow.seller.android.announcements.announcement;

import android.app.Activity;

import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService;
import com.amazon.primenow.seller.android.core.announcements.model.Announcement;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory
    implements Factory<AnnouncementDetailPresenter> {
  /**
   * The module instance is passed in rather than created here, so the presenter it builds follows
   * that module's own configuration.
   */
  private final AnnouncementDetailModule module;

  private final Provider<Announcement[]> announcementsProvider;

  private final Provider<AnnouncementsService> serviceProvider;

  private final Provider<Marketplace> marketplaceProvider;

  private final Provider<SessionManager<Activity>> sessionManagerProvider;

  /**
   * Only stores the module and providers; none of the dependencies is fetched until get() runs.
   */
  public AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory(
      AnnouncementDetailModule module,
      Provider<Announcement[]> announcementsProvider,
      Provider<AnnouncementsService> serviceProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    this.module = module;
    this.announcementsProvider = announcementsProvider;
    this.serviceProvider = serviceProvider;
    this.marketplaceProvider = marketplaceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call fetches a value from every provider, in the same order as the module method's
   * parameters. The presenter is then built from those values.
   */
  @Override
  public AnnouncementDetailPresenter get() {
    return provideAnnouncementDetailPresenter(
        module,
        announcementsProvider.get(),
        serviceProvider.get(),
        marketplaceProvider.get(),
        sessionManagerProvider.get());
  }

  public static AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory create(
      AnnouncementDetailModule module,
      Provider<Announcement[]> announcementsProvider,
      Provider<AnnouncementsService> serviceProvider,
      Provider<Marketplace> marketplaceProvider,
      Provider<SessionManager<Activity>> sessionManagerProvider) {
    return new AnnouncementDetailModule_ProvideAnnouncementDetailPresenterFactory(
        module, announcementsProvider, serviceProvider, marketplaceProvider, sessionManagerProvider);
  }

  /**
   * Can also be called directly with dependencies already in hand, bypassing the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never hands out a null presenter.
   */
  public static AnnouncementDetailPresenter provideAnnouncementDetailPresenter(
      AnnouncementDetailModule module,
      Announcement[] announcements,
      AnnouncementsService service,
      Marketplace marketplace,
      SessionManager<Activity> manager) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAnnouncementDetailPresenter(announcements, service, marketplace, manager));
  }
}
