package wc;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The text watchers that need no screen; 0 (the registration's password step) and 1 (the second
 * reset step): blanks are taken out of a password as it is typed (pasted text included).
 */
public final class PasswordTextWatcher implements TextWatcher {

    public final int kind;

    public PasswordTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0 || kind == 1) {
            for (int i = s.length() - 1; i >= 0; i--) {
                if (i < s.length() && Character.isWhitespace(s.charAt(i))) s.delete(i, i + 1);
            }
        }
    }
}
