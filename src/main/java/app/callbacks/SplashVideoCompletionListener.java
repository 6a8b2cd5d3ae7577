/*
 * Restarts the splash video from the stored URI each time playback ends, so it plays in a loop.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.net.Uri;

import com.welsalin.activities.SplashActivity;

public final class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashActivity activity;
    public final Uri videoUri;

    public SplashVideoCompletionListener(SplashActivity activity, Uri videoUri) {
        this.activity = activity;
        this.videoUri = videoUri;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Replay the splash video once it ends
        this.activity.getBinding().idVideoView.setVideoURI(this.videoUri);
        // Setting the URI alone does not begin playback, so start() is needed after it.
        this.activity.getBinding().idVideoView.start();
    }
}
