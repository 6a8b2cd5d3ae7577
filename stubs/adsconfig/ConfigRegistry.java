// Stand-in for the GMS ads internal flag registry: flag values by flag, each starting at its default.
package adsconfig;

import adsinternal.ConfigFlags;

import java.util.HashMap;
import java.util.Map;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final Map<Object, Object> flagReader = new HashMap<>();

    private ConfigRegistry() {
        flagReader.put(ConfigFlags.pingTypeFlag, false);
    }
}
