/*
 * Derives a brochure-only list for an empty screen from the shelf content. run requests content
 * from GetShelfContentWithFavoritesUseCase using the stored coroutine scope, the given sorting and
 * false. It then maps each resource that the LiveData delivers: loaded results are reduced to
 * brochure items, and any other resource state is passed through unchanged.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.taltatia.zenrorix.mvvm.Resource;
import com.taltatia.zenrorix.mvvm.ViewModelExtensionsKt;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfSorting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

public final class GetEmptyScreenBrochuresUseCase {

    @NonNull private final GetShelfContentWithFavoritesUseCase getShelfContentWithFavoritesUseCase;
    @NonNull private final CoroutineScope coroutineContext;

    public GetEmptyScreenBrochuresUseCase(
            @NonNull final GetShelfContentWithFavoritesUseCase getShelfContentWithFavoritesUseCase,
            @NonNull final CoroutineScope coroutineContext
    ) {
        this.getShelfContentWithFavoritesUseCase = getShelfContentWithFavoritesUseCase;
        this.coroutineContext = coroutineContext;
    }

    @NonNull
    public final LiveData<Resource<List<ShelfListItemModel>>> run(@NonNull final ShelfSorting shelfSorting) {
        return ViewModelExtensionsKt.map(
                getShelfContentWithFavoritesUseCase.run(coroutineContext, shelfSorting, false),
                resourceShelfList -> {
                    if (resourceShelfList instanceof Resource.LoadedResource) {
                        // keep only brochures, unwrapping those held by premium carousels
                        Collection<ShelfListItemModel.ShelfBrochureItemModel> brochureItems = new ArrayList<>();
                        // List order is kept. A premium carousel contributes its inner brochure, a
                        // plain brochure is kept as is, and every other item type is dropped. For
                        // example, [carousel, other item, brochure] becomes [the carousel's
                        // brochure, brochure].
                        for (ShelfListItemModel shelfListItemModel
                                : ((Resource.LoadedResource<List<ShelfListItemModel>>) resourceShelfList).getData()) {
                            final ShelfListItemModel.ShelfBrochureItemModel brochureItem;
                            if (shelfListItemModel instanceof ShelfListItemModel.ShelfPremiumCarousel) {
                                brochureItem = ((ShelfListItemModel.ShelfPremiumCarousel) shelfListItemModel).getShelfBrochureItemModel();
                            } else if (shelfListItemModel instanceof ShelfListItemModel.ShelfBrochureItemModel) {
                                brochureItem = (ShelfListItemModel.ShelfBrochureItemModel) shelfListItemModel;
                            } else {
                                brochureItem = null;
                            }
                            // A carousel whose brochure getter returns null adds nothing.
                            if (brochureItem != null) {
                                brochureItems.add(brochureItem);
                            }
                        }
                        // filterIsInstance drops every element that is not of the brochure type.
                        // The elements here already are of that type, so this only copies them
                        // into a new list.
                        List shelfItems = CollectionsKt.filterIsInstance(brochureItems, ShelfListItemModel.ShelfBrochureItemModel.class);
                        // A loaded result with no brochures still becomes a LoadedResource,
                        // holding an empty list.
                        return new Resource.LoadedResource<>(shelfItems);
                    }
                    // Resources that are not loaded, such as loading or error states, are returned
                    // as they came.
                    return resourceShelfList;
                }
        );
    }
}
