/*
 * Wires each repository interface the app asks for to its concrete implementation through Dagger's
 * @Binds, so callers depend only on the interface while the graph resolves each implementation's
 * own constructor dependencies. Each binding carries ApplicationScope, so a component with that
 * scope builds one instance per interface and hands the same one to every consumer. The class is
 * abstract and never instantiated; Dagger reads only the method signatures. Adding a repository
 * means adding one more abstract method, with the interface as return type and the implementation
 * as the sole parameter.
 */
package com.taltatia.zenrorix.repository;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.api.account.GlobalAccountRepositoryImpl;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepositoryImpl;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepositoryImpl;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepositoryImpl;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepositoryImpl;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.CognitoRepositoryImpl;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepositoryImpl;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.login.LoginRepositoryImpl;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepositoryImpl;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepositoryImpl;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepositoryImpl;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepository;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferences;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListPreferencesImpl;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepositoryImpl;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepository;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocationRepositoryImpl;
import com.taltatia.zenrorix.repository.tracking.ViewTrackingRepository;
import com.taltatia.zenrorix.tracking.internal.ViewTrackingRepositoryImpl;

import dagger.Binds;
import dagger.Module;

/**
 * Method names play no part in resolution: Dagger keys each binding on the return type alone, so
 * two methods returning the same interface would fail as a duplicate binding.
 */
@Module
public abstract class RepositoryModule {

    /**
     * The implementation named by the parameter must itself be constructible by Dagger, for
     * example through an injectable constructor, or the graph fails to build.
     */
    @ApplicationScope
    @Binds abstract ScoringModelRepository providesScoringModelStore(ScoringModelRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract ShoppingListRepository providesShoppingListManager(ShoppingListRepositoryImpl impl);

    /**
     * The implementation comes from the tracking.internal package rather than the repository
     * package, so consumers see only the ViewTrackingRepository interface.
     */
    @ApplicationScope
    @Binds abstract ViewTrackingRepository providesViewTrackingRepository(ViewTrackingRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract OffersRepository providesOffersRepository(OffersRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract BrochuresRepository providesBrochuresRepository(BrochuresRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract FavoriteRepository providesFavoritesRepository(FavoriteRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract GlobalAccountRepository providesGlobalAccountRepository(GlobalAccountRepositoryImpl globalAccountRepositoryImpl);

    @ApplicationScope
    @Binds abstract ShoppingListPreferences providesShoppingListPreferences(ShoppingListPreferencesImpl shoppingListPreferences);

    @ApplicationScope
    @Binds abstract LoyaltyCardsRepository providesLoyaltyCardsRepository(LoyaltyCardsRepositoryImpl loyaltyCardsRepository);

    @ApplicationScope
    @Binds abstract ShoppingLocationRepository providesShoppingLocationRepository(ShoppingLocationRepositoryImpl shoppingLocationRepository);

    @ApplicationScope
    @Binds abstract SeasonalityRepository providesSeasonalityRepository(SeasonalityRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract CognitoRepository provideCognitoRepository(CognitoRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract LoginRepository providesLoginRepository(LoginRepositoryImpl impl);

    @ApplicationScope
    @Binds abstract GoogleSignInRepository providesGoogleSignInRepository(GoogleSignInRepositoryImpl googleSignInRepository);

    /**
     * Annotation order does not matter; these last two bindings behave the same as the ones above
     * that list ApplicationScope first.
     */
    @Binds
    @ApplicationScope
    abstract BrochureSearchRepository providesBrochureSearchRepository(BrochureSearchRepositoryImpl impl);

    @Binds
    @ApplicationScope
    abstract ExperimentsRepository providesExperimentsRepository(ExperimentsRepositoryImpl impl);
}
