/*
 * Forwards each list delivered through ListCallback to ListenerManager.setItems. The constructor
 * stores only the manager.
 */
package app.push.request;

import java.util.List;

public class ListCallbackAdapter<T> implements ListCallback<T> {

    public final ListenerManager<T> adapter;


    public ListCallbackAdapter(ListenerManager<T> adapter, DataListener<T> listener, boolean notifyOnResume) {
        this.adapter = adapter;
    }


    @Override
    public void onList(List<T> list) {
        adapter.setItems(list);
    }
}
