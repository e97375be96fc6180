/*
 * Turns a flat shopping list into per-store sections with computed summaries. map keeps the first
 * filters row at the top, then splits the remaining rows into groups running from a header to a
 * footer. It sums each group's temporary-offer prices into a total and a savings amount and
 * formats both with the device locale. It then writes the formatted texts into the group's footer
 * and converts each temporary offer into an offer row with formatted price strings.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import android.content.Context

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.FiltersItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.ListFooterItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.ListHeaderItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.OfferItemModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel.TemporaryOfferItemModel
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.price.PriceFormatter

@ApplicationScope
class TotalCountMapper(
    context: Context,
    private val priceFormatter: PriceFormatter
) : Mapper<List<ShoppingListItemModel>, List<ShoppingListItemModel>> {

    // template for the summary row showing the total price of one store's items
    private val totalTemplate = context.getString(R.string.shopping_list_total)

    // template for the summary row showing the amount saved on one store's reduced items
    private val savingsTemplate = context.getString(R.string.shopping_list_savings_total)

    override fun map(from: List<ShoppingListItemModel>): List<ShoppingListItemModel> {
        // The result holds the first filters row, if any, then every closed group in input order.
        val result = mutableListOf<ShoppingListItemModel>()
        val groups = mutableListOf<MutableList<ShoppingListItemModel>>()
        from.firstOrNull { it is FiltersItemModel }?.let { result.add(it) }

        // Grouping state spans iterations: a header starts a fresh group, and the !! assertions
        // require that a header precede any other row. A footer closes the group, so rows after
        // the last footer never reach the result.
        var currentGroup: MutableList<ShoppingListItemModel>? = null
        from.filterNot { it is FiltersItemModel }.forEach { item ->
            if (item is ListHeaderItemModel) {
                currentGroup = mutableListOf()
            }
            currentGroup!!.add(item)
            if (item is ListFooterItemModel) {
                groups.add(currentGroup!!)
            }
        }

        groups.forEach { group ->
            // calculate total price and savings for one store
            var totalPrice = 0.0
            var savingsAmount = 0.0

            group
                .filterIsInstance<TemporaryOfferItemModel>()
                .forEach { item ->
                    totalPrice += item.reducedPrice ?: item.regularPrice ?: 0.0

                    // Savings count only when both prices exist; without a regular price the row
                    // adds nothing.
                    item.reducedPrice?.let { reducedPrice ->
                        savingsAmount += item.regularPrice?.minus(reducedPrice) ?: 0.0
                    }
                }

            // A group uses a single currency, the first non-null code among its temporary offers,
            // and the EUR fallback applies when none has one.
            val currencyCode = group.filterIsInstance<TemporaryOfferItemModel>()
                .firstOrNull { it.currencyCode != null }
                ?.currencyCode

            // no total text when the total is zero
            val totalPriceText =
                if (totalPrice > 0) {
                    String.format(
                        LocaleUtils.getDeviceLocale(),
                        totalTemplate,
                        priceFormatter.formatPrice(totalPrice, currencyCode ?: "EUR")
                    )
                } else {
                    null
                }
            // no savings text when nothing was saved
            val totalSavingsText =
                if (savingsAmount > 0) {
                    String.format(
                        LocaleUtils.getDeviceLocale(),
                        savingsTemplate,
                        priceFormatter.formatPrice(savingsAmount, currencyCode ?: "EUR")
                    )
                } else {
                    null
                }

            // map all items in one store
            val mapped = group.map { mapItems(it, totalPriceText, totalSavingsText) }
            // add to result
            result.addAll(mapped)
        }

        return result
    }

    private fun mapItems(
        model: ShoppingListItemModel,
        total: String?,
        savingsTotal: String?
    ): ShoppingListItemModel = when (model) {
        is TemporaryOfferItemModel -> mapOfferItemModel(model)
        is ListFooterItemModel -> mapListFooterItemModel(model, total, savingsTotal)
        else -> model
    }

    private fun mapListFooterItemModel(
        model: ListFooterItemModel,
        total: String?,
        savingsTotal: String?
    ): ListFooterItemModel = when (model.id) {
        "checked-off-footer" -> model
        else -> model.copy(totalCost = total, savings = savingsTotal)
    }

    private fun mapOfferItemModel(model: TemporaryOfferItemModel): OfferItemModel {
        val currencyCode = model.currencyCode ?: "EUR"
        // Arguments are positional, so their order must match the OfferItemModel constructor.
        // Prices fall back to EUR independently of the group currency.
        return OfferItemModel(
            model.id,
            model.filterCategory,
            model.title,
            model.isChecked,
            model.imageUrl,
            model.brochureId,
            model.page,
            model.offerId,
            model.expirationDate,
            model.isExpired,
            model.publisherName,
            model.publisherId,
            model.notificationEnabled,
            model.regularPrice?.toFormattedPrice(currencyCode),
            model.reducedPrice?.toFormattedPrice(currencyCode),
            false
        )
    }

    /**
     * Wraps the injected formatter so the offer conversion formats prices the same way the summary
     * texts do.
     */
    private fun Double.toFormattedPrice(currencyCode: String): String =
        priceFormatter.formatPrice(this, currencyCode)
}
