package listeners;

/**
 * Host of the casino web screens: told when their view is being inflated, so that it sets its
 * header for them.
 */
public interface FragmentHostCallback {

    void onViewInflating();
}
