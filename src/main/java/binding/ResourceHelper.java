/*
 * Reads string resources by name from a fixed package, and in its other modes represents a ray
 * (origin plus unit direction) or a pair of permission states rendered as JSON. Which methods can
 * run depends on the field types: getStringByName casts to Resources and String, scale casts to
 * Vector3, and toString branches on kind.
 */
package binding;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.ar.sceneform.math.Vector3;
import com.onesignal.OSPermissionState;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind selects how the fields are used. 1 holds Resources and a package name, 2 holds an origin
 * and direction, and 3 holds two OSPermissionState values. toString follows kind.
 */
public final class ResourceHelper {
    public final int kind;

    public Object resources;
    public Object packageName;

    public ResourceHelper(@NonNull Context context) {
        kind = 1;
        // checkNotNull throws before getResources could be called on a null context.
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name is taken from a resource known to this app, so later name lookups
        // search that package.
        this.packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * kind must match the field types given; this is the only way to get kind 3, where toString
     * casts both fields to OSPermissionState.
     */
    public ResourceHelper(Object resources, int kind, Object packageName) {
        this.kind = kind;
        this.resources = resources;
        this.packageName = packageName;
    }

    public ResourceHelper(Vector3 origin, Vector3 direction) {
        kind = 2;
        // Fresh vectors are set from the arguments, so the ray keeps its own values, and the
        // direction is stored normalized.
        this.resources = new Vector3();
        this.packageName = Vector3.forward();
        ((Vector3)this.resources).set(origin);
        ((Vector3)this.packageName).set(direction.normalized());
    }

    /**
     * Returns the point at distance t along the ray; for example, origin (1,0,0) with direction
     * (0,0,2), stored as (0,0,1), and t = 3 gives (1,0,3).
     */
    public final Vector3 scale(float t) {
        return Vector3.add((Vector3)this.resources, ((Vector3)this.packageName).scaled(t));
    }

    public final String getStringByName(@NonNull String name) {
        Resources resources = (Resources) this.resources;
        int identifier = resources.getIdentifier(name, "string", (String)this.packageName);
        // getIdentifier returns 0 when no string of that name exists in the package, and this
        // method then returns null instead of throwing.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.resources).getString(identifier);
    }

    @NonNull
    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 1 and any unlisted kind fall back to Object's default text.
            default:
                return super.toString();
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("[Origin:");
                sb.append((Vector3)this.resources);
                sb.append(", Direction:");
                sb.append((Vector3)this.packageName);
                sb.append("]");
                return sb.toString();
            case 3:
                JSONObject jSONObject = new JSONObject();
                // If either put fails, the exception is printed and whatever was already added is
                // returned.
                try {
                    jSONObject.put("from", ((OSPermissionState)this.resources).toJSONObject());
                    jSONObject.put("to", ((OSPermissionState)this.packageName).toJSONObject());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jSONObject.toString();
        }
    }
}
