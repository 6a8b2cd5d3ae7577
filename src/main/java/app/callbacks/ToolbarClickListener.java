package app.callbacks;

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

    /**
     * kind 0 expects a MagnifierActivity, 1 a UnitsActivity, and any other value a
     * HistoryFragment.
     */
    public ToolbarClickListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                /* Lambda Handler For MagnifierScreen */
                MagnifierActivity this_this = (MagnifierActivity) this.target;
                int i = MagnifierActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this_this, "this$0");
                // cameraMode switches between 1 and 0, and the mode indicator is visible only
                // while it is 1. Any value other than 1 is treated like 0 and becomes 1.
                if (this_this.cameraMode == 1) {
                    this_this.getBinding().modeIndicator.setVisibility(View.GONE);
                    this_this.cameraMode = 0;
                } else {
                    this_this.getBinding().modeIndicator.setVisibility(View.VISIBLE);
                    this_this.cameraMode = 1;
                }
                // The camera, its details and the zoom data may each be null; any null skips the
                // zoomObserver call.
                CameraInfo value = null;
                Camera cameraHolder = this_this.camera;
                if (cameraHolder != null) {
                    CameraInfo details = cameraHolder.getCameraInfo();
                    value = details != null ? details : value;
                    if (value != null) {
                    	LiveData zoomData = value.getZoomState();
                        if (zoomData != null) {
                            zoomData.removeObserver(this_this.zoomObserver);
                        }
                    }
                }
                // The lifecycle step runs before bindCamera. adjustBar goes back to 0 after every
                // mode switch.
                androidx.camera.lifecycle.ProcessCameraProvider cameraLifecycle = this_this.cameraLifecycle;
                if (cameraLifecycle != null) {
                    cameraLifecycle.unbindAll();
                }
                this_this.bindCamera();
                this_this.getBinding().adjustBar.setProgress(0);
                break;
            }
            case 1: {
                /* Lambda Handler for UnitsScreen */
                UnitsActivity this_this = (UnitsActivity) this.target;
                int i = UnitsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this_this, "this$0");
                // Stores units=milliMeter in the "db" preferences, then closes the units screen.
                SharedPreferences.Editor edit = this_this.getSharedPreferences("db", 0).edit();
                edit.putString("units", "milliMeter");
                edit.apply();
                this_this.finish();
                break;
            }
            default: {
                /* Lambda for HistoryFragment */
                HistoryFragment fragment = (HistoryFragment) this.target;
                int i = HistoryFragment.DEFAULT_SELECTED_COUNT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Select all. The list is cleared first so already selected files are not added
                // twice. Selection.count then equals items.size(): 12 items give 12.
                fragment.selectedFiles.clear();
                for (MediaItem item : fragment.items) {
                    item.selected = true;
                    fragment.selectedFiles.add(item.file);
                }
                // Selection fields are static, so this state is shared outside this fragment.
                Selection.active = true;
                RecyclerView.Adapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                Selection.count = fragment.items.size();
                fragment.updateSelectedCounter();
                break;
            }
        }
        
    }
}
