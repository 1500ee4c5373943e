package loginstate;

/**
 * Which quick-login shortcut the login screen offers: fingerprint (the device has it, and whether
 * it is set up) or pattern (set up).
 */
public final class LoginUiState {

    public final boolean fingerprintSupported;
    public final boolean fingerprintEnabled;
    public final boolean patternEnabled;

    public LoginUiState(boolean fingerprintSupported, boolean fingerprintEnabled, boolean patternEnabled) {
        this.fingerprintSupported = fingerprintSupported;
        this.fingerprintEnabled = fingerprintEnabled;
        this.patternEnabled = patternEnabled;
    }
}
