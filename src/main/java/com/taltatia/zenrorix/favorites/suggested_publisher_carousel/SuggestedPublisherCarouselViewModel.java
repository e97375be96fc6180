/*
 * Gives the carousel the suggested publishers that are not yet favorites, and lets the user toggle
 * a favorite. One LiveData of Resource is created from the use case on first access, in
 * viewModelScope, so its work ends when the view model is cleared. getEmpty, getLoaded and
 * getSuggestedPublisherItems each map that one shared source into the value a view binds to.
 * toggleFavorite passes the item to the repository with a fixed origin.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.taltatia.common.tracking.impression.scheduled.android_specific.FavoriteOriginType;
import com.taltatia.zenrorix.favorites.suggested_publisher_carousel.domain.usecase.GetSuggestedPublishersWithoutFavoritesItemsUseCase;
import com.taltatia.zenrorix.mvvm.Resource;
import com.taltatia.zenrorix.mvvm.ViewModelExtensionsKt;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SuggestedPublisherCarouselViewModel extends ViewModel {

    /**
     * Kotlin's default lazy is synchronized, so the use case runs at most once per view model even
     * if getters race.
     */
    private final Lazy<LiveData<Resource<List<SuggestedPublisherItem>>>> suggestedPublishersWithoutFavoritesDelegate;
    private final FavoriteRepository favoriteRepository;

    @Inject
    public SuggestedPublisherCarouselViewModel(
            final GetSuggestedPublishersWithoutFavoritesItemsUseCase getSuggestedPublishersWithoutFavoritesItemsUseCase,
            FavoriteRepository favoriteRepository
    ) {
        super();

        this.favoriteRepository = favoriteRepository;
        // Creation waits for the first getter, so constructing the view model starts no loading.
        this.suggestedPublishersWithoutFavoritesDelegate = LazyKt.lazy(
            new Function0<LiveData<Resource<List<SuggestedPublisherItem>>>>() {
                @Override
                public final LiveData<Resource<List<SuggestedPublisherItem>>> invoke() {
                    return getSuggestedPublishersWithoutFavoritesItemsUseCase.run(ViewModelKt.getViewModelScope(SuggestedPublisherCarouselViewModel.this));
                }
            }
        );
    }

    @NotNull
    @SuppressWarnings("ConstantConditions")
    public final LiveData<Boolean> getEmpty() {
        return ViewModelExtensionsKt.map(
            getSuggestedPublishersWithoutFavorites(),
            new Function1<Resource<List<SuggestedPublisherItem>>, Boolean>() {
                @Override
                public final Boolean invoke(Resource<List<SuggestedPublisherItem>> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // An error counts as empty and a loading state does not. For example, Error
                    // gives true, Loaded with no items gives true, Loaded with three items gives
                    // false, and any other state gives false.
                    if (it instanceof Resource.ErrorResource) {
                        return true;
                    }
                    if (it instanceof Resource.LoadedResource) {
                        return ((List) ((Resource.LoadedResource) it).getData()).isEmpty();
                    }
                    return false;
                }
            }
        );
    }

    @NotNull
    public final LiveData<Boolean> getLoaded() {
        return ViewModelExtensionsKt.map(
            getSuggestedPublishersWithoutFavorites(),
            new Function1<Resource<List<SuggestedPublisherItem>>, Boolean>() {
                @Override
                public final Boolean invoke(Resource<List<SuggestedPublisherItem>> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // True only for a loaded result; loading and error both give false.
                    return it instanceof Resource.LoadedResource;
                }
            }
        );
    }

    @SuppressWarnings({"ConstantConditions", "unchecked"})
    @NotNull
    public final LiveData<List<SuggestedPublisherItem>> getSuggestedPublisherItems() {
        return ViewModelExtensionsKt.map(
            getSuggestedPublishersWithoutFavorites(),
            new Function1<Resource<List<SuggestedPublisherItem>>, List<SuggestedPublisherItem>>() {
                @Override
                public final List<SuggestedPublisherItem> invoke(Resource<List<SuggestedPublisherItem>> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // States other than loaded map to an empty list, so observers never get null.
                    // A loading or error state clears the shown items.
                    return it instanceof Resource.LoadedResource ? (List) ((Resource.LoadedResource) it).getData() : CollectionsKt.emptyList();
                }
            }
        );
    }

    public final void toggleFavorite(@NotNull SuggestedPublisherItem item, @NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        final FavoriteRepository repository = favoriteRepository;
        // Every toggle from this carousel carries the FavoritesRetailerBubbles origin. The
        // repository decides whether the item is added or removed.
        final String originString = FavoriteOriginType.FavoritesRetailerBubbles.getOriginString();
        repository.privacyAwareToggleFavorite(originString, item, activity);
    }

    private LiveData<Resource<List<SuggestedPublisherItem>>> getSuggestedPublishersWithoutFavorites() {
        // Raw cast back to the declared type; calling getValue here is what triggers the lazy
        // creation.
        return (LiveData) suggestedPublishersWithoutFavoritesDelegate.getValue();
    }
}
