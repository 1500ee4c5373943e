package t6;

/**
 * The step the Isle of Man registration shows
 * (RegistrationIoMActivity.stepTracker, which the main shell reads before it opens the screen):
 * 1 the account set-up, 2 the personal details.
 */
public final class e_2 {

    public int step = 1;
}
