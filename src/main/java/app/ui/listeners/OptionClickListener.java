/*
 * Click handler with three behaviours chosen by kind. Kind 0 selects the magnifier tool in
 * MainActivity and launches it, and kind 1 closes UnitsActivity without storing a unit. Any other
 * value asks in a Yes/No dialog before deleting the selected photos of a HistoryFragment.
 */
package app.ui.listeners;

import android.app.AlertDialog;

import com.welsalin.MainActivity;
import com.welsalin.activities.UnitsActivity;

import history.DeleteCancelListener;
import history.DeleteConfirmListener;
import history.HistoryFragment;

public final class OptionClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public final Object target;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.selectedTool = "magnifier";
                // Unlike the measure tool, no AR support check is made before launching.
                mainActivity.launchSelectedTool();
                return;
            case 1:
                UnitsActivity unitsActivity = (UnitsActivity) this.target;
                unitsActivity.finish();
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is not attached.
                // Deletion happens only in DeleteConfirmListener when Yes is pressed; No leaves
                // the selection as it is.
                AlertDialog.Builder builder = new AlertDialog.Builder(historyFragment.requireContext());
                builder.setMessage("Are you sure you want to delete selected photo(s) ?");
                DeleteConfirmListener confirmListener = new DeleteConfirmListener(historyFragment);
                builder.setPositiveButton("Yes", confirmListener);
                DeleteCancelListener cancelListener = new DeleteCancelListener();
                builder.setNegativeButton("No", cancelListener);
                builder.show();
                return;
        }
    }

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
