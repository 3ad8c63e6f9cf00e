/*
 * Builds the object graph for one AALFragment. The builder takes the fragment, and the component
 * wraps each AALModule provision in a provider that builds its object lazily and then caches it.
 * The inject methods copy those cached objects into the fields of fragment, Bridge, PUPTech,
 * PersistentStorage, GeolocationService and CameraScanner instances. Every instance injected by
 * one component therefore shares the same WebView, Bridge, storage, navigator and location
 * service. Providers that need the fragment or the Activity read it through providers created
 * earlier in initialize, and that fixes the order of that method.
 */
package com.amazon.aal.dagger;

import android.app.Activity;
import android.webkit.WebView;

import com.amazon.aal.AALFragment;
import com.amazon.aal.AALFragment_MembersInjector;
import com.amazon.aal.compatibility.Bridge;
import com.amazon.aal.compatibility.Bridge_MembersInjector;
import com.amazon.aal.compatibility.ContainerConfiguration;
import com.amazon.aal.compatibility.ContainerNavigator;
import com.amazon.aal.compatibility.puptech.PUPTech;
import com.amazon.aal.compatibility.puptech.PUPTech_MembersInjector;
import com.amazon.aal.feature.geolocation.GeolocationService;
import com.amazon.aal.feature.geolocation.GeolocationService_MembersInjector;
import com.amazon.aal.feature.scanner.CameraScanner;
import com.amazon.aal.feature.scanner.CameraScanner_MembersInjector;
import com.amazon.aal.util.PersistentStorage;
import com.amazon.aal.util.PersistentStorage_MembersInjector;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes only the static builder entry point, and the private constructor prevents instances, so
 * callers can reach a component only through builder().
 */
public final class DaggerAALComponent {
  private DaggerAALComponent() {}

  /**
   * Returns a fresh builder on each call, and builders share no state.
   */
  public static AALComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AALComponent.Builder {
    /**
     * Stays null until fragment(...) is called, and build() refuses to run while it is still null.
     */
    private AALFragment fragment;

    @Override
    public Builder fragment(AALFragment fragment) {
      // Rejects null at once with a NullPointerException, so a null fragment fails here rather
      // than later inside a provider.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AALComponent build() {
      // Throws IllegalStateException naming AALFragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, AALFragment.class);
      // A new AALModule and a new set of cached providers are made for each component, so two
      // built components never share provided objects.
      return new AALComponentImpl(new AALModule(), fragment);
    }
  }

  private static final class AALComponentImpl implements AALComponent {
    private final AALComponentImpl aALComponentImpl = this;

    /**
     * Holds the same fragment given to the builder. GeolocationService and CameraScanner receive
     * this field directly rather than going through fragmentProvider.
     */
    private final AALFragment fragment;

    /**
     * Wraps the builder's fragment so module factories can depend on it, and returns that same
     * instance on every get().
     */
    private Provider<AALFragment> fragmentProvider;

    private Provider<Bridge> provideBridgeProvider;

    private Provider<WebView> provideWebViewProvider;

    private Provider<PersistentStorage> providePersistentStorageProvider;

    private Provider<GeolocationService> provideLocationServiceProvider;

    private Provider<ContainerNavigator> provideContainerNavigatorProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ContainerConfiguration> provideContainerConfigurationProvider;

    private Provider<CameraScanner> provideBarcodeScannerProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<FusedLocationProviderClient> provideGeolocationClientProvider;

