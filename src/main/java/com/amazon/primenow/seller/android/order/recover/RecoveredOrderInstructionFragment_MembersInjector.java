/*
 * Fills the navigator field of a RecoveredOrderInstructionFragment from a Provider.
 * injectMembers() resolves the provider once per call and assigns the result through
 * injectNavigator().
 */
package com.amazon.primenow.seller.android.order.recover;

import com.amazon.primenow.seller.android.core.procurementlist.RecoveredOrderInstructionNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveredOrderInstructionFragment_MembersInjector implements MembersInjector<RecoveredOrderInstructionFragment> {
  private final Provider<RecoveredOrderInstructionNavigator> navigatorProvider;

  public RecoveredOrderInstructionFragment_MembersInjector(
      Provider<RecoveredOrderInstructionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RecoveredOrderInstructionFragment> create(
      Provider<RecoveredOrderInstructionNavigator> navigatorProvider) {
    return new RecoveredOrderInstructionFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(RecoveredOrderInstructionFragment instance) {
    // The provider is resolved on each injection, so injecting the same fragment twice may replace
    // its navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RecoveredOrderInstructionFragment instance,
      RecoveredOrderInstructionNavigator navigator) {
    // The navigator is written straight to the field, so the field must stay non-private and
    // visible from this package.
    instance.navigator = navigator;
  }
}
