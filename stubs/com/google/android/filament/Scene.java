// Stand-in for Filament's Scene: the set of entities it renders.
package com.google.android.filament;

import java.util.HashSet;
import java.util.Set;

public class Scene {
    private final Set<Integer> entities = new HashSet<>();

    public void addEntity(int entity) {
        entities.add(entity);
    }

    public void removeEntity(int entity) {
        entities.remove(entity);
    }

    public boolean hasEntity(int entity) {
        return entities.contains(entity);
    }
}
