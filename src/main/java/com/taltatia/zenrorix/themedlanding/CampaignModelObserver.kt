/*
 * Applies a campaign's theme to the fragment and moves the brochure list subscription to the new
 * model. A CampaignModel emission sets the background, text and card colours, an optional
 * background resource, the action bar title and an optional foreground stub, then observes the
 * model's brochure list with a fresh BrochureListObserver. Any other emission shows the
 * no-brochures view.
 */
package com.taltatia.zenrorix.themedlanding

import android.graphics.Color
import androidx.lifecycle.Observer
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel

internal class CampaignModelObserver<T> internal constructor(

    private val fragment: ThemedLandingFragment

) : Observer<T> {

    override fun onChanged(campaignModel: T) {

        (campaignModel as? CampaignModel)?.let {

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as a hex colour without its leading '#'.
            fragment.binding.innerContainer.setBackgroundColor(Color.parseColor(it.backgroundColor))

            fragment.brochureAdapterDelegate.textColor = Color.parseColor(it.textColor)

            fragment.brochureAdapterDelegate.setCardBackgroundColor(it.cardBackgroundColor)

            fragment.binding.brochureRecycleGridEmptyResultPullToRefresh.setBackgroundColor(Color.parseColor(it.backgroundColor))

            // A null resource id leaves the grid refresh layout's current background in place.
            it.backgroundResourceId?.let {

                fragment.binding.brochureRecycleGridPullToRefresh.setBackgroundResource(it)
            }

            (fragment.requireActivity() as? BaseFragmentActivity)?.supportActionBar?.title = it.campaignTitle

            // The isInflated check keeps a later emission from inflating the stub a second time.
            if (it.enableSpecialForeground) {

                fragment.binding.snowFallStub.apply {

                    if (!isInflated)
                        viewStub?.inflate()
                }
            }

            // Each emission detaches the observers of the previous list LiveData and attaches a
            // BrochureListObserver to the model's list LiveData.
            fragment.previousBrochureListLiveData?.removeObservers(fragment.viewLifecycleOwner)

            it.brochureList.observe(fragment.viewLifecycleOwner, BrochureListObserver(fragment))

            fragment.previousBrochureListLiveData = it.brochureList

            // Returning here keeps a valid model from also reaching the no-brochures view below.
            return
        }

        // Reached for null or for any emission that is not a CampaignModel.
        fragment.showNoBrochuresErrorView()
    }
}
