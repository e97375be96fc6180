/*
 * A map key annotation for methods, kept at runtime, that keys each map entry by a ViewModel
 * class.
 */
package com.taltatia.zenrorix.dependency_injection;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key of the ViewModel creators that TaltatiaViewModelFactory picks from.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    /**
     * The ViewModel subclass that keys the entry; Dagger rejects two entries with the same class
     * in one map.
     */
    Class<? extends ViewModel> value();
}
