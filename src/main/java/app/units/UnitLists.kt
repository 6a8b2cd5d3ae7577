/*
 * Fixed tables of display strings for the converter's category and unit spinners. Each list is an
 * ordered, read-only Kotlin list built once when the object is first used. Code that turns a
 * spinner position into a unit depends on the exact order of these lists.
 */
package app.units

/**
 * The unit converter's table: the categories in the order the conversion branches expect, and the
 * units of each category as the spinners show them.
 */
object UnitLists {
    @JvmField
    val categories = listOf("Length", "Area", "Data", "Pressure", "Speed", "Time", "Temperature", "Weight")

    /**
     * Every unit list keeps its position order, so inserting a name shifts the index of all names
     * after it.
     */
    @JvmField
    val lengthUnits = listOf(
        "Meter", "Kilometer", "Decimeter", "Centimeter", "Millimeter", "Micrometer", "Nanometer",
        "Mile", "Yard", "Foot", "Inch", "Nautical mile"
    )

    @JvmField
    val areaUnits = listOf(
        "Square Meter", "Square Kilometer", "Hectare", "Acre", "Square Mile", "Square Yard",
        "Square Foot", "Square Inch"
    )

    @JvmField
    val dataUnits = listOf("Bit", "Byte", "KiloByte", "MegaByte", "GigaByte", "TeraByte", "PetaByte")

    @JvmField
    val pressureUnits = listOf("Bar", "Pascal", "Pound per square inch", "Standard atmosphere", "Torr")

    @JvmField
    val speedUnits = listOf("Meter per second", "Kilometer per hour", "Miles per hour", "Foot per second", "Knot")

    @JvmField
    val timeUnits = listOf("Millisecond", "Second", "Minute", "Hour", "Day", "Week", "Month", "Calender Year")

    @JvmField
    val temperatureUnits = listOf("Celsius", "Fahrenheit", "Kelvin")

    @JvmField
    val weightUnits = listOf("Kilogram", "Gram", "Milligram", "Tonne", "Pound")
}
