package details;

/**
 * An Isle of Man registration whose account is set up (step 1
 * answered) and that waits for its personal details (step 2), with the two choices of the
 * personal-details form that step 2 sends: the marketing e-mails and the accepted terms.
 */
public final class PendingRegistration {

    public final boolean receiveEmails;
    public final boolean termsAndConditions;

    public PendingRegistration(boolean receiveEmails, boolean termsAndConditions) {
        this.receiveEmails = receiveEmails;
        this.termsAndConditions = termsAndConditions;
    }
}
