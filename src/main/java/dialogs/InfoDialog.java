package dialogs;

import android.app.Dialog;
import android.content.Context;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackError;
import com.evtario.sportpesa.commonmodule.utils.dialogs.CallbackYesNo;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;
import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

/**
 * The shared dialog builder of the newer screens, on top of MCommonDialog. Callers pick the kind by
 * the show overload: confirm (one button, optional image), yes/no, error (returned so the caller
 * can dismiss it) or a short success notice. Clicks go to the fields set by the caller, read at
 * click time: callback (confirm and yes/no), listener (yes/no and error) and actionListener
 * (error).
 */
public class InfoDialog extends MCommonDialog {

    public PermissionListener listener;
    public CallbackError actionListener;

    public InfoDialog(Context ctx) {
        super(ctx);
    }

    /**
     * Confirm dialog; the image is loaded from imageDirectory on the CDN av_ef when showImage is
     * true.
     */
    public void show(String title, String message, String action, boolean showTitle,
                     boolean showMessage, boolean showImage, String imageName,
                     String imageDirectory, String avEf, boolean isLeft) {
        showConfirmDialog(title, message, action, showTitle, showMessage, showImage, imageName,
                imageDirectory, avEf, isLeft);
    }

    /**
     * Confirm dialog that shows the image whenever an image name is given.
     */
    public void show(String title, String message, String action, boolean showTitle,
                     boolean showMessage, String imageName, String imageDirectory, String avEf,
                     boolean isLeft) {
        show(title, message, action, showTitle, showMessage, StringUtils.isNotEmpty(imageName),
                imageName, imageDirectory, avEf, isLeft);
    }

    /**
     * Yes/no dialog. Yes calls listener.onConfirm and callback.onClickAction, no calls
     * listener.onCancel and callback.dialogCancelled.
     */
    public void show(String title, String message, String positive, String negative,
                     boolean showTitle, boolean showMessage, boolean isRed) {
        setCallback(new CallbackYesNo() {
            @Override
            public void onYesClick() {
                if (listener != null) listener.onConfirm();
                if (callback != null) callback.onClickAction();
            }

            @Override
            public void onNoClick() {
                if (listener != null) listener.onCancel();
                if (callback != null) callback.dialogCancelled();
            }
        });
        showYesNoDialog(title, message, positive, negative, showTitle, showMessage, isRed);
    }

    /**
     * Shows a yes/no dialog with the given texts (see the yes/no show).
     */
    public void setContent(String title, String message, String positive, String negative,
                           boolean showTitle, boolean showMessage) {
        show(title, message, positive, negative, showTitle, showMessage, false);
    }

    /**
     * Error dialog with one button, which calls actionListener.onClickAction and
     * listener.onConfirm after closing the dialog.
     */
    public Dialog showDialog(String title, String message, String action, boolean showTitle,
                             boolean showMessage) {
        setCallback(() -> {
            if (actionListener != null) actionListener.onClickAction();
            if (listener != null) listener.onConfirm();
        });
        return showErrorDialog(title, message, action, showTitle, showMessage);
    }

    public Dialog showDialog(String title, String message, String action, boolean showTitle) {
        return showDialog(title, message, action, showTitle, true);
    }

    public Dialog show(String title, String message, String action, boolean showTitle) {
        return showDialog(title, message, action, showTitle);
    }

    /**
     * Success notice without buttons from two string ids; it closes itself.
     */
    public void show(int titleId, int messageId) {
        showSuccessWithoutButtons(titleId, messageId);
    }

    // The main screen's notices (ui.MainActivity)

    /**
     * A notice with one button that calls listener.onConfirm; showTitle shows the app name as its
     * title.
     */
    public static void showDialog(Context context, boolean showTitle, String message, PermissionListener listener) {
        InfoDialog dialog = new InfoDialog(context);
        dialog.listener = listener;
        dialog.showDialog(context.getString(com.evtario.sportpesa.za.R.string.app_name), message,
                context.getString(android.R.string.ok), showTitle);
    }
}
