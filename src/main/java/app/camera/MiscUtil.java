/*
 * Groups small static helpers for string concatenation, a non-null parameter check, an offset
 * formula, and names for transition and merge-mode codes. It also implements Function with an
 * apply that returns null.
 */
package app.camera;

import java.util.List;

public final class MiscUtil implements androidx.arch.core.util.Function {
    /**
     * Java string conversion joins the parts, so ("w", 640, "h", 480) gives "w640h480".
     */
    public static String concatMixed(String s, int i, String s2, int i2) {
        return s + i + s2 + i2;
    }

    public static String concat3(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    // A zero status means the named parameter was null.
    public static void checkNotNull(int status, String paramName) {
        if (status == 0) {
            // A new Throwable's trace starts at checkNotNull, so index 1 is its caller.
            StackTraceElement element = new Throwable().getStackTrace()[1];
            // The message names the caller's class, method and the parameter, for example
            // "Parameter specified as non-null is null: method Camera.open, parameter id".
            NullPointerException exNPE = new NullPointerException(new StringBuilder("Parameter specified as non-null is null: method ").append(element.getClassName()).append(".").append(element.getMethodName()).append(", parameter ").append(paramName).toString());
            throw exNPE;
        }
    }
    /**
     * Subtracts scale from offset, multiplies by size and adds baseSize: (5, 1, 2, 3) gives (5 -
     * 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float offset, float scale, float size, float baseSize) {
        return (offset - scale) * size + baseSize;
    }

    /**
     * Codes 1 to 3 map to names; any other code returns the string "null".
     */
    public static String describeTransitionState(int state) {
        if (state == 1) {
            return "NONE";
        }
        if (state == 2) {
            return "ADDING";
        }
        if (state == 3) {
            return "REMOVING";
        }
        return "null";
    }

    /**
     * Codes 1 to 5 map to names; any other code returns the string "null".
     */
    public static String describeMergeMode(int mode) {
        if (mode == 1) {
            return "MERGE";
        }
        if (mode == 2) {
            return "ADD";
        }
        if (mode == 3) {
            return "SUBTRACT";
        }
        if (mode == 4) {
            return "INTERSECT";
        }
        if (mode == 5) {
            return "EXCLUDE_INTERSECTIONS";
        }
        return "null";
    }


    @Override
    public Object apply(Object input) {
        // The input must be a List or this cast throws ClassCastException; the result is null
        // whatever the input.
        List files = (List) input;
        StillCapture.Defaults defaults = StillCapture.DEFAULTS;
        return null;
    }
}
