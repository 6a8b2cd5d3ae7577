/*
 * Click handler whose kind picks one of four actions on target. Kind 0 selects and starts the AR
 * measure tool from MainActivity. Kind 1 captures a JPEG from MagnifierActivity into DCIM/AR Ruler
 * Saved through MediaStore. Kind 2 stores inches as the units choice and closes UnitsActivity, and
 * any other value leaves photo selection mode in HistoryFragment. Each branch casts target
 * directly, so target must be the class its kind expects.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ar.ArSupportChecker;

import androidx.camera.core.ImageCapture;

import com.welsalin.MainActivity;
import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;

import androidx.core.content.ContextCompat;

import history.HistoryFragment;

import java.io.PrintStream;
import java.util.Objects;

import models.MediaItem;

import storage.Selection;

import kotlin.text.StringsKt;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public final Object target;

    public final void onClick(android.view.View view) {
        switch (this.kind) {
            // Kind 0 expects MainActivity. The measure tool launches only when the AR check
            // passes; otherwise a short toast is shown.
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // selectedTool is set before the support check, so it stays measure even when only
                // the toast is shown.
                mainActivity.selectedTool = "measure";
                if (ArSupportChecker.isSupported(mainActivity)) {
                    mainActivity.launchSelectedTool();
                } else {
                    Toast.makeText(mainActivity, "You device is not supported to AR", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                MagnifierActivity magnifierActivity = (MagnifierActivity) this.target;
                StringBuilder stringBuilder = new StringBuilder();
                String name = String.valueOf(System.currentTimeMillis());
                // replaces every ':' in the name with '.'
                String separator = ":";
                // String.valueOf of a long holds only digits and possibly a minus sign, so no ':'
                // is found here and the name stays the millisecond count.
                int index = StringsKt.indexOf(name, separator, 0, false);
                if (index >= 0) {
                    int length = name.length() - 1;
                    if (length + 1 >= 0) {
                        StringBuilder replaced = new StringBuilder(length + 1);
                        int start = 0;
                        // Each pass appends the text before the colon plus a dot and resumes after
                        // it; for a:b:c the passes add a. then b., indexOf then returns -1, and
                        // the tail c gives a.b.c.
                        do {
                            replaced.append(name, start, index).append(".");
                            start = index + 1;
                            if (index >= name.length()) {
                                break;
                            }
                            index = StringsKt.indexOf(name, separator, start, false);
                        } while (index > 0);
                        name = replaced.append(name, start, name.length()).toString();
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                stringBuilder.append(name);
                stringBuilder.append(".jpg");
                magnifierActivity.imageName = stringBuilder.toString();
                long currentTimeMillis = System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                contentValues.put("mime_type", "image/jpeg");
                contentValues.put("_display_name", magnifierActivity.imageName);
                String path;
                String pathColumn;
                // From Android 10 (Q) the row carries relative_path and datetaken, and MediaStore
                // places the file under DCIM/AR Ruler Saved. Older releases need an absolute path
                // in _data and a folder that already exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.put("datetaken", Long.valueOf(currentTimeMillis));
                    StringBuilder relativePath = new StringBuilder();
                    relativePath.append(Environment.DIRECTORY_DCIM);
                    relativePath.append("/AR Ruler Saved");
                    path = relativePath.toString();
                    pathColumn = "relative_path";
                } else {
                    java.io.File file = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/AR Ruler Saved");
                    if (!file.exists()) {
                        PrintStream printStream;
                        String message;
                        // The folder is created by hand on this path, and only a marker line is
                        // printed to stdout either way; a failed mkdir does not stop the capture.
                        if (file.mkdir()) {
                            printStream = System.out;
                            message = "jjj";
                        } else {
                            printStream = System.out;
                            message = "sss";
                        }
                        printStream.println(message);
                    }
                    StringBuilder dataPath = new StringBuilder();
                    dataPath.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
                    dataPath.append("/AR Ruler Saved/");
                    dataPath.append(magnifierActivity.imageName);
                    path = dataPath.toString();
                    pathColumn = "_data";
                }
                // Both branches set pathColumn and path, so exactly one location column goes into
                // the values.
                contentValues.put(pathColumn, path);
                String savePath = magnifierActivity.savePath;
                // savePath must be set on the activity before this click or requireNonNull throws
                // NullPointerException; here it is only logged.
                Objects.requireNonNull(savePath);
                Log.d("save_path_", savePath);
                // With a resolver, collection URI and values, CameraX inserts a new MediaStore row
                // from contentValues and writes the JPEG into it.
                ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(magnifierActivity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build();
                ImageCapture imageSaver = magnifierActivity.imageSaver;
                if (imageSaver != null) {
                    // With no imageSaver the click does nothing further; the result goes to
                    // imageSavedCallback on the main thread.
                    imageSaver.takePicture(options, ContextCompat.getMainExecutor(magnifierActivity), magnifierActivity.imageSavedCallback);
                }
                return;
            case 2:
                UnitsActivity unitsActivity = (UnitsActivity) this.target;
                SharedPreferences.Editor edit = unitsActivity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                // Same key and preferences file as the meter choice in LevelUnitsClickListener, so
                // the last click wins.
                edit.putString("units", "inches");
                edit.apply();
                unitsActivity.finish();
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                // Selection mode is left by unmarking every item before notifyDataSetChanged, so
                // rows rebind as unselected; a null adapter throws NullPointerException.
                historyFragment.resetSelection();
                for (MediaItem mediaItem : historyFragment.items) {
                    mediaItem.selected = false;
                }
                // Selection.active and count are static, so resetting them affects every reader of
                // that shared state, not just this fragment.
                Selection.active = false;
                RecyclerView.Adapter adapter = historyFragment.adapter;
                Objects.requireNonNull(adapter);
                adapter.notifyDataSetChanged();
                Selection.count = 0;
                historyFragment.selectedFiles.clear();
                return;
        }
    }

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
