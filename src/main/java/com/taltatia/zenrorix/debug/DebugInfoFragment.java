/*
 * Shows a debug screen listing the installation id, the push token and the enrolled A/B test
 * variants, and lets the user share that text, open other debug tools and override A/B variables.
 * onCreate injects dependencies, and onCreateView reads the installation id and the A/B test
 * summary into fields before it wires the adapter's listeners and the RecyclerView. onStart
 * fetches the push token asynchronously into a third field, and the share action concatenates all
 * three fields into plain text. Checking an A/B variable row asks for a value, which is stored in
 * SettingsStorage under the variable's key through a type-specific save; unchecking the row
 * deletes that key.
 */
package com.taltatia.zenrorix.debug;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.apptimize.ApptimizeTestInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ApptimizeContract;
import com.taltatia.zenrorix.debug.ui.apptimize.ApptimizeActivity;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DebugInfoFragment extends Fragment implements AbVariableCheckedHandler.OnCheckedChangedListener {

    /**
     * The injected fields are package-visible because the members injector in this package assigns
     * them by direct field access.
     */
    @Inject
    SettingsStorage settingsStorage;
    @Inject
    InstallationManager installationManager;
    @Inject
    GcmManager tokenProvider;
    @Inject
    DebugInfoAdapter debugInfoAdapter;
    @Inject
    SchedulersProvider schedulersProvider;

    /**
     * This stays null until onStart subscribes, so onDestroyView checks it before disposing.
     */
    private Disposable gcmTokenDisposable;

    /**
     * This holds the id plus, for opted-out users, a warning on a second line; createDebugInfo
     * reads it when the user shares.
     */
    private String installationId;
    /**
     * This stays null until the token request succeeds, so a share before then writes the text
     * "null" into the report.
     */
    private String gcmToken;
    /**
     * This is rebuilt by printAllABTests on each onCreateView and holds either one "name: variant"
     * line per test or the not-available text.
     */
    private String aBTests;

    @Inject
    Apptimize apptimize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before onCreateView, which uses settingsStorage, installationManager,
        // debugInfoAdapter and apptimize.
        AppDependencyInjection.getComponent(getActivity()).inject(this);

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true);

        // getActionBar returns the framework action bar, which is null when the activity shows
        // none, hence the check.
        if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_debug_info, parent, false);
        ButterKnife.bind(this, view);

        installationId = installationManager.getInstallationOrSessionId();

        // A missing "isOptedOut" key counts as not opted out because the default is false.
        if (settingsStorage.readBooleanValue("isOptedOut", false)) {
            installationId += "\n" + getString(R.string.debug_info_optOutWarning);
        }

        // This runs before the adapter is attached, so aBTests is set before any share can read
        // it.
        printAllABTests();

        debugInfoAdapter.setAbVariableCheckListener(this);
        // Each toggle persists the debug flag under "dev_mode_enabled"; turning it on also calls
        // apptimize.init, while turning it off only stores false.
        debugInfoAdapter.setDebugOptionCheckListener((buttonView, isChecked) -> {
            settingsStorage.saveBooleanValue("dev_mode_enabled", isChecked);
            if (isChecked) {
                apptimize.init();
            }
        });

        final RecyclerView mainRecyclerView = (RecyclerView) view.findViewById(R.id.debugInfoMainRecyclerView);
        mainRecyclerView.setAdapter(debugInfoAdapter);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // doOnSuccess and doOnError sit downstream of observeOn, so the adapter's callbacks run
        // on the ui scheduler. The token field is
        // written on the ui scheduler and stays null until then.
        gcmTokenDisposable = tokenProvider.getGcmTokenAsynchronous()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnSuccess(debugInfoAdapter::onSuccess)
                .doOnError(debugInfoAdapter::onError)
                .subscribe(gcmToken -> DebugInfoFragment.this.gcmToken = gcmToken,
                        Hipster::e);
    }

    @Override
    public void onDestroyView() {
        // This is null if the view is destroyed before onStart ever ran.
        if (gcmTokenDisposable != null) {
            gcmTokenDisposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.debug_info_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Home finishes the activity but does not return true, so it falls through to super;
            // the api server and apptimize items do the same.
            if (item.getItemId() == android.R.id.home) {
                activity.finish();
            } else if (item.getItemId() == R.id.menu_item_share_action_provider_action_bar) {
                // A null chooser title leaves the system default title.
                startActivity(Intent.createChooser(createShareIntent(), null));
                return true;
            } else if (item.getItemId() == R.id.menu_item_generate_notification) {
                final FragmentManager fragmentManager = getFragmentManager();
                // getFragmentManager can return null when the fragment is detached; in that case
                // the dialog is skipped, but the item still counts as handled.
                if (fragmentManager != null) {
                    final DebugNotificationGeneratorDialogFragment mailAppDialog = new DebugNotificationGeneratorDialogFragment();
                    mailAppDialog.show(fragmentManager, "dialog");
                }
                return true;
            } else if (item.getItemId() == R.id.menu_item_api_server) {
                final AlternateEndpointDialogProvider alternateEndpointDialogProvider =
                        new AlternateEndpointDialogProvider(activity, settingsStorage);
                alternateEndpointDialogProvider.showDialog();
            } else if (item.getItemId() == R.id.menu_item_apptimize) {
                startActivity(new Intent(activity, ApptimizeActivity.class));
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates a intent for sharing debug information
     */
    private Intent createShareIntent() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // This flag marks the share target so that it is cleared from the task when the task is
        // reset.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(Intent.EXTRA_TEXT, createDebugInfo());
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.debug_info_mailSubject));
        return intent;
    }

    private String createDebugInfo() {
        // Each section is a title line, a value line and a blank line, e.g. "<title>\nvalue\n\n".
        // The version name and code are literals here rather than values read from the package.
        String debugInfo = getString(R.string.debug_info_versionNameTitle) + "\n19.15.0\n\n";
        debugInfo += getString(R.string.debug_info_versionCodeTitle) + "\n1027\n\n";
        debugInfo += getString(R.string.debug_info_installationIdTitle) + "\n" + installationId + "\n\n";
        debugInfo += getString(R.string.debug_info_C2DMessagingIdTitle) + "\n" + gcmToken + "\n\n";
        debugInfo += getString(R.string.debug_info_ABTestTitle) + "\n" + aBTests + "\n\n";

        return debugInfo;
    }

    /**
     * Builds aBTests from the library's static test info. For example, two enrolled tests give
     * "TestA: v1\nTestB: control\n"; an empty map gives ""; a null map gives the not-available
     * string. Line order follows the map's iteration order.
     */
    private void printAllABTests() {
        //Create the map containing the apptimize test info
        final Map<String, ApptimizeTestInfo> testInfoMap = com.apptimize.Apptimize.getTestInfo();

        //The test info may be absent, in which case a "not available" text is shown
        if (testInfoMap != null) {
            final StringBuilder sb = new StringBuilder();
            aBTests = "";

            //Populate the string with test info
            for (final ApptimizeTestInfo testInfo : testInfoMap.values()) {
                sb.append(testInfo.getTestName()).append(": ").append(testInfo.getEnrolledVariantName()).append("\n");
            }

            aBTests = sb.toString();
        } else {
            aBTests = getResources().getString(R.string.debug_info_ABTestNotAvailable);
        }
    }

    /**
     * Asks for an override value when an AB test variable is checked, and removes the override when it is unchecked.
     * <p>
     * The apptimize key is used as stored settings key.
     */
    @Override
    public void onCheckChange(final CompoundButton view, final String key, final ApptimizeContract.Type type) {
        // By the time this runs, the checked state is already the new state, so true means the
        // user just checked the row.
        if (view.isChecked()) {
            final EditText editText = new EditText(getActivity());
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.debugAbOverride)
                    .setView(editText)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // A failed override unchecks the row so it matches the absence of a stored
                        // value; a success refreshes the adapter so the row shows the new
                        // override.
                        if (!overrideVar(key, editText.getText().toString(), type)) {
                            view.setChecked(false);
                        } else {
                            debugInfoAdapter.notifyDataSetChanged();
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> view.setChecked(false))
                    .setOnCancelListener(dialog -> view.setChecked(false));
            builder.show();
        } else {
            // Unchecking removes the override; the key is the same one the dialog saves under.
            settingsStorage.deleteValue(key);
            debugInfoAdapter.notifyDataSetChanged();
        }
    }

    private boolean overrideVar(final String key,
                                final String value,
                                final ApptimizeContract.Type type) {
        // A type that matches none of the four branches falls to return false, so the caller
        // unchecks the row.
        if (type.equals(ApptimizeContract.Type.STRING)) {
            return overrideStringVar(key, value);
        }
        if (type.equals(ApptimizeContract.Type.INTEGER)) {
            return overrideIntegerVar(key, value);
        }
        if (type.equals(ApptimizeContract.Type.BOOLEAN)) {
            return overrideBooleanVar(key, value);
        }
        if (type.equals(ApptimizeContract.Type.LIST)) {
            return overrideListStringVar(key, value);
        }

        return false;
    }

    /**
     * Any text is accepted, including an empty string, so this override never fails.
     */
    private boolean overrideStringVar(final String key, final String value) {
        settingsStorage.saveStringValue(key, value);

        return true;
    }

    private boolean overrideIntegerVar(final String key, final String value) {
        try {
            // "12" saves 12, while "1.5", "" or a value beyond int range throws
            // NumberFormatException, which shows an error toast and returns false.
            settingsStorage.saveIntValue(key, Integer.valueOf(value));
            return true;
        } catch (NumberFormatException exception) {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                StyledToast.makeText(activity, StyledToast.ERROR,
                        R.string.debugAbErrorFormar, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    private boolean overrideBooleanVar(final String key, final String value) {
        // Boolean.valueOf is true only for "true", ignoring case, so "yes" or "1" saves false, yet
        // the call still reports success.
        settingsStorage.saveBooleanValue(key, Boolean.valueOf(value));

        return true;
    }

    private boolean overrideListStringVar(final String key, final String value) {
        // For example, "a,b,a" becomes {"a","b"}: duplicates collapse and order is lost, and
        // nothing is trimmed, so "a, b" keeps " b". An empty input saves {""}, because splitting
        // "" yields one empty element.
        final Set<String> valueSet = new HashSet<>(Arrays.asList(value.split(",")));
        settingsStorage.saveStringSetValue(key, valueSet);
        return true;
    }
}
