/*
 * Builds and shows modal dialogs from a stored Context: confirm with optional images, error,
 * auto-closing success, token-expired and yes/no. Each show method creates a fresh Dialog from a
 * layout, fills its texts and visibilities, makes it non-cancelable and shows it, so repeated
 * calls stack separate dialogs. Button clicks dismiss the dialog and then report through one of
 * three public listener fields, which the setCallback overloads fill. The click lambdas read those
 * fields when an event fires, so a listener set after a dialog opens still gets its events.
 */
package com.evtario.sportpesa.commonmodule.utils.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtario.sportpesa.common.R;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;

public class MCommonDialog {

    /**
     * Used to build every dialog, load images and resolve strings, colors and theme attributes; it
     * should be an Activity context, since showing a Dialog needs a window token.
     */
    public Context ctx;

    /**
     * Listener for the confirm and token-expired action buttons, the confirm image tap, and cancel
     * events of both the confirm and yes/no dialogs.
     */
    public CallbackConfirm callback;

    public MCommonDialog(Context ctx) {
        this.ctx = ctx;

    }

    /**
     * image_name must be non-null when show_image is true, because it is compared with equals;
     * image_directory and av_ef are only passed on to ImageLoader. With show_image false nothing
     * is loaded and both image views are hidden.
     */
    public void showConfirmDialog(String title_txt, String desc_txt, String btn_txt
            , boolean show_title, boolean show_desc, boolean show_image, String image_name
            , String image_directory, String av_ef, boolean is_left) {

        Dialog mDialog = new Dialog(ctx);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Window features must be requested before setContentView or Android throws, so this order
        // is required in every show method.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_confirm);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mDialog.findViewById(R.id.tv_title)
                .setVisibility(show_title ? View.VISIBLE : View
                        .GONE);
        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title_txt);
        ((TextView) mDialog.findViewById(R.id.tv_desc)).setText(desc_txt);
        mDialog.findViewById(R.id.tv_desc)
                .setVisibility(show_desc ? View.VISIBLE : View
                        .GONE);
        // Only switches to start alignment; with is_left false the layout's own gravity stays.
        if (is_left) ((TextView) mDialog.findViewById(R.id.tv_desc)).setGravity(Gravity.START);

        // Forwards a cancel to callback; since cancelable is set false below, back presses and
        // outside touches do not trigger it.
        mDialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        if (show_image) {
            // Exact match only: the card image also gets a separate title image from the same
            // directory, and the description is centered horizontally.
            if (image_name.equals("rafiki_card.png")) {
                ((TextView) mDialog.findViewById(R.id.tv_desc)).setGravity(Gravity.CENTER_HORIZONTAL | Gravity.START);
                ImageLoader.loadAndStore(ctx, (ImageView)
                        mDialog.findViewById(R.id.img_rafiki_title)
                        , "rafiki_title.png", image_directory, av_ef);
            }

            // Closable image dialog whose image itself is clickable
            if (image_name.contains("free_jp_enable_ic")) {

                (mDialog.findViewById(R.id.img_close)).setOnClickListener(
                        view -> mDialog.dismiss());

                // The close icon dismisses with no callback, while tapping the image reports
                // onClickImageAction and then dismisses.
                mDialog.findViewById(R.id.img_close).setVisibility(View.VISIBLE);

                (mDialog.findViewById(R.id.img_dialog)).setOnClickListener(view -> {
                    if (callback != null) callback.onClickImageAction();
                    mDialog.dismiss();
                });
            }
            // Every image name, special cases included, is loaded into the main image view.
            ImageLoader.loadAndStore(ctx, (ImageView)
                    mDialog.findViewById(R.id.img_dialog), image_name, image_directory
                    , av_ef);

        }

       (mDialog.findViewById(R.id.img_rafiki_title)).setVisibility(show_image
                ? View.VISIBLE : View.GONE);

        (mDialog.findViewById(R.id.img_dialog)).setVisibility(show_image
                ? View.VISIBLE : View.GONE);

        Button bt_action = mDialog.findViewById(R.id.btn_action);
        bt_action.setText(btn_txt);
        // Dismisses first, so the callback runs while the dialog is already closing; with no
        // callback the button just closes it.
        bt_action.setOnClickListener(view -> {
            mDialog.dismiss();
            if (callback != null) callback.onClickAction();
        });

        // Back presses and outside touches are ignored, so only the dialog's own controls close
        // it.
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public CallbackError callbackError;

