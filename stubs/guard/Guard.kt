// Stand-in for a GMS ads internal: a section of code run under a guard, giving back its result.
package guard

interface Guard {
    interface Section {
        fun execute(): Any?
    }
}
