/*
 * Serves several roles chosen by constructor, with the three Object fields holding different types
 * in each. Built from a NativeAdSource, it caches the ad's text and wraps each image binder as a
 * NativeImage. Built from a MIME type, it acts as a SectionReader: init must run first to create
 * the output track and keep the timestamp shifter, after which consume writes each chunk as one
 * timed sample. Built from an AdWebView, it is a ResultCallback whose onSuccess either pings a URL
 * at once or stores it for later.
 */
package binding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import adsinternal.AdLog;
import adsinternal.AdWebView;
import adsinternal.ByteCursor;
import adsinternal.Checks;
import adsinternal.ConfigFlags;
import adsinternal.NativeAdSource;
import adsinternal.NativeImage;
import adsinternal.NativeImageProxy;
import adsinternal.NativeImageSource;
import adsinternal.OutputFactory;
import adsinternal.PingRecord;
import adsinternal.PingStore;
import adsinternal.ResultCallback;
import adsinternal.SampleWriter;
import adsinternal.SectionReader;
import adsinternal.StreamFormat;
import adsinternal.StreamFormatBuilder;
import adsinternal.TimestampShifter;
import adsinternal.TrackIds;
import adsinternal.UrlPinger;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper implements SectionReader, ResultCallback {
    public Object target;
    public Object adState;
    public Object listener;

    public NativeAdWrapper(NativeAdSource source) {
        this.target = source;
        this.listener = new ArrayList();
        try {
            // A failed remote call is logged and the text falls back to an empty string, so
            // construction continues.
            this.adState = source.getText();
        } catch (RemoteException e) {
            AdLog.error("", e);
            this.adState = "";
        }
        try {
            // A RemoteException while fetching or wrapping images is logged and ends the loop,
            // keeping any images already added.
            for (Object obj : source.getImages()) {
                NativeImageSource image = null;
                // Entries that are not IBinders are skipped and add nothing to the list.
                if (obj instanceof IBinder) {
                    IBinder iBinder = (IBinder) obj;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        // A local NativeImageSource implementation is used directly; otherwise the
                        // binder is wrapped in a proxy for cross-process calls.
                        image = queryLocalInterface instanceof NativeImageSource ? (NativeImageSource) queryLocalInterface : new NativeImageProxy(iBinder);
                    }
                }
                if (image != null) {
                    ((List) this.listener).add(new NativeImage(image));
                }
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }

    public NativeAdWrapper(String mimeType) {
        StreamFormatBuilder builder = new StreamFormatBuilder();
        builder.mimeType = mimeType;
        // Only the MIME type is set; the other format fields keep the builder's defaults until
        // consume updates subsampleOffset.
        this.target = new StreamFormat(builder);
    }

    public NativeAdWrapper(RelativeLayout relativeLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2) {
        this.target = relativeLayout;
        this.adState = frameLayout;
        this.listener = relativeLayout2;
    }

    public NativeAdWrapper(AdWebView vungleWebAdActivity, UrlPinger pinger, PingStore pingStore) {
        this.target = vungleWebAdActivity;
        this.listener = pinger;
        this.adState = pingStore;
    }

    @Override
    public void init(TimestampShifter shifter, OutputFactory outputFactory, TrackIds trackIds) {
        // listener is replaced by the shifter here, and consume depends on it, so init must come
        // before consume.
        this.listener = shifter;

        trackIds.generate();
        trackIds.ensureReady();

        // The new writer is kept in adState and immediately given the current format, so later
        // samples have a format.
        SampleWriter output = outputFactory.createTrack(trackIds.trackId, 5);
        this.adState = output;
        output.setFormat((StreamFormat) target);
    }

    @Override
    public void consume(ByteCursor data) {
        Checks.checkNotNull((TimestampShifter) listener);

        // -9223372036854775807L marks an unset time
        TimestampShifter shifter = (TimestampShifter) listener;
        long sampleTime;
        // When the shifter has seen a timestamp, the sample time is that timestamp plus the
        // offset; otherwise it falls back to getFirstTimestamp, and the check below still rejects
        // an unset result.
        synchronized (shifter) {
            long lastTimestamp = shifter.lastTimestamp;
            sampleTime = lastTimestamp != -9223372036854775807L ? lastTimestamp + shifter.offset : shifter.getFirstTimestamp();
        }
        TimestampShifter offsetSource = (TimestampShifter) listener;
        long offset;
        // The offset is read under a second lock on the same shifter.
        synchronized (offsetSource) {
            offset = offsetSource.offset;
        }
        // If either value is unset, the chunk is dropped without any write.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            StreamFormat format = (StreamFormat) target;
            // The format is rebuilt only when the offset changes; for example, an offset of 1000
            // against a stored 0 gives a new format with subsampleOffset 1000, which is sent to
            // the writer before the data.
            if (offset != format.subsampleOffset) {
                StreamFormatBuilder builder = new StreamFormatBuilder(format);
                builder.subsampleOffset = offset;
                StreamFormat updated = new StreamFormat(builder);
                target = updated;
                ((SampleWriter) adState).setFormat(updated);
            }

            // All bytes from position to limit form one sample, committed at sampleTime with flags
            // 1 and offset 0.
            int size = data.limit - data.position;
            ((SampleWriter) adState).writeData(size, data);

            ((SampleWriter) adState).commitSample(sampleTime, 1, size, 0, null);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String url = (String) obj;
        // With storePings off, the URL is pinged now with no callback; otherwise a record is
        // stored with the current time, the request ID and the URL.
        if (!((AdWebView) this.target).getAdConfig().storePings) {
            ((UrlPinger) this.listener).ping(url, null);
        } else {
            // The ping type is 2 when the device monitor reports the ad's context active, or when
            // both the config flag and the ad config's alternatePingType are true; otherwise it is
            // 1.
            adsruntime.AdsRuntime runtime = adsruntime.AdsRuntime.instance;
            // The time comes from System.currentTimeMillis.
            ((PingStore) this.adState).add(new PingRecord(System.currentTimeMillis(), ((AdWebView) this.target).getRequestInfo().requestId, url, runtime.deviceMonitor.isActive(((AdWebView) this.target).getContext()) ? 2 : ((Boolean) adsconfig.ConfigRegistry.instance.flagReader.get(ConfigFlags.pingTypeFlag)).booleanValue() && ((AdWebView) this.target).getAdConfig().alternatePingType ? 2 : 1));
        }
    }

    /**
     * Errors are ignored, so a failed result neither pings nor stores anything.
     */
    @Override
    public void onError(Throwable th) {
    }
}
