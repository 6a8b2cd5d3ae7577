/*
 * Shares the image at the preview screen's file path through a chooser, exposing it with a
 * FileProvider content URI. Nothing happens if the file no longer exists.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.welsalin.activities.ImagePreviewActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageFileClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public ShareImageFileClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        ImagePreviewActivity activity = this.activity;
        String filePath = activity.filePath;
        if (filePath == null) {
            // filePath is a late-set property. Clicking before it is assigned throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("filePath");
            throw null;
        }
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app. Otherwise getUriForFile throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
            intent.setType("image/*");
            activity.startActivity(Intent.createChooser(intent, "Share Via"));
        }
    }
}
