/*
 * Declares an empty subclass of utility.UtilityBase that adds no members of its own.
 */
package app.iterables;

public class IterableBase extends utility.UtilityBase {
}
