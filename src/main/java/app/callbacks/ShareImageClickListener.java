/*
 * Handles two clicks, picked by an action code. Action 0 saves the MeasureActivity bitmap as a
 * JPEG in the shared image store and offers it through a share chooser. Any other value simply
 * closes a ToolsActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.welsalin.activities.MeasureActivity;
import com.welsalin.activities.ToolsActivity;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageClickListener implements View.OnClickListener {
    public final int action;
    public final androidx.appcompat.app.AppCompatActivity host;

    public ShareImageClickListener(androidx.appcompat.app.AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MeasureActivity activity = (MeasureActivity) this.host;
                Bitmap bitmap = activity.bitmap;
                if (bitmap == null) {
                    // bitmap is a late-set property. Sharing before a capture exists throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("bitmap");
                    throw null;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                ContentValues values = new ContentValues();
                // The keys are the MediaStore title and mime_type columns. A new image row is
                // created on every click, even for the same bitmap.
                values.put("title", "title");
                values.put("mime_type", "image/jpeg");
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                try {
                    ContentResolver contentResolver = activity.getContentResolver();
                    // If insert() returned null, this throws inside the try. The error is then
                    // printed and no chooser opens.
                    Intrinsics.checkNotNull(uri);
                    OutputStream stream = contentResolver.openOutputStream(uri);
                    // 100 is the highest JPEG quality. An error while writing is printed, and no
                    // chooser opens for the missing or partial image.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    Intrinsics.checkNotNull(stream);
                    stream.close();
                } catch (Exception e) {
                    System.err.println(e.toString());
                    return;
                }
                // The chooser is reached only when writing finished without an exception. It
                // receives the content URI of the new image row.
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
            default: {
                Activity activity = (ToolsActivity) this.host;
                activity.finish();
                return;
            }
        }
    }
}
