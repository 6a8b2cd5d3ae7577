package models

/**
 * One kept capture of the history list: its file path and the name shown for it.
 */
class AppItem(@JvmField val path: String, @JvmField val name: CharSequence)
