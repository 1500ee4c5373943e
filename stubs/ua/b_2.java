// Stand-in name for rx.functions.Func1 (the RxJavaHooks error hook, Throwable -> Throwable) as the code names it; hands on to RxJava 1.
package ua;

public interface b_2<T, R> extends rx.functions.Func1<T, R> {
}
