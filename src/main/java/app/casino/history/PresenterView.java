package app.casino.history;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * The casino history page as its presenter sees it: the rows, the empty state, the loading shown by
 * the bet-history host, the transfer-chips and complete-profile prompts, the dates and messages,
 * and the request errors.
 */
public interface PresenterView extends MvpView {

    void setObject(List<?> objectList);

    void addObject(List<?> objectList);

    void showNotFoundView(boolean notFound);

    void showLoading();

    void hideLoading();

    void openTransferChips();

    void showCompleteProfile();

    void showFromDate(String date);

    void showToDate(String date);

    void showMessage(String message);

    void showError(String error);

    void showRequestUnknownError(String message, int errorCode);

    void showRequestUnknownError(int messageId);

    void onTokenExpired(boolean redirectToLogin, String message, String tag);
}
