/*
 * Builds ShelfViewModel objects from seventeen providers of use cases and event buses. The
 * providers are captured by the constructor, which create calls. Each get call then asks every
 * provider for a value and hands the results to newInstance, which runs the ShelfViewModel
 * constructor. One argument order runs through the fields, the constructor, create, get and
 * newInstance, and it must match the ShelfViewModel constructor. Each position has its own type,
 * so swapping two arguments fails to compile unless one of those types is assignable to the other.
 */
package com.taltatia.zenrorix.shelfv2;

import com.taltatia.zenrorix.app_rating.domain.usecase.RateUsInteractionUseCase;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.searchv2.domain.usecase.ToggleFavoriteUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.ChangeShelfSortingUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetPreferredSortingUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetPremiumExperienceItemsUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetShelfContentWithFavoritesUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.GetUserLocationChangeUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOfferFavoriteClickUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOnBannerClickedUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOnBannerLoadedUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackPremiumBrochureClickUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackPremiumPanelScrollUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackShelfOfferClickUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfBrochureClickUseCase;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackTopicShelfOfferClickUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfViewModel_Factory implements Factory<ShelfViewModel> {
    /**
     * Every field holds a provider, not an object, so nothing is resolved when the factory is
     * built; resolution waits until get. A scoped provider may hand the same object to every view
     * model, while an unscoped one gives a new object per get.
     */
    private final Provider<TrackOnBannerClickedUseCase> trackOnBannerClickedUseCaseProvider;

    private final Provider<TrackOnBannerLoadedUseCase> trackOnBannerLoadedUseCaseProvider;

    private final Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider;

    private final Provider<ChangeShelfSortingUseCase> changeShelfSortingUseCaseProvider;

    private final Provider<GetPremiumExperienceItemsUseCase> getPremiumExperienceItemsUseCaseProvider;

    /**
     * The two event buses are drawn in the same get call as the use cases. If their providers
     * return one shared bus, every ShelfViewModel built here talks through that same bus.
     */
    private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

    private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

    private final Provider<TrackPremiumBrochureClickUseCase> trackPremiumBrochureClickUseCaseProvider;

    private final Provider<TrackShelfOfferClickUseCase> trackShelfOfferClickUseCaseProvider;

    private final Provider<TrackPremiumPanelScrollUseCase> trackPremiumPanelScrollUseCaseProvider;

    private final Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider;

    private final Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider;

    private final Provider<GetUserLocationChangeUseCase> getUserLocationChangeUseCaseProvider;

    private final Provider<RateUsInteractionUseCase> rateUsInteractionUseCaseProvider;

    private final Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider;

    private final Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider;

    /**
     * This is the last position, matching the final ShelfViewModel constructor parameter. A
     * dependency added to the view model needs a matching field, parameter and get call here as
     * well.
     */
    private final Provider<GetPreferredSortingUseCase> getPreferredSortingUseCaseProvider;

    /**
     * Stores the seventeen providers as given and in order, with no null checks. A null provider
     * is only noticed as a NullPointerException when get dereferences it.
     */
    public ShelfViewModel_Factory(Provider<TrackOnBannerClickedUseCase> trackOnBannerClickedUseCaseProvider,
            Provider<TrackOnBannerLoadedUseCase> trackOnBannerLoadedUseCaseProvider,
            Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
            Provider<ChangeShelfSortingUseCase> changeShelfSortingUseCaseProvider,
            Provider<GetPremiumExperienceItemsUseCase> getPremiumExperienceItemsUseCaseProvider,
            Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
            Provider<HomeSectionEventBus> homeSectionEventBusProvider,
            Provider<TrackPremiumBrochureClickUseCase> trackPremiumBrochureClickUseCaseProvider,
            Provider<TrackShelfOfferClickUseCase> trackShelfOfferClickUseCaseProvider,
            Provider<TrackPremiumPanelScrollUseCase> trackPremiumPanelScrollUseCaseProvider,
            Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider,
            Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
            Provider<GetUserLocationChangeUseCase> getUserLocationChangeUseCaseProvider,
            Provider<RateUsInteractionUseCase> rateUsInteractionUseCaseProvider,
            Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider,
            Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider,
            Provider<GetPreferredSortingUseCase> getPreferredSortingUseCaseProvider) {
        // The assignments follow parameter order. Every field is final, so the set of providers
        // cannot change after construction, and one factory serves any number of get calls.
        this.trackOnBannerClickedUseCaseProvider = trackOnBannerClickedUseCaseProvider;
        this.trackOnBannerLoadedUseCaseProvider = trackOnBannerLoadedUseCaseProvider;
        this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
        this.changeShelfSortingUseCaseProvider = changeShelfSortingUseCaseProvider;
        this.getPremiumExperienceItemsUseCaseProvider = getPremiumExperienceItemsUseCaseProvider;
        this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
        this.homeSectionEventBusProvider = homeSectionEventBusProvider;
        this.trackPremiumBrochureClickUseCaseProvider = trackPremiumBrochureClickUseCaseProvider;
        this.trackShelfOfferClickUseCaseProvider = trackShelfOfferClickUseCaseProvider;
        this.trackPremiumPanelScrollUseCaseProvider = trackPremiumPanelScrollUseCaseProvider;
        this.trackOfferFavoriteClickUseCaseProvider = trackOfferFavoriteClickUseCaseProvider;
        this.getShelfContentWithFavoritesUseCaseProvider = getShelfContentWithFavoritesUseCaseProvider;
        this.getUserLocationChangeUseCaseProvider = getUserLocationChangeUseCaseProvider;
        this.rateUsInteractionUseCaseProvider = rateUsInteractionUseCaseProvider;
        this.trackTopicShelfBrochureClickUseCaseProvider = trackTopicShelfBrochureClickUseCaseProvider;
        this.trackTopicShelfOfferClickUseCaseProvider = trackTopicShelfOfferClickUseCaseProvider;
        this.getPreferredSortingUseCaseProvider = getPreferredSortingUseCaseProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in field order. If one
     * throws, the later providers are not asked and no view model is built, though objects drawn
     * from earlier providers may already exist. Because newInstance runs the constructor with new,
     * two get calls always return two distinct ShelfViewModel objects, even when every provider
     * hands back shared dependencies.
     */
    @Override
    public ShelfViewModel get() {
        return newInstance(trackOnBannerClickedUseCaseProvider.get(), trackOnBannerLoadedUseCaseProvider.get(), toggleFavoriteUseCaseProvider.get(), changeShelfSortingUseCaseProvider.get(), getPremiumExperienceItemsUseCaseProvider.get(), bottomNavigationEventBusProvider.get(), homeSectionEventBusProvider.get(), trackPremiumBrochureClickUseCaseProvider.get(), trackShelfOfferClickUseCaseProvider.get(), trackPremiumPanelScrollUseCaseProvider.get(), trackOfferFavoriteClickUseCaseProvider.get(), getShelfContentWithFavoritesUseCaseProvider.get(), getUserLocationChangeUseCaseProvider.get(), rateUsInteractionUseCaseProvider.get(), trackTopicShelfBrochureClickUseCaseProvider.get(), trackTopicShelfOfferClickUseCaseProvider.get(), getPreferredSortingUseCaseProvider.get());
    }

    /**
     * Has the same parameters in the same order as the constructor. Each call returns a new
     * factory; two factories built from the same providers share those providers but nothing else.
     */
    public static ShelfViewModel_Factory create(
            Provider<TrackOnBannerClickedUseCase> trackOnBannerClickedUseCaseProvider,
            Provider<TrackOnBannerLoadedUseCase> trackOnBannerLoadedUseCaseProvider,
            Provider<ToggleFavoriteUseCase> toggleFavoriteUseCaseProvider,
            Provider<ChangeShelfSortingUseCase> changeShelfSortingUseCaseProvider,
            Provider<GetPremiumExperienceItemsUseCase> getPremiumExperienceItemsUseCaseProvider,
            Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
            Provider<HomeSectionEventBus> homeSectionEventBusProvider,
            Provider<TrackPremiumBrochureClickUseCase> trackPremiumBrochureClickUseCaseProvider,
            Provider<TrackShelfOfferClickUseCase> trackShelfOfferClickUseCaseProvider,
            Provider<TrackPremiumPanelScrollUseCase> trackPremiumPanelScrollUseCaseProvider,
            Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider,
            Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
            Provider<GetUserLocationChangeUseCase> getUserLocationChangeUseCaseProvider,
            Provider<RateUsInteractionUseCase> rateUsInteractionUseCaseProvider,
            Provider<TrackTopicShelfBrochureClickUseCase> trackTopicShelfBrochureClickUseCaseProvider,
            Provider<TrackTopicShelfOfferClickUseCase> trackTopicShelfOfferClickUseCaseProvider,
            Provider<GetPreferredSortingUseCase> getPreferredSortingUseCaseProvider) {
        // Passes the providers through unresolved. Since create never calls get, building a
        // factory touches no dependency.
        return new ShelfViewModel_Factory(trackOnBannerClickedUseCaseProvider, trackOnBannerLoadedUseCaseProvider, toggleFavoriteUseCaseProvider, changeShelfSortingUseCaseProvider, getPremiumExperienceItemsUseCaseProvider, bottomNavigationEventBusProvider, homeSectionEventBusProvider, trackPremiumBrochureClickUseCaseProvider, trackShelfOfferClickUseCaseProvider, trackPremiumPanelScrollUseCaseProvider, trackOfferFavoriteClickUseCaseProvider, getShelfContentWithFavoritesUseCaseProvider, getUserLocationChangeUseCaseProvider, rateUsInteractionUseCaseProvider, trackTopicShelfBrochureClickUseCaseProvider, trackTopicShelfOfferClickUseCaseProvider, getPreferredSortingUseCaseProvider);
    }

    /**
     * Takes ready dependencies instead of providers and passes them to the ShelfViewModel
     * constructor in the same order, so a caller holding its own objects can build the view model
     * without any provider. get delegates every construction here, so a change to the
     * constructor's parameters means changing this method, get, create, the constructor and the
     * fields together.
     */
    public static ShelfViewModel newInstance(TrackOnBannerClickedUseCase trackOnBannerClickedUseCase,
            TrackOnBannerLoadedUseCase trackOnBannerLoadedUseCase,
            ToggleFavoriteUseCase toggleFavoriteUseCase,
            ChangeShelfSortingUseCase changeShelfSortingUseCase,
            GetPremiumExperienceItemsUseCase getPremiumExperienceItemsUseCase,
            BottomNavigationEventBus bottomNavigationEventBus,
            HomeSectionEventBus homeSectionEventBus,
            TrackPremiumBrochureClickUseCase trackPremiumBrochureClickUseCase,
            TrackShelfOfferClickUseCase trackShelfOfferClickUseCase,
            TrackPremiumPanelScrollUseCase trackPremiumPanelScrollUseCase,
            TrackOfferFavoriteClickUseCase trackOfferFavoriteClickUseCase,
            GetShelfContentWithFavoritesUseCase getShelfContentWithFavoritesUseCase,
            GetUserLocationChangeUseCase getUserLocationChangeUseCase,
            RateUsInteractionUseCase rateUsInteractionUseCase,
            TrackTopicShelfBrochureClickUseCase trackTopicShelfBrochureClickUseCase,
            TrackTopicShelfOfferClickUseCase trackTopicShelfOfferClickUseCase,
            GetPreferredSortingUseCase getPreferredSortingUseCase) {
        return new ShelfViewModel(trackOnBannerClickedUseCase, trackOnBannerLoadedUseCase, toggleFavoriteUseCase, changeShelfSortingUseCase, getPremiumExperienceItemsUseCase, bottomNavigationEventBus, homeSectionEventBus, trackPremiumBrochureClickUseCase, trackShelfOfferClickUseCase, trackPremiumPanelScrollUseCase, trackOfferFavoriteClickUseCase, getShelfContentWithFavoritesUseCase, getUserLocationChangeUseCase, rateUsInteractionUseCase, trackTopicShelfBrochureClickUseCase, trackTopicShelfOfferClickUseCase, getPreferredSortingUseCase);
    }
}
