package com.welsalin.activities

import android.app.Activity
import android.view.View

/** Hands [listener] the clicks of this screen's view [id]. */
fun Activity.onClick(id: Int, listener: View.OnClickListener) =
    findViewById<View>(id).setOnClickListener(listener)
