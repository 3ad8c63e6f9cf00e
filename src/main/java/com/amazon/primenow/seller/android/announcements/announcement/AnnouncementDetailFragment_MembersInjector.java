/*
 * Injects an AnnouncementDetailFragment with an SSLManager and an AnnouncementDetailPresenter
 * taken from two Dagger providers. The SSL manager is set through WebFragment_MembersInjector's
 * helper and the presenter through this class's static setter. injectMembers always sets the SSL
 * manager first and the presenter second.
 */
package com.amazon.primenow.seller.android.announcements.announcement;

import com.amazon.primenow.seller.android.authorization.SSLManager;
import com.amazon.primenow.seller.android.common.web.WebFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementDetailFragment_MembersInjector
    implements MembersInjector<AnnouncementDetailFragment> {
  private final Provider<SSLManager> sslManagerProvider;

  private final Provider<AnnouncementDetailPresenter> presenterProvider;

  public AnnouncementDetailFragment_MembersInjector(
      Provider<SSLManager> sslManagerProvider,
      Provider<AnnouncementDetailPresenter> presenterProvider) {
    this.sslManagerProvider = sslManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementDetailFragment> create(
      Provider<SSLManager> sslManagerProvider,
      Provider<AnnouncementDetailPresenter> presenterProvider) {
    return new AnnouncementDetailFragment_MembersInjector(sslManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementDetailFragment instance) {
    // The SSL manager field is written by WebFragment_MembersInjector's helper instead of a local
    // setter. If this provider throws, the presenter is never fetched or assigned.
    WebFragment_MembersInjector.injectSslManager(instance, sslManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter as given, with no null check, overwriting any value set before.
   */
  public static void injectPresenter(
      AnnouncementDetailFragment instance,
      AnnouncementDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
