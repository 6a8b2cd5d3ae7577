// Stand-in for CameraX's androidx.camera.lifecycle.LifecycleCamera (CameraX is not served): the camera
// device that ProcessCameraProvider binds, its own CameraControl and CameraInfo. Zoom ratio (1 to 8,
// published through the ZoomState LiveData), torch (TorchState LiveData) and exposure index (-12 to 12) are
// plain state; a value out of range fails the returned future and changes nothing, as on a device.
package androidx.camera.lifecycle;

import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

final class LifecycleCamera implements Camera, CameraControl, CameraInfo {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 8f;
    private static final int MIN_EXPOSURE = -12;
    private static final int MAX_EXPOSURE = 12;

    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    private int exposureIndex;

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        publish(torchState, torch ? 1 : 0);
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
            return failed("zoomRatio " + ratio + " is not within [" + MIN_ZOOM + ", " + MAX_ZOOM + "]");
        }
        publish(zoomState, new Zoom(ratio));
        return done(null);
    }

    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        if (value < MIN_EXPOSURE || value > MAX_EXPOSURE) {
            return failed("exposure index " + value + " is not within [" + MIN_EXPOSURE + ", " + MAX_EXPOSURE + "]");
        }
        exposureIndex = value;
        return done(exposureIndex);
    }

    // LiveData takes values directly only on the main thread.
    private static <T> void publish(MutableLiveData<T> data, T state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(state);
        } else {
            data.postValue(state);
        }
    }

    private static <T> ListenableFuture<T> done(T value) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(value));
    }

    private static <T> ListenableFuture<T> failed(String message) {
        return CallbackToFutureAdapter.getFuture(
                completer -> completer.setException(new IllegalArgumentException(message)));
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }
    }
}
