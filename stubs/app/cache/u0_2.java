// Stands in for AppCompat's action bar under its minified name: p is its toolbar wrapper (a d3_2).
package app.cache;

public final class u0_2 {
    public final Object p;

    u0_2(Object p) {
        this.p = p;
    }
}
