/*
 * Shows a fixed list of brochures and reacts to user actions on it. onCreate stores the view,
 * title, source and list and displays them at once, while onResume and onPause bracket a
 * subscription that asks the view to redraw whenever favorites change. Favorite clicks go to the
 * repository, and distance clicks open a mall or retailer screen. When brochures become visible,
 * their impressions are reported with a tracking label taken from the source and a 1-based
 * position found in the stored list.
 */
package com.taltatia.zenrorix.brochures;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BrochuresPresenter implements Brochures.Presenter {

    private final FavoriteRepository favoriteRepository;
    private final TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;
    private Brochures.View view;
    /**
     * Created in onResume and disposed in onPause, so onResume must have run before onPause.
     */
    private Disposable favoriteChangeDisposable;
    private List<BrochureViewModel> brochures;
    private String source;
    private String preferredTitle;

    BrochuresPresenter(FavoriteRepository favoriteRepository, TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
        this.favoriteRepository = favoriteRepository;
        this.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
    }

    @Override
    public void onCreate(Brochures.View view, String preferredTitle, String source, List<BrochureViewModel> brochures) {
        this.view = view;
        this.source = source;
        this.brochures = brochures;
        this.preferredTitle = preferredTitle;
        view.setToolbarTitle(preferredTitle);
        view.displayBrochures(brochures);
    }

    @Override
    public void onResume() {
        // Each emission only asks the view to redraw, and the emitted value is ignored. Stream
        // errors are passed to Hipster::e.
        favoriteChangeDisposable = favoriteRepository.getFavoriteChangeObservable().subscribe(s -> view.notifyUpdate(), Hipster::e);
    }

    @Override
    public void onPause() {
        favoriteChangeDisposable.dispose();
    }

    @Override
    public void onFavoriteClick(BrochureViewModel brochureViewModel, Activity activity) {
        favoriteRepository.privacyAwareToggleFavorite(source, brochureViewModel, activity);
    }

    @Override
    public void onDistanceClick(BrochureViewModel brochureViewModel) {
        // Only the exact type "MALL" opens the mall screen by publisher id. Every other type opens
        // retailer details by brochure id and publisher name.
        if (brochureViewModel.getPublisherType().equals("MALL")) {
            view.openMallDetailFragment(brochureViewModel.getPublisherId());
        } else {
            view.openBrochureRetailerDetails(brochureViewModel.getId(), brochureViewModel.getPublisherName());
        }
    }

    @Override
    public void onDestroy() {
        // nothing to do
    }

    @SuppressLint("CheckResult")
    public void onBrochuresVisible(List<BrochureViewModel> brochureViewModels) {
        // Maps the source to a label: for example "Ticker" becomes "more_favorites" and
        // "Categories" reuses the toolbar title. Any other source keeps "source_not_found".
        String trackingSource = "source_not_found";
        switch (source) {
            case "Ticker":
                trackingSource = "more_favorites";
                break;
            case "PublishersScreen":
                trackingSource = "more_retailers";
                break;
            case "Categories":
                trackingSource = preferredTitle;
                break;
        }

        // Positions are matched by reference, not equals, so only the instances passed to onCreate
        // are found. With stored [a, b, c], b yields 2, while a copy of b, or an empty or null
        // list, yields -1.
        trackBrochureImpressionUseCase.run(brochureViewModels, brochuresViewModel -> {
            if (brochures != null) {
                if (!brochures.isEmpty()) {
                    for (int i = 0; i < brochures.size(); i++) {
                        if (brochures.get(i) == brochuresViewModel) {
                            return Integer.valueOf(i + 1);
                        }
                    }
                }
                return -1;
            } else {
                return -1;
            }
        }, trackingSource, false);
    }
}
