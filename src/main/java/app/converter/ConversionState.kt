package app.converter

/**
 * Scratch state of one length conversion: the typed value, the value in meters and the result
 * lines.
 */
class ConversionState {
    var input: Float? = null
    var meters: Float? = null
    val results = ArrayList<String>()
}
