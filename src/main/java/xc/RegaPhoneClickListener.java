package xc;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneViewModel;

import u4.CountryUtils;

/**
 * The phone step's clicks: 0 the next button checks the number (the local number of the market)
 * and goes on or shows what is wrong; 1 the login link closes the registration for the login
 * screen that opened it.
 */
public final class RegaPhoneClickListener implements View.OnClickListener {

    public final RegaPhoneFragment fragment;
    public final int kind;

    public RegaPhoneClickListener(RegaPhoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            RegaPhoneViewModel model = fragment.viewModel;
            model.registrationParams.setPhone(fragment.binding.editText.getTxt());
            model.registrationParams.setCountryCode(CountryUtils.getPhoneCode());
            String error = model.registrationParams.validatePhone();
            if (error != null) {
                model.errorLiveData.setValue(error);
            } else {
                model.appConfigRepository.logEvent("step1_phonenumber");
                model.navigationLiveData.setValue(Boolean.TRUE);
            }
        } else if (kind == 1) {
            fragment.requireActivity().finish();
        }
    }
}
