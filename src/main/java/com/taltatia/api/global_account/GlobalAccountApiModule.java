/*
 * Wires the global account repository and its preload use case into the global Koin container and
 * exposes both through lazy getters. The constructor loads a Koin module that registers the
 * repository as a singleton and the use case as a factory. The repository is built from an
 * authenticated cached OkHttp client, API config, JSON serializer, application info, installation
 * id, settings and the IO dispatcher. The use case is built from that repository, settings and the
 * global use-case scope. Neither getter touches Koin until first called, so the module only has to
 * be loaded by then, and the constructor does that.
 */
package com.taltatia.api.global_account;

import com.taltatia.api.global_account.data.GlobalAccountApi;
import com.taltatia.api.global_account.domain.repository.GlobalAccountRepository;
import com.taltatia.api.global_account.domain.repository.GlobalAccountRepositoryImpl;
import com.taltatia.api.global_account.domain.usecase.PreloadTaltatiaAccountIdUseCase;
import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.coroutines.CoroutinesKt;
import com.taltatia.common.install.InstallationIdProvider;
import com.taltatia.data.serializer.json.JsonSerializer;
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

public final class GlobalAccountApiModule implements KoinComponent {

   /**
    * Resolved on first getter call; the value is cached for the life of this module object.
    */
   private final Lazy globalAccountRepositoryDelegate;
   /**
    * Although the use case is a Koin factory, this lazy calls Koin only once, so every getter call
    * returns that same first instance rather than a new one.
    */
   private final Lazy preloadTaltatiaAccountIdUseCaseDelegate;

   /**
    * Every lookup goes to the process-wide GlobalContext, so Koin must already be started before a
    * getter is first called.
    */
   @Override
   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   public final GlobalAccountRepository getGlobalAccountRepository() {
      return (GlobalAccountRepository)this.globalAccountRepositoryDelegate.getValue();
   }

   public final PreloadTaltatiaAccountIdUseCase getPreloadTaltatiaAccountIdUseCase() {
      return (PreloadTaltatiaAccountIdUseCase)this.preloadTaltatiaAccountIdUseCaseDelegate.getValue();
   }

   public GlobalAccountApiModule() {
      // NONE means the lazies do no locking, so first access to a getter is expected from one
      // thread at a time.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.globalAccountRepositoryDelegate = LazyKt.lazy(mode, new InjectGlobalAccountRepository(this, null, null));
      this.preloadTaltatiaAccountIdUseCaseDelegate = LazyKt.lazy(mode, new InjectPreloadTaltatiaAccountIdUseCase(this, null, null));
      // Registers this module's definitions with Koin
      DefaultContextExtKt.loadKoinModules(ModuleDSLKt.module(false, ModuleDeclaration.INSTANCE));
   }

   /** Lazily resolves the GlobalAccountRepository from Koin. */
   private static final class InjectGlobalAccountRepository extends Lambda implements kotlin.jvm.functions.Function0 {
      final KoinComponent koinComponent;
      final Qualifier qualifier;
      final kotlin.jvm.functions.Function0 parameters;

      /**
       * The constructor passes null for both the qualifier and the parameters, so the lookup
       * targets the unqualified definition with no parameters.
       */
      InjectGlobalAccountRepository(KoinComponent koinComponent, Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
         super(0);
         this.koinComponent = koinComponent;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      public final Object invoke() {
         Koin koin = this.koinComponent.getKoin();
         // Koin matches on the interface class registered in ModuleDeclaration; a lookup by the
         // implementation class would not match.
         return koin.get(Reflection.getOrCreateKotlinClass(GlobalAccountRepository.class), this.qualifier, this.parameters);
      }
   }

   /** Lazily resolves the PreloadTaltatiaAccountIdUseCase from Koin. */
   private static final class InjectPreloadTaltatiaAccountIdUseCase extends Lambda implements kotlin.jvm.functions.Function0 {
      final KoinComponent koinComponent;
      final Qualifier qualifier;
      final kotlin.jvm.functions.Function0 parameters;

      InjectPreloadTaltatiaAccountIdUseCase(KoinComponent koinComponent, Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
         super(0);
         this.koinComponent = koinComponent;
         this.qualifier = qualifier;
         this.parameters = parameters;
      }

      @Override
      public final Object invoke() {
         Koin koin = this.koinComponent.getKoin();
         // Each invocation would yield a fresh use case because of the factory kind, but the
         // enclosing lazy invokes this only once.
         return koin.get(Reflection.getOrCreateKotlinClass(PreloadTaltatiaAccountIdUseCase.class), this.qualifier, this.parameters);
      }
   }

   /** Declares the repository as a single and the use case as a factory. */
   private static final class ModuleDeclaration extends Lambda implements Function1 {
      /**
       * A single shared instance is enough because the lambda keeps no state.
       */
      static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

      ModuleDeclaration() {
         super(1);
      }

      @Override
      public Object invoke(Object module) {
         // Bridges the generic Function1 call to the typed overload and returns Unit, as a Kotlin
         // unit-returning lambda does.
         invoke((Module)module);
         return kotlin.Unit.INSTANCE;
      }

