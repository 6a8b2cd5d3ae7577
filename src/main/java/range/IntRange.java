/*
 * A closed int range stepping by one, where start greater than end means empty; EMPTY is 1..0.
 */
package range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

  public IntRange(int start, int end) {
    super(start, end, 1);
  }

  @Override
  public final boolean isEmpty() {
    return getFirst() > getLast();
  }

  @Override
  public final boolean equals(Object other) {
    // Every empty range equals every other empty range whatever its bounds, so 5..2 equals 1..0.
    return ((other instanceof IntRange)
        && ((isEmpty() && ((IntRange) other).isEmpty())
            || (getFirst() == ((IntRange) other).getFirst() && getLast() == ((IntRange) other).getLast())));
  }

  public final boolean contains(int value) {
    return getFirst() <= value && value <= getLast();
  }

  @Override
  public final int hashCode() {
    int result;
      // All empty ranges hash to -1 so that hashCode agrees with equals.
      if (isEmpty()) {
          result = -1;
      } else {
          result = (31 * getFirst()) + getLast();
      }
    return result;
  }

  @Override
  public final String toString() {
    return getFirst() + ".." + getLast();
  }
}
