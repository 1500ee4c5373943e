package config;

/**
 * The holder of the app's served configuration as the Isle of Man
 * registration names it; one instance. The registration keeps it but reads nothing from it.
 */
public final class ConfigManager {

    private static ConfigManager instance;

    private ConfigManager() {
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }
}
