/*
 * Fills the four injectable fields of an AALFragment (its WebView, Bridge, PersistentStorage and
 * GeolocationService) from providers passed in at construction. injectMembers takes one value from
 * each provider in a fixed order and hands it to a static setter that writes straight into the
 * fragment's field. The static setters can also be called alone to set a single field. Each call
 * of injectMembers asks every provider again, so whether the fragment gets a shared object or a
 * new one depends on the provider.
 */
package com.amazon.aal;

import android.webkit.WebView;

import com.amazon.aal.compatibility.Bridge;
import com.amazon.aal.feature.geolocation.GeolocationService;
import com.amazon.aal.util.PersistentStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AALFragment_MembersInjector implements MembersInjector<AALFragment> {
  private final Provider<WebView> webViewProvider;

  private final Provider<Bridge> bridgeProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<GeolocationService> geolocationServiceProvider;

  public AALFragment_MembersInjector(
      Provider<WebView> webViewProvider,
      Provider<Bridge> bridgeProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<GeolocationService> geolocationServiceProvider) {
    this.webViewProvider = webViewProvider;
    this.bridgeProvider = bridgeProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.geolocationServiceProvider = geolocationServiceProvider;
  }

  public static MembersInjector<AALFragment> create(
      Provider<WebView> webViewProvider,
      Provider<Bridge> bridgeProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<GeolocationService> geolocationServiceProvider) {
    return new AALFragment_MembersInjector(webViewProvider, bridgeProvider, persistentStorageProvider, geolocationServiceProvider);
  }

  /**
   * Calls get() on the providers in the order webView, bridge, storage, geolocation. If a provider
   * throws, the fields before it are already written and the later ones are left unset.
   */
  @Override
  public void injectMembers(AALFragment instance) {
    injectWebView(instance, webViewProvider.get());
    injectBridge(instance, bridgeProvider.get());
    injectPersistentStorage(instance, persistentStorageProvider.get());
    injectGeolocationService(instance, geolocationServiceProvider.get());
  }

  public static void injectWebView(AALFragment instance, WebView webView) {
    instance.webView = webView;
  }

  public static void injectBridge(AALFragment instance, Bridge bridge) {
    instance.bridge = bridge;
  }

  public static void injectPersistentStorage(AALFragment instance,
      PersistentStorage persistentStorage) {
    instance.persistentStorage = persistentStorage;
  }

  public static void injectGeolocationService(AALFragment instance,
      GeolocationService geolocationService) {
    instance.geolocationService = geolocationService;
  }
}
