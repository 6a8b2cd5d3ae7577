// Stand-in for a GMS ads internal flag definition: the key its value is read under in ConfigRegistry.
package adsinternal;

public final class ConfigFlags {
    public static final String pingTypeFlag = "ping_type";

    private ConfigFlags() {
    }
}
