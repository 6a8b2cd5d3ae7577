package history;

import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

import storage.FileDeleter;

/**
 * Yes of the delete-selected dialog: deletes the selected photos through the media store, then
 * leaves selection mode and reloads the grid.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public DeleteConfirmListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new FileDeleter(fragment.requireContext(), new FileDeleter.DeleteCallback() {
            @Override
            public void onSuccess() {
                fragment.loadFiles();
            }

            @Override
            public void onError(String message, int itemsLeftToDelete) {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                fragment.loadFiles();
            }
        }).deleteFiles(new ArrayList<>(fragment.selectedFiles));
    }
}
