package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The click listeners the MVVM fragments build with an index: 8 and 9 are the toolbar back icon
 * of the responsible-gaming and support screens, which goes back as the back key does.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int index;

    public FragmentClickListener(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // 0 the next button and 1 the request-code link of the
            // South African code step
            case 0:
                ((CodeStepActions) fragment).onNextStep();
                break;
            case 1:
                ((CodeStepActions) fragment).onRequestCode();
                break;
            case 8:
            case 9:
                fragment.requireActivity().onBackPressed();
                break;
            default:
                break;
        }
    }
}
