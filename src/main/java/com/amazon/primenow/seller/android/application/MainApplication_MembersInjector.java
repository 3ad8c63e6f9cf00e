/*
 * Populates the five injectable fields of MainApplication from Dagger providers: persistent
 * storage, marketplace store, session manager, lifecycle handler and log recorder. The providers
 * are stored once at construction, directly or via create. Each injectMembers call then fetches
 * one value from each provider and hands it to a matching static setter. The setters run in a
 * fixed order, storage first and log recorder last. Each static setter can also be used on its own
 * to assign a single field.
 */
package com.amazon.primenow.seller.android.application;

import android.app.Activity;

import com.amazon.primenow.seller.android.application.lifecycle.LifecycleHandler;
import com.amazon.primenow.seller.android.core.authorization.SessionManager;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
    private final Provider<PersistentStorage> persistentStorageProvider;

    private final Provider<MarketplaceStore> marketplaceStoreProvider;

    private final Provider<SessionManager<Activity>> sessionManagerProvider;

    private final Provider<LifecycleHandler> lifecycleHandlerProvider;

    private final Provider<LogRecorder> logRecorderProvider;

    /**
     * Stores the providers without calling them, so creating the injector builds none of the
     * application's dependencies.
     */
    public MainApplication_MembersInjector(Provider<PersistentStorage> persistentStorageProvider, Provider<MarketplaceStore> marketplaceStoreProvider, Provider<SessionManager<Activity>> sessionManagerProvider, Provider<LifecycleHandler> lifecycleHandlerProvider, Provider<LogRecorder> logRecorderProvider) {
        this.persistentStorageProvider = persistentStorageProvider;
        this.marketplaceStoreProvider = marketplaceStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.lifecycleHandlerProvider = lifecycleHandlerProvider;
        this.logRecorderProvider = logRecorderProvider;
    }

    public static MembersInjector<MainApplication> create(Provider<PersistentStorage> persistentStorageProvider, Provider<MarketplaceStore> marketplaceStoreProvider, Provider<SessionManager<Activity>> sessionManagerProvider, Provider<LifecycleHandler> lifecycleHandlerProvider, Provider<LogRecorder> logRecorderProvider) {
        return new MainApplication_MembersInjector(persistentStorageProvider, marketplaceStoreProvider, sessionManagerProvider, lifecycleHandlerProvider, logRecorderProvider);
    }

    @Override
    public void injectMembers(MainApplication instance) {
        // Values are fetched and assigned one at a time. If any get() throws, the fields set
        // earlier keep their new values and the later ones are left as they were.
        injectPersistentStorage(instance, persistentStorageProvider.get());
        injectMarketplaceStore(instance, marketplaceStoreProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectLifecycleHandler(instance, lifecycleHandlerProvider.get());
        injectLogRecorder(instance, logRecorderProvider.get());
    }

    /**
     * Each setter is a plain assignment with no null check. It replaces whatever the field held,
     * so injecting twice leaves the second set of values.
     */
    public static void injectPersistentStorage(MainApplication instance, PersistentStorage persistentStorage) {
        instance.persistentStorage = persistentStorage;
    }

    public static void injectMarketplaceStore(MainApplication instance, MarketplaceStore marketplaceStore) {
        instance.marketplaceStore = marketplaceStore;
    }

    /**
     * The session manager is typed to Activity, matching the SessionManager<Activity> provider
     * held by this injector.
     */
    public static void injectSessionManager(MainApplication instance, SessionManager<Activity> sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectLifecycleHandler(MainApplication instance, LifecycleHandler lifecycleHandler) {
        instance.lifecycleHandler = lifecycleHandler;
    }

    /**
     * The log recorder is assigned last, so if an earlier provider throws, it stays unset.
     */
    public static void injectLogRecorder(MainApplication instance, LogRecorder logRecorder) {
        instance.logRecorder = logRecorder;
    }
}
