/*
 * Handles clicks for three screens, and the integer kind chosen at construction decides what a
 * click does. Kind 0 toggles the torch on MagnifierActivity. Kind 1 opens ToolsActivity from
 * MeasureActivity. Every other value runs unit conversion on UnitConverterScreen: it parses the
 * input field, converts the number into one base unit for the selected category, and then scales
 * that base into every unit of the category. The result is a list of labelled strings shown
 * through a new UnitListAdapter. The host must be the activity type its kind expects, because each
 * branch casts it.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.adapters.UnitListAdapter
import androidx.appcompat.app.AppCompatActivity
import app.converter.ConversionState
import com.welsalin.activities.MagnifierActivity
import com.welsalin.activities.MeasureActivity
import com.welsalin.activities.ToolsActivity
import com.welsalin.activities.UnitConverterScreen
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

/**
 * Click handler shared by several screens; [kind] selects which action runs for [host].
 */
class ActionClickListener(
    val host: AppCompatActivity,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Each click reads the host's current fields again, so one listener instance stays valid as
     * the screen's selection and input change.
     */
    override fun onClick(view: View) {
        when (kind) {
            KIND_CAMERA_FLASH -> {
                // This cast throws ClassCastException if the listener was built with this kind for
                // any other activity, so kind and host must always be paired.
                val activity = host as MagnifierActivity
                // Flash mode toggles between 2 and 1
                if (activity.flashMode == 2) {
                    // Mode 2 is treated as torch off: the click moves to 1 and asks the camera for
                    // torch on. The early return stops the code below from switching straight
                    // back.
                    activity.flashMode = 1
                    activity.binding.flashButton.setImageResource(R.drawable.baseline_flash_off_24)
                    // With no camera yet, the safe calls skip the torch request, but the mode and
                    // icon have already changed.
                    activity.camera?.cameraControl?.enableTorch(true)
                    return
                }
                // Any mode other than 2, including 1 or whatever the activity starts with, lands
                // here and ends at 2 with the torch off.
                activity.flashMode = 2
                activity.binding.flashButton.setImageResource(R.drawable.baseline_flash_on_24)
                activity.camera?.cameraControl?.enableTorch(false)
            }

            KIND_MEASURE_OPEN_TOOLS -> {
                val activity = host as MeasureActivity
                // startActivity only queues the new screen, so clearAll below runs on the measure
                // screen before the tools screen appears.
                activity.startActivity(Intent(activity, ToolsActivity::class.java))
                activity.clearAll()
            }

            else -> { // unit conversion
                // Every kind other than the two constants reaches this branch, including mistyped
                // values.
                val activity = host as UnitConverterScreen
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden on every click, before the number check, so it closes even
                // when nothing is converted.
                imm.hideSoftInputFromWindow(activity.binding.root.windowToken, 0)
                val editText = activity.binding.edArea
                // Only text that reads as a number is converted; blank, "." or "-" alone is not.
                if (editText.text.trim().toString().toFloatOrNull() != null) {
                    // unitLists supplies the category names and, per category, the unit names that
                    // the selected indices point into.
                    val converter = activity.unitLists

                    val tmpStr =
                        activity.binding.edArea.text.trim().toString()
                    // Both selections are plain indices; an index past the end of categories or
                    // the unit list throws IndexOutOfBoundsException.
                    val selCategoryIds = activity.selectedCategory
                    val selUnitIds = activity.selectedUnit
                    val category = converter.categories[selCategoryIds]
                    var newList: ArrayList<String>

                    // Categories are matched by equality with fixed positions 0 to 7, in order:
                    // length, area, data, pressure, speed, time, temperature and weight. If two
                    // entries are equal, the earlier branch wins.
                    if (category == converter.categories[0]) {
                        // For length, ConversionState carries the parsed input, the value in
                        // meters and its own results list, which becomes the output.
                        val state = ConversionState()
                        val selectedUnit = converter.lengthUnits[selUnitIds]
                        state.input = tmpStr.toFloat()
                        // Every listed name is turned into meters. An unlisted name leaves meters
                        // as this when found it. Example: "Foot" with 10 gives 3.048 m, and the ft
                        // row then reads about 10.0.
                        when (selectedUnit) {
                            "Decimeter" -> state.meters = (0.1 * state.input!!).toFloat()
                            "Centimeter" -> state.meters = (0.01 * state.input!!).toFloat()
                            "Micrometer" -> state.meters = (0.000001 * state.input!!).toFloat()
                            "Foot" -> state.meters = (0.3048 * state.input!!).toFloat()
                            "Inch" -> state.meters = (0.0254 * state.input!!).toFloat()
                            "Mile" -> state.meters = (1609.34 * state.input!!).toFloat()
                            "Yard" -> state.meters = (0.9144 * state.input!!).toFloat()
                            "Meter" -> state.meters = (1 * state.input!!)
                            "Nanometer" -> state.meters = (0.000000001 * state.input!!).toFloat()
                            "Nautical mile" -> state.meters = (1852 * state.input!!)
                            "Kilometer" -> state.meters = (1000 * state.input!!)
                            "Millimeter" -> state.meters = (0.001 * state.input!!).toFloat()
                            else -> {}
                        }

                        // This round trip goes through text: a null meters becomes the string
                        // "null", and parsing that throws NumberFormatException.
                        state.meters = state.meters.toString().toFloat()
                        // newList is the same list object as state.results, so each row is
                        // appended to the state's list.
                        newList = state.results
                        // Each row multiplies meters by its factor; km uses 0.001f, so 1500 m
                        // reads "1.5 km".
                        newList.add((state.meters!! * 0.001f).toString() + " km")
                        newList.add((state.meters!! * 1).toString() + " m")
                        newList.add((state.meters!! * 10).toString() + " dm")
                        newList.add((state.meters!! * 100).toString() + " cm")
                        newList.add((state.meters!! * 1000).toString() + " mm")
                        newList.add((state.meters!! * 1000000).toString() + " \u00B5m")
                        newList.add((state.meters!! * 1000000000).toString() + " nm")
                        // Nautical miles divide by 1852 instead of multiplying, the exact inverse
                        // of the input factor above.
                        newList.add((state.meters!! / 1852).toString() + " NM")
                        newList.add((state.meters!! * 0.0006214f).toString() + " mi")
                        newList.add((state.meters!! * 1.0936133f).toString() + " yd")
                        newList.add((state.meters!! * 3.28084f).toString() + " ft")
                        newList.add((state.meters!! * 39.37008f).toString() + " in")
                    } else if (category == converter.categories[1]) {
                        // The other categories build a fresh list instead of using
                        // ConversionState.
                        newList = ArrayList()
                        val selectedUnit = converter.areaUnits[selUnitIds]
                        // The base unit is square meters; an unlisted unit name yields null.
                        // Example: "Hectare" with 2 gives 20000 m².
                        val value: Float? = when (selectedUnit) {
                            "Square Meter" -> (1 * tmpStr.toFloat()).toFloat()
                            "Hectare" -> (10000 * tmpStr.toFloat()).toFloat()
                            "Square Yard" -> (0.836127 * tmpStr.toFloat()).toFloat()
                            "Square Inch" -> (0.00064516 * tmpStr.toFloat()).toFloat()
                            "Square Foot" -> (0.092903 * tmpStr.toFloat()).toFloat()
                            "Square Kilometer" -> (1000000 * tmpStr.toFloat()).toFloat()
                            "Square Mile" -> (2590000 * tmpStr.toFloat()).toFloat()
                            "Acre" -> (4046.86 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        // A null value prints as "null", and parsing that throws. Float times
                        // Double is Double, so rows use Double formatting. The 20000 m² example
                        // gives about 0.02 km² here.
                        newList.add((value.toString().toFloat() * 0.000001).toString() + " km\u00B2")
                        newList.add((value.toString().toFloat() * 1).toString() + " m\u00B2")
                        newList.add((value.toString().toFloat() * 0.0000003861).toString() + " mi\u00B2")
                        // This row is square yards, written with the " sq" label; 1 m² gives
                        // 1.196.
                        newList.add((value.toString().toFloat() * 1.196).toString() + " sq")
                        newList.add((value.toString().toFloat() * 10.7639).toString() + " ft\u00B2")
                        newList.add((value.toString().toFloat() * 1550).toString() + " in\u00B2")
                        newList.add((value.toString().toFloat() * 0.0001).toString() + " ha")
                        newList.add((value.toString().toFloat() * 0.000247105).toString() + " ac")
                    } else if (category == converter.categories[2]) {
                        newList = ArrayList()
                        val selectedUnit = converter.dataUnits[selUnitIds]
                        // The base unit is megabytes, with decimal factors of 1000. Example:
                        // "GigaByte" with 2 gives 2000 MB.
                        val value: Float? = when (selectedUnit) {
                            "TeraByte" -> (1000000 * tmpStr.toFloat()).toFloat()
                            "PetaByte" -> (1000000000 * tmpStr.toFloat()).toFloat()
                            "MegaByte" -> (1 * tmpStr.toFloat()).toFloat()
                            "KiloByte" -> (0.001 * tmpStr.toFloat()).toFloat()
                            "GigaByte" -> (1000 * tmpStr.toFloat()).toFloat()
                            "Bit" -> (0.000000125 * tmpStr.toFloat()).toFloat()
                            "Byte" -> (0.000001 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        // 8,000,000 bits per megabyte. The 2000 MB example prints as "1.6E10 bit",
                        // because Double.toString uses scientific notation for very large or very
                        // small numbers.
                        newList.add((value.toString().toFloat() * 8000000).toString() + " bit")
                        newList.add((value.toString().toFloat() * 1000000).toString() + " B")
                        newList.add((value.toString().toFloat() * 1000).toString() + " KB")
                        newList.add((value.toString().toFloat() * 1).toString() + " MB")
                        newList.add((value.toString().toFloat() * 0.001).toString() + " GB")
                        newList.add((value.toString().toFloat() * 0.000001).toString() + " TB")
                        newList.add((value.toString().toFloat() * 0.000000001).toString() + " PB")
                    } else if (category == converter.categories[3]) {
                        newList = ArrayList()
                        val selectedUnit = converter.pressureUnits[selUnitIds]
                        // The base unit is pascals. Example: "Bar" with 1 gives 100000 Pa, which
                        // reads about 14.5 psi and 750 torr below.
                        val value: Float? = when (selectedUnit) {
                            "Bar" -> (100000 * tmpStr.toFloat()).toFloat()
                            "Pascal" -> (1 * tmpStr.toFloat()).toFloat()
                            "Torr" -> (133.322 * tmpStr.toFloat()).toFloat()
                            "Pound per square inch" -> (6894.76 * tmpStr.toFloat()).toFloat()
                            "Standard atmosphere" -> (101325 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        newList.add((value.toString().toFloat() * 0.00001).toString() + " bar")
                        newList.add((value.toString().toFloat() * 1).toString() + " Pa")
                        newList.add((value.toString().toFloat() * 0.000145038).toString() + " psi")
                        newList.add((value.toString().toFloat() * 0.00000987).toString() + " atm")
                        newList.add((value.toString().toFloat() * 0.00750062).toString() + " torr")
                    } else if (category == converter.categories[4]) {
                        newList = ArrayList()
                        val selectedUnit = converter.speedUnits[selUnitIds]
                        // The base unit is meters per second. Example: "Kilometer per hour" with
                        // 100 gives 27.7778 m/s, about 62.1 mph.
                        val value: Float? = when (selectedUnit) {
                            "Miles per hour" -> (0.44704 * tmpStr.toFloat()).toFloat()
                            "Kilometer per hour" -> (0.277778 * tmpStr.toFloat()).toFloat()
                            "Meter per second" -> (1 * tmpStr.toFloat()).toFloat()
                            "Foot per second" -> (0.3048 * tmpStr.toFloat()).toFloat()
                            "Knot" -> (0.514444 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        // Each speed row scales m/s directly; the km/h factor 3.6 undoes the
                        // 0.277778 input factor up to rounding.
                        newList.add((value.toString().toFloat() * 2.23694).toString() + " mph")
                        newList.add((value.toString().toFloat() * 3.28084).toString() + " ft/s")
                        newList.add((value.toString().toFloat() * 1).toString() + " m/s")
                        newList.add((value.toString().toFloat() * 3.6).toString() + " km/h")
                        newList.add((value.toString().toFloat() * 1.94384).toString() + " kn")
                    } else if (category == converter.categories[5]) {
                        newList = ArrayList()
                        val selectedUnit = converter.timeUnits[selUnitIds]
                        // The base unit is minutes; a month counts as 43800 minutes and a year as
                        // 525600, which is 365 days.
                        val value: Float? = when (selectedUnit) {
                            "Calender Year" -> (525600 * tmpStr.toFloat()).toFloat()
                            "Minute" -> (1 * tmpStr.toFloat()).toFloat()
                            "Month" -> (43800 * tmpStr.toFloat()).toFloat()
                            "Millisecond" -> (0.00001667 * tmpStr.toFloat()).toFloat()
                            "Second" -> (0.0166667 * tmpStr.toFloat()).toFloat()
                            "Day" -> (1440 * tmpStr.toFloat()).toFloat()
                            "Hour" -> (60 * tmpStr.toFloat()).toFloat()
                            "Week" -> (10080 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        // Rows scale minutes to each unit. Example: 1 Hour is 60 min, which is
                        // 3600 sec and 3600000 ms.
                        newList.add((value.toString().toFloat() * 60000).toString() + " ms")
                        newList.add((value.toString().toFloat() * 60).toString() + " sec")
                        newList.add((value.toString().toFloat() * 1).toString() + " min")
                        newList.add((value.toString().toFloat() * 0.0166667).toString() + " hr")
                        newList.add((value.toString().toFloat() * 0.000694444).toString() + " day")
                        newList.add((value.toString().toFloat() * 0.00009920).toString() + " wk ")
                        newList.add((value.toString().toFloat() * 0.0000228).toString() + " m'th")
                        newList.add((value.toString().toFloat() * 0.0000019).toString() + " yr")
                    } else if (category == converter.categories[6]) {
                        newList = ArrayList()
                        val selectedUnit = converter.temperatureUnits[selUnitIds]
                        // The base unit is Celsius. Kelvin and Fahrenheit need offsets as well as
                        // factors, so each row below applies its own formula. Example: Fahrenheit
                        // 212 gives (5 × 180) / 9 = 100 °C.
                        val value: Float? = when (selectedUnit) {
                            "Celsius" -> (1 * tmpStr.toFloat()).toFloat()
                            "Kelvin" -> (tmpStr.toFloat() - 273.15).toFloat()
                            "Fahrenheit" -> (5 * (tmpStr.toFloat() - 32) / 9).toFloat()
                            else -> null
                        }

                        newList.add((value.toString().toFloat() * 1).toString() + " \u00B0C")
                        // The 100 °C example gives 100 × 9 / 5 + 32 = 212 °F.
                        newList.add((value.toString().toFloat() * 9 / 5 + 32).toString() + " \u00B0F")
                        // The 100 °C example gives 373.15 K.
                        newList.add((value.toString().toFloat() + 273.15).toString() + " K")
                    } else if (category == converter.categories[7]) {
                        newList = ArrayList()
                        val selectedUnit = converter.weightUnits[selUnitIds]
                        // The base unit is kilograms. Example: "Pound" with 10 gives 4.53592 kg,
                        // shown as 4535.92 g and 10.0 lb below.
                        val value: Float? = when (selectedUnit) {
                            "Gram" -> (0.001 * tmpStr.toFloat()).toFloat()
                            "Tonne" -> (1000 * tmpStr.toFloat()).toFloat()
                            "Kilogram" -> (1 * tmpStr.toFloat()).toFloat()
                            "Pound" -> (0.453592 * tmpStr.toFloat()).toFloat()
                            "Milligram" -> (0.000001 * tmpStr.toFloat()).toFloat()
                            else -> null
                        }

                        newList.add((value.toString().toFloat() * 0.001).toString() + " t")
                        newList.add((value.toString().toFloat() * 1).toString() + " kg")
                        newList.add((value.toString().toFloat() * 1000).toString() + " g")
                        newList.add((value.toString().toFloat() * 1000000).toString() + " mg")
                        newList.add((value.toString().toFloat() * 2.20462).toString() + " lb")
                    } else {
                        val state = ConversionState()
                        val selectedUnit = converter.lengthUnits[selUnitIds]
                        state.input = tmpStr.toFloat()
                        when (selectedUnit) {
                            "Decimeter" -> state.meters = (0.1 * state.input!!).toFloat()
                            "Centimeter" -> state.meters = (0.01 * state.input!!).toFloat()
                            "Micrometer" -> state.meters = (0.000001 * state.input!!).toFloat()
                            "Foot" -> state.meters = (0.3048 * state.input!!).toFloat()
                            "Inch" -> state.meters = (0.0254 * state.input!!).toFloat()
                            "Mile" -> state.meters = (1609.34 * state.input!!).toFloat()
                            "Yard" -> state.meters = (0.9144 * state.input!!).toFloat()
                            "Meter" -> state.meters = (1 * state.input!!)
                            "Nanometer" -> state.meters = (0.000000001 * state.input!!).toFloat()
                            "Nautical mile" -> state.meters = (1852 * state.input!!)
                            "Kilometer" -> state.meters = (1000 * state.input!!)
                            "Millimeter" -> state.meters = (0.001 * state.input!!).toFloat()
                            else -> {}
                        }

                        state.meters = state.meters.toString().toFloat()
                        newList = state.results
                        newList.add((state.meters!! * 0.001f).toString() + " km")
                        newList.add((state.meters!! * 1).toString() + " m")
                        newList.add((state.meters!! * 10).toString() + " dm")
                        newList.add((state.meters!! * 100).toString() + " cm")
                        newList.add((state.meters!! * 1000).toString() + " mm")
                        newList.add((state.meters!! * 1000000).toString() + " \u00B5m")
                        newList.add((state.meters!! * 1000000000).toString() + " nm")
                        newList.add((state.meters!! / 1852).toString() + " NM")
                        newList.add((state.meters!! * 0.0006214f).toString() + " mi")
                        newList.add((state.meters!! * 1.0936133f).toString() + " yd")
                        newList.add((state.meters!! * 3.28084f).toString() + " ft")
                        newList.add((state.meters!! * 39.37008f).toString() + " in")
                    }

                    // A new adapter is built on each successful click and replaces the whole
                    // previous list. Input that does not parse never reaches here and leaves the
                    // old results showing.
                    activity.binding.recyclerView.adapter =
                        UnitListAdapter(activity, newList)
                }
            }
        }
    }

    /**
     * Only two kinds have names; unit conversion is whatever other value the listener was built
     * with.
     */
    companion object {
        const val KIND_CAMERA_FLASH = 0
        const val KIND_MEASURE_OPEN_TOOLS = 1
    }
}
