// Stand-in name for androidx.biometric.BiometricPrompt.PromptInfo (and its Builder) as the code names it; hands on to androidx.biometric.
package androidx.biometric;

/**
 * The prompt texts are set as fields a (title) and d (negative button); a() builds the prompt
 * info, which authenticate takes (see v_2.b).
 */
public class u_2 {

    public CharSequence a;
    public CharSequence d;
    public BiometricPrompt.PromptInfo info;

    public u_2 a() {
        u_2 built = new u_2();
        built.a = a;
        built.d = d;
        built.info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(a)
                .setNegativeButtonText(d)
                .build();
        return built;
    }
}
