// Stand-in name for rx.functions.Func1 as the code names it; hands on to RxJava 1.
package l.s;

public interface f_2<T, R> extends rx.functions.Func1<T, R> {
}
