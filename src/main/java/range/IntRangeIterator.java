/*
 * Walks from start toward end by step, returning each value up to and including the one equal to
 * end.
 */
package range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
  public final int step;
  public int next;
  public boolean more;

  public final int end;

  public IntRangeIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;
    // The step's sign decides emptiness: 5 to 3 is empty with step 2 but not with step -1.
    boolean empty = step > 0 ? start > end : start < end;
    this.more = !empty;
    this.next = this.more ? start : end;
  }

  @Override
  public final boolean hasNext() {
    return this.more;
  }

  @Override
  public final int nextInt() {
    int value = this.next;
    // For 1 to 5 step 2 this yields 1, 3, 5; an empty iterator starts with next equal to end, so
    // its first call throws.
    if (value == this.end) {
      if (!this.more) {
        throw new NoSuchElementException();
      }
      this.more = false;
    } else {
      this.next += this.step;
    }
    return value;
  }
}
