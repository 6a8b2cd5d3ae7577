/*
 * Maps animation progress through a table of evenly spaced sample values, interpolating between
 * the two samples around each input; subclasses supply the table.
 */
package interpolator;

import app.camera.MiscUtil;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // step is the spacing between samples in input space; for example, 5 values give 0.25.
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        // Inputs at or beyond the ends return exactly 0 or 1, whatever the table's first and last
        // values are.
        if (v >= 1.0f) {
            return 1.0f;
        }

        if (v <= 0.0f) {
            return 0.0f;
        }

        // With 5 values and v = 0.6, index is 2 and localV is (0.6 - 0.5) / 0.25 = 0.4; the cap at
        // length - 2 keeps index + 1 inside the table.
        int index = Math.min((int) (v * (values.length - 1)), values.length - 2);
        float localStep = step;
        float localV = (v - index * localStep) / localStep;
        return MiscUtil.scaleOffset(values[index + 1], values[index], localV, values[index]);
    }
}
