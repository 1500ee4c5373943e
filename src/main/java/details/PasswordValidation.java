package details;

/**
 * Which password rules the typed password meets (1 met, 0 not):
 * length, an upper-case letter, a lower-case letter, a digit; strength 0, 33, 66 or 100.
 */
public final class PasswordValidation {

    public int lengthValid;
    public int upperValid;
    public int lowerValid;
    public int digitValid;
    public int strength;

    /** Every rule is met. */
    public boolean isValid() {
        return lengthValid == 1 && upperValid == 1 && lowerValid == 1 && digitValid == 1;
    }
}
