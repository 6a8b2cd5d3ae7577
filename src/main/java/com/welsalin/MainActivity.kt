/*
 * Home screen activity that inflates its binding, hands each tile and the menu button to a click
 * listener, and turns the back press into an exit dialog. The tile listeners receive the activity
 * itself, and launchSelectedTool reads selectedTool to choose between the measure and magnifier
 * screens. Both dialogs are built fresh on each request. The rating dialog holds only a RatingBar,
 * whose listener gets the "db" preferences and the dialog. The exit dialog comes from dialog_exit
 * and has exit and stay buttons.
 */
package com.welsalin

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.DismissDialogClickListener
import app.ui.listeners.DrawerToggleListener
import app.ui.listeners.ExitConfirmListener
import app.ui.listeners.LevelUnitsClickListener
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.OptionClickListener
import app.ui.listeners.RatingChangeListener
import app.ui.listeners.UnitConverterClickListener
import binding.ActivityMainBinding
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import com.welsalin.activities.HistoryActivity
import com.welsalin.activities.HistoryPagerActivity
import com.welsalin.activities.MagnifierActivity
import com.welsalin.activities.MeasureActivity
import com.welsalin.activities.onClick

/**
 * Home screen: the tool tiles, the drawer with the history screens and the rating dialog, and the
 * exit dialog on back.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /** "measure" or "magnifier", set by the tile before [launchSelectedTool]. */
    @JvmField
    var selectedTool: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // This must come before the onClick calls, because they look up their views by id in the
        // activity's content.
        setContentView(binding.root)
        onClick(R.id.btn_menu, DrawerToggleListener(this))
        onClick(R.id.btn_measure, MultiActionClickListener(0, this))
        onClick(R.id.btn_magnifier, OptionClickListener(0, this))
        onClick(R.id.btn_level, LevelUnitsClickListener(this, 0))
        onClick(R.id.btn_converter, UnitConverterClickListener(this))
        onClick(R.id.btn_photos) { startActivity(Intent(this, HistoryPagerActivity::class.java)) }
        onClick(R.id.btn_captures) { startActivity(Intent(this, HistoryActivity::class.java)) }
        onClick(R.id.btn_rate) { showRatingDialog() }
        // The callback is enabled from the start (true) and bound to this activity's lifecycle.
        // While the activity is active, every back press opens the exit dialog instead of
        // finishing the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showExitDialog()
        })
    }

    fun launchSelectedTool() {
        // Any value other than "measure", including the initial empty string, opens the magnifier.
        val screen = if (selectedTool == "measure") MeasureActivity::class.java else MagnifierActivity::class.java
        startActivity(Intent(this, screen))
    }

    private fun showRatingDialog() {
        val dialog = Dialog(this)
        // The bar is created in code, so the dialog's whole content is the bar and nothing else.
        val ratingBar = RatingBar(this)
        ratingBar.numStars = 5
        dialog.setContentView(ratingBar)
        // The listener gets the same "db" preferences file that MeasureActivity reads its units
        // and tool from, plus the dialog it may close.
        ratingBar.onRatingBarChangeListener = RatingChangeListener(this, getSharedPreferences("db", MODE_PRIVATE), dialog)
        dialog.show()
    }

    private fun showExitDialog() {
        // A new Dialog is built on every back press, so no state carries over between presses.
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_exit)
        // The dialog's own findViewById only works after setContentView, and dialog_exit must
        // contain btn_exit and btn_stay.
        dialog.findViewById<View>(R.id.btn_exit).setOnClickListener(ExitConfirmListener(this, dialog))
        dialog.findViewById<View>(R.id.btn_stay).setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }
}
