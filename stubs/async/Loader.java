// Stand-in for Crashlytics' ReportQueue under the name the files use: the reports handed to
// datatransport and not sent yet; forceSend sends them all at once, blocking until done.
package async;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    public final List<Object> queued = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    public synchronized void forceSend() {
        sent.addAll(queued);
        queued.clear();
    }
}
