// Stand-in for a GMS ads internal: the holder of the ads flag store that NativeAdBinder's guarded
// section reads.
package ads

import keys.StoreKey

class AdHost(@JvmField val store: Store) {
    class Store(private val values: Map<String, Any?>) {
        fun load(key: StoreKey): Any? = values[key.name]
    }
}
