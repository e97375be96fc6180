/*
 * Registers the ranking feature with one navigation entry and a Koin module that declares
 * RankingViewModel with constructor injection.
 */
package ranking.ui

import com.taltatia.navigation.NavigationEntry
import feature.FeatureModule
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

class RankingModules : FeatureModule {

    /**
     * Built on the first koinModule call and then reused, so every call returns the same Module.
     */
    private val moduleLazy: Lazy<Module> = lazy { createModule() }

    private val modules: List<NavigationEntry> = listOf(RankingNavigationEntry())

    override fun navigationEntries(): List<NavigationEntry> = modules

    override fun koinModule(): Module = moduleLazy.value

    private fun createModule(): Module = module {
        viewModelOf(::RankingViewModel)
    }
}
