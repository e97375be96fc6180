package com.taltatia.zenrorix.shelf.premium_experience

import com.taltatia.zenrorix.shelf.ShelfBrochureViewModel

/**
 * Drives the premium card of the shelf: a premium retailer's brochure with a row of its offers,
 * each of which can go onto the shopping list.
 */
interface PremiumExperiencePresenter {

    /**
     * What the card shows and opens.
     */
    interface View {
        fun showOffers(offers: List<PremiumOfferModel>)

        fun hideOffers()

        fun updateOffer(offer: PremiumOfferModel)

        fun openBrochure(brochure: ShelfBrochureViewModel, page: Int, offerId: String?)
    }

    fun setView(view: View)

    /**
     * Binds the card to a brochure at its shelf position and loads the brochure's offers.
     */
    fun bind(brochure: ShelfBrochureViewModel, shelfPosition: Int)

    fun onBrochureClicked()

    fun onOfferClicked(offer: PremiumOfferModel, index: Int)

    fun onAddToShoppingListClicked(offer: PremiumOfferModel)

    fun onOffersScrolled()

    /**
     * Stops a running load; the card is being recycled or left.
     */
    fun unbind()
}
