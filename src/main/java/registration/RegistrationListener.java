package registration;

/** The South African code step, which the host asks to redraw its fields. */
public interface RegistrationListener {
    void refreshInputStates();
}
