/*
 * Lets the player recover a username by phone number and date of birth. onCreate finds the views
 * and wires the send button to sendRequest, which trims both inputs and hands them, with the phone
 * check's result, to the presenter. The presenter answers through the ForgotUserView callbacks:
 * onSuccess moves on to the confirmation screen, and showError or showManyAttendsError fill and
 * show the error block that sendRequest hides.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import app.modules.core.auth.ui.forgot.BackClickListener;

/**
 * Recover a forgotten username: the player gives the account's phone number and date of birth
 * (dd/MM/yyyy) and the service sends the username by SMS. ForgotUserPresenter sends the request;
 * on success the screen hands over to SuccessfullySetUsernameActivity.
 */
public class ForgotUserActivity extends CommonBaseActivity implements ForgotUserView {

    /**
     * Assigned from outside by ForgotUserActivity$$PresentersBinder.bind, not created here, so it
     * has to stay public and keep this name.
     */
    public ForgotUserPresenter presenter;

    public EditText etPhone;
    public EditText etDob;
    public Button btnSend;
    public LinearLayout llErr;
    public TextView tvTitleErr;
    public TextView tvDescErr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPhone = findViewById(R.id.et_phone);
        etDob = findViewById(R.id.et_dob);
        btnSend = findViewById(R.id.btn_send);
        llErr = findViewById(R.id.ll_err);
        tvTitleErr = findViewById(R.id.tv_title_err);
        tvDescErr = findViewById(R.id.tv_desc_err);
        // The toolbar comes from the base class and may be absent, so the back listener is
        // attached only when it exists.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
        btnSend.setOnClickListener(v -> sendRequest());
    }

    /** The phone's format is checked here; the presenter sends nothing for a wrong one. */
    public void sendRequest() {
        // Hides the previous error before a new attempt, so an old message does not stay up while
        // the request runs.
        llErr.setVisibility(View.GONE);
        String phone = etPhone.getText().toString().trim();
        String dob = etDob.getText().toString().trim();
        // The check's result goes to the presenter as a flag rather than stopping here, so it is
        // the presenter that reacts to a bad number.
        presenter.forgotUser(phone, dob, ValidationUtils.isValidPhoneNumber(phone));
    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent(this, SuccessfullySetUsernameActivity.class);
        intent.putExtra("title", getString(R.string.forgot_username_title));
        startActivity(intent);
    }

    @Override
    public void showError(int title, int description) {
        // A title of 0 means no title: the title view is emptied and hidden, while the description
        // is still shown.
        tvTitleErr.setText(title == 0 ? "" : getString(title));
        tvTitleErr.setVisibility(title == 0 ? View.GONE : View.VISIBLE);
        tvDescErr.setText(description);
        llErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showManyAttendsError(int errorRes, int description, int minutes) {
        tvTitleErr.setText(errorRes);
        tvTitleErr.setVisibility(View.VISIBLE);
        // The description resource is a format string, and minutes fills its argument.
        tvDescErr.setText(getString(description, minutes));
        llErr.setVisibility(View.VISIBLE);
    }
}
