// Stand-in for OneSignal's OSPermissionState: whether notifications are enabled, as JSON.
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OSPermissionState {
    private final boolean areNotificationsEnabled;

    public OSPermissionState(boolean areNotificationsEnabled) {
        this.areNotificationsEnabled = areNotificationsEnabled;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("areNotificationsEnabled", areNotificationsEnabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
