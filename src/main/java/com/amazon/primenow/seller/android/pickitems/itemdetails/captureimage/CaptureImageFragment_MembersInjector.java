/*
 * Fills a CaptureImageFragment's camera and presenter fields from two providers. injectMembers
 * calls each provider once per call, setting the camera before the presenter. The static inject
 * methods assign a field directly, so a component can supply values it already holds without
 * building this injector.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.captureimage;

import com.amazon.primenow.seller.android.dependencies.camera.ICamera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureImageFragment_MembersInjector implements MembersInjector<CaptureImageFragment> {
  private final Provider<ICamera> cameraProvider;

  private final Provider<CaptureImagePresenter> presenterProvider;

  public CaptureImageFragment_MembersInjector(Provider<ICamera> cameraProvider,
      Provider<CaptureImagePresenter> presenterProvider) {
    this.cameraProvider = cameraProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaptureImageFragment> create(Provider<ICamera> cameraProvider,
      Provider<CaptureImagePresenter> presenterProvider) {
    return new CaptureImageFragment_MembersInjector(cameraProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CaptureImageFragment instance) {
    // Each get() may return a new or a cached object, depending on how the supplying provider is
    // scoped; this method does no caching of its own.
    injectCamera(instance, cameraProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible to this package; making it private
   * would stop this from compiling.
   */
  public static void injectCamera(CaptureImageFragment instance, ICamera camera) {
    instance.camera = camera;
  }

  public static void injectPresenter(CaptureImageFragment instance, CaptureImagePresenter presenter) {
    instance.presenter = presenter;
  }
}
