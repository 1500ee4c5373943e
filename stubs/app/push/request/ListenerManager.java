// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): keeps a list of items and tells
// its listeners when it changes; sendingImpressions says that a batch of impressions is on its way.
package app.push.request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager<T> {

    /** A batch of impressions is being reported; the next waits for its answer. */
    public static volatile boolean sendingImpressions;

    final List<DataListener<T>> listeners = new CopyOnWriteArrayList<>();
    List<T> items = new ArrayList<>();

    public synchronized void setItems(List<T> list) {
        items = new ArrayList<>(list);
        for (DataListener<T> l : listeners) l.onData(items);
    }

    public void addListener(DataListener<T> listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** Adds the listener and hands it the items at once. */
    public synchronized void addListenerWithUpdate(DataListener<T> listener) {
        addListener(listener);
        listener.onData(items);
    }
}
