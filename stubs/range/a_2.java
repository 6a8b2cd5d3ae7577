// Stand-in for kotlin.ranges.IntProgression under the name range.IntRange extends: the same
// first/last/step progression, with first and last as the public fields a and b it reads.
package range;

public class a_2 {
    public final int a;
    public final int b;
    public final int step;

    public a_2(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? a > b : a < b;
    }
}
