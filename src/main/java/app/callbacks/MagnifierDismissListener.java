package app.callbacks;

import android.content.DialogInterface;

import com.welsalin.activities.MagnifierActivity;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface _dialog, int i) {
        int i2 = MagnifierActivity.defaultIndex;
        _dialog.dismiss();
    }
}
