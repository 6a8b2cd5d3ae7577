/*
 * Covers the splash screen: its looping video, and the next button that opens MainActivity either
 * at once or after a held interstitial ad. It also covers the six-second fallback when offline,
 * after a failed fetch, or after leaving and returning. Tests share the static
 * AdManager.interstitialAd, which dropAd clears after each test so one test's ad cannot change
 * another's flow. Time is advanced with idleFor on the main looper rather than waited for.
 */
package com.welsalin.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import ads.AdManager
import app.callbacks.CallbackHub
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * A getter, so every use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun start(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { looper.idle() }

    /**
     * Returns null when nothing was started. nextStartedActivity also consumes the intent it
     * returns, so a second call sees only a later one.
     */
    private fun started(activity: SplashActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @After
    fun dropAd() {
        AdManager.interstitialAd = null
    }

    @Test
    fun theSplashVideoPlaysAndStartsAgainWhenItEnds() {
        val video = start().binding.idVideoView
        // The video URI must end with the raw resource id, not the resource name.
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.nonpremium_test))
        video.pause()
        // Calls the completion listener directly after pausing; the video must then be back in the
        // START state, meaning it restarted.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
    }

    @Test
    fun startOpensMainAtOnceOrAfterTheHeldAd() {
        val splash = start()
        // The fetch completed and its listener asked for ads, which never fill.
        assertNull(AdManager.interstitialAd)
        splash.binding.btnNext.performClick()
        assertEquals(MainActivity::class.java.name, started(splash))

        val second = start()
        // An ad object is set so the next click has an ad to hold MainActivity for.
        AdManager.interstitialAd = InterstitialAd()
        second.binding.btnNext.performClick()
        // With an ad present, the click must show the loading layer and start nothing yet.
        assertEquals(View.VISIBLE, second.binding.layAdLoading.visibility)
        assertNull(started(second))
        // After one second an ad dialog is up. Dismissing it must start MainActivity, hide the
        // loading layer and clear the stored ad.
        looper.idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().dismiss()
        looper.idle()
        assertEquals(MainActivity::class.java.name, started(second))
        assertEquals(View.GONE, second.binding.layAdLoading.visibility)
        assertNull(AdManager.interstitialAd)
    }

    @Test
    fun offlineOrAFailedFetchOpensMainAfterSixSeconds() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the splash must wait six seconds and then open MainActivity.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val offline = start()
        // 5.9 s must not be enough, while the next 0.1 s reaches the 6 s mark.
        looper.idleFor(Duration.ofMillis(5900))
        assertNull(started(offline))
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, started(offline))
        assertTrue(offline.isFinishing)
        // Leaving and coming back drops the pending launch and starts a new six seconds.
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        looper.idleFor(Duration.ofSeconds(3))
        // Pausing at 3 s and resuming restarts the timer, so the launch comes 6 s after resume,
        // not 3 s later.
        left.pause().resume()
        looper.idleFor(Duration.ofMillis(5900))
        assertNull(started(left.get()))
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, started(left.get()))
        // The previous call consumed the launch, so this checks that only one launch was made.
        assertNull(started(left.get()))

        shadowOf(connectivity).setDefaultNetworkActive(true)
        val failed = start()
        // Feeds a failure straight into a CallbackHub built on this activity; six seconds later
        // MainActivity must start.
        CallbackHub(failed).onFailure(Exception("fetch failed"))
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, started(failed))
        assertTrue(failed.isFinishing)
    }
}
