package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of the account forms: an EditText whose trimmed text is getTxt(), and that can
 * be locked (setEditable(false)) while it keeps its text, as a prefilled phone number is.
 */
public class SettingsEditText extends AppCompatEditText {

    /** Whether the player can change the text (see setEditable). */
    public boolean editable = true;

    public SettingsEditText(Context context) {
        super(context);
    }

    public SettingsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text without leading and trailing blanks; "" when empty. */
    public String getTxt() {
        Editable text = getText();
        return text == null ? "" : text.toString().trim();
    }

    /** Locks or unlocks the field: a locked field keeps its text and takes no focus or typing. */
    public void setEditable(boolean editable) {
        this.editable = editable;
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
        setLongClickable(editable);
    }

    /** A text watcher that only needs the text after each change. */
    public abstract static class SettingsTextWatcher implements TextWatcher {

        public abstract void afterTextChanged(String text);

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            afterTextChanged(s.toString());
        }
    }
}
