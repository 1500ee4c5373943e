package loginlisteners;

/**
 * A screen that takes its view model's values by LoginObserver number (the login screen).
 */
public interface LoginValueSink {

    void onLoginValue(int kind, Object value);
}
