// Stand-in for Sceneform's Quaternion: a rotation (x, y, z, w) with real quaternion math.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public void set(Quaternion q) {
        x = q.x;
        y = q.y;
        z = q.z;
        w = q.w;
    }

    /** The inverse of a unit quaternion. */
    public Quaternion inverted() {
        return new Quaternion(-x, -y, -z, w);
    }

    public static Quaternion multiply(Quaternion a, Quaternion b) {
        return new Quaternion(
                a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
                a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
                a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
                a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
    }

    public static Vector3 rotateVector(Quaternion q, Vector3 v) {
        Vector3 u = new Vector3(q.x, q.y, q.z);
        Vector3 t = Vector3.cross(u, v).scaled(2f);
        return Vector3.add(Vector3.add(v, t.scaled(q.w)), Vector3.cross(u, t));
    }

    /** The rotation that turns the forward axis (-z) to forward and the up axis towards up. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        // Columns of the rotation matrix: right (r), up (u) and back (b = -forward).
        Vector3 b = forward.normalized().scaled(-1f);
        Vector3 r = Vector3.cross(up, b).normalized();
        Vector3 u = Vector3.cross(b, r);
        float trace = r.x + u.y + b.z;
        if (trace > 0f) {
            float s = 2f * (float) Math.sqrt(trace + 1f);
            return new Quaternion((u.z - b.y) / s, (b.x - r.z) / s, (r.y - u.x) / s, s / 4f);
        } else if (r.x > u.y && r.x > b.z) {
            float s = 2f * (float) Math.sqrt(1f + r.x - u.y - b.z);
            return new Quaternion(s / 4f, (u.x + r.y) / s, (b.x + r.z) / s, (u.z - b.y) / s);
        } else if (u.y > b.z) {
            float s = 2f * (float) Math.sqrt(1f + u.y - r.x - b.z);
            return new Quaternion((u.x + r.y) / s, s / 4f, (b.y + u.z) / s, (b.x - r.z) / s);
        }
        float s = 2f * (float) Math.sqrt(1f + b.z - r.x - u.y);
        return new Quaternion((b.x + r.z) / s, (b.y + u.z) / s, s / 4f, (r.y - u.x) / s);
    }
}
