package details;

/**
 * The account section of the Isle of Man form (step 1): username,
 * password and its repetition, as RegistrationIoMViewModel.onFieldChanged rebuilds it on each change.
 */
public final class AccountDetails {

    public String username;
    public String password;
    public String confirmPassword;

    public AccountDetails() {
    }

    public AccountDetails(String username, String password, String confirmPassword) {
        this.username = username;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
