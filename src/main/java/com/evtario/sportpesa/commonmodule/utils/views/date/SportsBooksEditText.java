package com.evtario.sportpesa.commonmodule.utils.views.date;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * A labelled input of the login and reset forms: a SettingsEditText with an icon at its right end
 * (the show/hide-password eye) and an error line under it. getText() gives the typed text; the
 * other methods hand on to the field.
 */
public class SportsBooksEditText extends LinearLayout {

    public final SettingsEditText editText;
    public final ImageView rightIcon;
    public final TextView errorView;

    public SportsBooksEditText(Context context) {
        this(context, null);
    }

    public SportsBooksEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout row = new FrameLayout(context);
        editText = new SettingsEditText(context, attrs);
        editText.setId(View.NO_ID);
        row.addView(editText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rightIcon = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        row.addView(rightIcon, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        errorView.setTextColor(0xFFB00020);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The field itself. */
    public SettingsEditText getEditText() {
        return editText;
    }

    /** The typed text, trimmed. */
    public String getText() {
        return editText.getTxt();
    }

    public String getTxt() {
        return editText.getTxt();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    public void setTransformationMethod(TransformationMethod method) {
        editText.setTransformationMethod(method);
    }

    public TransformationMethod getTransformationMethod() {
        return editText.getTransformationMethod();
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** The action of the keyboard's action key (next, done). */
    public void setActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /** The icon at the right end of the field. */
    public ImageView getRightIconImageView() {
        return rightIcon;
    }

    /** Shows the message under the field (null hides it); focus moves to the field when asked. */
    public void setError(String message, boolean focus) {
        errorView.setText(message);
        errorView.setVisibility(message == null ? GONE : VISIBLE);
        if (focus) editText.requestFocus();
    }
}
