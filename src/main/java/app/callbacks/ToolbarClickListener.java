/*
 * Handles a click in one of three ways chosen by kind: kind 0 toggles the magnifier's camera mode
 * and rebinds the camera, kind 1 saves the millimetre unit and closes the units screen, and any
 * other kind selects every item in a HistoryFragment. The target is cast to the type its kind
 * needs, so kind and target must match.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;

import kotlin.jvm.internal.Intrinsics;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.UnitsActivity;

import history.HistoryFragment;

import models.MediaItem;

import storage.Selection;

/* Lambda handler for MagnifierScreen, Unit Manager, History Manager */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity activity = (MagnifierActivity) this.target;
                // cameraMode flips between 1 and 0, with modeIndicator shown only for 1; any value
                // other than 1 becomes 1.
                if (activity.cameraMode == 1) {
                    activity.getBinding().modeIndicator.setVisibility(View.GONE);
                    activity.cameraMode = 0;
                } else {
                    activity.getBinding().modeIndicator.setVisibility(View.VISIBLE);
                    activity.cameraMode = 1;
                }
                CameraInfo value = null;
                Camera cameraHolder = activity.camera;
                // The zoom observer is removed from the current camera's zoom state before
                // unbinding, so it does not stay attached to the old camera once bindCamera binds
                // a new one; a null camera, info or zoom state skips this.
                if (cameraHolder != null) {
                    CameraInfo details = cameraHolder.getCameraInfo();
                    value = details != null ? details : value;
                    if (value != null) {
                    	LiveData zoomData = value.getZoomState();
                        if (zoomData != null) {
                            zoomData.removeObserver(activity.zoomObserver);
                        }
                    }
                }
                androidx.camera.lifecycle.ProcessCameraProvider cameraLifecycle = activity.cameraLifecycle;
                if (cameraLifecycle != null) {
                    cameraLifecycle.unbindAll();
                }
                activity.bindCamera();
                activity.getBinding().adjustBar.setProgress(0);
                break;
            }
            case 1: {
                /* Lambda Handler for UnitsScreen */
                UnitsActivity activity = (UnitsActivity) this.target;
                // Saved as units milliMeter in the private db preferences, then the screen closes.
                SharedPreferences.Editor edit = activity.getSharedPreferences("db", Context.MODE_PRIVATE).edit();
                edit.putString("units", "milliMeter");
                edit.apply();
                activity.finish();
                break;
            }
            default: {
                /* Lambda for HistoryFragment */
                HistoryFragment fragment = (HistoryFragment) this.target;
                // Clearing first keeps selectedFiles free of duplicates when select-all is clicked
                // again; each item is then marked selected and its file added.
                fragment.selectedFiles.clear();
                for (MediaItem item : fragment.items) {
                    item.selected = true;
                    fragment.selectedFiles.add(item.file);
                }
                // Selection.active and Selection.count are static fields; count is set to the item
                // total, so 5 items give 5, after the adapter redraws.
                Selection.active = true;
                RecyclerView.Adapter adapter = fragment.adapter;
                // A null adapter throws NullPointerException here, after the items are already
                // marked and Selection.active is set.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                Selection.count = fragment.items.size();
                fragment.updateSelectedCounter();
                break;
            }
        }
        
    }
}
