/*
 * Checks b's overlap search over six fixed intervals. It compares sorted results, so the order in
 * which b returns them does not matter.
 */
package org.a.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The interval tree. */
public class IntervalTreeTest {

    private static final List<d> STORED = Arrays.<d>asList(
            new a(1, 3), new a(2, 4), new a(5, 7), new a(6, 10), new a(12, 15), new a(20, 25));

    /**
     * The result is copied into a new list before sorting, so the collection b returns is never
     * changed.
     */
    private static List<d> query(int start, int end) {
        List<d> found = new ArrayList<d>(new b(STORED).a(new a(start, end)));
        Collections.sort(found);
        return found;
    }

    @Test
    public void returnsOverlapsWithInclusiveEndsButNotTheRangeItself() {
        // Query 4–6 meets (2,4) at its end and overlaps (5,7) and (6,10). Query 2–4 leaves out
        // (2,4), the interval equal to the query itself.
        assertEquals(Arrays.asList(new a(2, 4), new a(5, 7), new a(6, 10)), query(4, 6));
        assertEquals(Arrays.asList(new a(1, 3)), query(2, 4));
    }

    @Test
    public void findsRangesWhollyLeftOrRightOfTheCentre() {
        // the root's centre is (1 + 25) / 2 = 13
        assertEquals(Arrays.asList(new a(1, 3)), query(0, 1));
        assertEquals(Arrays.asList(new a(20, 25)), query(25, 30));
        assertEquals(Arrays.asList(new a(6, 10)), query(9, 11));
        assertEquals(Arrays.asList(new a(12, 15)), query(14, 16));
        assertEquals(Collections.<d>emptyList(), query(16, 19));
    }
}
