/*
 * Creates the SettingsPresenter for Dagger from ten dependencies. These are the session config,
 * the marketplace, a shopper-availability interactor, an observable availability holder,
 * persistent storage, four read-only Boolean holders and a read-only Shopper holder. The
 * constructor only stores their providers. Each get() resolves them in declaration order and hands
 * them to the module's provideSettingsPresenter$app_release method, and a null result is rejected.
 * The four Boolean holders share one type, so only their position keeps each one bound to the
 * right parameter.
 */
package com.amazon.primenow.seller.android.home;

import com.amazon.primenow.seller.android.core.interactors.ShopperAvailabilityInteractable;
import com.amazon.primenow.seller.android.core.marketplace.Marketplace;
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.PersistentStorage;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideSettingsPresenter$app_releaseFactory implements Factory<SettingsPresenter> {
    private final HomeModule module;

    private final Provider<SessionConfigProvider> sessionConfigProvider;

    private final Provider<Marketplace> marketplaceProvider;

    private final Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider;

    private final Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider;

    private final Provider<PersistentStorage> preferencesProvider;

    /**
     * First of four providers with the identical type Provider<ReadOnlySharedMutable<Boolean>>;
     * the compiler cannot tell them apart, so reordering them in any signature or call compiles
     * silently and swaps their meanings.
     */
    private final Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider;

    /**
     * Second of the four Boolean holders; it must stay between rescueShoppersProvider and
     * pickingManualOnlyShoppersProvider in every argument list.
     */
    private final Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider;

    private final Provider<ReadOnlySharedMutable<Boolean>> pickingManualOnlyShoppersProvider;

    /**
     * Last of the four Boolean holders; it precedes the Shopper holder, whose different type
     * argument would catch a misplacement.
     */
    private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

    /**
     * Read-only Shopper holder, passed to the presenter as the holder object; the home presenter
     * factory takes a holder of the same type for its current shopper.
     */
    private final Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider;

    /**
     * Stores the eleven arguments without resolving or null-checking them. The parameter order
     * must match the field order and the create method exactly, because the four Boolean providers
     * share one type.
     */
    public HomeModule_ProvideSettingsPresenter$app_releaseFactory(HomeModule module,
        Provider<SessionConfigProvider> sessionConfigProvider, Provider<Marketplace> marketplaceProvider,
        Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider,
        Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
        Provider<PersistentStorage> preferencesProvider, Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> pickingManualOnlyShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
        Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider) {
        this.module = module;
        this.sessionConfigProvider = sessionConfigProvider;
        this.marketplaceProvider = marketplaceProvider;
        this.shopperAvailabilityInteractableProvider = shopperAvailabilityInteractableProvider;
        this.shopperAvailabilityProvider = shopperAvailabilityProvider;
        this.preferencesProvider = preferencesProvider;
        this.rescueShoppersProvider = rescueShoppersProvider;
        this.pickupOnlyShoppersProvider = pickupOnlyShoppersProvider;
        this.pickingManualOnlyShoppersProvider = pickingManualOnlyShoppersProvider;
        this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
        this.storedCurrentShopperProvider = storedCurrentShopperProvider;
    }

    /**
     * Fetches the dependencies left to right, from sessionConfigProvider to
     * storedCurrentShopperProvider. If one provider throws, no later provider is asked and no
     * presenter is built. No SettingsPresenter is cached, so every call reaches the module again.
     */
    @Override
    public SettingsPresenter get() {
        return provideSettingsPresenter$app_release(module,
                sessionConfigProvider.get(),
                marketplaceProvider.get(),
                shopperAvailabilityInteractableProvider.get(),
                shopperAvailabilityProvider.get(),
                preferencesProvider.get(),
                rescueShoppersProvider.get(),
                pickupOnlyShoppersProvider.get(),
                pickingManualOnlyShoppersProvider.get(),
                accessoryScannerSupportedProvider.get(),
                storedCurrentShopperProvider.get());
    }

    /**
     * Equivalent to calling the constructor; the same positional care applies to the four Boolean
     * holder providers.
     */
    public static HomeModule_ProvideSettingsPresenter$app_releaseFactory create(HomeModule module,
        Provider<SessionConfigProvider> sessionConfigProvider, Provider<Marketplace> marketplaceProvider,
        Provider<ShopperAvailabilityInteractable> shopperAvailabilityInteractableProvider,
        Provider<ObservableSharedMutable<ShopperAvailability>> shopperAvailabilityProvider,
        Provider<PersistentStorage> preferencesProvider, Provider<ReadOnlySharedMutable<Boolean>> rescueShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> pickupOnlyShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> pickingManualOnlyShoppersProvider,
        Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
        Provider<ReadOnlySharedMutable<Shopper>> storedCurrentShopperProvider) {
        return new HomeModule_ProvideSettingsPresenter$app_releaseFactory(module,
            sessionConfigProvider,
            marketplaceProvider,
            shopperAvailabilityInteractableProvider,
            shopperAvailabilityProvider,
            preferencesProvider,
            rescueShoppersProvider,
            pickupOnlyShoppersProvider,
            pickingManualOnlyShoppersProvider,
            accessoryScannerSupportedProvider,
            storedCurrentShopperProvider);
    }

    /**
     * Accepts resolved dependencies directly, so it can build a presenter without providers. The
     * positions of rescueShoppers, pickupOnlyShoppers, pickingManualOnlyShoppers and
     * accessoryScannerSupported are the only thing that ties each Boolean holder to its meaning.
     */
    public static SettingsPresenter provideSettingsPresenter$app_release(HomeModule instance,
            SessionConfigProvider sessionConfigProvider, Marketplace marketplace,
            ShopperAvailabilityInteractable shopperAvailabilityInteractable,
            ObservableSharedMutable<ShopperAvailability> shopperAvailability, PersistentStorage preferences,
            ReadOnlySharedMutable<Boolean> rescueShoppers, ReadOnlySharedMutable<Boolean> pickupOnlyShoppers,
            ReadOnlySharedMutable<Boolean> pickingManualOnlyShoppers, ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
            ReadOnlySharedMutable<Shopper> storedCurrentShopper) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null and
        // otherwise passes the SettingsPresenter straight back to get() or the direct caller.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter$app_release(sessionConfigProvider,
            marketplace,
            shopperAvailabilityInteractable,
            shopperAvailability,
            preferences,
            rescueShoppers,
            pickupOnlyShoppers,
            pickingManualOnlyShoppers,
            accessoryScannerSupported,
            storedCurrentShopper));
    }
}
