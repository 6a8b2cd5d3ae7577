package app.callbacks;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.welsalin.MainActivity;
import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.UnitConverterScreen;

import textinput.ClearTextDelegate;

/**
 * Action 0 expects a MeasureActivity target and 1 a UnitConverterScreen. Anything else expects an
 * ClearTextDelegate, and a mismatch fails at the cast.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MeasureActivity activity = (MeasureActivity) this.target;
                activity.onActionButtonClick();
                return;
            }
            case 1: {
                UnitConverterScreen activity = (UnitConverterScreen) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default: {
                ClearTextDelegate delegate = (ClearTextDelegate) this.target;
                EditText editText = delegate.editText;
                // Without an EditText nothing happens. Otherwise the text is cleared if present,
                // and delegate.refreshState() runs even when getText() returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshState();
                }
                return;
            }
        }
    }
}
