/*
 * Names of location service features, each at version 1, gathered in ALL.
 */
package location;

import com.google.android.gms.common.Feature;

/**
 * Features a location service may offer; without one, the client takes the legacy call.
 */
public final class LocationFeatures {
    public static final Feature CURRENT_LOCATION = new Feature("get_current_location", 1);
    public static final Feature LAST_LOCATION = new Feature("get_last_location", 1);
    public static final Feature MOCK_LOCATION = new Feature("set_mock_location", 1);
    public static final Feature MOCK_MODE = new Feature("set_mock_mode", 1);
    /**
     * ALL holds the four constants above; a new Feature constant is not in ALL unless it is added
     * here too.
     */
    public static final Feature[] ALL = {CURRENT_LOCATION, LAST_LOCATION, MOCK_LOCATION, MOCK_MODE};

    private LocationFeatures() {
    }
}
