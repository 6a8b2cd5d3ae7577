// Stand-in for FirebaseApp under the name the files use: an app known by its persistence key.
package core;

public final class AppInstance {
    private final String key;

    public AppInstance(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
