package com.welsalin.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.DeleteClickListener
import app.callbacks.ShareClickListener
import app.callbacks.ToolbarClickListener
import app.callbacks.UnitsClickListener
import app.ui.listeners.LevelUnitsClickListener
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.OptionClickListener
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

/**
 * Unit picker of the AR measure: each choice is stored as "units" in the "db" preferences and
 * closes the screen; Close leaves the stored unit as it was.
 */
class UnitsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_units)
        onClick(R.id.btn_meter, LevelUnitsClickListener(this, 1))
        onClick(R.id.btn_centimeter, UnitsClickListener(this, 1))
        onClick(R.id.btn_millimeter, ToolbarClickListener(1, this))
        onClick(R.id.btn_inches, MultiActionClickListener(2, this))
        onClick(R.id.btn_foot, ShareClickListener(1, this))
        onClick(R.id.btn_yard, DeleteClickListener(this, 1))
        onClick(R.id.btn_close, OptionClickListener(1, this))
    }
}
