package com.taltatia.zenrorix.navigation.home

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R

/**
 * Provides configuration of home sections for the main screen
 */
@ApplicationScope
class HomeSectionsProvider (context: Context) {

    /**
     * Read once at construction; order follows HomeSection declaration, not the resource array.
     */
    val sections: List<HomeSection> = HomeSection.valuesOf(context.resources.getStringArray(R.array.home_tabs))
}
