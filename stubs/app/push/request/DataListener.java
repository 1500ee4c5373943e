// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): hears the items of a list the SDK
// keeps (inbox messages ...).
package app.push.request;

import java.util.List;

public interface DataListener<T> {
    void onData(List<T> items);
}
