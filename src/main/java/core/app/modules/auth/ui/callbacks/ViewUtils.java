package core.app.modules.auth.ui.callbacks;

/**
 * The host of the reset-password steps (ResetPasswordActivity): step 1 hands its result to the
 * host's step 2.
 */
public interface ViewUtils {
}
