package app.callbacks;

import android.content.DialogInterface;

import com.welsalin.activities.ImagePreviewActivity;

/* Lambda Handler For ImagePreviewScreen */
public final class ImagePreviewDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface _dialog, int i) {
        int i2 = ImagePreviewActivity.defaultIndex;
        _dialog.dismiss();
    }
}
