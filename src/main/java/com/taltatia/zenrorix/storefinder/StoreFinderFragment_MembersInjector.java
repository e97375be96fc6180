/*
 * Fills the injected fields of a StoreFinderFragment from five Dagger providers. The constructor
 * and create only store the providers. Values are requested from them when injectMembers runs, so
 * each injection calls get() on every provider once. Whether that gives a shared or a new object
 * depends on each provider's own binding. Each static inject method assigns exactly one field and
 * can also be called on its own to set a single dependency.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFinderFragment_MembersInjector implements MembersInjector<StoreFinderFragment> {
	private final Provider<StoreFinderContract.Presenter> presenterProvider;
	private final Provider<Picasso> picassoProvider;
	private final Provider<BottomSheetBrochuresAdapter> bottomSheetBrochuresAdapterProvider;
	private final Provider<AggregatedStoresAdapter> aggregatedStoresAdapterProvider;
	private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

	public StoreFinderFragment_MembersInjector(Provider<StoreFinderContract.Presenter> presenterProvider,
											   Provider<Picasso> picassoProvider,
											   Provider<BottomSheetBrochuresAdapter> bottomSheetBrochuresAdapterProvider,
											   Provider<AggregatedStoresAdapter> aggregatedStoresAdapterProvider,
											   Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
		this.presenterProvider = presenterProvider;
		this.picassoProvider = picassoProvider;
		this.bottomSheetBrochuresAdapterProvider = bottomSheetBrochuresAdapterProvider;
		this.aggregatedStoresAdapterProvider = aggregatedStoresAdapterProvider;
		this.screenTrackingManagerProvider = screenTrackingManagerProvider;
	}

	/**
	 * Static entry point equivalent to the constructor that returns the injector typed as the
	 * MembersInjector interface.
	 */
	public static MembersInjector<StoreFinderFragment> create(
			Provider<StoreFinderContract.Presenter> presenterProvider,
			Provider<Picasso> picassoProvider,
			Provider<BottomSheetBrochuresAdapter> bottomSheetBrochuresAdapterProvider,
			Provider<AggregatedStoresAdapter> aggregatedStoresAdapterProvider, Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
		return new StoreFinderFragment_MembersInjector(presenterProvider, picassoProvider, bottomSheetBrochuresAdapterProvider, aggregatedStoresAdapterProvider,
				screenTrackingManagerProvider);
	}

	/**
	 * Providers are asked in a fixed order: presenter, Picasso, brochures adapter, aggregated
	 * stores adapter, screen tracking manager. If one get() throws, the fields after it stay
	 * unassigned.
	 */
	@Override
	public final void injectMembers(StoreFinderFragment instance) {
		injectPresenter(instance, presenterProvider.get());
		injectPicasso(instance, picassoProvider.get());
		injectBottomSheetBrochuresAdapter(instance, bottomSheetBrochuresAdapterProvider.get());
		injectAggregatedStoresAdapter(instance, aggregatedStoresAdapterProvider.get());
		injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
	}

	/**
	 * Writes the fragment's field directly, so that field, like the others set here, must be
	 * reachable from this package.
	 */
	public static void injectPresenter(StoreFinderFragment instance, StoreFinderContract.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectPicasso(StoreFinderFragment instance, Picasso picasso) {
		instance.picasso = picasso;
	}

	/**
	 * The adapter arrives as Object and is cast before assignment. Any other type makes the cast
	 * throw ClassCastException, while null passes the cast and clears the field.
	 */
	public static void injectBottomSheetBrochuresAdapter(StoreFinderFragment instance,
			Object bottomSheetBrochuresAdapter) {
		instance.bottomSheetBrochuresAdapter = ((BottomSheetBrochuresAdapter) bottomSheetBrochuresAdapter);
	}

	public static void injectAggregatedStoresAdapter(StoreFinderFragment instance,
													 AggregatedStoresAdapter aggregatedStoresAdapter) {
		instance.aggregatedStoresAdapter = aggregatedStoresAdapter;
	}

	public static void injectScreenTrackingManager(StoreFinderFragment instance,
												   ScreenTrackingManager screenTrackingManager) {
		instance.screenTrackingManager = screenTrackingManager;
	}
}
