/*
 * Drives the side navigation drawer: it builds the drawer's entry list from a string array
 * resource, filters it by login state and a feature flag, and hands it to the view. onViewCreated
 * subscribes to user location changes and shows the address line, either directly or after a
 * background geocode. onDestroyView disposes that subscription and marks the view destroyed, so a
 * late experiments-loaded callback does not redraw. Google sign-in and sign-out run on the io
 * scheduler and report back on the ui scheduler; they swap the log-in and log-out entries in the
 * shared entryList in place and map failures to user-facing messages. onViewCreated must run
 * before the other callbacks, because it sets view and, through drawMenu, entryList.
 */
package com.taltatia.zenrorix.navigation_drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.location.exceptions.CityNullException;
import com.taltatia.zenrorix.login.Login;
import com.taltatia.zenrorix.repository.login.exceptions.ApiTimeoutException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleApiInitException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInInterruptedException;
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.LoginEntryPoint;
import com.taltatia.zenrorix.tracking.events.ApptimizeWorks;
import com.taltatia.zenrorix.tracking.events.HelpView;
import com.taltatia.zenrorix.tracking.events.UserLogin;
import com.taltatia.zenrorix.tracking.events.UserLogout;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class SideNavigationPresenter implements SideNavigation.Presenter {

    // settings key format for the highlight flag of an entry id
    private static final String DRAWER_SELECTED_ID = "selected_id_%s";

    private final LocationHelper locationHelper;
    private final Login.Interactor loginInteractor;
    private final SchedulersProvider schedulersProvider;
    private final Context context;
    private final TrackingEventNotifier trackingEventNotifier;
    private final ApptimizeWrapper apptimizeWrapper;
    private final ZenrorixApptimizeProvider zenrorixApptimizeProvider;
    private final SettingsStorage settingsStorage;

    /**
     * Rebuilt on each drawMenu call and edited in place by showLogOutNavItem and showLogInNavItem;
     * it is null until onViewCreated has drawn the menu.
     */
    private List<SideNavigationItemViewModel> entryList;

    private Disposable userLocationChangeDisposable;
    private SideNavigation.View view;

    /**
     * True while an experiments-loaded listener is pending, so drawMenu registers at most one at a
     * time; onExperimentsLoaded clears it.
     */
    private boolean experimentsListenerAdded;
    /**
     * Set by onDestroyView and cleared by onViewCreated; onExperimentsLoaded checks it so it does
     * not redraw into a destroyed view.
     */
    private boolean viewDestroyed;

    SideNavigationPresenter(Context context,
                            LocationHelper locationHelper,
                            Login.Interactor loginInteractor,
                            SchedulersProvider schedulersProvider,
                            TrackingEventNotifier trackingEventNotifier,
                            ApptimizeWrapper apptimizeWrapper,
                            ZenrorixApptimizeProvider zenrorixApptimizeProvider,
                            SettingsStorage settingsStorage) {

        this.locationHelper = locationHelper;
        this.loginInteractor = loginInteractor;
        this.schedulersProvider = schedulersProvider;
        this.context = context;
        this.trackingEventNotifier = trackingEventNotifier;
        this.apptimizeWrapper = apptimizeWrapper;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public void onViewCreated(SideNavigation.View view) {
        this.view = view;
        viewDestroyed = false;

        // The disposable is kept so onDestroyView can end the subscription. Errors arrive wrapped
        // in the notification and are only logged, and a value with no address line is ignored.
        userLocationChangeDisposable = locationHelper.getUserLocationChangeObservable()
            .subscribe(userLocationNotification -> {
                if (userLocationNotification.isOnError()) {
                    Hipster.e(userLocationNotification.getError()).send();
                } else {
                    UserLocation userLocation = userLocationNotification.getValue();
                    if (userLocation != null && userLocation.getAddressLine() != null) {
                        updateDisplayAddress(userLocation.getAddressLine());
                    }
                }
            });

        // The current location is also read directly so an address can be shown without waiting
        // for a change. A null or empty address line starts a background geocode instead.
        UserLocation userLocation = locationHelper.getUserLocation();

        if (userLocation != null) {
            String addressLine = userLocation.getAddressLine();

            if (addressLine == null || addressLine.isEmpty()) {
                getAddress(userLocation);
            } else {
                updateDisplayAddress(addressLine);
            }
        }

        // Only writes debug logs for a null location or an empty address line; nothing is thrown
        // to the caller.
        logLocationExceptions(userLocation);

        // drawMenu creates entryList, which onResume, login and logout later reuse.
        drawMenu();
    }

    @Override
    public void onResume() {
        // Login state may differ from when entryList was built, so the matching entry is swapped
        // in place before the list is sent to the view again.
        if (loginInteractor.isLoggedIn()) {
            showLogOutNavItem();
        } else {
            showLogInNavItem();
        }

        view.showNavigationItems(entryList);
        setProfileDetails();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroyView() {
        // Requires a prior onViewCreated, since that is the only place the disposable is assigned.
        userLocationChangeDisposable.dispose();
        viewDestroyed = true;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onEntryClicked(SideNavigationEntry entry) {
        // Entries without a case, such as DIVIDER, reach default and do nothing.
        switch (entry) {
            case STOREFINDER:
                view.openStorefinder();
                break;
            case SETLOCATION:
                view.openSetLocation();
                break;
            case SETTINGS:
                view.openSettings();
                break;
            case LOG_IN:
                login();
                break;
            case LOG_OUT:
                // This only asks for confirmation; the sign-out itself happens in logout().
                view.showLogoutConfirmation();
                break;
            case LOYALTY_CARDS:
                showLoyaltyCardsOrLogin();
                break;
            case HELP:
                view.openHelpCenter();

                HelpView helpViewEvent = new HelpView(HelpView.EntryPoint.MORE_MENU);
                trackingEventNotifier.notifyEvent(helpViewEvent);
                break;
            case INTERESTS:
                showInterestsView();
                break;
            default:
                break;
        }

    }

    private void showInterestsView() {
        view.openInterestsSettings();

        // save this flag so from now on only the normal view is shown for the interests entry
        settingsStorage.saveBooleanValue(String.format(DRAWER_SELECTED_ID, 8), Boolean.FALSE);
        drawMenu();
    }

    private void drawMenu() {
        boolean isLoggedIn = loginInteractor.isLoggedIn();
        // Defaults to true, so the interests icon stays highlighted until a false value has been
        // stored.
        boolean showInterestsHighlightIcon = settingsStorage.readBooleanValue(String.format(DRAWER_SELECTED_ID, SideNavigationEntry.INTERESTS.getId()), Boolean.TRUE);

        final String[] menuEntries = context.getResources().getStringArray(R.array.sidenavigation_entries);
        // Log-in is paired with isLoggedIn and log-out with its negation, so exactly one of the
        // two conditions holds on any draw. Interests is paired with the feature flag being off.
        entryList = SideNavigationListGenerator.create(menuEntries)
                    .filter(SideNavigationEntry.LOG_IN, isLoggedIn)
                    .filter(SideNavigationEntry.LOG_OUT, !isLoggedIn)
                    .filter(SideNavigationEntry.INTERESTS, !apptimizeWrapper.isFeatureFlagOn("feature_flag_interest_picker"))
                    .highlightIcon(SideNavigationEntry.INTERESTS, showInterestsHighlightIcon)
                    .get();

        view.showNavigationItems(entryList);

        Hipster.d("apptimizetest - Sidenav - experiments loaded? %b", apptimizeWrapper.areExperimentsLoaded());
        // Reports on every redraw whether experiments had loaded at that moment.
        trackingEventNotifier.notifyEvent(new ApptimizeWorks(apptimizeWrapper.areExperimentsLoaded()));

        // If experiments are not loaded yet, redraw once they are so that the feature-flag filter
        // is applied. Only one listener is registered at a time, and it holds the presenter weakly.
        if (!apptimizeWrapper.areExperimentsLoaded() && !experimentsListenerAdded) {
            // Set before registering, so further drawMenu calls made before loading finishes do
            // not add more listeners.
            experimentsListenerAdded = true;
            final WeakReference<SideNavigationPresenter> presenterRef = new WeakReference<>(this);
            // The redraw is posted to the main looper, so the view is touched on the main thread
            // whichever thread fires the listener. The weak reference lets the presenter be
            // collected, in which case the callback does nothing.
            apptimizeWrapper.addOnExperimentsLoadedListener(() -> new Handler(Looper.getMainLooper()).post(() -> {
                SideNavigationPresenter presenter = presenterRef.get();
                if (presenter != null) {
                    presenter.onExperimentsLoaded();
                }
            }));
        }
    }

    private void onExperimentsLoaded() {
        // Cleared first, so a later drawMenu can register again if experiments still report as not
        // loaded.
        experimentsListenerAdded = false;
        if (!viewDestroyed) {
            drawMenu();
        }
    }

    private void showLoyaltyCardsOrLogin() {
        // Passes true when the user is logged out and false when logged in.
        view.openLoyaltyCards(!loginInteractor.isLoggedIn());
    }

    @Override
    @SuppressLint("CheckResult")
    public void logout() {
        // Sign-out runs on the io scheduler and its result is handled on the ui scheduler. Unlike
        // login, errors here are logged with Hipster, and no failure tracking event is sent.
        view.showProgressDialog(context.getString(R.string.login_logging_out));
        loginInteractor.googleSignOut()
                       .subscribeOn(schedulersProvider.io())
                       .observeOn(schedulersProvider.ui())
                       .subscribe(() -> {
                           trackingEventNotifier.notifyEvent(new UserLogout(LoginAccountType.GOOGLE));
                           // Swaps the entry only if the interactor now reports logged out and a
                           // log-out entry is in the list.
                           showLogInNavItem();
                           view.showNavigationItems(entryList);
                           view.clearUserInfo();
                       }, throwable -> {
                           final String errorMessage;

                           // GoogleApiInitException, GoogleSignInInterruptedException and
                           // ApiTimeoutException all map to the connectivity message, cancellation
                           // maps to its own message, and anything else gets the generic one.
                           if (throwable instanceof GoogleApiInitException) {
                               errorMessage = context.getString(R.string.login_connectivity_error);
                           } else if (throwable instanceof UserCancelledSignInException) {
                               errorMessage = context.getString(R.string.login_cancelled);
                           } else if (throwable instanceof GoogleSignInInterruptedException ||
                                      throwable instanceof ApiTimeoutException) {
                               errorMessage = context.getString(R.string.login_connectivity_error);
                           } else {
                               errorMessage = context.getString(R.string.login_generic_error);
                           }

                           Hipster.e(throwable, errorMessage).send();
                           view.showLoginOrLogoutError(errorMessage);
                       });
    }

    private void logLocationExceptions(UserLocation userLocation) {
        if (userLocation == null) {
            Hipster.d("userLocation is null").send();
        } else if (TextUtils.isEmpty(userLocation.getAddressLine())) {
            // The exception is built only to be logged at debug level, never thrown; its message
            // includes the location's string form.
            Exception e = new CityNullException("userLocation.getAddressLine() is null. userLocation: " + userLocation);
            Hipster.d(e).send();
        }
    }

    private void updateDisplayAddress(String displayAddress) {
        view.displayAddressLine(displayAddress);
    }

    @SuppressLint("CheckResult")
    private void login() {
        // On success the sign-in is tracked with the MENU entry point, profile details are filled
        // in, and log-in is swapped for log-out before the list is re-sent.
        view.showProgressDialog(context.getString(R.string.login_in_progress));
        loginInteractor.googleSignIn()
                       .subscribeOn(schedulersProvider.io())
                       .observeOn(schedulersProvider.ui())
                       .subscribe(() -> {
                           trackingEventNotifier.notifyEvent(UserLogin.success(LoginAccountType.GOOGLE, LoginEntryPoint.MENU));
                           setProfileDetails();
                           showLogOutNavItem();
                           view.showNavigationItems(entryList);
                       }, throwable -> {
                           // A failure event is tracked for every error, including user
                           // cancellation, before the message is chosen.
                           trackingEventNotifier.notifyEvent(UserLogin.failure(LoginAccountType.GOOGLE, LoginEntryPoint.MENU, throwable));
                           final String errorMessage;

                           if (throwable instanceof GoogleApiInitException) {
                               errorMessage = context.getString(R.string.login_connectivity_error);
                           } else if (throwable instanceof UserCancelledSignInException) {
                               errorMessage = context.getString(R.string.login_cancelled);
                           } else if (throwable instanceof GoogleSignInInterruptedException ||
                                      throwable instanceof ApiTimeoutException) {
                               errorMessage = context.getString(R.string.login_connectivity_error);
                           } else {
                               errorMessage = context.getString(R.string.login_generic_error);
                           }

                           view.showLoginOrLogoutError(errorMessage);
                       });
    }


    @SuppressLint("CheckResult")
    private void getAddress(final UserLocation location) {
        // The geocode runs on the io scheduler. Under RxJava 2, a null result from the callable
        // reaches the error handler, where it is logged.
        Single.fromCallable(() -> locationHelper.getGeocodeAddressLineForLocation(location))
              .subscribeOn(schedulersProvider.io())
              .observeOn(schedulersProvider.ui())
              .subscribe(addressLine -> {
                  // An empty result is dropped, leaving whatever address was already shown.
                  if (!addressLine.isEmpty()) {
                      updateDisplayAddress(addressLine);
                  }
              }, throwable -> {
                  Hipster.e(throwable).send();
              });
    }

    private void setFullName() {
        if (!loginInteractor.isLoggedIn()) {
            return;
        }

        String fullName = loginInteractor.getUserFullName();

        // A null name is sent as an empty string, so the view always receives a non-null value.
        if (fullName == null) {
            fullName = "";
        }

        view.setFullName(fullName);
    }

    private void setEmail() {
        if (!loginInteractor.isLoggedIn()) {
            return;
        }

        String email = loginInteractor.getUserEmail();

        // Same null-to-empty rule as the full name.
        if (email== null) {
            email = "";
        }

        view.setEmail(email);
    }

    private void setPhotoUrl() {
        if (!loginInteractor.isLoggedIn()) {
            return;
        }

        // Unlike name and email, the photo URL is passed on unchanged, null included.
        view.setPhotoUrl(loginInteractor.getUserPhotoUrl());
    }

    /**
     * Each step checks login on its own, so a logged-out user gets no profile calls and the view
     * keeps its earlier values until clearUserInfo.
     */
    private void setProfileDetails() {
        setFullName();
        setEmail();
        setPhotoUrl();
    }

    private void showLogOutNavItem() {
        if (loginInteractor.isLoggedIn()) {
            // Matches with indexOf, which relies on the model's equals against an item built with
            // the same arguments. If nothing equals it, position is -1 and the list is left as it
            // was.
            SideNavigationItemViewModel logInItem = new SideNavigationItemViewModel(true, false, SideNavigationEntry.LOG_IN);
            int position = entryList.indexOf(logInItem);
            if (position != -1) {
                SideNavigationItemViewModel logOutItem = new SideNavigationItemViewModel(true, false, SideNavigationEntry.LOG_OUT);
                entryList.set(position, logOutItem);
            }
        }
    }

    private void showLogInNavItem() {
        if (!loginInteractor.isLoggedIn()) {
            // Mirror of showLogOutNavItem: the log-out item found by equality is replaced at the
            // same position, so the entry order is kept.
            SideNavigationItemViewModel logOutItem = new SideNavigationItemViewModel(true, false, SideNavigationEntry.LOG_OUT);
            int position = entryList.indexOf(logOutItem);
            if (position != -1) {
                SideNavigationItemViewModel logInItem = new SideNavigationItemViewModel(true, false, SideNavigationEntry.LOG_IN);
                entryList.set(position, logInItem);
            }
        }
    }
}
