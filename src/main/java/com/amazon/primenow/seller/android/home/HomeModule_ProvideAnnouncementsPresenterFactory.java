/*
 * Creates the AnnouncementsPresenter by passing an AnnouncementsService from its provider into
 * HomeModule.provideAnnouncementsPresenter. get() resolves the service and calls the static
 * helper, which calls the module and throws a NullPointerException if the module returns null.
 * create() only wraps the constructor.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.announcements.AnnouncementsPresenter;
import com.amazon.primenow.seller.android.core.announcements.AnnouncementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideAnnouncementsPresenterFactory implements Factory<AnnouncementsPresenter> {
  private final HomeModule module;

  private final Provider<AnnouncementsService> serviceProvider;

  public HomeModule_ProvideAnnouncementsPresenterFactory(HomeModule module,
      Provider<AnnouncementsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnnouncementsPresenter get() {
    // The service provider is consulted on each get(), so this factory caches neither a presenter
    // nor a service.
    return provideAnnouncementsPresenter(module, serviceProvider.get());
  }

  public static HomeModule_ProvideAnnouncementsPresenterFactory create(HomeModule module,
      Provider<AnnouncementsService> serviceProvider) {
    return new HomeModule_ProvideAnnouncementsPresenterFactory(module, serviceProvider);
  }

  public static AnnouncementsPresenter provideAnnouncementsPresenter(HomeModule instance,
      AnnouncementsService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementsPresenter(service));
  }
}
