// Stand-in name for androidx.biometric.BiometricPrompt as the code names it; hands on to androidx.biometric.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class v_2 extends BiometricPrompt {

    public v_2(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    /** authenticate */
    public void b(u_2 promptInfo) {
        authenticate(promptInfo.info);
    }
}
