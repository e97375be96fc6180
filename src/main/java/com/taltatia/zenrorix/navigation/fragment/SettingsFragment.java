/*
 * Builds a menu screen as a list of titled rows held in an in-memory cursor, and turns a tap on a
 * row into the matching screen, system page or share chooser. onCreateView fills the cursor with
 * fixed ids and localized titles, binds only the title column to each row view, shows a version
 * label and reports a view-created tracking event. onItemClick reads the id back from the tapped
 * row and switches on it. Dependencies are injected in onAttach, so they are set before
 * onCreateView and onItemClick use them.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.Fragment;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.debug.DebugInfoActivity;
import com.taltatia.zenrorix.map.ReportNewStoreActivity;
import com.taltatia.zenrorix.navigation.NotificationSettingsActivity;
import com.taltatia.zenrorix.navigation.WebActivity;
import com.taltatia.zenrorix.tracking.events.SettingsViewCreated;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

public class SettingsFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * CursorAdapter requires a column named exactly _id and throws when handed a cursor without
     * one.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TITLE = "title";

    /**
     * Row ids stored in the _id column and matched in onItemClick; they must stay distinct or two
     * rows would lead to the same target.
     */
    private static final int ITEM_RATE = 1;
    private static final int ITEM_RECOMMEND = 2;
    private static final int ITEM_YOUR_OPINION = 3;
    private static final int ITEM_NEW_STORE = 4;

    private static final int ITEM_ABOUT_US = 5;
    private static final int ITEM_TERMS = 6;
    private static final int ITEM_PRIVACY = 7;

    private static final int ITEM_SETTINGS = 8;

    private static final int ITEM_DEBUG_INFO = 9;

    /**
     * Assigned by the members injector during onAttach; they are package-visible, not private, so
     * it can write them directly.
     */
    @Inject DeviceUtils deviceUtils;
    @Inject TrackingEventNotifier mTrackingEventNotifier;
    @Inject SettingsStorage settingsStorage;

    /**
     * Kept so onItemClick can map a tap position back to its cursor row.
     */
    private SimpleCursorAdapter mListAdapter;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super, so the fields are set before any later lifecycle callback
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // set up view
        final View view = inflater.inflate(R.layout.fragment_more, container, false);

        // feed list adapter with content
        final String[] columns = {COLUMN_ID, COLUMN_TITLE};
        // The order of addRow calls is the display order: position 0 is the rate row and position
        // 7 the settings row.
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[]{ITEM_RATE, getResources().getString(R.string.rate_menu_text)});
        cursor.addRow(new Object[]{ITEM_RECOMMEND, getResources().getString(R.string.more_recommend)});
        cursor.addRow(new Object[]{ITEM_YOUR_OPINION, getResources().getString(R.string.more_your_opinion)});

        cursor.addRow(new Object[]{ITEM_NEW_STORE, getResources().getString(R.string.new_store_header)});

        cursor.addRow(new Object[]{ITEM_ABOUT_US, getResources().getString(R.string.more_about_us)});

        cursor.addRow(new Object[]{ITEM_TERMS, getResources().getString(R.string.more_legal_info)});
        cursor.addRow(new Object[]{ITEM_PRIVACY, getResources().getString(R.string.more_privacy)});

        cursor.addRow(new Object[]{ITEM_SETTINGS, getResources().getString(R.string.header_settings)});

        // the list view...
        final ListView listView = view.findViewById(android.R.id.list);
        listView.setOnItemClickListener(this);

        // ...and its adapter
        mListAdapter = new SimpleCursorAdapter(getActivity(),
                R.layout.list_item_more,
                cursor,
                new String[]{COLUMN_TITLE},
                new int[]{R.id.more_text}, 0);
        // Only COLUMN_TITLE is mapped, into the more_text view, so the id never shows; flag 0
        // means the adapter does not observe the cursor for changes.
        listView.setAdapter(mListAdapter);

        // no dividers please
        listView.setDivider(null);
        // show the application version
        final TextView versionNumber = view.findViewById(R.id.moreFragmentVersionNumber);
        // The same version text is appended to the subject of the opinion email.
        versionNumber.setText("(v. 19.15.0) ");

        // Sent on every view creation, including recreation, carrying the saved state bundle,
        // which is null on a first creation.
        mTrackingEventNotifier.notifyEvent(new SettingsViewCreated(savedInstanceState));

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns the adapter's cursor moved to the tapped position, and the cast holds
        // because that cursor is the MatrixCursor built in onCreateView. Example: position 3 moves
        // to the fourth row, whose id 4 selects the new store case.
        MatrixCursor item = (MatrixCursor) mListAdapter.getItem(position);
        switch (item.getInt(item.getColumnIndex(COLUMN_ID))) {
            case ITEM_RATE: // rate
                Intent rateIntent = deviceUtils.getRateIntent();
                try {
                    // Only this case catches ActivityNotFoundException, logging it when no app
                    // handles the rate intent; in the other cases such an exception propagates.
                    getActivity().startActivity(rateIntent);
                } catch (ActivityNotFoundException ex) {
                    Hipster.e(ex,"Deeplink - No market installed ... ");
                }

                break;

            case ITEM_RECOMMEND: // recommend
                startEmailRecommendIntent();
                break;

            case ITEM_YOUR_OPINION: // your opinion
                startEmailOpinionIntent();
                break;

            case ITEM_NEW_STORE: // add new store
                startActivity(new Intent(getActivity(), ReportNewStoreActivity.class));
                break;

            case ITEM_ABOUT_US: // about us
                Intent aboutIntent = new Intent(getActivity(), WebActivity.class);
                // WebActivity receives a numeric extraType: about passes 0, privacy 1 and terms 2,
                // so the number does not follow the item id order.
                aboutIntent.putExtra("extraType", 0);
                startActivity(aboutIntent);
                break;
            case ITEM_TERMS: // terms
                Intent termsConditionsIntent = new Intent(getActivity(), WebActivity.class);
                termsConditionsIntent.putExtra("extraType", 2);
                startActivity(termsConditionsIntent);
                break;
            case ITEM_PRIVACY: // privacy
                Intent privacyIntent = new Intent(getActivity(), WebActivity.class);
                privacyIntent.putExtra("extraType", 1);
                startActivity(privacyIntent);
                break;
            case ITEM_SETTINGS:
                final Intent notificationSettings;
                // From API 26 the system's per-app notification settings page is opened for this
                // package; older versions open an in-app screen instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    notificationSettings = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notificationSettings.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                } else {
                    notificationSettings = new Intent(getActivity(), NotificationSettingsActivity.class);
                }
                startActivity(notificationSettings);
                break;

            case ITEM_DEBUG_INFO:
                startActivity(new Intent(getActivity(), DebugInfoActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Shares a recommendation as plain text: the subject, and a body joining the body text, a
     * store listing link built from the package name and a closing line with spaces. The chooser
     * lets the user pick any app that accepts ACTION_SEND.
     */
    private void startEmailRecommendIntent() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.recommend_subject));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.recommend_body) + " "
                + Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName()) + " " + getString(R.string.recommend_end));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.recommend_title)));
    }

    private void startEmailOpinionIntent() {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL expects a String array, so the single recipient is wrapped in one.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.opinion_to)});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.opinion_subject) + " (v. 19.15.0)");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.opinion_title)));
    }
}
