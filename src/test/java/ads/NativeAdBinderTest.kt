/*
 * Robolectric tests of NativeAdBinder. The first checks that each loaded native ad replaces the
 * previous view in the frame and that views for missing assets are hidden. The second checks that
 * a binder built from a host and a key looks the key up in the host's store.
 */
package ads

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import keys.StoreKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdBinderTest {
    @Test
    fun bindsTheNewestAdIntoTheFrameAndHidesEmptyAssets() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity)
        val binder = NativeAdBinder(activity, frame)
        binder.onNativeAdLoaded(NativeAd("Old", "old body", "Open", null))
        // The second ad replaces the first, so the frame must end with exactly one child, and that
        // child shows the newer headline.
        binder.onNativeAdLoaded(NativeAd("Ruler Pro", null, null, null))
        assertEquals(1, frame.childCount)
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals("Ruler Pro", (adView.headlineView as TextView).text.toString())
        // A null body or call to action leaves its view INVISIBLE, keeping its space. A null icon
        // makes the icon view GONE.
        assertEquals(View.INVISIBLE, adView.bodyView.visibility)
        assertEquals(View.INVISIBLE, adView.callToActionView.visibility)
        assertEquals(View.GONE, adView.iconView.visibility)

        val icon = ColorDrawable()
        // A later ad with every asset set must turn the hidden views back to VISIBLE and fill
        // them, even though the earlier ad had hidden them.
        binder.onNativeAdLoaded(NativeAd("Ruler Pro", "Measure more", "Install", NativeAd.Image(icon)))
        val full = frame.getChildAt(0) as NativeAdView
        assertEquals("Measure more", (full.bodyView as TextView).text.toString())
        assertEquals("Install", (full.callToActionView as TextView).text.toString())
        assertEquals(View.VISIBLE, full.callToActionView.visibility)
        assertSame(icon, (full.iconView as ImageView).drawable)
        assertEquals(View.VISIBLE, full.iconView.visibility)
    }

    @Test
    fun guardedSectionReadsTheKeyFromTheHostStore() {
        val host = AdHost(AdHost.Store(mapOf("native_enabled" to true)))
        assertEquals(true, NativeAdBinder(host, StoreKey("native_enabled")).execute())
        // A key missing from the store yields null, not false.
        assertNull(NativeAdBinder(host, StoreKey("missing")).execute())
    }
}
