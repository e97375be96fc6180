/*
 * Returns a FavoritesManager on every invoke. The lookup object comes from a KoinScopeComponent
 * check on the component, and its e is called with the class, the qualifier and the parameters.
 */
package com.taltatia.zenrorix.navigation.homev2

import favorites.FavoritesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ResolveSeventhDependency(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FavoritesManager> {

    override fun invoke(): FavoritesManager {
        // Scoped components resolve from their own scope, all others from the root scope
        val scope = when (component) {
            is KoinScopeComponent -> component.h()
            else -> component.getKoin().m().e()
        }

        // This class caches nothing, so each call repeats the lookup with the qualifier and
        // parameters it was built with, even when those are null.
        return scope.e(
            clazz = FavoritesManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
