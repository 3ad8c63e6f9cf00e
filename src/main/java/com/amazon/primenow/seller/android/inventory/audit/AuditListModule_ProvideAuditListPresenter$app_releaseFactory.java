/*
 * Supplies an AuditListPresenter for Dagger. get() resolves the audit interactable, the
 * AuditListIdentity and the update-quantity flag, then hands them to AuditListModule's provide
 * method and checks that the result is not null. Each call queries all three providers again, and
 * nothing is cached here.
 */
package com.amazon.primenow.seller.android.inventory.audit;

import com.amazon.primenow.seller.android.core.interactors.InventoryAuditInteractable;
import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuditListModule_ProvideAuditListPresenter$app_releaseFactory implements Factory<AuditListPresenter> {
  private final AuditListModule module;

  private final Provider<InventoryAuditInteractable> interactorProvider;

  /**
   * Resolved again on every get(), so a provider whose identity changes over time yields
   * presenters built with different identities.
   */
  private final Provider<AuditListIdentity> auditListIdentityProvider;

  /**
   * Unboxed to boolean when passed to the static provide method. A null Boolean therefore throws
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> hasInventoryWalkUpdateQuantityProvider;

  public AuditListModule_ProvideAuditListPresenter$app_releaseFactory(AuditListModule module,
      Provider<InventoryAuditInteractable> interactorProvider,
      Provider<AuditListIdentity> auditListIdentityProvider,
      Provider<Boolean> hasInventoryWalkUpdateQuantityProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.auditListIdentityProvider = auditListIdentityProvider;
    this.hasInventoryWalkUpdateQuantityProvider = hasInventoryWalkUpdateQuantityProvider;
  }

  @Override
  public AuditListPresenter get() {
    return provideAuditListPresenter$app_release(module, interactorProvider.get(), auditListIdentityProvider.get(), hasInventoryWalkUpdateQuantityProvider.get());
  }

  public static AuditListModule_ProvideAuditListPresenter$app_releaseFactory create(
      AuditListModule module, Provider<InventoryAuditInteractable> interactorProvider,
      Provider<AuditListIdentity> auditListIdentityProvider,
      Provider<Boolean> hasInventoryWalkUpdateQuantityProvider) {
    return new AuditListModule_ProvideAuditListPresenter$app_releaseFactory(module, interactorProvider, auditListIdentityProvider, hasInventoryWalkUpdateQuantityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * presenter obtained here is never null.
   */
  public static AuditListPresenter provideAuditListPresenter$app_release(AuditListModule instance,
      InventoryAuditInteractable interactor, AuditListIdentity auditListIdentity,
      boolean hasInventoryWalkUpdateQuantity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuditListPresenter$app_release(interactor, auditListIdentity, hasInventoryWalkUpdateQuantity));
  }
}
