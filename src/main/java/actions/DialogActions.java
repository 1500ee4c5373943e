package actions;

import android.webkit.SslErrorHandler;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.sportsbook.shared.common.utils.dialogs.PermissionListener;

/**
 * Button actions of the dialogs that a CommonBaseFragmentMVVM shows; the action id picks the
 * dialog.
 * 3: SSL error dialog. Continue lets the page load go on, cancel stops it.
 */
public class DialogActions implements PermissionListener {

    public static final int SSL_ERROR = 3;

    public final CommonBaseFragmentMVVM fragment;
    public final Object target;
    public final int actionId;

    public DialogActions(CommonBaseFragmentMVVM fragment, Object target, int actionId) {
        this.fragment = fragment;
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onConfirm() {
        if (actionId == SSL_ERROR) {
            ((SslErrorHandler) target).proceed();
        }
    }

    @Override
    public void onCancel() {
        if (actionId == SSL_ERROR) {
            ((SslErrorHandler) target).cancel();
        }
    }
}
