// Stand-in name for rx.Subscription (what subscribe returns) as the code names it; hands on to RxJava 1.
package qn;

public interface m_2 extends rx.Subscription {
}
