/*
 * Immutable pair of int bounds with an inclusive length, ordering by a and then by b, and equality
 * against any d carrying the same two values.
 */
package org.a.a;

public class a implements d {
    public final int a;
    public final int b;

    public a(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final int a() {
        return a;
    }
    @Override
    public final int b() {
        return b;
    }
    @Override
    public final int c() {
        // Counts both ends: a=3, b=7 gives 5.
        return b - a + 1;
    }

    @Override
    public int compareTo(Object obj) {
        if(!(obj instanceof d)) {
            return -1;
        }
        d other = (d) obj;
        int comp = this.a - other.a();
        return comp == 0 ? this.b - other.b() : comp;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof d) {
            return this.a == ((d) obj).a() && this.b == ((d) obj).b();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal pairs always hash alike; for example 105:230 hashes to 5+30=35.
        return this.a % 100 + this.b % 100;
    }

    @Override
    public String toString() {
        return a + ":" + b;
    }
}
