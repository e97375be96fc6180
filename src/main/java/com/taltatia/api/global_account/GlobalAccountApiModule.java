package com.taltatia.api.global_account;

import android.support.v4.media.session.MediaSessionCompat;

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

import k.a;
import k.f_2;
import k.g_2;
import k.v.b.l_2;
import k.v.c.j_2;
import k.v.c.k_2;
import k.v.c.w;

import kotlinx.coroutines.B;
import kotlinx.coroutines.E;
import kotlinx.coroutines.P;

import n.a.b.c;

/**
 * Exposes the account repository and the preload use case through Koin. The constructor also
 * registers the definitions that build them.
 */
public final class GlobalAccountApiModule implements c {

   /**
    * Holds the resolver for the repository. getValue() below runs that resolver through the
    * delegate.
    */
   private final f_2 globalAccountRepository$delegate;
   private final f_2 preloadTaltatiaAccountIdUseCase$delegate;

   /**
    * Both resolvers call this on every invoke and never keep the returned instance.
    */
   @Override
   public n.a.b.a getKoin() {
      return MediaSessionCompat.k0();
   }

   public final GlobalAccountRepository getGlobalAccountRepository() {
      f_2 delegate = this.globalAccountRepository$delegate;
      return (GlobalAccountRepository)delegate.getValue();
   }

   public final PreloadTaltatiaAccountIdUseCase getPreloadTaltatiaAccountIdUseCase() {
      f_2 delegate = this.preloadTaltatiaAccountIdUseCase$delegate;
      return (PreloadTaltatiaAccountIdUseCase)delegate.getValue();
   }

   /**
    * The delegates are created before the module is registered. This works only because nothing is
    * resolved until a getter is first called, after construction.
    */
   public GlobalAccountApiModule() {
      g_2 mode = g_2.NONE;
      this.globalAccountRepository$delegate = a.a(mode, new InjectGlobalAccountRepository(this, null, null));
      this.preloadTaltatiaAccountIdUseCase$delegate = a.a(mode, new InjectPreloadTaltatiaAccountIdUseCase(this, null, null));
      // Registers this module's definitions with Koin
      MediaSessionCompat.D0(MediaSessionCompat.F0(false, false, ModuleDeclaration.INSTANCE, 3));
   }

   /** Lazily resolves the GlobalAccountRepository from Koin. */
   private static final class InjectGlobalAccountRepository extends k_2 implements k.v.b.a {
      /**
       * The component whose Koin instance is queried when invoke runs.
       */
      final c $this_inject;
      final n.a.b.k.a $qualifier;
      final k.v.b.a $parameters;

      /**
       * Both call sites pass null for qualifier and parameters.
       */
      InjectGlobalAccountRepository(c thisInject, n.a.b.k.a qualifier, k.v.b.a parameters) {
         super(0);
         this.$this_inject = thisInject;
         this.$qualifier = qualifier;
         this.$parameters = parameters;
      }

      @Override
      public final Object invoke() {
         n.a.b.a koin = this.$this_inject.getKoin();
         // Must look up the interface type, because the definition is registered under
         // GlobalAccountRepository even though it builds GlobalAccountRepositoryImpl.
         return koin.c().d().d(w.b(GlobalAccountRepository.class), this.$qualifier, this.$parameters);
      }
   }

   /** Lazily resolves the PreloadTaltatiaAccountIdUseCase from Koin. */
   private static final class InjectPreloadTaltatiaAccountIdUseCase extends k_2 implements k.v.b.a {
      final c $this_inject;
      final n.a.b.k.a $qualifier;
      final k.v.b.a $parameters;

      InjectPreloadTaltatiaAccountIdUseCase(c thisInject, n.a.b.k.a qualifier, k.v.b.a parameters) {
         super(0);
         this.$this_inject = thisInject;
         this.$qualifier = qualifier;
         this.$parameters = parameters;
      }

      @Override
      public final Object invoke() {
         n.a.b.a koin = this.$this_inject.getKoin();
         return koin.c().d().d(w.b(PreloadTaltatiaAccountIdUseCase.class), this.$qualifier, this.$parameters);
      }
   }

   /** Declares the repository as a single and the use case as a factory. */
   private static final class ModuleDeclaration extends k_2 implements l_2 {
      static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

      ModuleDeclaration() {
         super(1);
      }

      @Override
      public Object invoke(Object module) {
         // Casts the untyped module argument and hands it to the typed overload below.
         invoke((n.a.b.i.a)module);
         return k.p_2.a;
      }

