package app.callbacks;

import analytics.AnalyticsProxy;
import analytics.OriginListener;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.camera.core.ZoomState;

import cameraimpl.IndexedCallback;
import cameraimpl.SurfaceHandle;

import com.welsalin.activities.MagnifierActivity;
import com.welsalin.activities.SplashActivity;
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R;

import connector.AnalyticsLink;
import connector.ListenerHandle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import events.HandlerRegistry;

import eventstore.EventStore;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import handlers.EventHandler;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import intents.IntentForwarder;

import launcher.MainLaunchTask;

import logging.CrashLog;
import logging.TimedEventLogger;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/* Lambda Handler for Multiple Places */
public final class CallbackHub implements androidx.lifecycle.Observer, EventStore.Function, DeferredComponent.AvailabilityHandler,
        CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, OnFailureListener, OnCompleteListener {
    public final Object context;

    /**
     * context has a different type for each callback: Map, MagnifierActivity, Intent,
     * SurfaceHandle, AnalyticsProxy, View or SplashActivity. A callback called with the wrong kind
     * of context throws ClassCastException.
     */
    public CallbackHub(Object context) {
        this.context = context;
    }

    /* Lambda Handler For EventStore */
    @Override
    public Object apply(Object obj) {
        // Groups cursor rows by the long in column 0 and adds a MetadataEntry built from columns 1
        // and 2 to that key's set. Rows (5,a,b), (5,c,d), (7,e,f) give {5: two entries, 7: one
        // entry}. The cursor is left at its end and is not closed here.
        Map map = (Map) context;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            // key is boxed to a Long, so the map must be keyed by Long values; Integer keys would
            // never match.
            Object entries = map.get(key);
            if (entries == null) {
                entries = new HashSet();
                map.put(key, entries);
            }
            ((Set) entries).add(new EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /* Lambda Handler For MagnifierActivity */
    @Override
    public void onChanged(Object obj) {
        // Zoom state observer: shows the current zoom ratio through the zoom_ratio format string.
        MagnifierActivity activity = (MagnifierActivity) this.context;
        ZoomState state = (ZoomState) obj;
        activity.getBinding().zoomRatioText.setText(activity.getString(R.string.zoom_ratio, Float.valueOf(state.getZoomRatio())));
    }

    /* Forwards the captured intent once the task completes */
    @Override
    public void onComplete(Task event) {
        // The Task is not examined; the intent is forwarded whatever the task produced.
        Intent intent = (Intent) this.context;
        IntentForwarder.forward(intent);
    }

    /* Lambda Handler For SurfaceHandle */
    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer surface) {
        // The completer is stored under the surface's lock so other threads holding that lock see
        // it. The returned string is a label built from the surface.
        SurfaceHandle surfaceHandle = (SurfaceHandle) this.context;
        synchronized (surfaceHandle.lock) {
            surfaceHandle.terminationCompleter = surface;
        }
        return "DeferrableSurface-termination(" + surfaceHandle + ")";
    }

    /* Lambda Handler For AnalyticsProxy */
    @Override
    public void onAvailable(ComponentProvider provider) {
        // Tries to register under origin "clx" first and falls back to "crash". If both return
        // null, only a warning is logged and no registry or logger is installed.
        AnalyticsProxy proxy = (AnalyticsProxy) context;
        CrashLog logger = CrashLog.INSTANCE;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsLink link = (AnalyticsLink) provider.get();
        IndexedCallback callback = new IndexedCallback(6, link);
        OriginListener listener = new OriginListener();
        ListenerHandle handle = link.registerListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            handle = link.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (handle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            HandlerRegistry registry = new HandlerRegistry();
            TimedEventLogger eventLogger = new TimedEventLogger(callback, TimeUnit.MILLISECONDS);
            // Under the proxy lock, handlers queued earlier are copied into the new registry
            // before it is published, so none are dropped. The listener and the proxy share the
            // same registry and logger.
            synchronized (proxy) {
                Iterator it = proxy.pendingHandlers.iterator();
                while (it.hasNext()) {
                    registry.register((EventHandler) it.next());
                }
                listener.handlerRegistry = registry;
                listener.eventLogger = eventLogger;
                proxy.handlerRegistry = registry;
                proxy.eventLogger = eventLogger;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    /* Lambda Handler For View */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentCompat, int flags, Bundle opts) {
        // Returns true only when performReceiveContent returns null. Returns false when
        // requestPermission fails or content comes back.
        View view = (View) this.context;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25+ with the read-permission flag set, read permission is requested first. The
        // InputContentInfo goes into a copy of opts, so the caller's bundle is left unchanged.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentCompat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContentCompat.unwrap();
            opts = opts != null ? new Bundle(opts) : new Bundle();
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(inputContentCompat.getDescription(), new ClipData.Item(inputContentCompat.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        // API 31+ uses the platform builder and older levels the compat one. Both get the same
        // clip and the input-method source.
        builder.setLinkUri(inputContentCompat.getLinkUri());
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    /* Lambda Handler For SplashActivity */
    @Override
    public void onFailure(Exception e) {
        // Logs the failure, then posts a MainLaunchTask built from 2 and the activity on the
        // splash's launch handler 6000 ms later. The delay counts from this callback; a pause
        // drops it.
        SplashActivity activity = (SplashActivity) this.context;
        Log.d("TAGVideo_", e.toString());
        activity.getLaunchHandler().postDelayed(new MainLaunchTask(2, activity), 6000L);
    }
}