    /**
     * Same layout steps as the confirm dialog, without images or cancel listener; returns the
     * shown Dialog so the caller can dismiss it directly.
     */
    public Dialog showErrorDialog(String title_txt, String desc_txt, String btn_txt
            , boolean show_title, boolean show_desc) {
        Dialog mDialog = new Dialog(ctx);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_error);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mDialog.findViewById(R.id.tv_title)
                .setVisibility(show_title ? View.VISIBLE : View
                        .GONE);

        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title_txt);

        ((TextView) mDialog.findViewById(R.id.tv_desc)).setText(desc_txt);
        mDialog.findViewById(R.id.tv_desc)
                .setVisibility(show_desc ? View.VISIBLE : View
                        .GONE);


        Button bt_action = mDialog.findViewById(R.id.btn_action);
        bt_action.setText(btn_txt);

        bt_action.setOnClickListener(view -> {
            mDialog.dismiss();
            if (callbackError != null)
                callbackError.onClickAction();
        });

        mDialog.setCancelable(false);
        mDialog.show();

        return mDialog;
    }

    /**
     * Shows a success dialog without buttons that dismisses itself after 1.5 seconds
     *
     * @param title_txt1 title resource id
     * @param title_txt2 description resource id
     */
    public void showSuccessWithoutButtons(int title_txt1, int title_txt2) {
        // The ids are resolved with ctx.getString, so an id that is not a string resource throws
        // before the dialog is shown.
        Dialog mDialog = new Dialog(ctx);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_success_witout_buttons);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView title_txt1_tv = mDialog.findViewById(R.id.tv_title);
        TextView title_txt2_tv = mDialog.findViewById(R.id.tv_desc);

        title_txt1_tv.setText(ctx.getString(title_txt1));
        title_txt2_tv.setText(ctx.getString(title_txt2));

        mDialog.setCancelable(false);
        mDialog.show();

        // The no-argument Handler binds to the calling thread's Looper, so this method must run on
        // a thread that has one, normally the main thread.
        Handler handler = new Handler();
        Runnable runnable = () -> {
            if (mDialog.isShowing()) mDialog.dismiss();
        };

        // Drop the pending auto-dismiss once the dialog is gone
        mDialog.setOnDismissListener(dialogInterface -> handler.removeCallbacks(runnable));
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Reuses the confirm layout with no visibility changes, so title, description and image views
     * keep the layout defaults; the button reports through the same callback as the confirm
     * dialog, and no cancel listener is set.
     */
    public void showTokenExpired(String title_txt, String desc_txt, String btn_txt) {

        Dialog mDialog = new Dialog(ctx);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_confirm);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title_txt);

        ((TextView) mDialog.findViewById(R.id.tv_desc)).setText(desc_txt);

        Button bt_action = mDialog.findViewById(R.id.btn_action);
        bt_action.setText(btn_txt);
        bt_action.setOnClickListener(view -> {
            mDialog.dismiss();
            if (callback != null) callback.onClickAction();
        });

        mDialog.setCancelable(false);
        mDialog.show();

    }

    public void showYesNoDialog(String title_txt, String desc_txt, String yes_txt
            , String no_txt, boolean show_title, boolean show_desc, boolean isRed) {

        Dialog mDialog = new Dialog(ctx);

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_yes_no);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mDialog.findViewById(R.id.tv_title)
                .setVisibility(show_title ? View.VISIBLE : View
                        .GONE);
        ((TextView) mDialog.findViewById(R.id.tv_title)).setText(title_txt);

        ((TextView) mDialog.findViewById(R.id.tv_desc)).setText(desc_txt);
        mDialog.findViewById(R.id.tv_desc)
                .setVisibility(show_desc ? View.VISIBLE : View
                        .GONE);

        // Cancel goes to the CallbackConfirm listener, since CallbackYesNo has no cancel method.
        mDialog.setOnCancelListener(dialogInterface -> {
            if (callback != null) callback.dialogCancelled();
        });

        Button btn_yes = mDialog.findViewById(R.id.btn_yes);

        // isRed swaps the yes button to a fixed red text color and background; otherwise both come
        // from the current theme's attributes through ThemeUtils.
        if (isRed) {
            btn_yes.setTextColor(ContextCompat.
                    getColor(ctx, R.color.btn_dialog_yes_red));
            btn_yes.setBackground(ContextCompat.
                    getDrawable(ctx, R.drawable.btn_common_dialog_yes_red));
        } else {
            btn_yes.setTextColor(ThemeUtils.getColorAttr(ctx, R.attr.btn_confirm_bet));
            btn_yes.setBackgroundResource(ThemeUtils.getResourceIdAttr(ctx, R.attr.btn_dialog_confirm));
        }

        Button btn_no = mDialog.findViewById(R.id.btn_no);
        btn_yes.setText(yes_txt);
        btn_no.setText(no_txt);

        // One listener serves both buttons and tells them apart by view id; it dismisses before
        // the null check, so either button closes the dialog even with no callbackYesNo set.
        View.OnClickListener onClickListener = view -> {
            mDialog.dismiss();
            if (callbackYesNo == null) return;
            if (view.getId() == R.id.btn_yes) callbackYesNo.onYesClick();
            else if (view.getId() == R.id.btn_no) callbackYesNo.onNoClick();
        };

        btn_no.setOnClickListener(onClickListener);
        btn_yes.setOnClickListener(onClickListener);

        mDialog.setCancelable(false);
        mDialog.show();
    }

    /**
     * Listener for the yes/no dialog's buttons.
     */
    public CallbackYesNo callbackYesNo;

    /**
     * Each overload replaces only its own listener field. A bare null literal does not compile
     * here, because it matches all three overloads.
     */
    public void setCallback(CallbackYesNo callbackYesNo) {
        this.callbackYesNo = callbackYesNo;
    }

    public void setCallback(CallbackConfirm callback) {
        this.callback = callback;
    }

    public void setCallback(CallbackError callbackError) {
        this.callbackError = callbackError;
    }


}
