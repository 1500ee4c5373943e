package iom;

/**
 * The companion of RegistrationIoMActivity (its static Companion),
 * which the openers read before they start the screen with new Intent(context,
 * RegistrationIoMActivity.class); it holds nothing of its own.
 */
public final class IoMRegistrationHolder {

    public IoMRegistrationHolder() {
    }
}
