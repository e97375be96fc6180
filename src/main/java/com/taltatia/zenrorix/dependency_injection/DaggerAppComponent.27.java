package com.taltatia.zenrorix.dependency_injection;

import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.brochures.BrochuresModule;
import com.taltatia.common.cards.CardsModule;
import com.taltatia.common.dependency_injection.ApplicationModule;
import com.taltatia.common.dependency_injection.UserSupportModule;
import com.taltatia.common.network.NetworkModule;
import com.taltatia.zenrorix.api.images.ImagesApiModule;
import com.taltatia.zenrorix.app_rating.AppRatingUiModule;
import com.taltatia.zenrorix.brochure_viewer.BrochureViewerUiModule;
import com.taltatia.zenrorix.cards.ZenrorixCardsModule;
import com.taltatia.zenrorix.categories.CategoriesModule;
import com.taltatia.zenrorix.deeplinks.DeeplinkingModule;
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerModule;
import com.taltatia.zenrorix.gcm.GcmModule;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenModule;
import com.taltatia.zenrorix.login.LoginModule;
import com.taltatia.zenrorix.loyaltycards.LoyaltyCardsModule;
import com.taltatia.zenrorix.navigation.home.HomeModule;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationModule;
import com.taltatia.zenrorix.network.AppConfigModule;
import com.taltatia.zenrorix.network.NetworkConfigModule;
import com.taltatia.zenrorix.retailers.RetailersModule;
import com.taltatia.zenrorix.settings.ZenrorixSettingsModule;
import com.taltatia.zenrorix.tracking.TrackingModule;
import com.taltatia.zenrorix.user_location.LocationModule;
import dagger.internal.Preconditions;

