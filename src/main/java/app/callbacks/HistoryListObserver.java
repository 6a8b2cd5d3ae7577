/*
 * Rebuilds the history screen each time the observed list changes. It toggles the empty
 * placeholder and installs a fresh adapter for the new list.
 */
package app.callbacks;

import android.view.View;

import app.adapters.AppListAdapter;
import com.welsalin.activities.HistoryActivity;

import java.util.ArrayList;

public final class HistoryListObserver implements androidx.lifecycle.Observer {
    public final androidx.appcompat.app.AppCompatActivity history;

    public HistoryListObserver(androidx.appcompat.app.AppCompatActivity history) {
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {
        HistoryActivity activity = (HistoryActivity) this.history;
        // The observed value must be an ArrayList, or the cast throws.
        ArrayList list = (ArrayList) obj;
        // The empty placeholder is shown only when there is no saved item
        activity.getBinding().emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is created on every change rather than updating the old one. The activity
        // is passed both as the context and as the third argument.
        activity.adapter = new AppListAdapter(activity, list, activity);
        activity.getBinding().recyclerView.setAdapter(activity.adapter);
    }
}
