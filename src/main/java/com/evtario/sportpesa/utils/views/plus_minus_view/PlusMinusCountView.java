package com.evtario.sportpesa.utils.views.plus_minus_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * An amount with a minus and a plus button (the bet-slip settings' default stake): each tap
 * moves it by one, never below zero, and tells the listener.
 */
public class PlusMinusCountView extends LinearLayout {

    /** Told of every new count. */
    public interface OnCountChangeListener {
        void onCountChanged(BigDecimal count);
    }

    public final Button btnMinus;
    public final TextView tvCount;
    public final Button btnPlus;
    public BigDecimal count = BigDecimal.ZERO;
    public OnCountChangeListener listener;

    public PlusMinusCountView(Context context) {
        this(context, null);
    }

    public PlusMinusCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnMinus = new Button(context);
        btnMinus.setText("-");
        tvCount = new TextView(context);
        tvCount.setGravity(Gravity.CENTER);
        btnPlus = new Button(context);
        btnPlus.setText("+");
        addView(btnMinus);
        addView(tvCount, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(btnPlus);
        btnMinus.setOnClickListener(v -> change(count.subtract(BigDecimal.ONE)));
        btnPlus.setOnClickListener(v -> change(count.add(BigDecimal.ONE)));
        show();
    }

    /**
     * fromButtons: the listener hears only the counts the buttons make; else the count shown now
     * as well.
     */
    public void setCountChangeListener(OnCountChangeListener listener, boolean fromButtons) {
        this.listener = listener;
        if (!fromButtons && listener != null) {
            listener.onCountChanged(count);
        }
    }

    /** Shows the count without telling the listener. */
    public void setCount(BigDecimal count) {
        this.count = count != null ? count : BigDecimal.ZERO;
        show();
    }

    public BigDecimal getCount() {
        return count;
    }

    private void change(BigDecimal newCount) {
        if (newCount.compareTo(BigDecimal.ZERO) < 0) {
            return;
        }
        count = newCount;
        show();
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    private void show() {
        tvCount.setText(count.toPlainString());
    }
}
