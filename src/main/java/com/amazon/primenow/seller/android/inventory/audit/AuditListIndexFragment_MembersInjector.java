/*
 * Assigns an AuditListIndexFragment's presenter field from its provider when Dagger injects the
 * fragment.
 */
package com.amazon.primenow.seller.android.inventory.audit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuditListIndexFragment_MembersInjector implements MembersInjector<AuditListIndexFragment> {
  private final Provider<AuditListIndexPresenter> presenterProvider;

  public AuditListIndexFragment_MembersInjector(
      Provider<AuditListIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuditListIndexFragment> create(
      Provider<AuditListIndexPresenter> presenterProvider) {
    return new AuditListIndexFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuditListIndexFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the single field can be set without an injector instance. It writes the field with
   * no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(AuditListIndexFragment instance,
      AuditListIndexPresenter presenter) {
    instance.presenter = presenter;
  }
}
