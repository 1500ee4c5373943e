package com.evtario.sportpesa.commonmodule.mvp.base;

import d.d.a.h_2;

public interface BaseMvpView extends h_2 {

  /**
   * Must match the tag the loading-indicator command is built with in BaseMvpView$$State.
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
