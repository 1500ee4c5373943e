// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): the owner of the requests to the
// push service, with the queue of impressions waiting to be reported.
package app.push.request;

import ie.nordavex.extremepush.api.model.ImpressionItem;

import java.util.ArrayList;
import java.util.List;

public class RequestOwner {

    /** Impressions not yet reported, oldest first. */
    public static class ImpressionQueue {
        final List<ImpressionItem> items = new ArrayList<>();

        public synchronized void add(ImpressionItem item) {
            items.add(item);
        }

        /** Takes every waiting impression out of the queue. */
        public synchronized List<ImpressionItem> drain() {
            List<ImpressionItem> batch = new ArrayList<>(items);
            items.clear();
            return batch;
        }

        /** Puts a batch that could not be reported back in front of the queue. */
        public synchronized void restore(List<ImpressionItem> batch) {
            items.addAll(0, batch);
        }

        public synchronized int size() {
            return items.size();
        }
    }

    public final ImpressionQueue impressionQueue = new ImpressionQueue();
}
