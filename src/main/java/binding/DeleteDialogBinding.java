/*
 * Inflates the delete-confirmation dialog layout and exposes its root and two buttons. inflate is
 * the only entry point; it checks the required child IDs one after another and stops at the first
 * one that is absent.
 */
package binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

public final class DeleteDialogBinding {
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnDelete;

    public DeleteDialogBinding(ConstraintLayout root, MaterialButton btnCancel, MaterialButton btnDelete) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
    }

    @NonNull
    public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and the caller must attach it
        // somewhere itself.
        View view = inflater.inflate(R.layout.custom_delete_dialog, null, false);

        // id is reassigned before each lookup so that, when a lookup fails, it still holds the ID
        // of the missing view for the exception message.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_delete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(view, id);
            if (btnDelete != null) {
                id = R.id.tv_stop;
                TextView tvStop = ViewBindings.findChildViewById(view, id);
                // The two text views are only checked for presence; they are not kept in the
                // binding.
                if (tvStop != null) {
                    id = R.id.tv_uns_message;
                    TextView tvUnsMessage = ViewBindings.findChildViewById(view, id);

                    if (tvUnsMessage != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type fails with ClassCastException.
                        return new DeleteDialogBinding((ConstraintLayout) view, btnCancel, btnDelete);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
