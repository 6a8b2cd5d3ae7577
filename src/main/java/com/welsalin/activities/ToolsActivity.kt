package com.welsalin.activities

import android.os.Bundle
import android.view.View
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
        findViewById<View>(R.id.btn_distance).setOnClickListener(ModeClickListener(this, 2))
        findViewById<View>(R.id.btn_angle).setOnClickListener(MeasureToolsClickListener(this, 2))
        findViewById<View>(R.id.btn_close).setOnClickListener(ShareImageClickListener(this, 2))
    }

    companion object {
        const val defaultIndex = 0
    }
}
