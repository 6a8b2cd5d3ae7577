/*
 * Drives MainActivity through its tiles, menu drawer, rating dialog and back handling, checking
 * which screen each action starts. Clicks go through a helper that idles the main looper and
 * returns the next started intent. A static interstitial ad in AdManager changes the tile flow, so
 * it is cleared after each test.
 */
package com.welsalin

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import ads.AdManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.activities.HistoryActivity
import com.welsalin.activities.HistoryPagerActivity
import com.welsalin.activities.MagnifierActivity
import com.welsalin.activities.MeasureActivity
import com.welsalin.activities.UnitConverterScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.quamerex.level.Level
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Built when the test class is created, which JUnit does once per test, so each test gets a
     * fresh activity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Returns null when the click started no activity.
     */
    private fun click(id: Int): Intent? {
        main.findViewById<View>(id).performClick()
        looper.idle()
        return shadowOf(main).nextStartedActivity
    }

    private fun opened(id: Int) = click(id)?.component?.className

    @After
    fun dropAd() {
        AdManager.interstitialAd = null
    }

    @Test
    fun eachTileOpensItsScreen() {
        assertEquals(MeasureActivity::class.java.name, opened(R.id.btn_measure))
        assertEquals(MagnifierActivity::class.java.name, opened(R.id.btn_magnifier))
        assertEquals(Level::class.java.name, opened(R.id.btn_level))
        assertEquals(UnitConverterScreen::class.java.name, opened(R.id.btn_converter))
        assertEquals(HistoryPagerActivity::class.java.name, opened(R.id.btn_photos))
        assertEquals(HistoryActivity::class.java.name, opened(R.id.btn_captures))

        // With an interstitial held, the tile shows the loading overlay, then the ad, then the screen.
        AdManager.interstitialAd = InterstitialAd()
        // The ad takes over the click: no screen starts yet and the loading overlay is visible.
        assertNull(click(R.id.btn_level))
        assertEquals(View.VISIBLE, main.binding.layAdLoading.visibility)
        // Advancing the clock a second runs the delayed steps, and dismissing the latest dialog
        // lets the tile finish: Level starts and the overlay is hidden.
        looper.idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().dismiss()
        looper.idle()
        assertEquals(Level::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, main.binding.layAdLoading.visibility)
    }

    @Test
    fun menuOpensAndClosesTheDrawer() {
        // Robolectric draws no frames: computeScroll plays the drawer's slide the way a frame would.
        fun menu() = click(R.id.btn_menu).also { looper.idleFor(Duration.ofSeconds(1)); main.binding.drawerLayout.computeScroll(); looper.idle() }
        menu()
        assertTrue(main.binding.drawerLayout.isDrawerOpen(main.binding.drawer))
        menu()
        // A false isDrawerVisible means the drawer has slid fully shut, not just begun closing.
        assertFalse(main.binding.drawerLayout.isDrawerVisible(main.binding.drawer))
    }

    /**
     * Opens the rate dialog and sets the stars on its RatingBar, the first child of the content
     * view; the dialog must close at once and store the rating under rating_value in the db
     * preferences.
     */
    private fun rate(stars: Float): Intent? {
        click(R.id.btn_rate)
        val dialog = ShadowDialog.getLatestDialog()
        (dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RatingBar).rating = stars
        assertFalse(dialog.isShowing)
        assertEquals(stars, main.getSharedPreferences("db", 0).getFloat("rating_value", 0f))
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun lowRatingThanksHighRatingOpensTheStorePage() {
        // Two stars start nothing and show the thanks toast, while five stars open the app's Play
        // Store page.
        assertNull(rate(2f))
        assertEquals(main.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast())
        val store = rate(5f)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + main.packageName), store.data)
    }

    @Test
    fun backAsksAndExitFinishes() {
        // Back does not leave at once: it shows a dialog, and that dialog's exit button finishes
        // the activity.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(main.isFinishing)
    }
}
