// Stand-in for the Kotlin multi-file facade base that app.iterables.IterableBase extends; it has no members.
package utility;

public class UtilityBase {
}
