/*
 * Extends raw Comparable, which the Collections.sort of query results in IntervalTreeTest relies
 * on.
 */
package org.a.a;

/**
 * An interval with a start, an end and a length, as stored and queried by b.
 */
public interface d extends Comparable {
    int a();

    int b();

    int c();
}
