package listeners;

/**
 * Host of the MVVM fragments: takes the states every screen's view model publishes.
 */
public interface ParentListener {

    void closeLoading();

    void onApiFail(String message);

    void onNetworkConnectivityChanged(boolean connected);
}