// Generated component: holds the module fields of the component and the nested builder, which
// checks required modules, creates defaults for the optional ones, and exposes a setter for
// each module.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The locationModule field here is the imported com.taltatia.zenrorix.user_location.LocationModule.
   * That is the type the builder keeps in locationModule2, not in its own locationModule field.
   */
  private DependencyResolverModule dependencyResolverModule;
  private LocationModule locationModule;
  private GcmModule gcmModule;
  private HomeModule homeModule;
  private UserSupportModule userSupportModule;
  private AppRatingUiModule appRatingUiModule;
  private CategoriesModule categoriesModule;
  private CardsModule cardsModule;
  private LoyaltyCardsModule loyaltyCardsModule;
  private ZenrorixCardsModule zenrorixCardsModule;
  private RetailersModule retailersModule;
  private LoginModule loginModule;
  private BrochureViewerUiModule brochureViewerUiModule;
  private DynamicBrochureViewerModule dynamicBrochureViewerModule;
  private SideNavigationModule sideNavigationModule;

  /**
   * LocationModule and TrackingModule each exist in two packages. The builder keeps each pair in
   * separate fields, the second with a 2 suffix, and offers overloaded setters chosen by parameter
   * type.
   */
  public static final class Builder {
    private com.taltatia.common.DependencyResolverModule dependencyResolverModule;
    private com.taltatia.common.location.LocationModule locationModule;
    private ApplicationModule applicationModule;
    private com.taltatia.zenrorix.gcm.GcmModule gcmModule;
    private com.taltatia.zenrorix.tracking.TrackingModule trackingModule;
    /**
     * The common.tracking variant, set through the trackingModule overload that takes this type.
     */
    private com.taltatia.common.tracking.TrackingModule trackingModule2;
    private NetworkConfigModule networkConfigModule;
    private NetworkModule networkModule;
    private AppConfigModule appConfigModule;
    private BrochuresModule brochuresModule;
    private DeeplinkingModule deeplinkingModule;
    private HomeModule homeModule;
    private UserSupportModule userSupportModule;
    private ImagesApiModule imagesApiModule;
    private AppRatingUiModule appRatingUiModule;
    private CategoriesModule categoriesModule;
    private CardsModule cardsModule;
    private LoyaltyCardsModule loyaltyCardsModule;
    private ZenrorixCardsModule zenrorixCardsModule;
    private RetailersModule retailersModule;
    private LoginModule loginModule;
    /**
     * The zenrorix.user_location variant (the imported LocationModule), set through the
     * locationModule overload that takes this type.
     */
    private LocationModule locationModule2;
    private BrochureViewerUiModule brochureViewerUiModule;
    private DynamicBrochureViewerModule dynamicBrochureViewerModule;
    private SideNavigationModule sideNavigationModule;
    private BlockingScreenModule blockingScreenModule;

    /**
     * Private, so a Builder can only be created from code inside DaggerAppComponent.
     */
    private Builder() {
    }

    /**
     * Requires applicationModule and dependencyResolverModule; every other module gets a new
     * no-argument instance when unset. Defaults are written into this builder's own fields, so a
     * second build() on the same builder reuses those module instances rather than creating fresh
     * ones.
     */
    public final AppComponent build() {
      // Checked first. When both required modules are missing, the exception names only
      // ApplicationModule.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // These defaults are stored before the dependencyResolverModule check below. A build() that
      // throws there still leaves locationModule and gcmModule filled in on this builder.
      if (locationModule == null) {
        this.locationModule = new com.taltatia.common.location.LocationModule();
      }
      if (gcmModule == null) {
        this.gcmModule = new com.taltatia.zenrorix.gcm.GcmModule();
      }
      if (dependencyResolverModule == null) {
        throw new IllegalStateException(DependencyResolverModule.class.getCanonicalName() + " must be set");
      }
      if (trackingModule == null) {
        this.trackingModule = new com.taltatia.zenrorix.tracking.TrackingModule();
      }
      if (trackingModule2 == null) {
        this.trackingModule2 = new com.taltatia.common.tracking.TrackingModule();
      }
      if (networkConfigModule == null) {
        this.networkConfigModule = new NetworkConfigModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (brochuresModule == null) {
        this.brochuresModule = new BrochuresModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userSupportModule == null) {
        this.userSupportModule = new UserSupportModule();
      }
      if (appRatingUiModule == null) {
        this.appRatingUiModule = new AppRatingUiModule();
      }
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      if (cardsModule == null) {
        this.cardsModule = new CardsModule();
      }
      if (loyaltyCardsModule == null) {
        this.loyaltyCardsModule = new LoyaltyCardsModule();
      }
      if (zenrorixCardsModule == null) {
        this.zenrorixCardsModule = new ZenrorixCardsModule();
      }
      if (retailersModule == null) {
        this.retailersModule = new RetailersModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (locationModule2 == null) {
        this.locationModule2 = new LocationModule();
      }
      if (brochureViewerUiModule == null) {
        this.brochureViewerUiModule = new BrochureViewerUiModule();
      }
      if (dynamicBrochureViewerModule == null) {
        this.dynamicBrochureViewerModule = new DynamicBrochureViewerModule();
      }
      if (sideNavigationModule == null) {
        this.sideNavigationModule = new SideNavigationModule();
      }
      if (blockingScreenModule == null) {
        this.blockingScreenModule = new BlockingScreenModule();
      }
      if (deeplinkingModule == null) {
        this.deeplinkingModule = new DeeplinkingModule();
      }
      if (imagesApiModule == null) {
        this.imagesApiModule = new ImagesApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null with the NullPointerException thrown by checkNotNull and returns
     * this for chaining. Calling a setter twice keeps the last module passed.
     */
    public final Builder userSupportModule(UserSupportModule userSupportModule) {
      this.userSupportModule = Preconditions.checkNotNull(userSupportModule);
      return this;
    }

    /**
     * Only rejects null. The argument is not stored, so it does not change the built component.
     */
    @Deprecated
    public final Builder zenrorixSettingsModule(ZenrorixSettingsModule zenrorixSettingsModule) {
      Preconditions.checkNotNull(zenrorixSettingsModule);
      return this;
    }

    public final Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public final Builder networkConfigModule(NetworkConfigModule networkConfigModule) {
      this.networkConfigModule = Preconditions.checkNotNull(networkConfigModule);
      return this;
    }

    public final Builder brochureViewerUiModule(BrochureViewerUiModule brochureViewerUiModule) {
      this.brochureViewerUiModule = Preconditions.checkNotNull(brochureViewerUiModule);
      return this;
    }

    public final Builder sideNavigationModule(SideNavigationModule sideNavigationModule) {
      this.sideNavigationModule = Preconditions.checkNotNull(sideNavigationModule);
      return this;
    }

    public final Builder gcmModule(com.taltatia.zenrorix.gcm.GcmModule gcmModule) {
      this.gcmModule = Preconditions.checkNotNull(gcmModule);
      return this;
    }

    public final Builder dynamicBrochureViewerModule(
        DynamicBrochureViewerModule dynamicBrochureViewerModule) {
      this.dynamicBrochureViewerModule = Preconditions.checkNotNull(dynamicBrochureViewerModule);
      return this;
    }

    public final Builder imagesApiModule(ImagesApiModule imagesApiModule) {
      this.imagesApiModule = Preconditions.checkNotNull(imagesApiModule);
      return this;
    }

    public final Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Sets the common.location variant; the user_location overload further down sets
     * locationModule2 instead.
     */
    public final Builder locationModule(com.taltatia.common.location.LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public final Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public final Builder dependencyResolverModule(
        com.taltatia.common.DependencyResolverModule dependencyResolverModule) {
      this.dependencyResolverModule = Preconditions.checkNotNull(dependencyResolverModule);
      return this;
    }

    public final Builder brochuresModule(BrochuresModule brochuresModule) {
      this.brochuresModule = Preconditions.checkNotNull(brochuresModule);
      return this;
    }

    public final Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * Overload for the common tracking type, which fills trackingModule2; the zenrorix overload
     * below fills trackingModule. A bare null argument matches both overloads and does not compile
     * without a cast.
     */
    public final Builder trackingModule(com.taltatia.common.tracking.TrackingModule trackingModule) {
      this.trackingModule2 = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public final Builder trackingModule(com.taltatia.zenrorix.tracking.TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public final Builder blockingScreenModule(BlockingScreenModule blockingScreenModule) {
      this.blockingScreenModule = Preconditions.checkNotNull(blockingScreenModule);
      return this;
    }

    public final Builder categoriesModule(CategoriesModule categoriesModule) {
      this.categoriesModule = Preconditions.checkNotNull(categoriesModule);
      return this;
    }

    public final Builder appRatingUiModule(AppRatingUiModule appRatingUiModule) {
      this.appRatingUiModule = Preconditions.checkNotNull(appRatingUiModule);
      return this;
    }

    public final Builder retailersModule(RetailersModule retailersModule) {
      this.retailersModule = Preconditions.checkNotNull(retailersModule);
      return this;
    }

    public final Builder zenrorixCardsModule(ZenrorixCardsModule zenrorixCardsModule) {
      this.zenrorixCardsModule = Preconditions.checkNotNull(zenrorixCardsModule);
      return this;
    }

    /**
     * Fills locationModule2, which has the same type as the component's locationModule field.
     */
    public final Builder locationModule(LocationModule locationModule) {
      this.locationModule2 = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public final Builder cardsModule(CardsModule cardsModule) {
      this.cardsModule = Preconditions.checkNotNull(cardsModule);
      return this;
    }

    public final Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public final Builder loyaltyCardsModule(LoyaltyCardsModule loyaltyCardsModule) {
      this.loyaltyCardsModule = Preconditions.checkNotNull(loyaltyCardsModule);
      return this;
    }

    public final Builder deeplinkingModule(DeeplinkingModule deeplinkingModule) {
      this.deeplinkingModule = Preconditions.checkNotNull(deeplinkingModule);
      return this;
    }
  }
}
