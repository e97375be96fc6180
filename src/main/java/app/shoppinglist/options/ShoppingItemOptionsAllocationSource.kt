/*
 * Implements Trackable with a fixed route name, no arguments, and a default config built from
 * FeatureName.ShoppingPlannerOptionsChangePublisher, created anew on each read.
 */
package app.shoppinglist.options

import config.FeatureConfig
import features.FeatureName
import tracking.Trackable

class ShoppingItemOptionsAllocationSource : Trackable<FeatureConfig> {

    override val routeName: String
        get() = "shoppingitemoptions-allocation"

    override val arguments: Map<String, String> = emptyMap()

    override val defaultConfig: FeatureConfig
        get() = FeatureConfig(FeatureName.ShoppingPlannerOptionsChangePublisher)
}
