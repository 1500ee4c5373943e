// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): receives a list the push service
// answered.
package app.push.request;

import java.util.List;

public interface ListCallback<T> {
    void onList(List<T> list);
}
