/*
 * Stores shopping list savings as one JSON string in a private SharedPreferences file. A cached
 * Single opens the file on its first subscription, sets the lateinit field and then hands every
 * subscriber that same instance. getSavings reads through this Single, and savePreferences writes
 * straight to the field once it has been set.
 */
package com.taltatia.zenrorix.repository.shoppinglist

import android.content.Context
import android.content.SharedPreferences

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.google.gson.Gson

import io.reactivex.Single

@ApplicationScope
class ShoppingListPreferencesImpl(
    context: Context,
    private val schedulersProvider: SchedulersProvider
) :
    ShoppingListPreferences {

    lateinit var sharedPreferences: SharedPreferences
    /**
     * cache() runs the callable only once, so the file is opened a single time even with several
     * subscribers.
     */
    private val sharedPreferencesObservable = Single.fromCallable {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        sharedPreferences
    }
        .cache()

    override fun getSavings(): Single<ShoppingListSavings> {
        // A missing key returns the empty default, which becomes an all-zero ShoppingListSavings
        // without calling Gson.
        return sharedPreferencesObservable.map { sharedPreferences ->
            sharedPreferences.getString(SAVINGS_KEY, "")
        }.map { savingsString ->
            if (savingsString.isEmpty()) ShoppingListSavings() else Gson().fromJson(
                savingsString,
                ShoppingListSavings::class.java
            )
        }
    }

    override fun savePreferences(savings: ShoppingListSavings) {
        // The field is set only after the Single has run, so checking it first avoids a lateinit
        // access failure.
        if (::sharedPreferences.isInitialized) {
            setSavings(sharedPreferences, savings)
        } else {
            sharedPreferencesObservable
                .subscribeOn(schedulersProvider.io())
                .subscribe { _ ->
                    setSavings(sharedPreferences, savings)
                }
        }
    }

    private fun setSavings(sharedPreferences: SharedPreferences, savings: ShoppingListSavings) {
        // The whole object is serialized each time, so every save replaces the previous totals;
        // apply() writes in the background.
        sharedPreferences.edit()
            .putString(SAVINGS_KEY, Gson().toJson(savings))
            .apply()
    }

    companion object {
        private const val PREFERENCES_FILE = "shoppingListPreferences"
        private const val SAVINGS_KEY = "savings"
    }
}