      /**
       * Every use case the factory builds receives the same shared repository instance.
       */
      public final void invoke(n.a.b.i.a $receiver) {
         j_2.d($receiver, "$receiver");
         GlobalAccountRepositoryDefinition repositoryDefinition = GlobalAccountRepositoryDefinition.INSTANCE;
         n.a.b.m.b repositoryScope = $receiver.b();
         n.a.b.e.d repositoryOptions = $receiver.d(false, false);
         k.r.l_2 repositorySecondaryTypes = k.r.l_2.a_4;
         n.a.b.m.b.f(repositoryScope, new n.a.b.e.a<>(repositoryScope, w.b(GlobalAccountRepository.class), null,
                 repositoryDefinition, n.a.b.e.c.Single, repositorySecondaryTypes, repositoryOptions, null, null, 384),
                 false, 2);
         PreloadTaltatiaAccountIdUseCaseDefinition useCaseDefinition = PreloadTaltatiaAccountIdUseCaseDefinition.INSTANCE;
         n.a.b.m.b useCaseScope = $receiver.b();
         n.a.b.e.d useCaseOptions = $receiver.d(false, false);
         k.r.l_2 useCaseSecondaryTypes = k.r.l_2.a_4;
         n.a.b.m.b.f(useCaseScope, new n.a.b.e.a<>(useCaseScope, w.b(PreloadTaltatiaAccountIdUseCase.class), null,
                 useCaseDefinition, n.a.b.e.c.Factory, useCaseSecondaryTypes, useCaseOptions, null, null, 384),
                 false, 2);
      }
   }

   private static final class GlobalAccountRepositoryDefinition extends k_2<GlobalAccountRepositoryImpl>
           implements k.v.b.p_2<n.a.b.m.a, n.a.b.j.a, GlobalAccountRepositoryImpl> {
      static final GlobalAccountRepositoryDefinition INSTANCE = new GlobalAccountRepositoryDefinition();

      GlobalAccountRepositoryDefinition() {
         super(2);
      }

      @Override
      public final GlobalAccountRepositoryImpl invoke(n.a.b.m.a $receiver, n.a.b.j.a it) {
         // JsonSerializer is resolved twice here: once for the API's converter and once for the
         // repository itself.
         AuthenticatedCachedOkHttpClient client = (AuthenticatedCachedOkHttpClient)h.a.a.a.a.S($receiver, "$receiver", it,
                 "it", AuthenticatedCachedOkHttpClient.class, null, null);
         ApiConfigProvider apiConfigProvider = (ApiConfigProvider)$receiver.d(w.b(ApiConfigProvider.class), null, null);
         JsonSerializer apiSerializer = (JsonSerializer)$receiver.d(w.b(JsonSerializer.class), null, null);
         // The API is built inside this definition and not registered on its own. The single
         // repository therefore owns the only instance.
         GlobalAccountApi api = new GlobalAccountApi(client, apiConfigProvider, apiSerializer);
         ApplicationInfo applicationInfo = (ApplicationInfo)$receiver.d(w.b(ApplicationInfo.class), null, null);
         InstallationIdProvider installationIdProvider = (InstallationIdProvider)$receiver.d(w.b(InstallationIdProvider.class), null, null);
         AppSettings appSettings = (AppSettings)$receiver.d(w.b(AppSettings.class), null, null);
         JsonSerializer jsonSerializer = (JsonSerializer)$receiver.d(w.b(JsonSerializer.class), null, null);
         B dispatcher = P.b();
         return new GlobalAccountRepositoryImpl(api, applicationInfo, installationIdProvider, appSettings, jsonSerializer, dispatcher);
      }
   }

   private static final class PreloadTaltatiaAccountIdUseCaseDefinition extends k_2<PreloadTaltatiaAccountIdUseCase>
           implements k.v.b.p_2<n.a.b.m.a, n.a.b.j.a, PreloadTaltatiaAccountIdUseCase> {
      static final PreloadTaltatiaAccountIdUseCaseDefinition INSTANCE = new PreloadTaltatiaAccountIdUseCaseDefinition();

      PreloadTaltatiaAccountIdUseCaseDefinition() {
         super(2);
      }

      @Override
      public final PreloadTaltatiaAccountIdUseCase invoke(n.a.b.m.a $receiver, n.a.b.j.a it) {
         // This resolves the single repository, so every use case built here shares one
         // repository.
         GlobalAccountRepository repository = (GlobalAccountRepository)h.a.a.a.a.S($receiver, "$receiver", it, "it",
                 GlobalAccountRepository.class, null, null);
         AppSettings appSettings = (AppSettings)$receiver.d(w.b(AppSettings.class), null, null);
         // The scope comes from CoroutinesKt, not from whoever resolves the use case.
         E globalUseCaseScope = CoroutinesKt.getGlobalUseCaseScope();
         return new PreloadTaltatiaAccountIdUseCase(repository, appSettings, globalUseCaseScope);
      }
   }
}
