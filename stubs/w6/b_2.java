// Stand-in name for rx.exceptions.Exceptions as the code names it; hands on to RxJava 1.
package w6;

public final class b_2 {
    private b_2() {
    }

    /** = Exceptions.throwIfFatal(t) */
    public static void B(Throwable t) {
        rx.exceptions.Exceptions.throwIfFatal(t);
    }
}
