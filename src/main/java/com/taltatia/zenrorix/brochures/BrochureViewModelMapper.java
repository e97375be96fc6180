/*
 * Declares a single conversion from a list of network category models to a list of brochure view
 * models.
 */
package com.taltatia.zenrorix.brochures;

import com.taltatia.zenrorix.api.categories.response.model.v2.ContentBrochureCategoriesNetworkModel;

import java.util.List;

public interface BrochureViewModelMapper {
    List<BrochureViewModel> map(List<ContentBrochureCategoriesNetworkModel> brochureModels);
}
