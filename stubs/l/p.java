// Stand-in name for rx.Subscriber as the code names it (l dialect); hands on to RxJava 1.
package l;

public abstract class p<T> extends rx.Subscriber<T> {
}
