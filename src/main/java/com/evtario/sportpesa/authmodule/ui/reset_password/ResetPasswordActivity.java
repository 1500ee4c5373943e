/*
 * Runs a two-page password reset flow in a pager with swiping turned off, so only code moves
 * between pages. Step 1 gets the optional "id" and "content" intent extras, while step 2 starts
 * empty. One navigation icon and one next control act on the current page. On page 0 the icon
 * closes the activity and next collects step 1 input. On page 1 the icon goes back to page 0 and
 * next submits step 2. The step 1 fragment reads step2Fragment and vpResetPwd directly to move
 * forward.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import com.evtario.sportpesa.authmodule.R;
import core.app.modules.auth.ui.callbacks.ViewUtils;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;


@SuppressLint("NonConstantResourceId")
public class ResetPasswordActivity extends LiveChatBaseActivity implements ViewUtils {

    @BindView(R.id.vp_reset_pass) public ViewPagerNonSwipeable vpResetPwd;
    @BindView(R.id.img_nav_icon) public ImageView imgNavIcon;

    public static final int PAGE_STEP1_INDEX = 0;

    @Override public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    /**
     * Public because ResetPasswordStep1Fragment reaches step2Fragment through the activity when
     * step 1 succeeds.
     */
    public ResetPasswordStep1Fragment step1Fragment;
    public ResetPasswordStep2Fragment step2Fragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent with no extras leaves both empty; a bundle that lacks a key gives null
        // instead.
        String id = "", content = "";
        Bundle data = getIntent().getExtras();
        if (data != null) {
            id = data.getString("id");
            content = data.getString("content");
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        step1Fragment = ResetPasswordStep1Fragment.newInstance(id, content);
        adapter.addFragment(step1Fragment);
        adapter.addFragment(step2Fragment = new ResetPasswordStep2Fragment());
        // With paging off, only setCurrentItem calls here and in the step 1 fragment change the
        // page.
        vpResetPwd.setPagingEnabled(false);
        vpResetPwd.setAdapter(adapter);
        vpResetPwd.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Page 1 shows a back arrow and any other page a close icon, matching what
                // onNavigationClick does for each page.
                imgNavIcon.setImageResource(position == 1 ? R.drawable.ic_back_white : R.drawable.ic_close);
            }
        });
        vpResetPwd.setCurrentItem(PAGE_STEP1_INDEX);
    }

    @OnClick(R.id.img_nav_icon) void onNavigationClick() {
        // Page 1 goes back to step 1; any other page ends the activity.
        if (vpResetPwd.getCurrentItem() == 1)
            vpResetPwd.setCurrentItem(0);
        else finish();
    }

    @OnClick(R.id.ll_next) void onNextClicked() {
        if (vpResetPwd.getCurrentItem() == 0)
            step1Fragment.collectInputs();
        else
            step2Fragment.submitResetPassword();
    }
}
