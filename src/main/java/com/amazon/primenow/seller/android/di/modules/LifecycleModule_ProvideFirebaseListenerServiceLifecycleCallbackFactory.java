/*
 * Produces a LifecycleCallback from a FirebaseServiceReference by way of LifecycleModule. get()
 * fetches the reference from its provider, then the static method asks the module for the callback
 * and fails on null. Several factories here all return LifecycleCallback, so which factory is
 * used, not the return type, determines which callback is built.
 */
package com.amazon.primenow.seller.android.di.modules;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleCallback;
import com.amazon.primenow.seller.android.pushnotifications.FirebaseServiceReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory implements Factory<LifecycleCallback> {
  private final LifecycleModule module;

  /**
   * Looked up only when get() runs, so constructing this factory does not request a
   * FirebaseServiceReference.
   */
  private final Provider<FirebaseServiceReference> firebaseServiceReferenceProvider;

  public LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory(
      LifecycleModule module,
      Provider<FirebaseServiceReference> firebaseServiceReferenceProvider) {
    this.module = module;
    this.firebaseServiceReferenceProvider = firebaseServiceReferenceProvider;
  }

  @Override
  public LifecycleCallback get() {
    return provideFirebaseListenerServiceLifecycleCallback(module, firebaseServiceReferenceProvider.get());
  }

  public static LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory create(
      LifecycleModule module,
      Provider<FirebaseServiceReference> firebaseServiceReferenceProvider) {
    return new LifecycleModule_ProvideFirebaseListenerServiceLifecycleCallbackFactory(module, firebaseServiceReferenceProvider);
  }

  public static LifecycleCallback provideFirebaseListenerServiceLifecycleCallback(
      LifecycleModule module, FirebaseServiceReference firebaseServiceReference) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseListenerServiceLifecycleCallback(firebaseServiceReference));
  }
}
