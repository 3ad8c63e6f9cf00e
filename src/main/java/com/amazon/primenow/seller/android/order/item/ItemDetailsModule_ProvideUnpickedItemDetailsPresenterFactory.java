/*
 * Builds an UnpickedItemDetailsPresenter for Dagger. It keeps one Provider for each dependency
 * that ItemDetailsModule.provideUnpickedItemDetailsPresenter needs and hands the work to that
 * module method. get() resolves all twenty-one providers in parameter order and passes their
 * results, with the module, to the static provide method. That method calls the module and rejects
 * a null result. create() only forwards to the constructor, and the factory stores no presenter,
 * so every get() runs the module method again.
 */
package com.amazon.primenow.seller.android.order.item;

import com.amazon.primenow.seller.android.core.barcode.parsers.DirectMatcher;
import com.amazon.primenow.seller.android.core.coaching.navigation.CoachingNavigator;
import com.amazon.primenow.seller.android.core.interactors.ItemInteractable;
import com.amazon.primenow.seller.android.core.item.ShortItemPresenter;
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink;
import com.amazon.primenow.seller.android.core.item.navigation.ItemDetailsNavigator;
import com.amazon.primenow.seller.android.core.logging.LogRecorder;
import com.amazon.primenow.seller.android.core.logging.events.PickItemEventAdditionalProperties;
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder;
import com.amazon.primenow.seller.android.core.productsearch.ProductService;
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod;
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider;
import com.amazon.primenow.seller.android.core.storage.ObservableSharedMutable;
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable;
import com.amazon.primenow.seller.android.core.storage.SharedMutable;
import com.amazon.primenow.seller.android.core.substitutionPreference.interactor.SubstitutionPreferenceInteractable;
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem;
import com.amazon.primenow.seller.android.pickitems.TaskItemAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;

public final class ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory implements Factory<UnpickedItemDetailsPresenter> {
	/**
	 * The module whose provideUnpickedItemDetailsPresenter does the real construction. The
	 * reference is kept as given, so any state on that module instance is seen by every get().
	 */
	private final ItemDetailsModule module;

	private final Provider<TaskAggregateHolder> aggregateHolderProvider;

	private final Provider<ItemInteractable> itemInteractorProvider;

	private final Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider;

	private final Provider<StoreMapLink> storeMapLinkProvider;

	/**
	 * One of four Provider<SharedMutable<Boolean>> fields, with shortItemForDoNotReplace,
	 * showBulkWeightInstructions and overrideDebugScannerEnabled. The compiler cannot tell them
	 * apart, so only their position in the constructor, get() and the module call keeps each flag
	 * wired to the right parameter.
	 */
	private final Provider<SharedMutable<Boolean>> capturedImageProvider;

	private final Provider<SessionConfigProvider> sessionConfigProvider;

	private final Provider<ProductService> productServiceProvider;

	private final Provider<LogRecorder> logRecorderProvider;

	private final Provider<DirectMatcher> directMatcherProvider;

	private final Provider<ItemDetailsNavigator> navigatorProvider;

	private final Provider<CoachingNavigator> coachingNavigatorProvider;

	private final Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider;

	private final Provider<ShortItemPresenter> shortItemPresenterProvider;

	/**
	 * Shares its type with capturedImage, showBulkWeightInstructions and
	 * overrideDebugScannerEnabled, so swapping any two of these in an argument list still compiles
	 * but crosses the flags.
	 */
	private final Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider;

	/**
	 * The first of three Provider<ReadOnlySharedMutable<Boolean>> fields, with
	 * accessoryScannerSupported and packFullQuantityShortcutEnabled. They share the same
	 * positional risk as the SharedMutable<Boolean> group.
	 */
	private final Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider;

	private final Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider;

	private final Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider;

	/**
	 * The only provider typed on ScannerMethod, so the type system guards its position, unlike the
	 * Boolean flags around it.
	 */
	private final Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider;

	private final Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider;

	private final Provider<ReadOnlySharedMutable<Boolean>> packFullQuantityShortcutEnabledProvider;

	/**
	 * Its element type is kotlin.Pair of TaskItem and TaskItemAction wrapped in
	 * ObservableSharedMutable, so the presenter gets an observable holder rather than a plain
	 * value.
	 */
	private final Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider;

