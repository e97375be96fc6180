/*
 * Shows an empty-state screen whose icon, title and description come from resource ids in the
 * fragment arguments, with a row of brochure suggestion cards below it.
 * newFavoritesEmptyFragmentInstance packs those ids and the type into the arguments, onCreate
 * injects dependencies and reads the arguments back, and onCreateView binds views and pre-inflates
 * hidden placeholder cards. onResume starts the brochure loader, for favourites only once the
 * unread count is zero. onLoadFinished hands the result to a CardBinder and switches which
 * components show. Between onStart and onStop the fragment listens on the bottom navigation bus so
 * that visits to the favourites section track brochure impressions.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.loader.BrochuresLoader;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GenericEmptyFragment extends Fragment implements LoaderManager.LoaderCallbacks<Brochures> {

    /**
     * Chooses the loading rule in onResume and is passed on to CardBinder; it is stored in the
     * arguments by ordinal, so reordering the constants changes what existing arguments map to.
     */
    enum FragmentType {
        FAVOURITE,
        SHOPPING_LIST
    }

    public static final String TAG = "CouponEmptyFragment";
    public static final String TAG_EMPTYLIST = "tag_emptylist";
    /**
     * Argument key for the FragmentType ordinal, which onCreate turns back into a constant through
     * values().
     */
    private static final String EXTRA_FRAGMENT_TYPE = "fragmentType";

    // key of bundle extras for the GUI components
    private static final String KEY_EMPTY_TITLE = "emptyTitleId";
    private static final String KEY_EMPTY_DESC = "emptyDescriptionId";
    private static final String KEY_EMPTY_NORES = "emptyNoResultId";
    private static final String KEY_EMPTY_IMAGE = "emptyImageId";

    // inject components dependency
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;
    @Inject
    BottomNavigationEventBus bottomNavigationEventBus;

    /**
     * Resource ids copied from the arguments in onCreate; they keep the int default 0 when the
     * fragment has no arguments.
     */
    private int emptyTitleStringResId;
    private int emptyDescriptionStringResId;
    private int emptyNoResultStringResId;
    private int emptyImageDrawableResId;

    @BindView(R.id.genericEmptyFixedIcon)
    ImageView emptyIconImageView;

    @BindView(R.id.genericEmptyFixedTitle)
    TextView emptyTitleTextView;

    @BindView(R.id.genericEmptyFixedSmallText)
    TextView emptyDescriptionTextView;

    @BindView(R.id.genericEmptyLoading)
    ProgressBar loadingProgressBar;

    @BindView(R.id.genericEmptySuggestions)
    LinearLayout emptySuggestionsLinearLayout;

    // The whole empty text layout view
    @BindView(R.id.genericEmptyFixedLy)
    RelativeLayout mainEmptyDescriptionLayoutView;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Unread-count subscription made in onResume and disposed in onPause, so a count arriving
     * after pause starts no loader.
     */
    private Disposable unreadDisposable;
    private FragmentType fragmentType;

    /**
     * Created in onLoadFinished only when brochures arrived, and null until then, which is why the
     * navigation handler checks it.
     */
    private CardBinder cardBinder;
    /**
     * Held from onStart to onStop; onStop disposes and nulls it, and onDestroyView disposes it if
     * it is still set.
     */
    private Disposable bottomNavigationEventDisposable;

    /**
     * Builds a favourites instance: title, description, no-result text and icon come from fixed
     * resources, and the type ordinal is stored next to them.
     */
    public static GenericEmptyFragment newFavoritesEmptyFragmentInstance() {
        GenericEmptyFragment emptyFragment = new GenericEmptyFragment();
        Bundle arguments = getArgsBundle(R.string.ticker_no_entry, R.string.ticker_no_text,
                R.string.search_result_title, R.drawable.favoriten_empty_icon);
        arguments.putInt(EXTRA_FRAGMENT_TYPE, FragmentType.FAVOURITE.ordinal());
        emptyFragment.setArguments(arguments);
        return emptyFragment;
    }

    /**
     * Builds the arguments bundle holding the resource ids of the empty view.
     *
     * @param emptyTitle      string resource id of the empty title
     * @param emptyDesc       string resource id of the empty description
     * @return a Bundle with all resource ID entries set
     */
    private static Bundle getArgsBundle(final int emptyTitle, final int emptyDesc,
                                            final int emptyNoResultString, final int emptyDrawableResId) {
        Bundle args = new Bundle();
        args.putInt(KEY_EMPTY_TITLE, emptyTitle);
        args.putInt(KEY_EMPTY_DESC, emptyDesc);
        args.putInt(KEY_EMPTY_NORES, emptyNoResultString);
        args.putInt(KEY_EMPTY_IMAGE, emptyDrawableResId);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first because onCreateView and later callbacks use the injected
        // repository, schedulers, provider and bus.
        AppDependencyInjection.getComponent(getActivity()).inject(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without a type resolve to
            // FAVOURITE, the first constant.
            fragmentType = FragmentType.values()[getArguments().getInt(EXTRA_FRAGMENT_TYPE)];
            emptyTitleStringResId = bundle.getInt(KEY_EMPTY_TITLE);
            emptyDescriptionStringResId = bundle.getInt(KEY_EMPTY_DESC);
            emptyNoResultStringResId = bundle.getInt(KEY_EMPTY_NORES);
            emptyImageDrawableResId = bundle.getInt(KEY_EMPTY_IMAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_generic_empty, container, false);
        // Binding has to come before initViews, which writes into the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The outer check only excludes a null type, as with no arguments; both constants lead to
        // a loader start below.
        if (FragmentType.FAVOURITE.equals(fragmentType) || FragmentType.SHOPPING_LIST.equals(fragmentType)) {
            if (FragmentType.FAVOURITE.equals(fragmentType)) {
                // in case of favorites fragment, init loader only if there are no unread favorites
                unreadDisposable = favoriteRepository.getTotalUnreadCount()
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(unreadCount -> {
                            // The count is observed on the UI scheduler, so initLoader runs on the
                            // main thread; if the count query fails, Hipster.e gets the error and
                            // no loader is started.
                            if (unreadCount == 0) {
                                // initLoader with id 0 reuses an existing loader for that id
                                // instead of creating one, so a later resume redelivers its last
                                // result rather than loading again.
                                getLoaderManager().initLoader(0, null, this);
                            }
                        }, Hipster::e);
            } else {
                // in case of shopping list, always init loader
                getLoaderManager().initLoader(0, null, this);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listen for change of bottom navigation sections
        bottomNavigationEventDisposable = bottomNavigationEventBus.getBottomSectionNavigationObservable()
                .filter(event -> event.getSection() == BottomNavigationSection.FAVORITES)
                .subscribe(event -> {
                    // Only FAVORITES events pass the filter, and of their types only VISIT has an
                    // effect.
                    switch (event.getType()) {
                        case VISIT:
                            // Favourite empty section has been visited
                            if (cardBinder != null) {
                                // Impressions can be tracked only once cards exist; a visit before
                                // the load finishes is handled by the last-visited check in
                                // onLoadFinished.
                                cardBinder.trackBrochureImpressions();
                            }
                            break;

                        default:
                            // Do nothing
                    }

                }, e -> Hipster.e(e).send()
                );
    }

    @Override
    public void onPause() {
        // Pairs with the subscription made in onResume, so each resume starts exactly one fresh
        // count query.
        if (unreadDisposable != null) {
            unreadDisposable.dispose();
            unreadDisposable = null;
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        // onStart subscribes again.
        if (bottomNavigationEventDisposable != null) {
            bottomNavigationEventDisposable.dispose();
            bottomNavigationEventDisposable = null;
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // After unbind the view fields are null until onCreateView binds them again.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // onStop already nulls this field, so this branch acts only if the view is destroyed while
        // the subscription is still held.
        if (bottomNavigationEventDisposable != null) {
            bottomNavigationEventDisposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public Loader<Brochures> onCreateLoader(int id, Bundle args) {
        // Every loader id gets a BrochuresLoader built from the activity and the fixed argument 1;
        // id and args are not used.
        return new BrochuresLoader(getActivity(), 1);
    }

    @Override
    public void onLoadFinished(Loader<Brochures> loader, Brochures brochures) {
        // Cards are bound only with an attached activity and a non-empty result; a null or empty
        // result falls through to the no-result state.
        FragmentActivity activity = getActivity();
        if (activity != null && brochures != null && !brochures.isEmpty()) {
            cardBinder = new CardBinder(emptySuggestionsLinearLayout, brochures, activity, fragmentType);
            cardBinder.initCards();

            // Covers a favourites visit that happened before the data arrived, since the VISIT
            // handler in onStart skips while cardBinder is null.
            if (bottomNavigationEventBus.getLastVisitedSection() == BottomNavigationSection.FAVORITES) {
                cardBinder.trackBrochureImpressions();
            }

            // With (true, false) the description block and suggestion row show and the progress
            // bar hides.
            switchPreviewComponentsVisibility(true, false);
        } else {
            // With (false, true) the no-result text replaces the description and the suggestion
            // row hides.
            switchPreviewComponentsVisibility(false, true);
        }
    }

    @Override
    public void onLoaderReset(Loader<Brochures> loader) {
        // do nothing
    }

    /**
     * Fills the fixed icon and texts from the ids read in onCreate, then clears the suggestion row
     * and fills it with brochureContainersCount placeholder views using the layout chosen by
     * apptimizeProvider.
     */
    private void initViews() {
        // set imageView and textViews
        emptyIconImageView.setImageResource(emptyImageDrawableResId);
        emptyTitleTextView.setText(emptyTitleStringResId);
        emptyDescriptionTextView.setText(emptyDescriptionStringResId);

        // remove all brochure items
        emptySuggestionsLinearLayout.removeAllViews();

        // Pre-inflate brochure placeholder views
        int brochureContainersCount = getResources().getInteger(R.integer.brochure_containers_count_on_empty_fragment);
        // Clearing the row first means that a second onCreateView on the same fragment does not
        // double the placeholders.
        int brochureContainersMargin = getResources().getDimensionPixelSize(R.dimen.brochure_containers_margin_on_empty_fragment);
        int brochureContainersSpacing = getResources().getDimensionPixelSize(R.dimen.brochure_containers_spacing_on_empty_fragment);
        int brochureContainerWidth = getResources().getDimensionPixelSize(R.dimen.previewImageWidth);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // One layout resource is read once and used for every placeholder.
        int layoutResourceId = apptimizeProvider.getBrochureItemLayoutResourceId();

        for (int i = 0; i < brochureContainersCount; ++i) {
            // With attachToRoot false the card itself is returned, so the LayoutParams built below
            // are the ones addView applies.
            View brochureView = inflater.inflate(layoutResourceId, emptySuggestionsLinearLayout, false);
            // Width is fixed to previewImageWidth while height wraps the content.
            LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
                    brochureContainerWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            vlp.topMargin = brochureContainersMargin;
            vlp.bottomMargin = brochureContainersMargin;
            // The compat helpers set end and start margins, which swap sides in right-to-left
            // layouts.
            MarginLayoutParamsCompat.setMarginEnd(vlp, brochureContainersMargin);

            // Spacing goes only before cards after the first, so the gap between neighbours is
            // margin plus spacing: with margin 8px and spacing 4px, card 1 ends 8px and card 2
            // starts 4px later, 12px in all.
            if (i > 0) {
                MarginLayoutParamsCompat.setMarginStart(vlp, brochureContainersSpacing);
            }

            // Placeholders start GONE, so the row takes no space until a card is made visible.
            brochureView.setVisibility(View.GONE);

            emptySuggestionsLinearLayout.addView(brochureView, vlp);
        }
    }

    /**
     * Picks one of three states from the two flags: the success branch wins if both are true, and
     * both false only shows the progress bar, leaving the other views unchanged.
     */
    private void switchPreviewComponentsVisibility(boolean isPreviewLoadedSuccessfully, boolean isPreviewLoadedButEmpty) {
        // Returns when there is no view, since unbind may already have nulled the bound fields.
        if (getView() == null) {
            return;
        }

        if (isPreviewLoadedSuccessfully) {
            mainEmptyDescriptionLayoutView.setVisibility(View.VISIBLE);
            emptySuggestionsLinearLayout.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
        } else if (isPreviewLoadedButEmpty) {
            loadingProgressBar.setVisibility(View.GONE);
            // Replaces the description set in initViews with the no-result text.
            emptyDescriptionTextView.setText(emptyNoResultStringResId);
            emptySuggestionsLinearLayout.setVisibility(View.GONE);
            mainEmptyDescriptionLayoutView.setVisibility(View.VISIBLE);
            // Centers the remaining description content now that the suggestion row is gone.
            mainEmptyDescriptionLayoutView.setGravity(Gravity.CENTER);
        } else {
            // loading preview...
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
