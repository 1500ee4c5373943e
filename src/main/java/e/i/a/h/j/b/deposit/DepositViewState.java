/*
 * Dispatches deposit-screen calls through command objects. Each overridden method wraps its
 * arguments in a command and passes it to b.a(command).a(b.a_3, command). It returns early when
 * n() is true; otherwise it calls the same method on every view in c and finishes with
 * b.a(command).b(b.a_3, command). Each command keeps its arguments in final fields, and its
 * a(view) reissues the stored call on one view. The super call gives each command a tag string and
 * a strategy class, and the tag does not always match the method name.
 */
package e.i.a.h.j.b.deposit;

import app.common.presentation.LoadingStrategy;

public class DepositViewState extends e.d.a.l.a<DepositView>
   implements DepositView {

 /**
  * When n() returns true the views are not called and the closing b step is skipped, though the
  * opening b step has already run with the command; every method below behaves the same way.
  */
 @Override public void showRequestUnknownErrorMessage(String returnCode, int message) {
  RequestUnknownErrorMessageCommand command = new RequestUnknownErrorMessageCommand(returnCode, message);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showRequestUnknownErrorMessage(returnCode, message);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Shares its tag with RequestUnknownErrorCommand and differs from it only by also carrying the
  * returnCode string.
  */
 public class RequestUnknownErrorMessageCommand extends e.d.a.l.b_2<DepositView> {

  public final String returnCode;
  public final int message;

  public RequestUnknownErrorMessageCommand(String returnCode, int message) {
   super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.returnCode = returnCode;
   this.message = message;
  }

  @Override public void a(DepositView view) {
   view.showRequestUnknownErrorMessage(returnCode, message);
  }
 }

 /**
  * Dispatches a request error given only as an int message value, with no text.
  */
 @Override public void showRequestError(int message) {
   RequestErrorCommand command = new RequestErrorCommand(message);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showRequestError(message);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Tagged "showRequestError" with AddToEndSingleStrategy, as are most commands here.
  */
 public class RequestErrorCommand extends e.d.a.l.b_2<DepositView> {

  public final int message;

  public RequestErrorCommand(int message) {
   super("showRequestError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.message = message;
  }

  @Override public void a(DepositView view) {
   view.showRequestError(message);
  }
 }


 /**
  * Identical to showRequestError except for the command type and its tag.
  */
 @Override public void showRequestUnknownError(int message) {
   RequestUnknownErrorCommand command = new RequestUnknownErrorCommand(message);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showRequestUnknownError(message);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Same tag as RequestUnknownErrorMessageCommand, but without a returnCode.
  */
 public class RequestUnknownErrorCommand extends e.d.a.l.b_2<DepositView> {

  public final int message;

  public RequestUnknownErrorCommand(int message) {
   super("showRequestUnknownError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.message = message;
  }

  @Override public void a(DepositView view) {
   view.showRequestUnknownError(message);
  }
 }

 /**
  * Takes no arguments, so its command has no fields to store.
  */
 @Override public void showSelfExcludedError() {
   SelfExcludedCommand command = new SelfExcludedCommand();
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showSelfExcludedError();
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Its tag "showSelfExcludedErr" differs from the method name, so search for the literal when
  * matching tags.
  */
 public class SelfExcludedCommand extends e.d.a.l.b_2<DepositView> {

  public SelfExcludedCommand() {
   super("showSelfExcludedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
  }

  @Override public void a(DepositView view) {
   view.showSelfExcludedError();
  }
 }

 /**
  * Carries both a text message and an int resId, passed to the view in that order.
  */
 @Override public void showResetPassword(String message, int resId) {
   ResetPasswordCommand command = new ResetPasswordCommand(message, resId);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showResetPassword(message, resId);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Uses com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy instead of com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy, as do LiveChatErrCommand and
  * TemporalShutdownCommand.
  */
 public class ResetPasswordCommand extends e.d.a.l.b_2<DepositView> {

  public final String message;
  public final int resId;

  public ResetPasswordCommand(String message, int resId) {
   super("showResetPassword", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
   this.message = message;
   this.resId = resId;
  }

  @Override public void a(DepositView view) {
   view.showResetPassword(message, resId);
  }
 }

 /**
  * No-argument dispatch with the same shape as showSelfExcludedError.
  */
 @Override public void showUserBlockedError() {
   UserBlockedCommand command = new UserBlockedCommand();
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showUserBlockedError();
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Tagged "showUserBlockedErr", which differs from the method name.
  */
 public class UserBlockedCommand extends e.d.a.l.b_2<DepositView> {

  public UserBlockedCommand() {
   super("showUserBlockedErr", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
  }

  @Override public void a(DepositView view) {
   view.showUserBlockedError();
  }
 }

 /**
  * Forwards the live chat error text unchanged to each view.
  */
 @Override public void showLiveChatError(String message) {
   LiveChatErrCommand command = new LiveChatErrCommand(message);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showLiveChatError(message);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Its tag "handleErrForLiveChatButton" shares no wording with the class or method name, so it
  * must be kept in step by hand wherever tags are matched.
  */
 public class LiveChatErrCommand extends e.d.a.l.b_2<DepositView> {

  public final String message;

  public LiveChatErrCommand(String message) {
   super("handleErrForLiveChatButton", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
   this.message = message;
  }

  @Override public void a(DepositView view) {
   view.showLiveChatError(message);
  }
 }

 /**
  * No-argument dispatch for the temporary shutdown screen.
  */
 @Override public void showTemporalShutdown() {
   TemporalShutdownCommand command = new TemporalShutdownCommand();
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showTemporalShutdown();
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Tag is the literal "showTemporalyShutdownActivity"; this is one of three commands here on
  * OneExecutionStateStrategy.
  */
 public class TemporalShutdownCommand extends e.d.a.l.b_2<DepositView> {

  public TemporalShutdownCommand() {
   super("showTemporalyShutdownActivity", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
  }

  @Override public void a(DepositView view) {
   view.showTemporalShutdown();
  }
 }

 /**
  * Keeps fromDeposit, title and msg together so the view receives all three from one command.
  */
 @Override public void onTokenExpired(boolean fromDeposit, String title, String msg) {
   TokenExpiredCommand command = new TokenExpiredCommand(fromDeposit, title, msg);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.onTokenExpired(fromDeposit, title, msg);
  }

   b.a(command).b(b.a_3, command);
 }

 /**
  * Tag matches the method name "onTokenExpired", and the strategy is AddToEndSingleStrategy.
  */
 public class TokenExpiredCommand extends e.d.a.l.b_2<DepositView> {

  public final boolean fromDeposit;
  public final String title;
  public final String msg;

  public TokenExpiredCommand(boolean fromDeposit, String title, String msg) {
   super("onTokenExpired", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.fromDeposit = fromDeposit;
   this.title = title;
   this.msg = msg;
  }

  @Override public void a(DepositView view) {
   view.onTokenExpired(fromDeposit, title, msg);
  }
 }

 /**
  * Implements DepositView.showErrorMessage; the text is forwarded to the views unchanged.
  */
 @Override public void showErrorMessage(String errorMessage) {
   ErrorMessageCommand command = new ErrorMessageCommand(errorMessage);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showErrorMessage(errorMessage);
  }

   b.a(command).b(b.a_3, command);
 }

 public class ErrorMessageCommand extends e.d.a.l.b_2<DepositView> {

  public final String message;

  /**
   * The constructor parameter errorMessage is stored in the field named message.
   */
  public ErrorMessageCommand(String errorMessage) {
   super("showErrorMsg", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.message = errorMessage;
  }

  @Override public void a(DepositView view) {
   view.showErrorMessage(message);
  }
 }

 /**
  * Implements DepositView.onRequestedSuccessfully with the given message text.
  */
 @Override public void onRequestedSuccessfully(String message) {
   RequestSuccessCommand command = new RequestSuccessCommand(message);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.onRequestedSuccessfully(message);
  }

   b.a(command).b(b.a_3, command);
 }

 public class RequestSuccessCommand extends e.d.a.l.b_2<DepositView> {

  public final String message;

  public RequestSuccessCommand(String message) {
   super("onRequestedSuccessfully", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.message = message;
  }

  /**
   * Reissues onRequestedSuccessfully with the stored message on one view.
   */
  @Override public void a(DepositView view) {
   view.onRequestedSuccessfully(message);
  }
 }

 /**
  * The show flag is stored as given, so hiding and showing both go through the same command class.
  */
 @Override public void showSkeletonView(boolean show) {
   SkeletonViewCommand command = new SkeletonViewCommand(show);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showSkeletonView(show);
  }

   b.a(command).b(b.a_3, command);
 }

 public class SkeletonViewCommand extends e.d.a.l.b_2<DepositView> {

  public final boolean show;

  public SkeletonViewCommand(boolean show) {
   super("showSkeletonView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
   this.show = show;
  }

  @Override public void a(DepositView view) {
   view.showSkeletonView(show);
  }
 }

 /**
  * Same shape as showSkeletonView, but the command uses LoadingStrategy instead.
  */
 @Override public void showLoading(boolean show) {
   LoadingCommand command = new LoadingCommand(show);
    b.a(command).a(b.a_3, command);

  if (n()) {
       return;
  }

  for (DepositView view : c) {
       view.showLoading(show);
  }

   b.a(command).b(b.a_3, command);
 }

 public class LoadingCommand extends e.d.a.l.b_2<DepositView> {

  public final boolean show;

  public LoadingCommand(boolean show) {
   // The only command here whose strategy comes from app.common.presentation rather than
   // com.arellomobile.mvp; its tag is "loadingCommand".
   super("loadingCommand", LoadingStrategy.class);
   this.show = show;
  }

  @Override public void a(DepositView view) {
   view.showLoading(show);
  }
 }
}
