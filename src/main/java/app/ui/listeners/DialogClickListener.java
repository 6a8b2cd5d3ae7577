/*
 * Click handler whose behaviour depends on kind. Kind 0 dismisses the Dialog held in target. Any
 * other value treats target as a PasswordToggleDelegate and switches its edit text between masked
 * and plain display, keeping the cursor where it was.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import textinput.PasswordToggleDelegate;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            default:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) this.target;
                TextView textView = delegate.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation method changes so it can be
                    // set back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.editText;
                    // toggles between hidden and visible password text
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real
                    // position is restored.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshState();
                }
                return;
        }
    }

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
