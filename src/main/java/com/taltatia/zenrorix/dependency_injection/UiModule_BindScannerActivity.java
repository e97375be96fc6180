/*
 * Declares the injector subcomponent for ScannerActivity: its abstract Builder extends
 * AndroidInjector.Builder, and the abstract method widens it to an AndroidInjector.Factory for
 * Activity subtypes. The holder class cannot be instantiated.
 */
package com.taltatia.zenrorix.dependency_injection;

import android.app.Activity;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerActivity;

import dagger.android.AndroidInjector;

public abstract class UiModule_BindScannerActivity {
    private UiModule_BindScannerActivity() {
    }

    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScannerActivitySubcomponent.Builder builder);

    public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {
        abstract class Builder extends AndroidInjector.Builder<ScannerActivity> {
        }
    }
}
