// Stand-in for cn.carbswang.android.numberpickerview.library.NumberPickerView (NumberPickerView 1.x, which the registry does not serve): a small picker with the members the code calls; a tap shows the next value.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberPickerView extends AppCompatTextView {

    /** Told the old and the new index when the shown value changes. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private String[] displayedValues = new String[0];
    private int minValue;
    private int maxValue;
    private int value;
    private int normalTextColor;
    private int selectedTextColor;
    private int dividerColor;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A tap steps to the next value, wrapping from maxValue back to minValue; the library's
        // picker is a wheel that is scrolled or flung instead.
        setOnClickListener(v -> pick(value >= maxValue ? minValue : value + 1));
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] values) {
        displayedValues = values == null ? new String[0] : values;
        show();
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        if (value < minValue) value = minValue;
        show();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) value = maxValue;
        show();
    }

    public int getValue() {
        return value;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * This colour and the normal text colour are kept but never drawn in this stub, unlike the
     * library, which paints its dividers and unselected values in them.
     */
    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        setTextColor(color);
    }

    private void pick(int newValue) {
        int old = value;
        value = newValue;
        show();
        if (listener != null && old != newValue) listener.onValueChange(this, old, newValue);
    }

    private void show() {
        int index = value - minValue;
        setText(index >= 0 && index < displayedValues.length ? displayedValues[index] : String.valueOf(value));
    }
}
