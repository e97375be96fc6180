/*
 * Shows the favorite brochures whose ids arrive in the fragment arguments as a grid of cards,
 * tracks impressions of cards that are at least a quarter visible, and opens the brochure viewer
 * with a shared-element transition when a card is tapped. onCreate injects dependencies and reads
 * the referrer, onCreateView binds the views, onViewCreated wires the adapter and impression
 * tracking, and onActivityCreated starts loadBrochures and reads pageType. loadBrochures fills
 * favoriteBrochures and favoriteBrochuresLocation off the UI thread; showBrochures,
 * onBrochureClick and onBrochuresVisible then read them. onDestroyView stops tracking and disposes
 * the load.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.LongSparseArray;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.network.model.Brochure;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.brochures.BrochureThumbnailView;
import com.taltatia.zenrorix.brochures.FavoriteBrochureList;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.FavoriteBrochureResult;
import com.taltatia.zenrorix.favorites.mapper.BrochureAndPageNetworkModelToFavoriteBrochureResultMapper;
import com.taltatia.zenrorix.gcm.StatefulNotificationGenerator;
import com.taltatia.zenrorix.gcm.exceptions.BrochureLocationEmptyException;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelf.BrochureCardsAdapter;
import com.taltatia.zenrorix.tracking.MediaPackagesManager;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads three argument keys: "referrer", "brochureIds" and "pageType". The host activity must be
 * an AppCompatActivity, because showBrochures casts it to reach the support action bar.
 */
@SuppressWarnings("squid:MaximumInheritanceDepth") // Fragment
@SuppressLint("unused")
public class ResultBrochuresFragment extends Fragment {

    /**
     * Maps each brochure id to the pair of coordinates returned by getFavoriteCreationLocation.
     * Entries are added one per brochure as those lookups emit. onBrochureClick reads an entry
     * only for the "MultiNotification" page type; a missing entry there is logged as a warning,
     * and the viewer opens without a location.
     */
    private final LongSparseArray<Pair<Double, Double>> favoriteBrochuresLocation = new LongSparseArray<>();

    private RecyclerView recyclerView;
    private LinearLayout emptyErrorView;
    private LinearLayout emptyView;
    private LinearLayout loadingView;

    private BrochureCardsAdapter cardsAdapter;
    /**
     * Stays null until the load succeeds. The click handler and the impression position lookup
     * both treat null as "nothing loaded" and do nothing.
     */
    private FavoriteBrochureList favoriteBrochures = null;
    /**
     * Hash of the list last bound by showBrochures, so an unchanged list is not rebound;
     * showEmptyList resets it to 0.
     */
    private int previousDataHash;

    private String referrer;
    /**
     * Must be present by the time brochures load or a card is clicked, because both call
     * pageType.equals directly.
     */
    private String pageType;

    /**
     * Subscription of the brochure load, disposed in onDestroyView so a late result does not touch
     * views that are gone.
     */
    private Disposable disposable;

    @Inject
    StatefulNotificationGenerator notificationGenerator;

    @Inject
    FavoriteRepository favoriteRepository;

    @Inject
    TrackingEventNotifier trackingEventNotifier;

    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;

    @Inject
    SchedulersProvider schedulersProvider;

    @Inject
    BrochureViewStatsSettings brochureViewStatsSettings;

    @Inject
    BrochureAndPageNetworkModelToFavoriteBrochureResultMapper brochureMapper;

    @Inject
    TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;

    /**
     * The arguments bundle is read later in onCreate, onActivityCreated, loadBrochures and
     * onBrochureClick.
     */
    public static ResultBrochuresFragment newInstance(final Bundle args) {
        ResultBrochuresFragment fragment = new ResultBrochuresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: every @Inject field used in the later lifecycle methods is
        // null until this call.
        AppDependencyInjection.getComponent(requireActivity()).inject(this);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            referrer = arguments.getString("referrer");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.brochure_gridview, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.brochureGridView);
        emptyErrorView = (LinearLayout) view.findViewById(R.id.brochureGridErrorView);
        emptyView = (LinearLayout) view.findViewById(R.id.brochureGridEmptyView);
        loadingView = (LinearLayout) view.findViewById(R.id.brochureGridLoadingView);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Column count comes from resources, so it can differ by screen configuration; it sizes
        // the GridLayoutManager set below.
        final int columns = getResources().getInteger(R.integer.grid_columns);
        cardsAdapter = new BrochureCardsAdapter(
                apptimizeProvider.getBrochureItemLayoutResourceId(),
                null,
                BrochureSimpleCardView.CardsStyle.LARGE_CARD,
                (clickedView, position) -> {
                    onBrochureClick(clickedView, position);
                    return null;
                });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        recyclerView.setAdapter(cardsAdapter);

