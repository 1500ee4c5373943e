// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): its event bus: what is posted
// goes to every subscriber, on the thread that posts.
package app.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    public interface Subscriber {
        void onEvent(Object event);
    }

    final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Subscriber s : subscribers) {
            s.onEvent(event);
        }
    }

    /** = post, as the app's merged utilities name it. */
    public void f(Object event) {
        post(event);
    }
}
