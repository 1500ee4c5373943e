package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.os.Bundle;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

/**
 * The end of a password reset by link: the player is told that the link is on its way. The
 * caller gives the title in the "title" extra; the button and the toolbar's arrow go back.
 */
public class SuccessfullyResetActivity extends CommonBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_successfully_reset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_modal_title)).setText(title != null ? title : getString(R.string.reset_pwd_title));
        findViewById(R.id.btn_back_to_login).setOnClickListener(v -> finish());
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
