package wc;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps out of a password field what a password may not hold: blanks and characters other than
 * letters, digits and the symbols _*$%@!?- of the password rules.
 */
public final class PasswordInputFilter implements InputFilter {

    public static final PasswordInputFilter INSTANCE = new PasswordInputFilter();

    private PasswordInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || "_*$%@!?-".indexOf(c) >= 0) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        return changed ? kept.toString() : null;
    }
}