	/**
	 * Stores the providers without calling get() on any of them, so nothing is built until get()
	 * runs. No argument is null-checked here, and a null provider only fails when get()
	 * dereferences it.
	 */
	public ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory(ItemDetailsModule module,
			Provider<TaskAggregateHolder> aggregateHolderProvider,
			Provider<ItemInteractable> itemInteractorProvider,
			Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
			Provider<StoreMapLink> storeMapLinkProvider,
			Provider<SharedMutable<Boolean>> capturedImageProvider,
			Provider<SessionConfigProvider> sessionConfigProvider,
			Provider<ProductService> productServiceProvider,
			Provider<LogRecorder> logRecorderProvider,
			Provider<DirectMatcher> directMatcherProvider,
			Provider<ItemDetailsNavigator> navigatorProvider,
			Provider<CoachingNavigator> coachingNavigatorProvider,
			Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
			Provider<ShortItemPresenter> shortItemPresenterProvider,
			Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider,
			Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
			Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
			Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
			Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
			Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
			Provider<ReadOnlySharedMutable<Boolean>> packFullQuantityShortcutEnabledProvider,
			Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
		this.module = module;
		this.aggregateHolderProvider = aggregateHolderProvider;
		this.itemInteractorProvider = itemInteractorProvider;
		this.substitutionPreferenceInteractorProvider = substitutionPreferenceInteractorProvider;
		this.storeMapLinkProvider = storeMapLinkProvider;
		this.capturedImageProvider = capturedImageProvider;
		this.sessionConfigProvider = sessionConfigProvider;
		this.productServiceProvider = productServiceProvider;
		this.logRecorderProvider = logRecorderProvider;
		this.directMatcherProvider = directMatcherProvider;
		this.navigatorProvider = navigatorProvider;
		this.coachingNavigatorProvider = coachingNavigatorProvider;
		this.pickItemEventAdditionalPropertiesProvider = pickItemEventAdditionalPropertiesProvider;
		this.shortItemPresenterProvider = shortItemPresenterProvider;
		this.shortItemForDoNotReplaceProvider = shortItemForDoNotReplaceProvider;
		this.scanToBagEnabledProvider = scanToBagEnabledProvider;
		this.showBulkWeightInstructionsProvider = showBulkWeightInstructionsProvider;
		this.overrideDebugScannerEnabledProvider = overrideDebugScannerEnabledProvider;
		this.overrideScannerMethodProvider = overrideScannerMethodProvider;
		this.accessoryScannerSupportedProvider = accessoryScannerSupportedProvider;
		this.packFullQuantityShortcutEnabledProvider = packFullQuantityShortcutEnabledProvider;
		this.lastItemWithActionProvider = lastItemWithActionProvider;
	}

	/**
	 * Each provider's get() runs left to right in argument order, as Java evaluates arguments,
	 * before the module method is entered. If one throws, the later providers are never asked and
	 * no presenter is made. Whether a get() returns a new or shared object is decided by that
	 * binding's scope, not by this class.
	 */
	@Override
	public UnpickedItemDetailsPresenter get() {
		return provideUnpickedItemDetailsPresenter(module, aggregateHolderProvider.get(), itemInteractorProvider.get(), substitutionPreferenceInteractorProvider.get(), storeMapLinkProvider.get(), capturedImageProvider.get(), sessionConfigProvider.get(), productServiceProvider.get(), logRecorderProvider.get(), directMatcherProvider.get(), navigatorProvider.get(), coachingNavigatorProvider.get(), pickItemEventAdditionalPropertiesProvider.get(), shortItemPresenterProvider.get(), shortItemForDoNotReplaceProvider.get(), scanToBagEnabledProvider.get(), showBulkWeightInstructionsProvider.get(), overrideDebugScannerEnabledProvider.get(), overrideScannerMethodProvider.get(), accessoryScannerSupportedProvider.get(), packFullQuantityShortcutEnabledProvider.get(), lastItemWithActionProvider.get());
	}

