/*
 * Sets the presenter field of an AnnouncementsFragment from a single Dagger provider. Each
 * injectMembers call asks the provider for a value and passes it to the static injectPresenter.
 * That setter can also be used directly to assign a presenter obtained elsewhere.
 */
package com.amazon.primenow.seller.android.announcements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
    private final Provider<AnnouncementsPresenter> presenterProvider;

    public AnnouncementsFragment_MembersInjector(Provider<AnnouncementsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AnnouncementsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<AnnouncementsFragment> create(Provider<AnnouncementsPresenter> presenterProvider) { 
        return new AnnouncementsFragment_MembersInjector(presenterProvider);
    }

    /**
     * Direct assignment with no null check; a repeated call overwrites the earlier presenter.
     */
    public static void injectPresenter(AnnouncementsFragment instance, AnnouncementsPresenter presenter) {
        instance.presenter = presenter;
    }
}
