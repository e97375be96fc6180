/*
 * Supplies a FirstViewModel on demand. Each invoke reads the activity's view model store and
 * creation extras, then hands them to i70.b_2.c together with the qualifier, the parameters and
 * the result of h60.a_2.a(activity).
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CreateFirstViewModel(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Function0<FirstViewModel> {

    override fun invoke(): FirstViewModel {
        val store = activity.viewModelStore
        // A null provider and a provider that returns null both fall back to the activity's
        // default extras.
        val extras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = h60.a_2.a(activity)

        return i70.b_2.c(
            FirstViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
