// Stand-in name for rx.Completable as the code names it; hands on to RxJava 1.
package gm;

public class h_2 extends rx.Completable {

    /** = the Completable's onSubscribe */
    public final km.b_2 a;

    protected h_2(g_2 onSubscribe) {
        super(onSubscribe);
        this.a = onSubscribe;
    }

    /** = Completable.create(onSubscribe) */
    public static h_2 a(rx.Completable.OnSubscribe onSubscribe) {
        return new h_2(g_2.of(onSubscribe));
    }
}
