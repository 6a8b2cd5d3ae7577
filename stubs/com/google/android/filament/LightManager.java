// Stand-in for Filament's LightManager: keeps every property of each light entity. The component
// instance of an entity is the entity id itself (0: the entity has no light).
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class LightManager {
    public enum Type { SUN, DIRECTIONAL, POINT, FOCUSED_SPOT, SPOT }

    private final Map<Integer, Builder> lights = new HashMap<>();

    public int getInstance(int entity) {
        return lights.containsKey(entity) ? entity : 0;
    }

    public void destroy(int entity) {
        lights.remove(entity);
    }

    public Type getType(int i) {
        return lights.get(i).type;
    }

    public boolean isShadowCaster(int i) {
        return lights.get(i).castShadows;
    }

    public float getIntensity(int i) {
        return lights.get(i).intensity;
    }

    public float getFalloff(int i) {
        return lights.get(i).falloff;
    }

    public float getSunHaloFalloff(int i) {
        return lights.get(i).sunHaloFalloff;
    }

    public float getSunHaloSize(int i) {
        return lights.get(i).sunHaloSize;
    }

    public float getSunAngularRadius(int i) {
        return lights.get(i).sunAngularRadius;
    }

    public float getInnerConeAngle(int i) {
        return lights.get(i).innerCone;
    }

    public float getOuterConeAngle(int i) {
        return lights.get(i).outerCone;
    }

    public float[] getColor(int i, float[] out) {
        return copy(lights.get(i).color, out);
    }

    public float[] getDirection(int i, float[] out) {
        return copy(lights.get(i).direction, out);
    }

    public float[] getPosition(int i, float[] out) {
        return copy(lights.get(i).position, out);
    }

    public void setColor(int i, float r, float g, float b) {
        lights.get(i).color = new float[] {r, g, b};
    }

    private static float[] copy(float[] value, float[] out) {
        System.arraycopy(value, 0, out, 0, 3);
        return out;
    }

    // Arrays are replaced, never written into, so a shallow clone is an independent light.
    public static class Builder implements Cloneable {
        private final Type type;
        private boolean castShadows;
        /**
         * Properties that are never set stay zero here, unlike Filament, whose builder starts from
         * nonzero defaults such as a white color and a direction of (0, -1, 0).
         */
        private float[] position = new float[3];
        private float[] direction = new float[3];
        private float[] color = new float[3];
        private float intensity, falloff, sunHaloFalloff, sunHaloSize, sunAngularRadius, innerCone, outerCone;

        public Builder(Type type) {
            this.type = type;
        }

        public Builder castShadows(boolean enable) {
            castShadows = enable;
            return this;
        }

        public Builder position(float x, float y, float z) {
            position = new float[] {x, y, z};
            return this;
        }

        public Builder direction(float x, float y, float z) {
            direction = new float[] {x, y, z};
            return this;
        }

        public Builder color(float r, float g, float b) {
            color = new float[] {r, g, b};
            return this;
        }

        public Builder intensity(float value) {
            intensity = value;
            return this;
        }

        public Builder falloff(float radius) {
            falloff = radius;
            return this;
        }

        public Builder sunHaloFalloff(float value) {
            sunHaloFalloff = value;
            return this;
        }

        public Builder sunHaloSize(float value) {
            sunHaloSize = value;
            return this;
        }

        public Builder sunAngularRadius(float value) {
            sunAngularRadius = value;
            return this;
        }

        public Builder spotLightCone(float inner, float outer) {
            // Both angles are stored as given, while Filament clamps the outer angle to at most a
            // quarter turn and the inner angle to at most the outer one.
            innerCone = inner;
            outerCone = outer;
            return this;
        }

        public void build(Engine engine, int entity) {
            try {
                engine.getLightManager().lights.put(entity, (Builder) clone());
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
