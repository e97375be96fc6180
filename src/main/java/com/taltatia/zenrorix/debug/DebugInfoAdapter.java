/*
 * Builds a RecyclerView list of debug rows: first one row per DebugItems constant (version name,
 * version code, installation id, push token, dev-mode checkbox), then one row per A/B test
 * variable. The variables come from four maps (integer, string, boolean, list) supplied by the
 * Apptimize provider. The four maps are treated as one concatenated sequence, so an adapter
 * position is first shifted past the fixed rows and then resolved to a map and an offset within
 * it. Shown values prefer an override stored in SettingsStorage under the variable's name,
 * otherwise the variable's live value. The adapter also observes a Single that delivers the push
 * token and redraws all rows when it arrives or fails. Both click listeners must be set through
 * the package-private setters before rows are bound.
 */
package com.taltatia.zenrorix.debug;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apptimize.ApptimizeVar;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ApptimizeContract;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.common.locale.LocaleUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DebugInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SingleObserver<String> {

    /**
     * Equals the number of fixed items, 5, so it never collides with a DebugItems ordinal (0 to 4)
     * and one view type covers every A/B row.
     */
    private static final int VIEW_TYPE_AB_VARIABLE = DebugItems.values().length;

    /**
     * The map references are taken once in the constructor, so their sizes and key iteration order
     * must stay stable while the list is shown for positions to resolve consistently.
     */
    private final Map<ApptimizeContract.Variable, ApptimizeVar<Integer>> mApptimizeIntegerVars;
    private final Map<ApptimizeContract.Variable, ApptimizeVar<String>> mApptimizeStringVars;
    private final Map<ApptimizeContract.Variable, ApptimizeVar<Boolean>> mApptimizeBooleanVars;
    private final Map<ApptimizeContract.Variable, ApptimizeVar<List<String>>> mApptimizeListStringVars;

    private final SettingsStorage mSettingsStorage;
    private final InstallationManager mInstallationManager;

    private AbVariableCheckedHandler.OnCheckedChangedListener mAbVariableCheckListener;
    private CompoundButton.OnCheckedChangeListener mDebugOptionCheckboxListener;

    private Disposable disposable;

    /**
     * Text shown in the push-token row; it starts as a placeholder and is replaced by onSuccess or
     * onError.
     */
    private String mGcmToken;

    @Inject
    public DebugInfoAdapter(ZenrorixApptimizeProvider zenrorixApptimizeProvider, SettingsStorage settingsStorage, InstallationManager installationManager) {
        mSettingsStorage = settingsStorage;
        mInstallationManager = installationManager;
        mApptimizeIntegerVars = zenrorixApptimizeProvider.getApptimizeIntegerVars();
        mApptimizeStringVars = zenrorixApptimizeProvider.getApptimizeStringVars();
        mApptimizeBooleanVars = zenrorixApptimizeProvider.getApptimizeBooleanVars();
        mApptimizeListStringVars = zenrorixApptimizeProvider.getApptimizeListStringVars();

        mGcmToken = "Unset";
    }

    /**
     * Fixed rows each get their own view type, so a recycled holder always has the layout its row
     * expects.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_AB_VARIABLE) {
            return getViewHolderForAbVariable(parent);
        } else {
            return getViewHolderForOtherDebugOptions(parent, viewType);
        }
    }

    private AbVariableViewHolder getViewHolderForAbVariable(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.list_item_ab_switch, parent, false);
        return new AbVariableViewHolder(view);
    }

    private RecyclerView.ViewHolder getViewHolderForOtherDebugOptions(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if(viewType == DebugItems.VERSION_NAME.ordinal()) {
            final View view = inflater.inflate(R.layout.debug_version_name, parent, false);
            return new DebugInfoViewHolder(view);

        } else if(viewType == DebugItems.VERSION_CODE.ordinal()) {
            final View view = inflater.inflate(R.layout.debug_version_code, parent, false);
            return new DebugInfoViewHolder(view);

        } else if(viewType == DebugItems.INSTALLATION_ID.ordinal()) {
            final View view = inflater.inflate(R.layout.debug_installation_id, parent, false);
            return new DebugInfoViewHolder(view);

        } else if(viewType == DebugItems.GCM_TOKEN.ordinal()) {
            final View view = inflater.inflate(R.layout.debug_gcm_token, parent, false);
            return new DebugInfoViewHolder(view);

        } else if(viewType == DebugItems.APPTIMIZE_DEV_MODE.ordinal()) {
            final View view = inflater.inflate(R.layout.debug_apptimize_dev_mode, parent, false);
            return new DebugOptionViewHolder(view);

        } else {
            // Reached only for a view type this adapter never produces, which would mean
            // getItemViewType and this switch have gone out of sync.
            throw new IllegalArgumentException("ViewType [" + viewType + "] not suported");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind is decided by position again here, so the holder cast below matches what
        // onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);

        if(viewType == VIEW_TYPE_AB_VARIABLE) {
            onBindAbVariableViewHolder((AbVariableViewHolder) holder, position);

        } else {
            onBindOtherDebugOptionsViewHolder(holder, viewType);
        }
    }

    void setAbVariableCheckListener(AbVariableCheckedHandler.OnCheckedChangedListener listener) {
        mAbVariableCheckListener = listener;
    }

    void setDebugOptionCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        mDebugOptionCheckboxListener = listener;
    }

    /**
     * Example with 2 integer, 1 string, 3 boolean and 1 list variables: position 8 becomes
     * abPosition 3, which is past the integer (2) and string (1) ranges and resolves to the first
     * boolean variable.
     */
    private void onBindAbVariableViewHolder(AbVariableViewHolder holder, int position) {
        // position needs to be adjusted, because the AB Variables start only after the "standard debug items"
        int abPosition = mapAdapterPositionToAbVariable(position);

        final Pair<ApptimizeVar<?>, ApptimizeContract.Type> apptimizeVarPair = getVarForPosition(abPosition);
        final String name = getName(abPosition);
        holder.mName.setText(name);
        // The value column shows the override from SettingsStorage when the name key exists,
        // otherwise the variable's current value, and is rendered with toString.
        holder.mDefValue.setText(extractValue(apptimizeVarPair, name).toString());

        // make sure, that we disable change listener before setting the state, otherwise we will raise onCheckListener
        // and we do not want this, as value should only be overriden when users explicitly decides
        holder.mOverriden.setOnCheckedChangeListener(null);
        // The override checkbox is ticked exactly when SettingsStorage holds a key equal to the
        // variable's name.
        holder.mOverriden.setChecked(mSettingsStorage.contains(name));
        // A fresh handler per bind captures this row's name and type; the listener must be set via
        // setAbVariableCheckListener before binding, or the handler forwards to null.
        holder.mOverriden.setOnCheckedChangeListener(new AbVariableCheckedHandler(mAbVariableCheckListener, name, apptimizeVarPair.second));
    }

    private int mapAdapterPositionToAbVariable(int position) {
        return position - getDebugItemsCount();
    }

    private void onBindOtherDebugOptionsViewHolder(RecyclerView.ViewHolder holder, int viewType) {
        if(viewType == DebugItems.VERSION_NAME.ordinal()) {
            bindVersionName((DebugInfoViewHolder)holder);

        }else if(viewType == DebugItems.VERSION_CODE.ordinal()) {
            bindVersionCode((DebugInfoViewHolder)holder);

        }else if(viewType == DebugItems.INSTALLATION_ID.ordinal()) {
            bindInstallationId((DebugInfoViewHolder)holder);

        }else if(viewType == DebugItems.GCM_TOKEN.ordinal()) {
            bindGcmToken((DebugInfoViewHolder)holder);

        } else if(viewType == DebugItems.APPTIMIZE_DEV_MODE.ordinal()) {
            bindApptimizeDevMode((DebugOptionViewHolder)holder);

        } else {
            throw new IllegalArgumentException("ViewType [" + viewType + "] not suported");
        }
    }

    private void bindVersionName(DebugInfoViewHolder holder) {
        // Fixed literal; this row does not change at runtime.
        holder.mValue.setText("19.15.0");
    }

    private void bindVersionCode(DebugInfoViewHolder holder) {
        holder.mValue.setText(String.format(LocaleUtils.getDeviceLocale(),"%d", 1027));
    }

    private void bindInstallationId(DebugInfoViewHolder holder) {
        String value = mInstallationManager.getInstallationOrSessionId();

        // The opt-out flag defaults to false when absent, so the warning line is appended only
        // when the flag is stored as true.
        if(mSettingsStorage.readBooleanValue("isOptedOut", false)){
            value += "\n" + holder.itemView.getContext().getString(R.string.debug_info_optOutWarning);
        }

        holder.mValue.setText(value);
    }

    private void bindGcmToken(DebugInfoViewHolder holder) {
        holder.mValue.setText(mGcmToken);
    }

    /**
     * The checkbox state is set before the listener is attached, so the initial setChecked here
     * reaches only a listener left from an earlier bind of this holder.
     */
    private void bindApptimizeDevMode(DebugOptionViewHolder holder) {
        holder.mOptionCheckbox.setChecked(mSettingsStorage.readBooleanValue("dev_mode_enabled"));
        holder.mOptionCheckbox.setOnCheckedChangeListener(mDebugOptionCheckboxListener);
    }

    @Override
    public int getItemCount() {
        // Example: 5 fixed items plus 2 + 1 + 3 + 1 variables gives 12 rows; with empty maps only
        // the 5 fixed rows appear.
        return getAbVariablesCount() + getDebugItemsCount();
    }

    private int getAbVariablesCount() {
        return mApptimizeIntegerVars.size() + mApptimizeStringVars.size() + mApptimizeBooleanVars.size() + mApptimizeListStringVars.size();
    }

    private int getDebugItemsCount() {
        return DebugItems.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        if(position < getDebugItemsCount()) {
            // The ordinal of values()[position] is the position itself, so fixed rows use view
            // types 0 to 4 in enum order.
            return DebugItems.values()[position].ordinal();
        } else {
            return VIEW_TYPE_AB_VARIABLE;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot in the list rather than a particular
        // variable.
        return position;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A new subscription cancels the previous one that is still running, so a stale token
        // request cannot overwrite the newer result.
        if(disposable != null && ! disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = d;
    }

    @Override
    public void onError(Throwable e) {
        // The error text takes the token's place in its row, so a failed request is visible on
        // screen.
        mGcmToken = String.format("Error: %s", e.getLocalizedMessage());
        // notifyDataSetChanged rebinds every row, not only the token row; RecyclerView expects
        // this on the main thread, so the Single must deliver there.
        notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String s) {
        // Redraws the list so the token row picks up the new value.
        mGcmToken = s;
        notifyDataSetChanged();
    }


    /*
    Leverage existence of keys in different maps to map from absolute (0..N) index to integer/string/bool list
    index
     */
    private int convertIndex(int position) {
        // Subtracts the sizes of the maps that come earlier in the fixed order integer, string,
        // boolean, list. Example with sizes 2, 1, 3, 1: position 6 is not below 2, 3 or 6, so it
        // becomes 6 - 2 - 1 - 3 = 0, the only list variable.
        if (position < mApptimizeIntegerVars.size()) {
            return position;
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size()) {
            return position - mApptimizeIntegerVars.size();
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size() + mApptimizeBooleanVars.size()) {
            return position - mApptimizeIntegerVars.size() - mApptimizeStringVars.size();
        } else {
            return position - mApptimizeIntegerVars.size() - mApptimizeStringVars.size() - mApptimizeBooleanVars.size();
        }
    }

    /*
     Return the name of the Variable at a given index
      */
    private String getName(int position) {
        // The branch conditions repeat those in convertIndex so the chosen map matches the offset
        // computed there.
        int index = convertIndex(position);

        if (position < mApptimizeIntegerVars.size()) {
            return getKeyName(getKey(mApptimizeIntegerVars.keySet(), index));
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size()) {
            return getKeyName(getKey(mApptimizeStringVars.keySet(), index));
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size() + mApptimizeBooleanVars.size()) {
            return getKeyName(getKey(mApptimizeBooleanVars.keySet(), index));
        } else {
            return getKeyName(getKey(mApptimizeListStringVars.keySet(), index));
        }
    }

    /**
     * Returns a placeholder text instead of failing when getKey yields no key, so the row still
     * renders.
     */
    private String getKeyName(final ApptimizeContract.Variable key) {
        if (key != null) {
            return key.getName();
        }
        return "key is null";
    }

    /**
     * Checks the same SettingsStorage key as the override checkbox, so the value column and the
     * checkbox agree. Every type other than INTEGER, STRING and LIST falls into the final branch
     * and is read as a boolean.
     */
    private Object extractValue(Pair<ApptimizeVar<?>, ApptimizeContract.Type> apptimizeVarPair, final String name) {
        if (apptimizeVarPair.second.equals(ApptimizeContract.Type.INTEGER)) {
            if (mSettingsStorage.contains(name)) {
                return mSettingsStorage.readIntValue(name);
            } else {
                return apptimizeVarPair.first.value();
            }
        } else if (apptimizeVarPair.second.equals(ApptimizeContract.Type.STRING)) {
            if (mSettingsStorage.contains(name)) {
                return mSettingsStorage.readStringValue(name);
            } else {
                return apptimizeVarPair.first.value();
            }
        } else if (apptimizeVarPair.second.equals(ApptimizeContract.Type.LIST)) {
            if (mSettingsStorage.contains(name)) {
                // Overrides for list variables are stored as a string set and copied into a list
                // here, so their order follows the stored set, not the original list.
                return new ArrayList<>(mSettingsStorage.readStringSetValue(name));
            } else {
                return apptimizeVarPair.first.value();
            }
        } else {
            if (mSettingsStorage.contains(name)) {
                return mSettingsStorage.readBooleanValue(name);
            } else {
                return apptimizeVarPair.first.value();
            }
        }
    }

    /**
     * Pairs the variable with its type tag so extractValue and the checked handler know how to
     * read and write the override.
     */
    private Pair<ApptimizeVar<?>, ApptimizeContract.Type> getVarForPosition(int position) {
        int index = convertIndex(position);
        if (position < mApptimizeIntegerVars.size()) {
            final ApptimizeContract.Variable key = getKey(mApptimizeIntegerVars.keySet(), index);
            return new Pair<>(mApptimizeIntegerVars.get(key), ApptimizeContract.Type.INTEGER);
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size()) {
            final ApptimizeContract.Variable key = getKey(mApptimizeStringVars.keySet(), index);
            return new Pair<>(mApptimizeStringVars.get(key), ApptimizeContract.Type.STRING);
        } else if (position < mApptimizeIntegerVars.size() + mApptimizeStringVars.size() + mApptimizeBooleanVars.size()) {
            final ApptimizeContract.Variable key = getKey(mApptimizeBooleanVars.keySet(), index);
            return new Pair<>(mApptimizeBooleanVars.get(key), ApptimizeContract.Type.BOOLEAN);
        } else {
            final ApptimizeContract.Variable key = getKey(mApptimizeListStringVars.keySet(), index);
            return new Pair<>(mApptimizeListStringVars.get(key), ApptimizeContract.Type.LIST);
        }
    }

    /**
     * Walks the set's iterator index steps and returns the next key, so each lookup costs time
     * linear in index. Since positions come from convertIndex and stay below the set's size, the
     * iterator still has an element when index is reached. Correctness relies on getName and
     * getVarForPosition seeing the same iteration order of the same key set.
     */
    private ApptimizeContract.Variable getKey(Set<ApptimizeContract.Variable> keys, int index) {
        int i = 0;
        Iterator<ApptimizeContract.Variable> iter = keys.iterator();
        while (i < index && iter.hasNext()) {
            i++;
            iter.next();
        }
        // Null is returned only when the set ran out before index steps were taken.
        if (i == index) {
            return iter.next();
        } else {
            return null;
        }
    }

    /**
     * Holds the three views of an A/B row: variable name, shown value, and the override checkbox.
     */
    static class AbVariableViewHolder extends RecyclerView.ViewHolder {
        private final TextView mName;
        private final TextView mDefValue;
        private final CheckBox mOverriden;

        AbVariableViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.abSwitchExperiment);
            mDefValue = view.findViewById(R.id.abSwitchValue);
            mOverriden = view.findViewById(R.id.abSwitchOverride);
        }

    }

    static class DebugInfoViewHolder extends RecyclerView.ViewHolder{
        private final TextView mValue;

        DebugInfoViewHolder(View view) {
            super(view);

            mValue = view.findViewById(R.id.debugInfoValue);
        }
    }

    static class DebugOptionViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox mOptionCheckbox;

        DebugOptionViewHolder(View view) {
            super(view);

            // The inflated layout's root view must itself be a CheckBox, otherwise this cast
            // throws ClassCastException.
            mOptionCheckbox = (CheckBox) view;
        }
    }

    /**
     * Declaration order sets both the row order at the top of the list and the view type numbers;
     * changing it also shifts VIEW_TYPE_AB_VARIABLE, which equals the constant count.
     */
    enum DebugItems {VERSION_NAME, VERSION_CODE, INSTALLATION_ID, GCM_TOKEN, APPTIMIZE_DEV_MODE}

}
