package details;

/**
 * Which username rules the typed username meets (1 met, 0 not): 6
 * to 20 characters, a letter first, no spaces.
 */
public final class UsernameValidation {

    public int lengthValid;
    public int patternValid;
    public int noSpaces;

    /** Every rule is met. */
    public boolean isValid() {
        return lengthValid == 1 && patternValid == 1 && noSpaces == 1;
    }
}
