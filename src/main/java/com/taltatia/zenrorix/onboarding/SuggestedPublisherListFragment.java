/*
 * Shows an onboarding screen of suggested and nearby retailers in a three-column grid and keeps
 * the find-local-deals button enabled only while the user has at least one favorite. Data flows
 * from a loader that is restarted each time the page becomes visible into onLoadFinished, which
 * builds a new adapter or exits the tour when nothing came back. Favorite toggles from the cards
 * update a set of retailer names that drives the button state and is sent to analytics on stop.
 * The hosting activity must implement TourFragmentContainer, which receives the exit and click
 * callbacks.
 */
package com.taltatia.zenrorix.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.ui_common.CardButtonListener;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SuggestedPublisherListFragment  extends Fragment
        implements LoaderManager.LoaderCallbacks<SuggestedPublishers>, CardButtonListener {

  public static final String TAG = "RetailerFavouriteListFragment";

  @BindView(R.id.findLocalDealsButton)
  Button findLocalDealsButton;

  @Inject
  GoogleAnalyticsManager googleAnalyticsManager;

  @Inject
  SettingsStorage settingsStorage;

  @Inject
  ScreenTrackingManager screenTrackingManager;

  @Inject
  FavoriteRepository favoriteRepo;

  @Inject
  ZenrorixApptimizeProvider apptimizeProvider;

  private View loadingView;

  private RecyclerView recyclerView;

  private TourFragmentContainer listener;

  private boolean fireSuggestionSelected;

  private boolean fireSuggestionEmpty;

  private boolean isVisible;

  private Set<String> retailersToTrack;

  private SuggestedPublisherListAdapter suggestedListAdapter;

  /**
   * Redraws the cards when a local broadcast signals that a favorite change has finished; it is
   * registered only between onResume and onPause, so updates arriving while paused are not
   * applied.
   */
  private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (suggestedListAdapter != null) {
        suggestedListAdapter.notifyDataSetChanged();
      }
    }
  };

  public static SuggestedPublisherListFragment newInstance() {
    return new SuggestedPublisherListFragment();
  }

  /**
   * Toggles the retailer's favorite state and keeps a set of names in step with it. When
   * isFavorite is true the name is removed, otherwise it is added. The button is enabled only
   * while the set is non-empty. For example, favoriting A and then B gives {A, B} and the button
   * is enabled; unfavoriting both empties the set and disables it. Because the set is keyed by
   * name, two retailers with the same name share one entry.
   */
  @Override
  public void onCardFavoriteClick(int cardPosition, boolean isFavorite) {
    SuggestedPublisher retailer = (SuggestedPublisher) suggestedListAdapter.getItem(cardPosition);
    if (retailer == null) return;

    SimpleFavorable retailerFavorable = new SimpleFavorable(FavoriteType.RETAILER, String.valueOf(retailer.getId()));
    favoriteRepo.privacyAwareToggleFavorite("OnBoarding", retailerFavorable, getActivity());

    String retailerName = retailer.getName();
    if (retailersToTrack == null) {
      retailersToTrack = new HashSet<>();
    }

    // remove from the Google Analytics tracking list if it is unliked or add to it
    // if it's second click or a normal card click.
    if (isFavorite) {
      retailersToTrack.remove(retailerName);
    } else {
      retailersToTrack.add(retailerName);
    }

    if(!retailersToTrack.isEmpty()) {
      allowExit();
    } else {
      disallowExit();
    }
  }

  @Override
  public void onCardLocationClick(int cardPosition) {
  }

  @Override
  public Loader<SuggestedPublishers> onCreateLoader(int id, Bundle args) {

    // Empties the old adapter so stale cards are not shown while the new load runs.
    if (suggestedListAdapter != null) {
      suggestedListAdapter.clear();
    }
    return new SuggestedPublishersLoader(getActivity());
  }

  @Override
  @SuppressLint("CheckResult")
  public void onLoadFinished(Loader<SuggestedPublishers> loader, SuggestedPublishers publishers) {
    // The loading view is hidden before the view check, so it is hidden even on an early return.
    loadingView.setVisibility(View.GONE);
    if (getView() == null) {
      return;
    }

    // The tour exits right away if the result is missing or both lists are null, before any
    // adapter is made.
    if (publishers == null ||
        (publishers.getSuggestedRetailers() == null && publishers.getNearRetailers() == null)) {
      exitTour();
      return;
    }

    suggestedListAdapter = new SuggestedPublisherListAdapter(getActivity(), publishers, this);

    recyclerView.setAdapter(suggestedListAdapter);
    recyclerView.setVisibility(View.VISIBLE);

    // Lists that arrived but hold no items also end the tour. The adapter is attached first, so
    // the grid is visible but empty.
    boolean isEmpty = isEmpty(publishers.getSuggestedRetailers()) && isEmpty(publishers.getNearRetailers());
    if (isEmpty) {
      exitTour();
      return;
    }

    // If no selection flag is set, favorites are looked up asynchronously. When the page is
    // hidden, the disable step is deferred through fireSuggestionEmpty until loadPublishers runs
    // on the next visible hint.
    if (publishers.hasSelectedRetailers()) {
      allowExit();
    } else {
      publishers.hasFavorite()
          .subscribe(
              (hasFavorite) -> {
                if (!hasFavorite) {
                  if(isVisible) {
                    disallowExit();
                  } else {
                    fireSuggestionEmpty = true;
                  }
                }
                else {
                  allowExit();
                }
              },
              Hipster::e);
    }
  }

  @Override
  public void onLoaderReset(Loader<SuggestedPublishers> loader) {
  }

  /**
   * Each visibility change records the new state and reloads. loadPublishers does nothing while
   * hidden or before onAttach has set the listener.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    isVisible = isVisibleToUser;

    loadPublishers();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the container fails immediately at attach time. Without it,
    // exitTour and the button click would have no target.
    try {
      listener = (TourFragmentContainer) activity;
    } catch (final ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement TourContextFragmentListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen here, before any loader callback or click can use the injected
    // managers.
    AppDependencyInjection.getComponent(getActivity()).inject(this);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_suggested_publisher_list, container, false);
    ButterKnife.bind(this, view);

    loadingView = view.findViewById(R.id.suggestedPublisherListLoadingView);
    recyclerView = (RecyclerView) view.findViewById(R.id.suggestedPublisherListRecyclerView);
    recyclerView.setHasFixedSize(true);
    // The 3 columns here must match the span count passed to the divider decoration below, or the
    // dividers will not line up with the cells.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);

    Drawable horizontalDivider = ContextCompat.getDrawable(getContext(), R.drawable.suggested_brochure_divider);
    Drawable verticalDivider = ContextCompat.getDrawable(getContext(), R.drawable.suggested_brochure_divider);
    recyclerView.addItemDecoration(new GridDividerItemDecoration(horizontalDivider,verticalDivider,3));

    findLocalDealsButton.setText(getString(R.string.onboarding_direct_to_brochure_button_text));

    // Loads now if the page is already visible when its view is created; setUserVisibleHint covers
    // pages that become visible later.
    if(getUserVisibleHint()) {
      loadPublishers();
    }

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver,
        new IntentFilter("FavoriteIntentServiceFinished"));
  }

  @Override
  public void onPause() {
    LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
    super.onPause();
  }

  @Override
  public void onStop() {
    // Sends one count event and then one event per favorited name. For {A, B} that is "2", then
    // "A" and "B". The set is then cleared so the next stop does not send them again.
    if (retailersToTrack != null && !retailersToTrack.isEmpty()) {
      String category = "Onboarding";
      String retailersToTrackSize = retailersToTrack.size() + "";
      googleAnalyticsManager.trackEvent(category, "FavoriteRetailerCount", retailersToTrackSize, null);
      for (String retailer : retailersToTrack) {
        googleAnalyticsManager.trackEvent(category, "FavoriteRetailerName", retailer, null);
      }
      retailersToTrack.clear();
    }
    super.onStop();
  }

  @OnClick(R.id.findLocalDealsButton)
  void onFindLocalDealsClick() {
    listener.onFindLocalDealsClicked();
  }

  /**
   * Tracks the empty publisher list and notifies the container.
   */
  private void exitTour() {
    trackEmptyView();
    listener.onEmptyPublisherList();
  }

  /**
   * Restarts loader 0, which drops any earlier result, and then sets the button from the current
   * adapter before the new data arrives. A pending empty flag disables the button and is consumed.
   * An adapter with zero items enables it. Otherwise the button follows the asynchronous favorite
   * check, or is disabled when no adapter exists yet.
   */
  @SuppressLint("CheckResult")
  private void loadPublishers() {
    if(listener == null) return;

    if(isVisible) {
      getLoaderManager().restartLoader(0, null, this);

      if (fireSuggestionEmpty) {
        disallowExit();
        fireSuggestionEmpty = false;
      } else if (suggestedListAdapter != null && suggestedListAdapter.getItemCount() == 0) {
        allowExit();
      } else {
        if(suggestedListAdapter != null) {
          suggestedListAdapter.getData()
              .hasFavorite()
              .subscribe(
                  (hasFavorite) -> {
                    if (hasFavorite) {
                      allowExit();
                    }
                    else {
                      disallowExit();
                    }
                  },
                  Hipster::e);
        } else {
          disallowExit();
        }

      }

      if (fireSuggestionSelected) {
        allowExit();
        fireSuggestionSelected = false;
      }
    }
  }

  /**
   * Treats null the same as an empty collection, so a list the loader never filled counts as
   * empty.
   */
  private boolean isEmpty(Collection<?> collection) {
    return (collection == null) || collection.isEmpty();
  }

  private void trackEmptyView() {
    String category = "Onboarding";
    String action = "FavoriteViewIsEmpty";
    googleAnalyticsManager.trackEvent(category, action, null, null);
  }

  private void allowExit() {
    findLocalDealsButton.setEnabled(true);
  }

  private void disallowExit() {
    findLocalDealsButton.setEnabled(false);
  }
}
