package xd;

/**
 * The one-off live data (EventLiveData) under the name the casino view model gives its load and
 * game-launch events.
 */
public class SingleLiveEvent<T> extends EventLiveData<T> {
}
