package com.welsalin.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.MeasureToolsClickListener
import app.callbacks.ModeClickListener
import app.callbacks.ShareImageClickListener
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

/**
 * Tool picker of the AR measure: distance or angle is stored as "type" in the "db" preferences,
 * or the screen closes unchanged.
 */
class ToolsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
        onClick(R.id.btn_distance, ModeClickListener(this, 2))
        onClick(R.id.btn_angle, MeasureToolsClickListener(this, 2))
        onClick(R.id.btn_close, ShareImageClickListener(this, 2))
    }
}
