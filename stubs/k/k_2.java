// Stand-in name for rx.Subscriber as the code names it (k dialect); hands on to RxJava 1.
package k;

public abstract class k_2<T> extends rx.Subscriber<T> {
}