	/**
	 * A static alternative to the constructor with the identical parameter list. It adds no checks
	 * or caching, so callers may use either one.
	 */
	public static ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory create(
			ItemDetailsModule module, Provider<TaskAggregateHolder> aggregateHolderProvider,
			Provider<ItemInteractable> itemInteractorProvider,
			Provider<SubstitutionPreferenceInteractable> substitutionPreferenceInteractorProvider,
			Provider<StoreMapLink> storeMapLinkProvider,
			Provider<SharedMutable<Boolean>> capturedImageProvider,
			Provider<SessionConfigProvider> sessionConfigProvider,
			Provider<ProductService> productServiceProvider,
			Provider<LogRecorder> logRecorderProvider,
			Provider<DirectMatcher> directMatcherProvider,
			Provider<ItemDetailsNavigator> navigatorProvider,
			Provider<CoachingNavigator> coachingNavigatorProvider,
			Provider<PickItemEventAdditionalProperties> pickItemEventAdditionalPropertiesProvider,
			Provider<ShortItemPresenter> shortItemPresenterProvider,
			Provider<SharedMutable<Boolean>> shortItemForDoNotReplaceProvider,
			Provider<ReadOnlySharedMutable<Boolean>> scanToBagEnabledProvider,
			Provider<SharedMutable<Boolean>> showBulkWeightInstructionsProvider,
			Provider<SharedMutable<Boolean>> overrideDebugScannerEnabledProvider,
			Provider<SharedMutable<ScannerMethod>> overrideScannerMethodProvider,
			Provider<ReadOnlySharedMutable<Boolean>> accessoryScannerSupportedProvider,
			Provider<ReadOnlySharedMutable<Boolean>> packFullQuantityShortcutEnabledProvider,
			Provider<ObservableSharedMutable<Pair<TaskItem, TaskItemAction>>> lastItemWithActionProvider) {
		// The arguments are passed straight through in declaration order. Adding a dependency
		// means changing the fields, the constructor, create(), get() and the static provide
		// method together.
		return new ItemDetailsModule_ProvideUnpickedItemDetailsPresenterFactory(module, aggregateHolderProvider, itemInteractorProvider, substitutionPreferenceInteractorProvider, storeMapLinkProvider, capturedImageProvider, sessionConfigProvider, productServiceProvider, logRecorderProvider, directMatcherProvider, navigatorProvider, coachingNavigatorProvider, pickItemEventAdditionalPropertiesProvider, shortItemPresenterProvider, shortItemForDoNotReplaceProvider, scanToBagEnabledProvider, showBulkWeightInstructionsProvider, overrideDebugScannerEnabledProvider, overrideScannerMethodProvider, accessoryScannerSupportedProvider, packFullQuantityShortcutEnabledProvider, lastItemWithActionProvider);
	}

	/**
	 * Takes dependencies that are already resolved instead of providers, so it can be called
	 * directly with ready objects. get() funnels through here too, so the null check below covers
	 * both paths.
	 */
	public static UnpickedItemDetailsPresenter provideUnpickedItemDetailsPresenter(ItemDetailsModule instance,
			TaskAggregateHolder aggregateHolder, ItemInteractable itemInteractable,
			SubstitutionPreferenceInteractable substitutionPreferenceInteractable, StoreMapLink storeMapLink,
			SharedMutable<Boolean> capturedImage, SessionConfigProvider sessionConfigProvider,
			ProductService productService, LogRecorder logRecorder, DirectMatcher directMatcher,
			ItemDetailsNavigator navigator, CoachingNavigator coachingNavigator,
			PickItemEventAdditionalProperties pickItemEventAdditionalProperties,
			ShortItemPresenter shortItemPresenter, SharedMutable<Boolean> shortItemForDoNotReplace,
			ReadOnlySharedMutable<Boolean> scanToBagEnabled,
			SharedMutable<Boolean> showBulkWeightInstructions,
			SharedMutable<Boolean> overrideDebugScannerEnabled,
			SharedMutable<ScannerMethod> overrideScannerMethod,
			ReadOnlySharedMutable<Boolean> accessoryScannerSupported,
			ReadOnlySharedMutable<Boolean> packFullQuantityShortcutEnabled,
			ObservableSharedMutable<Pair<TaskItem, TaskItemAction>> lastItemWithAction) {
		// checkNotNullFromProvides throws NullPointerException when the module method returns
		// null. A null from the module fails here rather than being handed on to whoever asked for
		// the presenter.
		return Preconditions.checkNotNullFromProvides(instance.provideUnpickedItemDetailsPresenter(aggregateHolder, itemInteractable, substitutionPreferenceInteractable, storeMapLink, capturedImage, sessionConfigProvider, productService, logRecorder, directMatcher, navigator, coachingNavigator, pickItemEventAdditionalProperties, shortItemPresenter, shortItemForDoNotReplace, scanToBagEnabled, showBulkWeightInstructions, overrideDebugScannerEnabled, overrideScannerMethod, accessoryScannerSupported, packFullQuantityShortcutEnabled, lastItemWithAction));
	}
}
