// Stand-in for Sceneform's BaseArFragment: a fragment whose view is an ArSceneView of the stand-in
// AR device. A touch that ends (ACTION_UP) on the view is hit-tested against the floor plane and a
// hit is passed to the OnTapArPlaneListener.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.ArSceneView;

import java.util.List;

public abstract class BaseArFragment extends Fragment {
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    private ArSceneView arSceneView;
    private OnTapArPlaneListener onTapArPlaneListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        arSceneView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && onTapArPlaneListener != null) {
                List<HitResult> hits = arSceneView.getArFrame().hitTest(event);
                if (!hits.isEmpty()) {
                    onTapArPlaneListener.onTapPlane(hits.get(0), hits.get(0).getTrackable(), event);
                }
            }
            return true;
        });
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public void setOnTapArPlaneListener(OnTapArPlaneListener listener) {
        onTapArPlaneListener = listener;
    }
}
