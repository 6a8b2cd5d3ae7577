package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.models.HistoryItem;
import app.viewmodels.HistoryViewModel;
import com.welsalin.activities.HistoryActivity;

import java.io.File;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final HistoryItem item;
    public final HistoryActivity activity;
    public final Dialog dialog;

    public DeleteItemClickListener(HistoryItem item, HistoryActivity activity, Dialog dialog) {
        this.item = item;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = this.activity;
        File file = new File(this.item.path.toString());
        // A file that is already gone skips the reload, but the dialog is still dismissed below.
        if (file.exists()) {
            file.delete();
            HistoryViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                ic.h_2.g("viewModel");
                throw null;
            }
            // The result of delete() is not checked. History reloads whenever the file existed,
            // and each such click attaches a new HistoryListObserver.
            viewModel.loadHistory(activity);
            HistoryViewModel reloadedViewModel = activity.viewModel;
            if (reloadedViewModel == null) {
                ic.h_2.g("viewModel");
                throw null;
            }
            // Refresh the list after the file is gone
            ((androidx.lifecycle.v_2) reloadedViewModel.history.a()).e(activity, new HistoryListObserver(activity));
        }
        this.dialog.dismiss();
    }
}
