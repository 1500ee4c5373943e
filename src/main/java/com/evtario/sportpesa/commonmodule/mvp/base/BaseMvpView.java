/*
 * Declares the calls a presenter can make on its view, with errors and messages given as int codes
 * and a loading flag.
 */
package com.evtario.sportpesa.commonmodule.mvp.base;

import com.arellomobile.mvp.MvpView;

public interface BaseMvpView extends MvpView {

  /**
   * This must equal the tag that ShowLoadingIndicatorCommand passes to its super constructor.
   */
  String TAG_LOADING_COMMAND = "loadingCommand";

  void showLoadingIndicator(boolean show);

  void showRequestError(int errorCode);

  void showRequestResponseMessage(int messageCode);

  void showRequestUnknownError(String msg, int errorCode);

  void showRequestUnknownError(int messageCode);

  void showResetPassword(String msg, int v);

  void showNotFoundView(boolean show);

  void onTokenExpired(boolean redirectToLogin, String message, String tag);

  void showTemporalyShutdownActivity();

  void showSelfExcludedErr();

  void showUserBlockedErr();
}