      public final void invoke(Module module) {
         Intrinsics.checkNotNullParameter(module, "$receiver");
         GlobalAccountRepositoryDefinition repositoryDefinition = GlobalAccountRepositoryDefinition.INSTANCE;
         // Both definitions go into the root scope, so they can be resolved from GlobalContext
         // without opening a scope.
         Qualifier repositoryScope = ScopeRegistry.Companion.getRootScopeQualifier();
         // With no secondary types, the repository is bound only under GlobalAccountRepository,
         // not under GlobalAccountRepositoryImpl.
         List<KClass<?>> repositorySecondaryTypes = EmptyList.INSTANCE;
         // A SingleInstanceFactory builds the repository on its first request and hands that one
         // instance to every later get.
         module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(GlobalAccountRepository.class), null,
                 repositoryDefinition, Kind.Singleton, repositorySecondaryTypes)));
         PreloadTaltatiaAccountIdUseCaseDefinition useCaseDefinition = PreloadTaltatiaAccountIdUseCaseDefinition.INSTANCE;
         Qualifier useCaseScope = ScopeRegistry.Companion.getRootScopeQualifier();
         List<KClass<?>> useCaseSecondaryTypes = EmptyList.INSTANCE;
         // A FactoryInstanceFactory runs the definition again on each Koin get, so each lookup
         // yields a new use case.
         module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(useCaseScope, Reflection.getOrCreateKotlinClass(PreloadTaltatiaAccountIdUseCase.class), null,
                 useCaseDefinition, Kind.Factory, useCaseSecondaryTypes)));
      }
   }

   private static final class GlobalAccountRepositoryDefinition extends Lambda<GlobalAccountRepositoryImpl>
           implements kotlin.jvm.functions.Function2<Scope, ParametersHolder, GlobalAccountRepositoryImpl> {
      static final GlobalAccountRepositoryDefinition INSTANCE = new GlobalAccountRepositoryDefinition();

      GlobalAccountRepositoryDefinition() {
         super(2);
      }

      @Override
      public final GlobalAccountRepositoryImpl invoke(Scope scope, ParametersHolder parameters) {
         // The network client comes first because GlobalAccountApi is built from it together with
         // the config provider and serializer, and the repository is then built around that API.
         AuthenticatedCachedOkHttpClient client = (AuthenticatedCachedOkHttpClient)getChecked(scope, parameters, AuthenticatedCachedOkHttpClient.class);
         ApiConfigProvider apiConfigProvider = scope.get(Reflection.getOrCreateKotlinClass(ApiConfigProvider.class), null, null);
         // This and the later jsonSerializer lookup hit the same unqualified JsonSerializer
         // definition, one for the API and one for the repository.
         JsonSerializer apiSerializer = scope.get(Reflection.getOrCreateKotlinClass(JsonSerializer.class), null, null);
         GlobalAccountApi api = new GlobalAccountApi(client, apiConfigProvider, apiSerializer);
         ApplicationInfo applicationInfo = scope.get(Reflection.getOrCreateKotlinClass(ApplicationInfo.class), null, null);
         InstallationIdProvider installationIdProvider = scope.get(Reflection.getOrCreateKotlinClass(InstallationIdProvider.class), null, null);
         AppSettings appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         JsonSerializer jsonSerializer = scope.get(Reflection.getOrCreateKotlinClass(JsonSerializer.class), null, null);
         // The dispatcher is fixed to Dispatchers.IO here rather than resolved from Koin, so it
         // cannot be replaced through the container.
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         return new GlobalAccountRepositoryImpl(api, applicationInfo, installationIdProvider, appSettings, jsonSerializer, dispatcher);
      }
   }

   private static final class PreloadTaltatiaAccountIdUseCaseDefinition extends Lambda<PreloadTaltatiaAccountIdUseCase>
           implements kotlin.jvm.functions.Function2<Scope, ParametersHolder, PreloadTaltatiaAccountIdUseCase> {
      static final PreloadTaltatiaAccountIdUseCaseDefinition INSTANCE = new PreloadTaltatiaAccountIdUseCaseDefinition();

      PreloadTaltatiaAccountIdUseCaseDefinition() {
         super(2);
      }

      @Override
      public final PreloadTaltatiaAccountIdUseCase invoke(Scope scope, ParametersHolder parameters) {
         // This resolves the singleton declared above, so every use case made by this factory
         // shares one repository.
         GlobalAccountRepository repository = (GlobalAccountRepository)getChecked(scope, parameters, GlobalAccountRepository.class);
         AppSettings appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         // The coroutine scope is taken from a top-level accessor, not from Koin.
         CoroutineScope globalUseCaseScope = CoroutinesKt.getGlobalUseCaseScope();
         return new PreloadTaltatiaAccountIdUseCase(repository, appSettings, globalUseCaseScope);
      }
   }

   /** Checks the definition's arguments like the Koin DSL does, then gets the type from the scope. */
   private static Object getChecked(Scope scope, ParametersHolder parameters, Class<?> type) {
      // The argument names match the lambda parameter names Koin's DSL would check, so a null
      // scope or parameters holder fails here before any lookup.
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Qualifier and parameters are both null, so the ParametersHolder given to the definition is
      // never forwarded to the dependency's own definition.
      return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
   }
}
