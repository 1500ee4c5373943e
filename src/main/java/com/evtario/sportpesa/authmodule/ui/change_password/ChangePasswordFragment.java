/*
 * Finds its views in onViewCreated, shows the phone number taken from the arguments, and hides the
 * confirmation field when CommonConfig.isIOM(). A click hides the last message and passes the
 * three texts to presenter.changePassword. The presenter answers through the ChangePasswordView
 * callbacks: errors are set on the matching EditText, and showConfirmMsg empties all three fields
 * and shows the text it is given.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordView;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;

/**
 * Change password (opened from the account screen with the player's phone number): the old
 * password, the new one and its confirmation (not asked in the Isle of Man, as the presenter does
 * not check it there). The presenter validates and sends them; its answer shows under the form.
 */
public class ChangePasswordFragment extends CommonBaseFragment implements ChangePasswordView {

    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    public static final String KEY_PHONE_NUMBER = "phone_number";

    /** Set by ChangePasswordFragment$$PresentersBinder. */
    public ChangePasswordPresenter presenter;

    public TextView tvPhone;
    public EditText etOldPwd;
    public EditText etNewPwd;
    public EditText etConfirmPwd;
    public TextView tvMessage;
    public Button btnChangePwd;

    /**
     * Callers should use this factory so that the phone number reaches onViewCreated.
     */
    public static ChangePasswordFragment newInstance(String phoneNumber) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public boolean[] viewsVisibilities() {
        // The five flags CommonBaseFragment asks its subclasses for; this screen sets all of them
        // to false.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPhone = view.findViewById(R.id.tv_phone);
        etOldPwd = view.findViewById(R.id.et_old_pwd);
        etNewPwd = view.findViewById(R.id.et_new_pwd);
        etConfirmPwd = view.findViewById(R.id.et_confirm_pwd);
        tvMessage = view.findViewById(R.id.tv_change_pwd_msg);
        btnChangePwd = view.findViewById(R.id.btn_change_pwd);

        // With no arguments, or no value under the key, the phone line shows an empty string.
        tvPhone.setText(getArguments() != null ? getArguments().getString(KEY_PHONE_NUMBER, "") : "");
        // The field is only hidden. Its text, normally empty, is still read at the click and
        // passed as the third argument.
        etConfirmPwd.setVisibility(CommonConfig.isIOM() ? View.GONE : View.VISIBLE);
        btnChangePwd.setOnClickListener(v -> {
            // Hides the previous answer before the new request, so an old success message never
            // sits beside new field errors.
            tvMessage.setVisibility(View.GONE);
            // The presenter has to be bound by the time of the first click, because the field is
            // dereferenced without a check.
            presenter.changePassword(etOldPwd.getText().toString(), etNewPwd.getText().toString(),
                    etConfirmPwd.getText().toString());
        });
    }

    @Override
    public void showPwdError(int errorRes) {
        // errorRes is a string resource id and is resolved through getString, as it is for the
        // confirmation error.
        etNewPwd.setError(getString(errorRes));
    }

    @Override
    public void showOldPasswordError(String errorRes) {
        // Unlike the other two error callbacks, this one gets ready-made text and sets it as it
        // is.
        etOldPwd.setError(errorRes);
    }

    @Override
    public void showConfirmPwdError(int errorRes) {
        etConfirmPwd.setError(getString(errorRes));
    }

    @Override
    public void showConfirmMsg(String description) {
        // All three fields are emptied first, so the form can be sent again right away without the
        // old passwords still in it.
        etOldPwd.setText("");
        etNewPwd.setText("");
        etConfirmPwd.setText("");
        tvMessage.setText(description);
        tvMessage.setVisibility(View.VISIBLE);
    }
}
