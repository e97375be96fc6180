/*
 * Gives LoyaltyCardsActivity an injector subcomponent of its own: the nested Builder extends
 * AndroidInjector.Builder and the abstract method presents it as a factory of Activity injectors.
 * Holds declarations only.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindLoyaltyCardsActivity {
    private UiModule_BindLoyaltyCardsActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoyaltyCardsActivitySubcomponent.Builder builder);

    public interface LoyaltyCardsActivitySubcomponent extends AndroidInjector<LoyaltyCardsActivity> {
        abstract class Builder extends AndroidInjector.Builder<LoyaltyCardsActivity> {
        }
    }
}
