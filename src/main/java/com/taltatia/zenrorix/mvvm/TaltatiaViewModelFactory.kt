package com.taltatia.zenrorix.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class TaltatiaViewModelFactory(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match wins over any assignable fallback.
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // no exact match in the creators map, so fall back to the first registered class
            // that can be assigned to the requested one
            for ((key, value) in creators) {
                // Matches a registered subclass of the requested class; with several matches, map
                // iteration order picks one.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        // noinspection unchecked
        return creator.get()
            as T
    }
}
