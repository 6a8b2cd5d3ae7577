// Stand-in for GMS Preconditions.checkNotNull under the name ResourceHelper calls; it forwards there.
package common;

import com.google.android.gms.common.internal.Preconditions;

public final class Guards {
    private Guards() {
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
