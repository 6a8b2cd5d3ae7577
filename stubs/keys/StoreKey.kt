// Stand-in for a GMS ads internal flag key: the name a value is kept under in AdHost's store.
package keys

class StoreKey(@JvmField val name: String)
