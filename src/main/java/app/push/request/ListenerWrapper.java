/*
 * Ties a DataListener to the activity lifecycle. The constructor registers the wrapper with
 * ActivityTracker. Each time an activity starts or resumes, the listener is added to the
 * ListenerManager again, with an immediate update when notifyOnResume is set. Lists delivered
 * through onList replace the manager's items.
 */
package app.push.request;

import android.app.Activity;

import app.push.notification.ActivityListener;
import app.push.notification.ActivityTracker;

import java.util.List;

public class ListenerWrapper<T> implements ListCallback<T>, ActivityListener {

    public final ListenerManager<T> adapter;
    public final DataListener<T> listener;
    public final boolean notifyOnResume;


    public ListenerWrapper(ListenerManager<T> adapter, DataListener<T> listener, boolean notifyOnResume) {
        ActivityTracker.getInstance().listeners.add(this);

        this.adapter = adapter;
        this.listener = listener;
        this.notifyOnResume = notifyOnResume;
    }

    @Override
    public void onList(List<T> list) {
        adapter.setItems(list);
    }

    @Override
    public void onActivityCreated(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (notifyOnResume) {
            adapter.addListenerWithUpdate(listener);
        } else {
            adapter.addListener(listener);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This is the same choice as in onActivityResumed, so a start followed by a resume calls
        // the manager twice for the same listener.
        if (notifyOnResume) {
            adapter.addListenerWithUpdate(listener);
        } else {
            adapter.addListener(listener);
        }
    }
}
