/*
 * Builds a PointOfSalePresenter by resolving a TaskAggregateHolder, a SessionConfigProvider and a
 * PointOfSaleNavigator from their Providers and handing them to the ProcurementListModule's
 * provider method. The constructor and the static create method only store the Providers. Each get
 * call resolves all three again and calls the module once.
 */
package com.amazon.primenow.seller.android.order;

import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.procurementlist.PointOfSaleNavigator;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.pointofsale.PointOfSalePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory implements Factory<PointOfSalePresenter> {
  private final ProcurementListModule module;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  /**
   * Despite its name, this field is the Provider of a SessionConfigProvider; get calls it to
   * obtain the SessionConfigProvider that the module receives.
   */
  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<PointOfSaleNavigator> navigatorProvider;

  public ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PointOfSaleNavigator> navigatorProvider) {
    this.module = module;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PointOfSalePresenter get() {
    // The argument order must match the module method's parameters: aggregate holder, session
    // config, then navigator.
    return providePointOfSalePresenter$app_release(module, aggregateHolderProvider.get(), sessionConfigProvider.get(), navigatorProvider.get());
  }

  public static ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory create(
      ProcurementListModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<PointOfSaleNavigator> navigatorProvider) {
    return new ProcurementListModule_ProvidePointOfSalePresenter$app_releaseFactory(module, aggregateHolderProvider, sessionConfigProvider, navigatorProvider);
  }

  /**
   * Lets a caller that already holds the three resolved values build the presenter without a
   * factory. get also goes through here, so both paths share the null check.
   */
  public static PointOfSalePresenter providePointOfSalePresenter$app_release(
      ProcurementListModule instance, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfigProvider, PointOfSaleNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePointOfSalePresenter$app_release(aggregateHolder, sessionConfigProvider, navigator));
  }
}
