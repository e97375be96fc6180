/*
 * A compound button that shows whether a retailer, mall or search term is stored as a favorite.
 * Each constructor injects the repository and schedulers through the app component. syncFavorite
 * queries the repository on the io scheduler and applies the answer on the ui scheduler. It keeps
 * the subscription in one field, so a newer sync or detaching from the window cancels it. Errors
 * are swallowed and leave the checked state unchanged.
 */
package com.taltatia.zenrorix.favorites;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StarButton extends CompoundButton {

    /**
     * These fields are filled by the inject(this) call in every constructor, and the getters throw
     * while a field is still null.
     */
    public SchedulersProvider schedulersProvider;
    public FavoriteRepository favoriteRepository;
    public ApptimizeWrapper apptimizeWrapper;
    public ZenrorixApptimizeProvider zenrorixApptimizeProvider;
    /**
     * Holds the subscription of the latest favorite lookup. At most one is live, and the field is
     * null before the first sync and after detach.
     */
    private Disposable disposable;

    public StarButton(final Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection uses getContext(), which the super constructor has already set. It must finish
        // before syncFavorite reads the repository and schedulers.
        AppDependencyInjection
                .getComponent(getContext())
                .inject(this);
    }

    public StarButton(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // This constructor and the three-argument one reject a null AttributeSet, while the
        // one-argument constructor passes null itself.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        AppDependencyInjection
                .getComponent(getContext())
                .inject(this);
    }

    public StarButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        AppDependencyInjection
                .getComponent(getContext())
                .inject(this);
    }

    /**
     * Returns the injected repository, or throws UninitializedPropertyAccessException if injection
     * has not set it; the other getters follow the same rule.
     */
    public final FavoriteRepository getFavoriteRepository() {
        FavoriteRepository favoriteRepository = this.favoriteRepository;
        if (favoriteRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteRepository");
            throw null;
        }

        return favoriteRepository;
    }

    /**
     * Null is rejected, so a setter can replace a dependency but never clear it.
     */
    public final void setFavoriteRepository(FavoriteRepository favoriteRepository) {
        Intrinsics.checkNotNullParameter(favoriteRepository, "<set-?>");
        this.favoriteRepository = favoriteRepository;
    }

    public final SchedulersProvider getSchedulersProvider() {
        SchedulersProvider schedulersProvider = this.schedulersProvider;
        if (schedulersProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulersProvider");
            throw null;
        }

        return schedulersProvider;
    }

    public final void setSchedulersProvider(SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(schedulersProvider, "<set-?>");
        this.schedulersProvider = schedulersProvider;
    }

    public final ApptimizeWrapper getApptimizeWrapper() {
        ApptimizeWrapper apptimizeWrapper = this.apptimizeWrapper;
        if (apptimizeWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apptimizeWrapper");
            throw null;
        }

        return apptimizeWrapper;
    }

    public final void setApptimizeWrapper(ApptimizeWrapper apptimizeWrapper) {
        Intrinsics.checkNotNullParameter(apptimizeWrapper, "<set-?>");
        this.apptimizeWrapper = apptimizeWrapper;
    }

    public final ZenrorixApptimizeProvider getZenrorixApptimizeProvider() {
        ZenrorixApptimizeProvider zenrorixApptimizeProvider = this.zenrorixApptimizeProvider;
        if (zenrorixApptimizeProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zenrorixApptimizeProvider");
            throw null;
        }

        return zenrorixApptimizeProvider;
    }

    public final void setZenrorixApptimizeProvider(ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
        Intrinsics.checkNotNullParameter(zenrorixApptimizeProvider, "<set-?>");
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    }

    public final void syncFavorite(FavoriteType type, String value) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        // manufacturers are stored as search favorites
        final SimpleFavorable newFavorable = new SimpleFavorable(type
                                                                         == FavoriteType.MANUFACTURER ? FavoriteType.SEARCH : type, value);
        // Cancelling the earlier lookup keeps its late answer from overriding the newer one, for
        // example when the button is synced for a different value before the first query finishes.
        if (this.disposable != null) {
            Disposable previousDisposable = this.disposable;
            if (previousDisposable != null) {
                previousDisposable.dispose();
            }
        }

        FavoriteRepository favoriteRepository = this.favoriteRepository;
        if (favoriteRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favoriteRepository");
            throw null;
        }
        Single<Boolean> favorited = favoriteRepository.isFavorited(newFavorable);
        SchedulersProvider provider = this.schedulersProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulersProvider");
            throw null;
        }
        // The repository call runs on the io scheduler, and the result is observed on the ui
        // scheduler, where setChecked changes view state.
        favorited = favorited.subscribeOn(provider.io());
        provider = this.schedulersProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulersProvider");
            throw null;
        }
        this.disposable = favorited.observeOn(provider.ui())
                                   .subscribe(new Consumer<Boolean>() {
                                       public final void accept(Boolean isFavorite) {
                                           if (Intrinsics.areEqual(newFavorable, newFavorable)
                                               && !Intrinsics.areEqual(StarButton.this.isChecked(),
                                                         isFavorite)) {
                                               Hipster.d("%s-%s = %b",
                                                         newFavorable.getFavoriteType(),
                                                         newFavorable.getFavoriteValue(),
                                                         isFavorite);
                                               // This is reached only when the answer differs from
                                               // the current checked state; Boolean.TRUE checks the
                                               // button and any other answer unchecks it.
                                               StarButton.this.setChecked(
                                                 Intrinsics.areEqual(isFavorite, Boolean.TRUE));
                                           }

                                       }
                                   }, (Consumer) FavoriteButtonErrorConsumer.INSTANCE);
    }

    /**
     * Picks the favorite key from the binder: the retailer id first, then the mall id, and
     * otherwise the retailer name as a search favorite. A retailer id of 42 becomes
     * syncFavorite(RETAILER, "42").
     */
    public final void syncFavorite(BrochureSimpleCardView.BrochureBinder binder) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        if (binder.isRetailer()) {
            this.syncFavorite(FavoriteType.RETAILER, String.valueOf(binder.getRetailerIdInt()));
        } else if (binder.isMall()) {
            this.syncFavorite(FavoriteType.MALL, String.valueOf(binder.getMallIdInt()));
        } else {
            FavoriteType type = FavoriteType.SEARCH;
            String retailerName = binder.getRetailerName();
            // A null retailer name fails here with a NullPointerException before any lookup
            // starts.
            Intrinsics.checkNotNullExpressionValue(retailerName, "binder.retailerName");
            this.syncFavorite(type, retailerName);
        }
    }

    /**
     * Disposing on detach stops a pending lookup from touching a view that has left the window.
     * The field is cleared before super runs, and the button shows its last state until
     * syncFavorite is called again.
     */
    protected void onDetachedFromWindow() {
        if (this.disposable != null) {
            Disposable currentDisposable = this.disposable;
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        this.disposable = null;
        super.onDetachedFromWindow();
    }
}
