/*
 * Fills the five dependency fields of a PUPTech instance: navigator, persistent storage, container
 * configuration, geolocation service and camera scanner. Each field has its own provider, stored
 * by the constructor. injectMembers draws one value from each provider and passes it to the
 * matching static setter, which writes the field directly. The static setters need only the
 * instance and a value, so one field can be replaced without touching the others.
 */
package com.amazon.aal.compatibility.puptech;

import com.amazon.aal.compatibility.ContainerConfiguration;
import com.amazon.aal.compatibility.ContainerNavigator;
import com.amazon.aal.feature.geolocation.GeolocationService;
import com.amazon.aal.feature.scanner.CameraScanner;
import com.amazon.aal.util.PersistentStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PUPTech_MembersInjector implements MembersInjector<PUPTech> {
  private final Provider<ContainerNavigator> containerNavigatorProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  private final Provider<ContainerConfiguration> containerConfigurationProvider;

  private final Provider<GeolocationService> geolocationServiceProvider;

  private final Provider<CameraScanner> cameraScannerProvider;

  /**
   * All five providers must be non-null for injectMembers to succeed, because each one is
   * dereferenced there. The constructor itself does not check them.
   */
  public PUPTech_MembersInjector(
      Provider<ContainerNavigator> containerNavigatorProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<ContainerConfiguration> containerConfigurationProvider,
      Provider<GeolocationService> geolocationServiceProvider,
      Provider<CameraScanner> cameraScannerProvider) {
    this.containerNavigatorProvider = containerNavigatorProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.containerConfigurationProvider = containerConfigurationProvider;
    this.geolocationServiceProvider = geolocationServiceProvider;
    this.cameraScannerProvider = cameraScannerProvider;
  }

  public static MembersInjector<PUPTech> create(
      Provider<ContainerNavigator> containerNavigatorProvider,
      Provider<PersistentStorage> persistentStorageProvider,
      Provider<ContainerConfiguration> containerConfigurationProvider,
      Provider<GeolocationService> geolocationServiceProvider,
      Provider<CameraScanner> cameraScannerProvider) {
    return new PUPTech_MembersInjector(containerNavigatorProvider, persistentStorageProvider, containerConfigurationProvider, geolocationServiceProvider, cameraScannerProvider);
  }

  /**
   * The order is navigator, storage, configuration, geolocation, scanner. If a provider throws,
   * the fields before it are already set and the rest keep their previous values. The providers
   * are queried on every call, so calling this twice may put new objects in place.
   */
  @Override
  public void injectMembers(PUPTech instance) {
    injectContainerNavigator(instance, containerNavigatorProvider.get());
    injectPersistentStorage(instance, persistentStorageProvider.get());
    injectContainerConfiguration(instance, containerConfigurationProvider.get());
    injectGeolocationService(instance, geolocationServiceProvider.get());
    injectCameraScanner(instance, cameraScannerProvider.get());
  }

  /**
   * Assigns without a null check, so a null navigator is stored as given.
   */
  public static void injectContainerNavigator(PUPTech instance,
      ContainerNavigator containerNavigator) {
    instance.containerNavigator = containerNavigator;
  }

  public static void injectPersistentStorage(PUPTech instance,
      PersistentStorage persistentStorage) {
    instance.persistentStorage = persistentStorage;
  }

  public static void injectContainerConfiguration(PUPTech instance,
      ContainerConfiguration containerConfiguration) {
    instance.containerConfiguration = containerConfiguration;
  }

  public static void injectGeolocationService(PUPTech instance,
      GeolocationService geolocationService) {
    instance.geolocationService = geolocationService;
  }

  public static void injectCameraScanner(PUPTech instance, CameraScanner cameraScanner) {
    instance.cameraScanner = cameraScanner;
  }
}
