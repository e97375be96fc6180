/*
 * Maps each Resource emission of a brochure list onto one of the fragment's view states: loading,
 * network error, the no-brochures view for an empty loaded list, or the brochure grid.
 * CampaignModelObserver creates one for each campaign emission.
 */
package com.taltatia.zenrorix.themedlanding

import androidx.lifecycle.Observer
import com.taltatia.zenrorix.mvvm.Resource.ErrorResource
import com.taltatia.zenrorix.mvvm.Resource.LoadedResource
import com.taltatia.zenrorix.mvvm.Resource.LoadingResource
import com.taltatia.zenrorix.themedlanding.domain.model.CustomShelfListModel

class BrochureListObserver<T> internal constructor(

    private val fragment: ThemedLandingFragment

) : Observer<T> {

    override fun onChanged(resource: T) {

        // Any other emission, including null, matches no branch and leaves the views unchanged.
        when (resource) {

            is LoadingResource<*> -> fragment.showLoadingView()

            is ErrorResource<*> -> fragment.showNetworkErrorView()

            is LoadedResource<*> -> {

                val brochures = resource.data as List<CustomShelfListModel>

                if (brochures.isEmpty()) {

                    fragment.showNoBrochuresErrorView()
                } else {

                    fragment.showBrochures(brochures)
                }
            }
        }
    }
}
