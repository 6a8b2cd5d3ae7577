package history;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files (jpg, jpeg, png) of a folder listing.
 */
public final class ImageFileFilter implements FileFilter {

    /** kind is the merged-lambda selector of the caller; 0, the only one used, is the image filter. */
    public ImageFileFilter(int kind) {
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}
