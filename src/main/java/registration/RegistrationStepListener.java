package registration;

/** The Kenyan code step, which the host asks to redraw its fields. */
public interface RegistrationStepListener {
    void refreshViews();
}
