// Stand-in name for rx.functions.Action0 as the code names it; hands on to RxJava 1.
package l.s;

public interface a extends rx.functions.Action0 {
}
