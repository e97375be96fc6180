/*
 * Registers how Koin builds the app's AppSettings. When invoked with a Module, it indexes a
 * singleton definition whose factory resolves the Android Context from the scope and opens nine
 * SharedPreferences-backed stores for the AppSettings constructor. The tracking default given to
 * this object's constructor is kept in a field, and the factory reads it on each build. The
 * untyped invoke only casts its argument and forwards it to the typed one.
 */
package com.taltatia.settings;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import android.content.Context;

import com.taltatia.settings.storage.SharedPreferencesStorageBackend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsKoinModuleDeclaration extends Lambda implements Function1 {
  public final void invoke(Module module) {
    // Throws at once if the module is null, before any definition is registered.
    Intrinsics.checkNotNullParameter(module, "$receiver");

    // This is the definition's body. Koin calls it with the resolving scope and the caller's
    // parameters, which this factory does not use.
    final class AppSettingsFactory extends Lambda<AppSettings> implements
        kotlin.jvm.functions.Function2<Scope, ParametersHolder, AppSettings> {
      @Override
      public final AppSettings invoke(Scope scope, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Copied from the enclosing instance, so every AppSettings built here gets the option this
        // module was created with.
        boolean trackingOption = defaultTrackingOption;
        // Each store name below must match the SHARED_PREFERENCES_NAME constants of the classes
        // that read it.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Argument order must follow the AppSettings constructor: default, ab tests, location
        // history, two legacy location stores, tracking, legacy tracking, legacy installation,
        // stage server.
        return new AppSettings(trackingOption,
            new SharedPreferencesStorageBackend(context, "main_prefs"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "ab_tests"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "location_history"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "zenroRix UserLocation Prefs"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "zenroRix UserLocation Options"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "tracking_preferences"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "de.zenrorix.android.analytics"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "PREF_INSTALL_PARAMS_NEW"),
            new SharedPreferencesStorageBackend(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                "stager"));
      }

      AppSettingsFactory() {
        // Arity 2 matches the scope and parameters that invoke takes.
        super(2);
      }
    }

    // One factory object is made per module run, and it reads defaultTrackingOption from this
    // instance.
    AppSettingsFactory definition = new AppSettingsFactory();
    // The root scope qualifier places the definition in the app-wide scope rather than in a
    // narrower one.
    Qualifier registry = ScopeRegistry.Companion.getRootScopeQualifier();
    // With no secondary types, the instance is found only by requesting AppSettings itself.
    List<KClass<?>> secondaryTypes = EmptyList.INSTANCE;
    // A null qualifier means AppSettings resolves by type alone. The single-instance factory keeps
    // the first AppSettings it builds and returns it to every later request.
    module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(AppSettings.class), null,
        definition, Kind.Singleton, secondaryTypes)));
  }

  SettingsKoinModuleDeclaration(boolean defaultTrackingOption) {
    // Arity 1: the module is the only argument.
    super(1);
    this.defaultTrackingOption = defaultTrackingOption;
  }

  /**
   * Set once in the constructor and read on every factory run.
   */
  final boolean defaultTrackingOption;

  @Override
  public Object invoke(Object value) {
    // The untyped entry point forwards to the typed invoke.
    invoke((Module) value);
    // Unit stands for the absence of a result.
    return Unit.INSTANCE;
  }
}
