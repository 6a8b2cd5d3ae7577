package app.callbacks;

import app.adapters.AppListAdapter;
import com.welsalin.activities.HistoryActivity;

import java.util.ArrayList;

/**
 * The host must be a HistoryActivity. Each update from the observed list rebuilds the history
 * screen.
 */
public final class HistoryListObserver implements androidx.lifecycle.w_2, r9.g_2.c_2 {
    public final g.d_2 history;

    public HistoryListObserver(g.d_2 history) {
        this.history = history;
    }

    @Override
    public final void b(Object obj) {
        HistoryActivity activity = (HistoryActivity) this.history;
        ArrayList list = (ArrayList) obj;
        // The empty placeholder is shown only when there is no saved item
        activity.getBinding().emptyView.setVisibility(list.isEmpty() ? 0 : 8);
        // A new adapter is built on every update, so activity.adapter always matches the one the
        // list shows.
        activity.adapter = new AppListAdapter(activity, list, activity);
        activity.getBinding().recyclerView.setAdapter(activity.adapter);
    }
}
