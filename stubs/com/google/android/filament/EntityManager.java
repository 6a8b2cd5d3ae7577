// Stand-in for Filament's EntityManager: hands out entity ids 1, 2, 3, ...
package com.google.android.filament;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private int last;

    public static EntityManager get() {
        return INSTANCE;
    }

    public synchronized int create() {
        return ++last;
    }
}
