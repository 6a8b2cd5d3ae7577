/*
 * Reads and writes the light component of Filament entities. Each int i is an entity, and
 * getInstance2 turns it into the LightManager instance that every other method uses. createLight
 * builds on those lookups to copy the listed light settings of one entity onto a newly created
 * entity. The getters copy Filament's three-float output arrays into Float3 or Float4 values.
 */
package app.lighting;

import com.google.android.filament.EntityInstance;
import com.google.android.filament.EntityManager;
import com.google.android.filament.LightManager;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.Float4;

import render.FilamentServices;

public final class FilamentLights {
    public static final int createLight(int i) {
        LightManager.Type type = FilamentServices.getLightManager().getType(getInstance2(i));
        // Each getter call repeats the entity-to-instance lookup, and the builder collects type,
        // shadow, position, direction, intensity, color, falloff, sun halo and spot cone settings
        // before any entity exists.
        LightManager.Builder builder = new LightManager.Builder(type).castShadows(FilamentServices.getLightManager().isShadowCaster(getInstance2(i))).position(getPosition2(i).getX(), getPosition2(i).getY(), getPosition2(i).getZ()).direction(getDirection2(i).getX(), getDirection2(i).getY(), getDirection2(i).getZ()).intensity(FilamentServices.getLightManager().getIntensity(getInstance2(i))).color(getColor2(i).getX(), getColor2(i).getY(), getColor2(i).getZ()).falloff(FilamentServices.getLightManager().getFalloff(getInstance2(i))).sunHaloFalloff(FilamentServices.getLightManager().getSunHaloFalloff(getInstance2(i))).sunHaloSize(FilamentServices.getLightManager().getSunHaloSize(getInstance2(i))).sunAngularRadius(FilamentServices.getLightManager().getSunAngularRadius(getInstance2(i))).spotLightCone(FilamentServices.getLightManager().getInnerConeAngle(getInstance2(i)), FilamentServices.getLightManager().getOuterConeAngle(getInstance2(i)));
        EntityManager entityManager = EntityManager.get();
        int newEntity = entityManager.create();
        // build attaches the light component to the fresh entity on the shared engine; the source
        // entity's light is only read, never changed.
        builder.build(FilamentServices.engine, newEntity);
        return newEntity;
    }

    public static final Float4 getColor2(int i) {
        float[] fs = new float[3];
        FilamentServices.getLightManager().getColor(getInstance2(i), fs);
        // Filament returns only RGB, so alpha is fixed at 1.0, and setColor2 drops it again.
        return new Float4(fs[0], fs[1], fs[2], 1.0f);
    }

    public static final Float3 getDirection2(int i) {
        float[] fs = new float[3];
        FilamentServices.getLightManager().getDirection(getInstance2(i), fs);
        float x = fs[0];
        float y = fs[1];
        float z = fs[2];
        return new Float3(x, y, z);
    }

    @EntityInstance
    public static final int getInstance2(int i) {
        return FilamentServices.getLightManager().getInstance(i);
    }

    public static final Float3 getPosition2(int i) {
        float[] fs = new float[3];
        FilamentServices.getLightManager().getPosition(getInstance2(i), fs);
        float x = fs[0];
        float y = fs[1];
        float z = fs[2];
        return new Float3(x, y, z);
    }

    public static final void setColor2(int i, Float4 color) {
        // The w component of color is ignored; only x, y and z reach the light.
        FilamentServices.getLightManager().setColor(getInstance2(i), color.getX(), color.getY(), color.getZ());
    }
}
