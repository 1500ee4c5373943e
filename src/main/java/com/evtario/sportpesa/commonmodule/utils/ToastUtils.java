/*
 * Shows toasts either with a custom layout holding the text, as the plain system toast, or as a
 * system toast centred on screen. showToastToolTip builds a long custom toast but returns it
 * without showing it, which is why the ShowToast lint check is suppressed.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evtario.sportpesa.common.R;

@SuppressLint("ShowToast")
public class ToastUtils {

    public ToastUtils() {
        throw new IllegalStateException("Toast Utils class");
    }

    public static void showToast(Context context, String message) {
        // Inflated with no parent, so the root's layout_ attributes in the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.v_custom_toast, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.v_custom_toast, null);
        ((TextView) view.findViewById(R.id.tv_text)).setText(message);
        Toast toast = new Toast(context);
        // duration goes straight to the toast; Toast.LENGTH_SHORT and Toast.LENGTH_LONG are the
        // values it accepts.
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showCenteredToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenteredToast(Context context, int message, int length) {
        Toast toast = Toast.makeText(context, message, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static Toast showToastToolTip(Context context, String message) {
        // context must be an Activity. If the activity has tooltip_toast_container, inflate
        // attaches the layout to it and returns the container itself, and tv_text is found inside
        // it. Otherwise the bare inflated layout is used.
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.v_tooltip_toast,
                        (ViewGroup) ((Activity) context)
                                .findViewById(R.id.tooltip_toast_container));
        TextView text = layout.findViewById(R.id.tv_text);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        // The caller must call show().
        return toast;
    }
}
