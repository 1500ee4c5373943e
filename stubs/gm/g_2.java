// Stand-in name for rx.Completable.OnSubscribe as the code names it; hands on to RxJava 1.
package gm;

public interface g_2 extends km.b_2 {

    /** Gives the same function under this name (itself when it already is one). */
    static g_2 of(rx.Completable.OnSubscribe f) {
        return f instanceof g_2 ? (g_2) f : f::call;
    }
}