        // Only brochure cards that are at least a quarter visible count as an impression
        ImpressionTrackingUtils.addImpressionTracking(recyclerView,
                items -> Flowable.fromIterable(items)
                        .filter(itemVisibility -> itemVisibility.getViewHolder() instanceof BrochureCardsAdapter.BrochureCardsViewHolder &&
                                itemVisibility.getPercentageVisible() >= 0.25F)
                        .map(itemVisibility -> ((BrochureCardsAdapter.BrochureCardsViewHolder) itemVisibility.getViewHolder()).getBrochure())
                        .toList()
                        .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                        .subscribe(brochures -> {
                            // Skips the tracking call when no card passed the visibility filter.
                            if (brochures.isEmpty()) {
                                return;
                            }
                            onBrochuresVisible(brochures);
                        }, Hipster::e));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without arguments nothing is loaded, and the views stay as the layout inflated them.
        if (getArguments() != null) {
            loadBrochures();
            pageType = getArguments().getString("pageType");
        }

        // A null savedInstanceState means a fresh start rather than a restore, so notifications
        // are cleared and the repository updated only once, not on every rotation.
        if (savedInstanceState == null) {
            Hipster.d("clear notifications");
            notificationGenerator.clearNotification();
            favoriteRepository.update(true);
        }
    }

    /**
     * The lambda gives the tracker each brochure's 1-based position in favoriteBrochures, matched
     * by reference (==), not by id. For example, a brochure at index 2 yields 3. The result is -1
     * when the list is null or empty or nothing matches. The loop does not stop early, so with
     * duplicates the last match wins.
     */
    @SuppressLint("CheckResult")
    private void onBrochuresVisible(final List<Brochure> brochures) {
        trackBrochureImpressionUseCase.run(brochures, brochure -> {
            int result = -1;
            if (favoriteBrochures != null && favoriteBrochures.size() > 0) {
                for (int i = 0; i < favoriteBrochures.size(); i++) {
                    final FavoriteBrochureResult item = favoriteBrochures.get(i);
                    if (item.getBrochure() == brochure) result = i + 1;
                }
            }
            return result;
        }, "multi_notification_screen", false);
    }

    /**
     * The brochureIds string goes to the repository unparsed. The result pair is flattened from
     * its first list if non-null, else its second, else an empty list. Each entry is mapped to a
     * FavoriteBrochureResult and gets its read flag, ad format and placement, and a location
     * lookup. The entries are then collected into one FavoriteBrochureList. An empty result still
     * reaches showBrochures and shows the empty view, while a failure logs and shows the error
     * view.
     */
    private void loadBrochures() {
        String brochureIds = null;
        final Bundle arguments = getArguments();
        if (arguments != null) {
            brochureIds = arguments.getString("brochureIds");
        }

        // A missing id list goes straight to the error view; no request is made.
        if (brochureIds == null) {
            showEmptyList();
            return;
        }

        disposable = favoriteRepository.getFavoriteBrochuresWithPages(brochureIds)
                .flattenAsObservable(pair -> {
                    if (pair != null) {
                        if (pair.first != null) {
                            return new ArrayList<>(pair.first);
                        } else if (pair.second != null) {
                            return new ArrayList<>(pair.second);
                        }
                    }
                    return new ArrayList<>();
                })
                .map(brochureMapper::map)
                .doOnNext(result -> result.getBrochure().setIsRead(brochureViewStatsSettings.isReadBrochure(result.getBrochure().getId())))
                .doOnNext(result -> {
                    // pageNr is converted to a zero-based index, so page 1 asks for the ad format
                    // of index 0. The placement is the favorites one only for the
                    // "MultiNotification" page type, and the geofence one for every other value.
                    result.getBrochure().setAdFormat(MediaPackagesManager.INSTANCE.brochureAdFormat(result.getPageNr() - 1));
                    result.getBrochure().setPlacement(pageType.equals("MultiNotification")
                            ? "ad_placement__landing_page_favorites"
                            : "ad_placement__landing_page_geofence");
                })
                .doOnNext(result -> favoriteRepository.getFavoriteCreationLocation(result.getBrochure().getId())
                        .subscribe(locationPair -> {
                            final Brochure favoriteBrochure = result.getBrochure();
                            favoriteBrochuresLocation.put(favoriteBrochure.getId(), locationPair);
                        }, Hipster::e))
                .toList()
                .map(favoriteBrochureResults -> new FavoriteBrochureList(favoriteBrochureResults))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(favoriteBrochures -> {
                            this.favoriteBrochures = favoriteBrochures;
                            showBrochures();
                        }, throwable -> {
                            Hipster.e(throwable).send();
                            showEmptyList();
                        }
                );
    }

    /**
     * Shows the error view rather than emptyView and detaches the adapter. Resetting
     * previousDataHash makes the next non-empty list rebind even if it equals an earlier one.
     */
    private void showEmptyList() {
        emptyErrorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setAdapter(null);
        previousDataHash = 0;
    }

    private void showBrochures() {
        final FragmentActivity activity = getActivity();
        // A result can arrive after the fragment has left its activity; nothing is shown then.
        if (activity == null) {
            return;
        }

        emptyErrorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        // Rebinds only when the list's hash differs from the last bound one, so a repeated
        // delivery of the same list leaves the grid untouched.
        if (favoriteBrochures != null && previousDataHash != favoriteBrochures.hashCode()) {
            final int size = favoriteBrochures.size();
            if (size != 0) {
                cardsAdapter.setData(favoriteBrochures);

                final ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
                if (supportActionBar != null) {
                    // Formats the plural "new offers" string with the count. For example, size 3
                    // selects the quantity form for 3 and inserts 3.
                    supportActionBar.setSubtitle(
                            getResources().getQuantityString(R.plurals.new_offers, size, size));
                }
                emptyView.setVisibility(View.GONE);
            } else {
                // An empty but successful load reuses the empty view with search result texts
                // instead of showing the error view.
                final TextView title = (TextView) emptyView.findViewById(R.id.empty_title);
                title.setText(R.string.search_result_title);
                final TextView subTitle = (TextView) emptyView.findViewById(R.id.empty_subtitle);
                subTitle.setText(R.string.search_result_subtitle);
                emptyView.setVisibility(View.VISIBLE);
            }
            previousDataHash = favoriteBrochures.hashCode();
        }
    }

    private void onBrochureClick(final View view, final int position) {
        // Guards against clicks before loading and against adapter positions past the current
        // list.
        if (favoriteBrochures == null ||
                position >= favoriteBrochures.size()) {
            return;
        }

        final Brochure brochure = favoriteBrochures.get(position).getBrochure();
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (brochure == null) {
            StyledToast
                    .makeText(activity, 2, R.string.brochure_error, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // The name is unique per brochure id; for example, id 42 gives "result_brochure_42". The
        // same name is set on the view and passed to the viewer, so the viewer can match it for
        // the shared-element animation.
        final String transitionName = "result_brochure_" + brochure.getId();
        ViewCompat.setTransitionName(view, transitionName);

        final ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName);

        // A thumbnail view's last loaded URL is preferred over the brochure's preview URL, so the
        // viewer can start from the image already on screen.
        String previewUrl = brochure.getBrochurePreviewImageUrl();
        if (view instanceof BrochureThumbnailView) {
            previewUrl = ((BrochureThumbnailView) view).getLastLoadedImageUrl();
        }

        // When the brochure has no format or placement, the builder gets the cover-card format and
        // the geofence placement as defaults.
        final BrochureViewerIntentBuilder builder = new BrochureViewerIntentBuilder()
                .setBrochureId(brochure.getId())
                .setPageCount(brochure.getPageCount())
                .setDynamicBrochure(brochure.getType() == Brochure.Type.DYNAMIC)
                .setPageType(pageType)
                .setPreviewUrl(previewUrl)
                .setTransitionName(transitionName)
                .setReferrer(referrer)
                .setPage(favoriteBrochures.get(position).getPageNr())
                .setSourceAdFormat(brochure.getFormat() == null
                        ? "ad_format__brochure_card_cover"
                        : brochure.getFormat())
                .setSourcePlacement(brochure.getPlacement() == null
                        ? "ad_placement__landing_page_geofence"
                        : brochure.getPlacement())
                .setSourceElement("brochure")
                .setSourceFeature("multi_geofence_notification");

        // Only this page type sends coordinates; if they are missing, the warning carries the
        // "brochureIds" argument (or "" without arguments) to identify the query.
        if (pageType.equals("MultiNotification")) {
            final Pair<Double, Double> location = favoriteBrochuresLocation.get(brochure.getId());
            final boolean isCoordinatesEmpty = location == null
                    || location.first == null
                    || location.second == null;
            if (isCoordinatesEmpty) {
                final Bundle arguments = getArguments();
                String query = arguments != null ? arguments.getString("brochureIds") : "";
                final String reason = String.format("Missing Favorite Coordinates for Multi Notification \nFavoriteBrochuresQuery: %s", query);
                final BrochureLocationEmptyException exception = new BrochureLocationEmptyException(reason);
                Hipster.w(exception).send();
            } else {
                builder.setLocation(location.first, location.second);
            }
        }

        final Intent intent = builder.build(activity);
        ActivityCompat.startActivity(activity, intent, optionsCompat.toBundle());
    }

    @Override
    public void onDestroyView() {
        // Tracking is removed and the load disposed before super, while recyclerView still refers
        // to the view being destroyed.
        ImpressionTrackingUtils.removeImpressionTracking(recyclerView);
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
