package gc;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.rega.intro.RegaIntroFragment;

import device.DeviceInfo;

/**
 * The observers of the registration intro, one per number. 1: whether OTP registration is on; the
 * "already completed this step" link (straight to the code step) shows when it is, and always in
 * the markets whose registration ends with the ID-and-code step.
 */
public final class FragmentObserver implements Observer<Object> {

    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            RegaIntroFragment intro = (RegaIntroFragment) fragment;
            if (intro.binding == null) return;
            boolean skip = Boolean.TRUE.equals(value) || DeviceInfo.requiresIdNumber();
            intro.binding.tvActionSkip.setVisibility(skip ? View.VISIBLE : View.GONE);
            intro.binding.tvAlreadyCompletedThisStep.setVisibility(skip ? View.VISIBLE : View.GONE);
        }
    }
}
