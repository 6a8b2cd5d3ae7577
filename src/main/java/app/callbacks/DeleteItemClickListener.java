/*
 * Deletes the file behind a history item, reloads the history list and closes the confirmation
 * dialog. The dialog is dismissed in every case, even when the file was already gone. In that case
 * nothing is deleted or reloaded.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import models.AppItem;
import app.viewmodels.HistoryViewModel;
import com.welsalin.activities.HistoryActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final AppItem item;
    public final HistoryActivity activity;
    public final Dialog dialog;

    public DeleteItemClickListener(AppItem item, HistoryActivity activity, Dialog dialog) {
        this.item = item;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = this.activity;
        File file = new File(this.item.path.toString());
        if (file.exists()) {
            // The result of delete() is not checked, so the reload below runs even if the file
            // could not be removed.
            file.delete();
            HistoryViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                // viewModel is read twice because loadHistory may act on the activity. Each read
                // throws UninitializedPropertyAccessException if the property was never set.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.loadHistory(activity);
            HistoryViewModel reloadedViewModel = activity.viewModel;
            if (reloadedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Refresh the list after the file is gone
            reloadedViewModel.history.getValue().observe(activity, new HistoryListObserver(activity));
        }
        // This runs on both paths, so the dialog also closes when the file did not exist.
        this.dialog.dismiss();
    }
}
