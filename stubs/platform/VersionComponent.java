// Stand-in for Firebase's LibraryVersionComponent under the name the files use: its extractor
// reads a version value from the app's Context.
package platform;

import android.content.Context;

public final class VersionComponent {
    public interface Extractor {
        String getMinSdk(Context context);
    }
}
