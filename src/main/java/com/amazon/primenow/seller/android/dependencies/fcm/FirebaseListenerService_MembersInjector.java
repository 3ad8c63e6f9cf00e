/*
 * Sets the FirebaseServiceReference field on a FirebaseListenerService from a provider, or
 * directly through the static setter.
 */
package com.amazon.primenow.seller.android.dependencies.fcm;

import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseListenerService_MembersInjector implements MembersInjector<FirebaseListenerService> {
  private final Provider<FirebaseServiceReference> firebaseServiceReferenceProvider;

  public FirebaseListenerService_MembersInjector(
      Provider<FirebaseServiceReference> firebaseServiceReferenceProvider) {
    this.firebaseServiceReferenceProvider = firebaseServiceReferenceProvider;
  }

  public static MembersInjector<FirebaseListenerService> create(
      Provider<FirebaseServiceReference> firebaseServiceReferenceProvider) {
    return new FirebaseListenerService_MembersInjector(firebaseServiceReferenceProvider);
  }

  @Override
  public void injectMembers(FirebaseListenerService instance) {
    // The provider is asked on every call, so whether services share one reference depends on how
    // that provider is scoped.
    injectFirebaseServiceReference(instance, firebaseServiceReferenceProvider.get());
  }

  public static void injectFirebaseServiceReference(FirebaseListenerService instance,
      FirebaseServiceReference firebaseServiceReference) {
    // The field is written directly, so firebaseServiceReference must stay visible to this
    // package.
    instance.firebaseServiceReference = firebaseServiceReference;
  }
}
