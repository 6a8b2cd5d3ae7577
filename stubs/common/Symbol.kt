// Stand-in for kotlinx.coroutines' internal Symbol: a named marker object compared by identity.
package common

class Symbol(@JvmField val symbol: String, @JvmField val id: Int) {
    override fun toString(): String = "<$symbol>"
}
