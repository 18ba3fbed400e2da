/*
 * Builds a centered tree: each node picks a center, keeps the intervals spanning it and passes
 * those lying wholly below or above to its left and right children. Query a descends only into
 * children that can overlap and checks this node's own list against a single range bound. Bounds
 * are a() and b(), both inclusive, so touching endpoints count as overlapping.
 */
package org.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 区间树节点：查询与给定区间重叠的区间（不含与其相等的区间）
public final class b {

     private int center;
     private List<d> items = new ArrayList<d>();

     private b left;
     private b right;

    public b(List<d> intervals) {
        this.center = computeMiddle(intervals);

        List<d> leftIntervals = new ArrayList<d>();
        List<d> rightIntervals = new ArrayList<d>();

        // Example: [1,3],[2,6],[5,9] gives center (1+9)/2=5; [1,3] goes left, while [2,6] and
        // [5,9] stay here because each reaches 5.
        for (d i : intervals) {
            if (i.b() < this.center) {
                leftIntervals.add(i);
            } else if (i.a() > this.center) {
                rightIntervals.add(i);
            } else {
                this.items.add(i);
            }
        }

        // Children are built only for non-empty partitions; queryNode reads a null child as an
        // empty result.
        if (leftIntervals.size() > 0) {
            this.left = new b(leftIntervals);
        }
        if (rightIntervals.size() > 0) {
            this.right = new b(rightIntervals);
        }
    }

    private static int computeMiddle(List<d> list) {

        // -1 marks unset, so an empty list returns (-1 + -1)/2 = -1.
        int min = -1;
        int max = -1;

        for (d i : list) {
            int start = i.a();
            int end = i.b();

            if (min == -1 || start < min) {
                min = start;
            }
            if (max == -1 || end > max) {
                max = end;
            }
        }
        return (min + max) / 2;
    }

    private static List<d> queryNode(b n, d r) {
        return n == null ? Collections.<d>emptyList() : n.a(r);
    }

    /**
     * Every item here contains center, so one check suffices: LEFT keeps items starting at or
     * below the range end, and RIGHT keeps items ending at or above the range start.
     */
    private List<d> filterByDirection(d range, int direction) {
        List<d> result = new ArrayList<d>();
        for (d item : this.items) {
            switch (direction) {
                case Direction.LEFT:
                    if (item.a() > range.b()) {
                        continue;
                    }
                    break;
                case Direction.RIGHT:
                    if (item.b() < range.a()) {
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            result.add(item);
        }
        return result;
    }

    private static void addAllExcept(d range, List<d> dst, List<d> src) {
        for (d s : src) {
            if (s.equals(range)) {
                continue;
            }
            dst.add(s);
        }
    }

    public final List<d> a(d range) {
        List<d> result = new ArrayList<d>();
        List<d> filter = null;

        // Range [4,4] on the tree above: center 5 exceeds 4, so only the left child is searched;
        // [2,6] passes the LEFT filter and [5,9] does not.
        if (this.center < range.a()) {
            addAllExcept(range, result, queryNode(this.right, range));
            filter = filterByDirection(range, Direction.RIGHT);
        } else if (this.center <= range.b()) {
            addAllExcept(range, result, this.items);
            addAllExcept(range, result, queryNode(this.left, range));
            filter = queryNode(this.right, range);
        } else {
            addAllExcept(range, result, queryNode(this.left, range));
            filter = filterByDirection(range, Direction.LEFT);
        }

        addAllExcept(range, result, filter);

        return result;
    }

    static final class Direction
    {
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        private static final int VALUES[] = {
                LEFT, RIGHT
        };

        public static int[] values()
        {
            return VALUES.clone();
        }
    }
}
