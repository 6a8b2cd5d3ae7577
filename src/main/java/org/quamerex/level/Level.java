/*
 * Shows the device's tilt as a bubble level. The activity listens to the accelerometer only
 * between onResume and onPause, turns each reading into pitch and roll angles, and writes them to
 * two text views. The button opens the settings screen, which sets a shared preference. format
 * reads that preference on every reading, so a change takes effect from the next sensor event
 * without a restart.
 */
package org.quamerex.level;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

/**
 * Bubble level: pitch (front-back tilt) and roll (side tilt) from the accelerometer, in degrees or,
 * as the settings choose, as percent slope.
 */
public class Level extends AppCompatActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private TextView pitchText;
    private TextView rollText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        pitchText = findViewById(R.id.pitch_text);
        rollText = findViewById(R.id.roll_text);
        findViewById(R.id.btn_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI is a rate suited to refreshing text. Pairing this with the unregister in
        // onPause keeps the sensor off while the screen is hidden.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Lying flat, gravity is all on z and both angles are 0.
        double pitch = Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        // Roll uses only x and z. For example, a device on its side with x = 9.81 and z = 0 gives
        // atan2(9.81, 0) = 90°.
        double roll = Math.toDegrees(Math.atan2(x, z));
        pitchText.setText("Pitch " + format(pitch));
        rollText.setText("Roll " + format(roll));
    }

    private String format(double degrees) {
        // The preference is read again on each sensor event rather than cached.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("slope_percent", false)) {
            // Percent slope is tan(angle) × 100, so 45° gives 100.0 %. Near 90° the value grows
            // without bound.
            return String.format("%.1f %%", Math.tan(Math.toRadians(degrees)) * 100);
        }
        return String.format("%.1f°", degrees);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
