/*
 * Injector subcomponent for LoyaltyCardsLoginActivity, kept apart from the LoyaltyCardsActivity
 * one so each activity has its own; the abstract method turns the subcomponent's Builder into an
 * AndroidInjector.Factory for Activity subtypes.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindLoyaltyCardsLoginActivity {
    private UiModule_BindLoyaltyCardsLoginActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoyaltyCardsLoginActivitySubcomponent.Builder builder);

    public interface LoyaltyCardsLoginActivitySubcomponent extends AndroidInjector<LoyaltyCardsLoginActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoyaltyCardsLoginActivity> {
        }
    }
}
