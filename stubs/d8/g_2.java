// Stand-in name for rx.functions.Func2 (the RxJavaHooks start hook) as the code names it; hands on to RxJava 1.
package d8;

public interface g_2<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {

    /** = call(a, b) */
    default R h(T1 a, T2 b) {
        return call(a, b);
    }
}
