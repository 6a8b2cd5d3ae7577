// Stand-in for FCM's WakeLockHolder under the name the files use: forward completes a wakeful
// intent; the completed intents are kept in order.
package intents;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class IntentForwarder {
    public static final List<Intent> forwarded = new ArrayList<>();

    public static synchronized void forward(Intent intent) {
        forwarded.add(intent);
    }
}
