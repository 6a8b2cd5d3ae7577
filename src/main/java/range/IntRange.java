package range;

import range.a_2;

public final class IntRange extends a_2 {
    /**
     * (1, 0) serves as the canonical empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

  public IntRange(int start, int end) {
    super(start, end, 1);
  }

  @Override
  public final boolean isEmpty() {
    return this.a > this.b;
  }

  @Override
  public final boolean equals(Object other) {
    // All empty ranges are equal regardless of their bounds.
    return ((other instanceof IntRange)
        && ((isEmpty() && ((IntRange) other).isEmpty())
            || (this.a == ((IntRange) other).a && this.b == ((IntRange) other).b)));
  }

  public final boolean contains(int value) {
    return this.a <= value && value <= this.b;
  }

  @Override
  public final int hashCode() {
    int result;
      if (isEmpty()) {
          // Every empty range hashes to -1, matching equals. A non-empty (3, 5) gives 31*3+5 = 98.
          result = -1;
      } else {
          result = (31 * this.a) + this.b;
      }
    return result;
  }

  @Override
  public final String toString() {
    // The bounds are shown as stored even when empty, e.g. "1..0".
    return this.a + ".." + this.b;
  }
}