    /**
     * Every provider is wired here, but no module method runs until some provider's get() is first
     * called.
     */
    private AALComponentImpl(AALModule aALModuleParam, AALFragment fragmentParam) {
      this.fragment = fragmentParam;
      initialize(aALModuleParam, fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AALModule aALModuleParam, final AALFragment fragmentParam) {
      this.provideBridgeProvider =
          DoubleCheck.provider(AALModule_ProvideBridgeFactory.create(aALModuleParam));
      // InstanceFactory rejects a null instance, but the builder has already guaranteed the
      // fragment is non-null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideWebViewProvider =
          DoubleCheck.provider(
              AALModule_ProvideWebViewFactory.create(aALModuleParam, fragmentProvider));
      this.providePersistentStorageProvider =
          DoubleCheck.provider(
              AALModule_ProvidePersistentStorageFactory.create(aALModuleParam));
      this.provideLocationServiceProvider =
          DoubleCheck.provider(
              AALModule_ProvideLocationServiceFactory.create(aALModuleParam));
      this.provideContainerNavigatorProvider =
          DoubleCheck.provider(
              AALModule_ProvideContainerNavigatorFactory.create(
                  aALModuleParam, fragmentProvider));
      this.provideGsonProvider =
          DoubleCheck.provider(AALModule_ProvideGsonFactory.create(aALModuleParam));
      this.provideContainerConfigurationProvider =
          DoubleCheck.provider(
              AALModule_ProvideContainerConfigurationFactory.create(
                  aALModuleParam, fragmentProvider));
      this.provideBarcodeScannerProvider =
          DoubleCheck.provider(
              AALModule_ProvideBarcodeScannerFactory.create(aALModuleParam));
      this.provideActivityProvider =
          DoubleCheck.provider(
              AALModule_ProvideActivityFactory.create(aALModuleParam, fragmentProvider));
      // The location client depends on the Activity provider rather than on the fragment, so it
      // and PersistentStorage work from the one cached Activity.
      this.provideGeolocationClientProvider =
          DoubleCheck.provider(
              AALModule_ProvideGeolocationClientFactory.create(
                  aALModuleParam, provideActivityProvider));
    }

    @Override
    public Bridge getBridge() {
      // The first call makes the module create the Bridge. Later calls return that same Bridge,
      // which injectAALFragment also assigns.
      return provideBridgeProvider.get();
    }

    @Override
    public AALFragment getFragment() {
      // Returns the builder's fragment, not a value from any provider.
      return fragment;
    }

    @Override
    public void inject(AALFragment aALFragmentParam) {
      // The instance passed here need not be the builder's fragment. The WebView it receives still
      // comes from a factory that was given the builder's fragment.
      injectAALFragment(aALFragmentParam);
    }

    @Override
    public void inject(Bridge bridgeParam) {
      injectBridge(bridgeParam);
    }

    @Override
    public void inject(PUPTech puptechParam) {
      injectPUPTech(puptechParam);
    }

    @Override
    public void inject(PersistentStorage persistentStorageParam) {
      injectPersistentStorage(persistentStorageParam);
    }

    @Override
    public void inject(GeolocationService geolocationServiceParam) {
      injectGeolocationService(geolocationServiceParam);
    }

    @Override
    public void inject(CameraScanner cameraScannerParam) {
      injectCameraScanner(cameraScannerParam);
    }

    /**
     * Each get() returns the component-wide cached object, so this fragment shares its WebView,
     * Bridge, storage and location service with everything else this component injects.
     */
    private AALFragment injectAALFragment(AALFragment instance) {
      AALFragment_MembersInjector.injectWebView(instance, provideWebViewProvider.get());
      AALFragment_MembersInjector.injectBridge(instance, provideBridgeProvider.get());
      AALFragment_MembersInjector.injectPersistentStorage(
          instance, providePersistentStorageProvider.get());
      AALFragment_MembersInjector.injectGeolocationService(
          instance, provideLocationServiceProvider.get());
      return instance;
    }

    private Bridge injectBridge(Bridge instance) {
      // Takes the same cached WebView the fragment receives, so the Bridge and the fragment work
      // on one WebView.
      Bridge_MembersInjector.injectWebView(instance, provideWebViewProvider.get());
      Bridge_MembersInjector.injectNavigator(instance, provideContainerNavigatorProvider.get());
      Bridge_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    /**
     * Fills five fields. The navigator, storage and location service are the same objects the
     * Bridge and the fragment receive.
     */
    private PUPTech injectPUPTech(PUPTech instance) {
      PUPTech_MembersInjector.injectContainerNavigator(
          instance, provideContainerNavigatorProvider.get());
      PUPTech_MembersInjector.injectPersistentStorage(
          instance, providePersistentStorageProvider.get());
      PUPTech_MembersInjector.injectContainerConfiguration(
          instance, provideContainerConfigurationProvider.get());
      PUPTech_MembersInjector.injectGeolocationService(
          instance, provideLocationServiceProvider.get());
      PUPTech_MembersInjector.injectCameraScanner(instance, provideBarcodeScannerProvider.get());
      return instance;
    }

    private PersistentStorage injectPersistentStorage(PersistentStorage instance) {
      // If this is the first request for the Activity, the module creates it here from the
      // fragment. The geolocation client reuses that same cached Activity.
      PersistentStorage_MembersInjector.injectActivity(instance, provideActivityProvider.get());
      return instance;
    }

    private GeolocationService injectGeolocationService(GeolocationService instance) {
      GeolocationService_MembersInjector.injectFusedLocationClient(
          instance, provideGeolocationClientProvider.get());
      // Uses the fragment field rather than fragmentProvider. Both hold the builder's fragment, so
      // the result is the same.
      GeolocationService_MembersInjector.injectFragment(instance, fragment);
      return instance;
    }

    private CameraScanner injectCameraScanner(CameraScanner instance) {
      CameraScanner_MembersInjector.injectFragment(instance, fragment);
      return instance;
    }
  }
}
