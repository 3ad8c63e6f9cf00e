/*
 * Builds a CaptureImagePresenter by passing six dependencies to CaptureImageModule's provider
 * method. get() resolves every provider in parameter order, then hands the values and the module
 * to the static method. The static method rejects a null result through Preconditions. create only
 * wraps the constructor. Nothing here caches, so each get() produces whatever the module method
 * returns for fresh provider values; a single shared presenter requires wrapping this factory, for
 * example in DoubleCheck.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage;

import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.media.ImageUploadInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory implements Factory<CaptureImagePresenter> {
  /**
   * The module instance is kept because provideCaptureImagePresenter$app_release is an instance
   * method on it, not a static one.
   */
  private final CaptureImageModule module;

  private final Provider<TaskItem> procurementItemProvider;

  private final Provider<TaskAggregateHolder> aggregateHolderProvider;

  private final Provider<SessionConfigProvider> sessionConfigProvider;

  private final Provider<ItemInteractable> itemInteractorProvider;

  private final Provider<ImageUploadInteractor> uploadInteractorProvider;

  /**
   * This value is resolved on every get() and passed straight through as the capturedImage
   * argument; this factory never reads or writes it.
   */
  private final Provider<SharedMutable<Boolean>> capturedImageProvider;

  public CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory(
      CaptureImageModule module, Provider<TaskItem> procurementItemProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<ImageUploadInteractor> uploadInteractorProvider,
      Provider<SharedMutable<Boolean>> capturedImageProvider) {
    this.module = module;
    this.procurementItemProvider = procurementItemProvider;
    this.aggregateHolderProvider = aggregateHolderProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.itemInteractorProvider = itemInteractorProvider;
    this.uploadInteractorProvider = uploadInteractorProvider;
    this.capturedImageProvider = capturedImageProvider;
  }

  @Override
  public CaptureImagePresenter get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from procurementItem through capturedImage, on each call.
    return provideCaptureImagePresenter$app_release(module, procurementItemProvider.get(), aggregateHolderProvider.get(), sessionConfigProvider.get(), itemInteractorProvider.get(), uploadInteractorProvider.get(), capturedImageProvider.get());
  }

  public static CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory create(
      CaptureImageModule module, Provider<TaskItem> procurementItemProvider,
      Provider<TaskAggregateHolder> aggregateHolderProvider,
      Provider<SessionConfigProvider> sessionConfigProvider,
      Provider<ItemInteractable> itemInteractorProvider,
      Provider<ImageUploadInteractor> uploadInteractorProvider,
      Provider<SharedMutable<Boolean>> capturedImageProvider) {
    return new CaptureImageModule_ProvideCaptureImagePresenter$app_releaseFactory(module, procurementItemProvider, aggregateHolderProvider, sessionConfigProvider, itemInteractorProvider, uploadInteractorProvider, capturedImageProvider);
  }

  /**
   * This static entry point lets a component that already holds the dependency values build a
   * presenter without creating a factory instance.
   */
  public static CaptureImagePresenter provideCaptureImagePresenter$app_release(
      CaptureImageModule instance, TaskItem procurementItem, TaskAggregateHolder aggregateHolder,
      SessionConfigProvider sessionConfig, ItemInteractable itemInteractor,
      ImageUploadInteractor uploadInteractor, SharedMutable<Boolean> capturedImage) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureImagePresenter$app_release(procurementItem, aggregateHolder, sessionConfig, itemInteractor, uploadInteractor, capturedImage));
  }
}
