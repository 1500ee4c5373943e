// Part of the stand-in for the push service's SDK (XtremePush; outside code that can't be had): an iBeacon the phone has seen.
package app.beacon;

public class Beacon {

    public final String uuid;
    public final int major;
    public final int minor;

    public Beacon(String uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    /** uuid/major/minor */
    public String key() {
        return uuid + "/" + major + "/" + minor;
    }
}
