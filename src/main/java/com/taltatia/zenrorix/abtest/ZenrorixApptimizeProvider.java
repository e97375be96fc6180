/*
 * Answers A/B-test questions for the app, such as which brochure layout or home menu to use,
 * whether features are on, and tuning numbers for batching and retries. Each getter that reads a
 * variable first calls createExperimentVars so the shared static ApptimizeVar maps exist. It then
 * reads one variable through a typed helper: a value stored in settingsStorage under the
 * variable's name wins over the Apptimize value, and a missing value becomes a getter-specific
 * default. Variables are sorted into the four maps by the type their enum entry declares, so a
 * helper finds a variable only in the map for that type.
 */
package com.taltatia.zenrorix.abtest;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.apptimize.ApptimizeVar;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZenrorixApptimizeProvider {

    /**
     * These maps are static, so all instances share them. They are filled lazily by
     * createExperimentVars, which is synchronized on the class.
     */
    private static Map<ApptimizeContract.Variable, ApptimizeVar<Integer>> apptimizeIntegerVars;
    private static Map<ApptimizeContract.Variable, ApptimizeVar<String>> apptimizeStringVars;
    private static Map<ApptimizeContract.Variable, ApptimizeVar<Boolean>> apptimizeBooleanVars;
    private static Map<ApptimizeContract.Variable, ApptimizeVar<List<String>>> apptimizeListStringVars;
    /**
     * Checked before Apptimize on every read, so a stored entry overrides the experiment for that
     * variable name.
     */
    private final SettingsStorage settingsStorage;

    public ZenrorixApptimizeProvider(SettingsStorage settingsStorage) {
        this.settingsStorage = settingsStorage;
    }

    public int getBrochureItemLayoutResourceId() {
        createExperimentVars();
        Integer layoutVar = getVariableValueInteger(ApptimizeContract.Variable.USER_FEED_LAYOUT_ITEM);
        int gridLayoutResourceId;
        if (layoutVar == null) {
            gridLayoutResourceId = R.layout.grid_brochure_item;
            Hipster.d("UserFeedLayoutItem Variant Default(variable null)");
        } else {
            // Only 1 selects variant A; null and every other number, such as 0 or 2, fall back to
            // the default layout.
            switch (layoutVar) {
                case 1:
                    gridLayoutResourceId = R.layout.grid_brochure_item_a;
                    Hipster.d("UserFeedLayoutItem Variant A");
                    break;

                default:
                    gridLayoutResourceId = R.layout.grid_brochure_item;
                    Hipster.d("UserFeedLayoutItem Variant Default");
                    break;
            }
        }
        return gridLayoutResourceId;
    }

    public int getHomeScreenMenu() {
        // Picks the seasonal menu only when isSeasonalShelfEnabled is true, so it follows the same
        // storage-then-Apptimize lookup.
        return isSeasonalShelfEnabled() ? R.menu.shelf_bottom_seasonal_menu : R.menu.shelf_bottom_menu;
    }

    public boolean isSeasonalShelfEnabled() {
        createExperimentVars();
        Integer seasonalShelfVar = getVariableValueInteger(ApptimizeContract.Variable.SEASONAL_SHELF);
        if (seasonalShelfVar == null) {
            Hipster.d("Seasonal shelf disabled.");
            return false;
        }
        // Enabled only for exactly 1; for example, 0 and 2 both disable the shelf.
        boolean isEnabled = seasonalShelfVar == 1;
        String logMessage = isEnabled ? "Seasonal shelf enabled." : "Seasonal shelf disabled.";
        Hipster.d(logMessage);
        return isEnabled;
    }

    public boolean isSearchNoResultsOtherBrochuresDisabled() {
        createExperimentVars();
        Integer searchEmpptyViewVar = getVariableValueInteger(ApptimizeContract.Variable.SEARCH_EMPTY_VIEW_WITH_WATCHER);
        // Returns true unless a value other than 0 is present: null gives true, 0 gives true, and
        // 1 gives false.
        if (searchEmpptyViewVar == null) {
            return true;
        } else {
            return searchEmpptyViewVar == 0;
        }
    }

    public boolean isSortingInControl() {
        createExperimentVars();
        // Reads a Boolean variable, so a missing or null value yields false.
        return getVariableValueBoolean(ApptimizeContract.Variable.POPULAR_SHELF_SORTING);
    }

    public boolean isPremiumCardVariant1Enabled() {
        createExperimentVars();
        return getVariableValueBoolean(ApptimizeContract.Variable.PREMIUM_CARD_VARIANT_1);
    }

    public List<String> getPublisherIdsToHide() {
        createExperimentVars();
        List<String> apptimizeRetailerIdsVar = getVariableListString(ApptimizeContract.Variable.PUBLISHER_HIDE_IDS);
        // An empty list and a missing one are handled alike: both log an error and return a new
        // empty list, so callers never get null.
        if ((apptimizeRetailerIdsVar == null) || (apptimizeRetailerIdsVar.isEmpty())) {
            Hipster.e("Apptimize retailerIdsToHide variant is not initialized.");
            return new ArrayList<>();
        }
        return apptimizeRetailerIdsVar;
    }

    public int getKrakenV3BatchIntervalSeconds() {
        createExperimentVars();
        Integer krakenBatchIntervalSecondsVar = getVariableValueInteger(ApptimizeContract.Variable.KRAKEN_BATCH_INTERVAL_SECONDS);
        // Only null falls back to the default; a stored or Apptimize value of 0 is returned
        // unchanged.
        if (krakenBatchIntervalSecondsVar == null) {
            return 30; // default is 30 sec
        }
        return krakenBatchIntervalSecondsVar;
    }

    public int getKrakenV3MaxRetries() {
        createExperimentVars();
        Integer krakenMaxRetriesVar = getVariableValueInteger(ApptimizeContract.Variable.KRAKEN_MAX_RETRIES);
        // As above, only a missing value uses the default; a value of 0 is returned as is.
        if (krakenMaxRetriesVar == null) {
            return 10; // default is 10 retries
        }
        return krakenMaxRetriesVar;
    }

    @VisibleForTesting
    public Map<ApptimizeContract.Variable, ApptimizeVar<Integer>> getApptimizeIntegerVars() {
        // Test hook that returns the shared static map itself after making sure it exists, so
        // changes made through it reach every instance.
        createExperimentVars();
        return apptimizeIntegerVars;
    }

    @VisibleForTesting
    public Map<ApptimizeContract.Variable, ApptimizeVar<String>> getApptimizeStringVars() {
        createExperimentVars();
        return apptimizeStringVars;
    }

    @VisibleForTesting
    public Map<ApptimizeContract.Variable, ApptimizeVar<Boolean>> getApptimizeBooleanVars() {
        createExperimentVars();
        return apptimizeBooleanVars;
    }

    @VisibleForTesting
    public Map<ApptimizeContract.Variable, ApptimizeVar<List<String>>> getApptimizeListStringVars() {
        createExperimentVars();
        return apptimizeListStringVars;
    }

    @Nullable
    private Integer getVariableValueInteger(ApptimizeContract.Variable variable) {
        // Precondition: createExperimentVars has already run, because the lookup below uses the
        // static map without building it. Example: a stored value of 1 under this name returns 1
        // even if Apptimize would give 0.
        if (settingsStorage.contains(variable.getName())) {
            return settingsStorage.readIntValue(variable.getName());
        } else {
            ApptimizeVar<Integer> apptimizeVar = apptimizeIntegerVars.get(variable);
            if (apptimizeVar != null) {
                return apptimizeVar.value();
            } else {
                return null;
            }
        }
    }

    @Nullable
    private String getVariableValueString(ApptimizeContract.Variable variable) {
        if (settingsStorage.contains(variable.getName())) {
            return settingsStorage.readStringValue(variable.getName());
        } else {
            ApptimizeVar<String> apptimizeVar = apptimizeStringVars.get(variable);
            if (apptimizeVar != null) {
                return apptimizeVar.value();
            } else {
                return null;
            }
        }
    }

    /**
     * Unlike the Integer and String helpers, this one returns a primitive. It checks value() for
     * null before unboxing and maps both a missing variable and a null value to false.
     */
    private boolean getVariableValueBoolean(ApptimizeContract.Variable variable) {
        if (settingsStorage.contains(variable.getName())) {
            return settingsStorage.readBooleanValue(variable.getName());
        } else {
            ApptimizeVar<Boolean> apptimizeVar = apptimizeBooleanVars.get(variable);
            if (apptimizeVar != null && apptimizeVar.value() != null) {
                return apptimizeVar.value();
            } else {
                return false;
            }
        }
    }

    private List<String> getVariableListString(ApptimizeContract.Variable variable) {
        if (settingsStorage.contains(variable.getName())) {
            // The stored string set is copied into a new list, so the result is ordered as that
            // set iterates.
            return new ArrayList<>(settingsStorage.readStringSetValue(variable.getName()));
        } else {
            ApptimizeVar<List<String>> apptimizeVar = apptimizeListStringVars.get(variable);
            if (apptimizeVar != null) {
                // Returns Apptimize's list as given. It may be null or empty, and
                // getPublisherIdsToHide checks for both.
                return apptimizeVar.value();
            } else {
                return new ArrayList<>();
            }
        }
    }

    /**
     * Initialization of the @{@link ApptimizeVar}s for the given variations is done
     * inside the container here.
     */
    private static synchronized void createExperimentVars() {
        // Each map is built only while it is still null. Every enum entry goes into the map whose
        // class equals its getType(), and its default is cast to that type, so an entry's default
        // must be an instance of the declared type.
        if (apptimizeIntegerVars == null) {
            apptimizeIntegerVars = new HashMap<>();
            for (ApptimizeContract.Variable variable : ApptimizeContract.Variable.values()) {
                if (variable.getType() == Integer.class) {
                    ApptimizeVar<Integer> variableValue = ApptimizeVar.createInteger(variable.getName(), (Integer) variable.getDefault());
                    apptimizeIntegerVars.put(variable, variableValue);
                }
            }
        }
        if (apptimizeStringVars == null) {
            apptimizeStringVars = new HashMap<>();
            for (ApptimizeContract.Variable variable : ApptimizeContract.Variable.values()) {
                if (variable.getType() == String.class) {
                    ApptimizeVar<String> variableValue = ApptimizeVar.createString(variable.getName(), (String) variable.getDefault());
                    apptimizeStringVars.put(variable, variableValue);
                }
            }
        }
        if (apptimizeBooleanVars == null) {
            apptimizeBooleanVars = new HashMap<>();
            for (ApptimizeContract.Variable variable : ApptimizeContract.Variable.values()) {
                if (variable.getType() == Boolean.class) {
                    ApptimizeVar<Boolean> variableValue = ApptimizeVar.createBoolean(variable.getName(), (Boolean) variable.getDefault());
                    apptimizeBooleanVars.put(variable, variableValue);
                }
            }
        }
        if (apptimizeListStringVars == null) {
            apptimizeListStringVars = new HashMap<>();
            for (ApptimizeContract.Variable variable : ApptimizeContract.Variable.values()) {
                // Compared against the raw List class, so the element type is not checked; the
                // default is cast unchecked to List<String>.
                if (variable.getType() == List.class) {
                    ApptimizeVar<List<String>> variableValue = ApptimizeVar.createListOfStrings(
                            variable.getName(), (List<String>) variable.getDefault());
                    apptimizeListStringVars.put(variable, variableValue);
                }
            }
        }
    }

    @ColorRes
    public int getSeasonalShelfPrimaryColor() {
        // Returns the same color whatever the seasonal-shelf experiment says.
        return R.color.primary;
    }
}
