package app.main.core.network.client;

/**
 * The screen that hosts the sportsbook requests (the main screen).
 */
public interface ApiClient {
}
