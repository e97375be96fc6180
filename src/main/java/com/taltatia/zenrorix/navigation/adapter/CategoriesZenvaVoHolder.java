package com.taltatia.zenrorix.navigation.adapter;

import com.taltatia.zenrorix.categories.CategoryZenvaVoModel;

/**
 * A category grid card that remembers the brochure it shows, so impression tracking can read the
 * brochure of each visible holder.
 */
public interface CategoriesZenvaVoHolder {

    CategoryZenvaVoModel getCategoriesViewModel();

    void setCategoriesViewModel(CategoryZenvaVoModel categoriesViewModel);
}
