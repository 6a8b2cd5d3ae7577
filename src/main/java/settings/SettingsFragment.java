package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * The level's settings: whether its angles are shown in degrees or as percent slope.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.level_preferences, rootKey);
    }
}
