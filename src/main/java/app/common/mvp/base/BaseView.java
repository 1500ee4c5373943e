package app.common.mvp.base;

import com.arellomobile.mvp.MvpView;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpView;

/**
 * The loading and error calls a presenter of the bet-history screens makes on its view. A view
 * built on CommonBaseFragment (a BaseMvpView) already has the calls named as there; the others
 * are handed on to the BaseMvpView calls of the same job.
 */
public interface BaseView extends MvpView {

    void onTokenExpired(boolean isAccountBlocked, String errorCodeMsg, String errorTitle);

    void showRequestError(int errorCode);

    void showRequestUnknownError(int messageResourceId);

    void showResetPassword(String errorCodeMsg, int errorCode);

    void showSelfExcludedErr();

    default void setLoading(boolean show) {
        if (this instanceof BaseMvpView) ((BaseMvpView) this).showLoadingIndicator(show);
    }

    default void showSkeletonView(boolean show) {
        setLoading(show);
    }

    default void showRequestUnknownErrorWithMessage(String message, int errorCode) {
        if (this instanceof BaseMvpView) ((BaseMvpView) this).showRequestUnknownError(message, errorCode);
    }

    default void showTemporalyShutdown() {
        if (this instanceof BaseMvpView) ((BaseMvpView) this).showTemporalyShutdownActivity();
    }

    default void showUserBlocked() {
        if (this instanceof BaseMvpView) ((BaseMvpView) this).showUserBlockedErr();
    }

    /** The live-chat button is on the main screen; a page shows the message as an unknown error. */
    default void handleErrForLiveChatButton(String message) {
        showRequestUnknownErrorWithMessage(message, 0);
    }
}
