package com.taltatia.common.brochures;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.model.Brochures;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.BrochureViewStatsSettings;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "brochures" array of a brochure list response. The list remembers the location and
 * sector filter it was loaded for, so it can tell later whether it is out of date.
 */
public class BrochuresManagerImpl implements BrochuresManager {

    private static final String KEY_SECTOR_FILTER = "sector_filter";

    private final LocationHelper locationHelper;
    private final SettingsStorage settingsStorage;
    private final NetworkConnector connector;
    private final BrochureViewStatsSettings brochureViewStatsSettings;
    private final BrochureParser brochureParser;

    @Inject
    public BrochuresManagerImpl(LocationHelper locationHelper,
                                SettingsStorage settingsStorage,
                                NetworkConnector connector,
                                BrochureViewStatsSettings brochureViewStatsSettings,
                                BrochureParser brochureParser) {
        this.locationHelper = locationHelper;
        this.settingsStorage = settingsStorage;
        this.connector = connector;
        this.brochureViewStatsSettings = brochureViewStatsSettings;
        this.brochureParser = brochureParser;
    }

    @Override
    public Brochures createFromRemote(String url) throws IOException {
        final JSONObject response = connector.getHttpJson(url);

        String location = null;
        try {
            location = locationHelper.getLocationParams();
        } catch (LocationNotSetException ignored) {
            // A list loaded without a location counts as out of date at once.
        }
        final Brochures brochures = new Brochures(location, settingsStorage.readStringValue(KEY_SECTOR_FILTER));

        final JSONArray brochuresJson = response.optJSONArray(BrochureKeys.BROCHURE_LIST_JSON_KEY);
        if (brochuresJson != null) {
            for (int i = 0; i < brochuresJson.length(); i++) {
                // Brochures.add drops the nulls of unparseable entries and expired brochures.
                brochures.add(brochureParser.parseBrochure(brochuresJson.optJSONObject(i), true));
            }
        }
        return brochures;
    }
}
