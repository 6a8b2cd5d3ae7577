package com.welsalin.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionClickListener
import app.callbacks.MultiActionClickListener
import app.callbacks.UnitCategorySelectionListener
import app.units.UnitLists
import binding.ActivityUnitConverterBinding
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

/**
 * Unit converter: a category spinner, a unit spinner filled with the category's units, the value
 * field, and Convert, which lists the value in the category's other units.
 */
class UnitConverterScreen : AppCompatActivity() {
    lateinit var binding: ActivityUnitConverterBinding

    /** The unit table the spinners show and the conversion reads. */
    val unitLists = UnitLists

    @JvmField
    var selectedCategory = 0

    @JvmField
    var selectedUnit = 0

    @JvmField
    var unitAdapter: ArrayAdapter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.categorySpinner.adapter = ArrayAdapter(this, R.layout.spinner_textview, unitLists.categories)
        binding.categorySpinner.onItemSelectedListener = UnitCategorySelectionListener(this)
        onClick(R.id.btn_convert, ActionClickListener(this, 2))
        onClick(R.id.btn_back, MultiActionClickListener(1, this))
    }
}
