package listeners;

/**
 * What FragmentClickListener's indices 0 and 1 do on a code step
 * (the South African registration's VerifyAccountZAFragment): 0 the next button, 1 the
 * request-code link.
 */
public interface CodeStepActions {
    void onNextStep();

    void onRequestCode();
}
