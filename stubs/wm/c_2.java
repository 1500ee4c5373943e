// Stand-in name for RxJava 1's default onError action (rx.functions.Actions.errorNotImplemented()) as the code names it; hands on to RxJava 1.
package wm;

public final class c_2 implements rx.functions.Action1<Throwable> {

    /** The int is the lambda-group case the obfuscator gave; it has one case here. */
    public c_2(int which) {
    }

    @Override
    public void call(Throwable t) {
        rx.functions.Actions.errorNotImplemented().call(t);
    }
}
