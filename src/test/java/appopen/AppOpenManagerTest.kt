/*
 * Checks AppOpenManager's caching: an ad counts as available only while it is under four hours
 * old, and loadAd starts a new request only when no fresh ad is held.
 */
package appopen

import android.os.Looper
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    private val manager = AppOpenManager(RuntimeEnvironment.getApplication())

    @Test
    fun aFailedLoadLeavesNoAd() {
        manager.loadAd("unit")
        // Idling lets the load finish; the test expects no ad to be stored.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.appOpenAd)
        assertFalse(manager.isAdAvailable())
    }

    @Test
    fun keepsAFreshAdAndReloadsAfterFourHours() {
        manager.loadAd("unit")
        val ad = AppOpenAd()
        manager.loadCallback!!.onAdLoaded(ad)
        assertTrue(manager.isAdAvailable())
        val firstLoad = manager.loadCallback
        // With a fresh ad held, loadAd keeps the existing callback instead of issuing a request.
        manager.loadAd("unit")
        assertSame(firstLoad, manager.loadCallback)

        // Moving the load time back four hours makes the ad stale, so the next loadAd issues a new
        // request; after it finishes, the old ad is still stored but still not available.
        manager.loadTime -= 4 * 3600 * 1000L
        assertFalse(manager.isAdAvailable())
        manager.loadAd("unit")
        assertNotSame(firstLoad, manager.loadCallback)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(ad, manager.appOpenAd)
        assertFalse(manager.isAdAvailable())
    }
}
