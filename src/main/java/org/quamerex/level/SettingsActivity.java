/*
 * Shows the settings screen with a SettingsFragment in its container and an up arrow in the action
 * bar.
 */
package org.quamerex.level;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

public class SettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.settings_activity);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so a new one is added only on first launch.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.settings_container, new settings.SettingsFragment(), null);
            transaction.commit();
        }
        androidx.appcompat.app.ActionBar titleBar = getSupportActionBar();
        // Themes without an action bar give null here, hence the check.
        if (titleBar != null) {
            titleBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
