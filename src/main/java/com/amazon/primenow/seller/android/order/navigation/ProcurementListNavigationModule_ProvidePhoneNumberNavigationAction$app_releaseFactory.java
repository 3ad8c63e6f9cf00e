/*
 * Builds a PhoneNumberNavigationAction from the current FragmentActivity by delegating to the
 * module's providePhoneNumberNavigationAction$app_release method. The activity provider is
 * resolved on each get call. The static helper lets code that already holds an activity call the
 * module directly while keeping the same non-null check.
 */
package com.amazon.primenow.seller.android.order.navigation;

import androidx.fragment.app.FragmentActivity;

import com.amazon.primenow.seller.android.core.navigation.PhoneNumberNavigationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory implements Factory<PhoneNumberNavigationAction> {
  private final ProcurementListNavigationModule module;

  private final Provider<FragmentActivity> activityProvider;

  public ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory(
      ProcurementListNavigationModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneNumberNavigationAction get() {
    // Each call does a fresh activity lookup and a fresh module call, because nothing is cached
    // here.
    return providePhoneNumberNavigationAction$app_release(module,activityProvider.get());
  }

  public static ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory create(
      ProcurementListNavigationModule module, Provider<FragmentActivity> activityProvider) {
    return new ProcurementListNavigationModule_ProvidePhoneNumberNavigationAction$app_releaseFactory(module,activityProvider);
  }

  public static PhoneNumberNavigationAction providePhoneNumberNavigationAction$app_release(
      ProcurementListNavigationModule instance, FragmentActivity activity) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberNavigationAction$app_release(activity));
  }
}
