package com.taltatia.zenrorix.categories;

import android.widget.ImageView;

import com.taltatia.zenrorix.favorites.data.Favorable;

/**
 * Clicks on the rows of the category grid (CategoryAdapter): the header's favourite star and
 * "more" button, and a brochure card, its location button and its favourite star.
 */
public interface CategoriesViewItemListener {

    void onFavoriteButtonClicked(Favorable favorable);

    void onMoreButtonClicked(CategoryHeaderViewModel categoryHeader);

    void onBrochureLocationClick(CategoryBrochureViewModel brochure);

    void onCardClicked(ImageView image, CategoryBrochureViewModel brochure);
}
