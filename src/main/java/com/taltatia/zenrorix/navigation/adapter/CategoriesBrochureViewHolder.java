package com.taltatia.zenrorix.navigation.adapter;

import com.taltatia.zenrorix.categories.CategoryBrochureViewModel;

/**
 * A category grid card that remembers the brochure it shows, so impression tracking can read the
 * brochure of each visible holder.
 */
public interface CategoriesBrochureViewHolder {

    CategoryBrochureViewModel getCategoriesViewModel();

    void setCategoriesViewModel(CategoryBrochureViewModel categoriesViewModel);
}
