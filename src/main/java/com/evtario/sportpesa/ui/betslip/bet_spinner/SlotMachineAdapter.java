/*
 * Supplies the images for a spinning wheel view. The constructor copies and shuffles the sponsors,
 * then finds the position whose multiplier matches the odd the wheel should land on. getItem
 * renders each sponsor as a fixed-size ImageView, loading the named image when one is set and
 * otherwise using a bundled drawable.
 */
package com.evtario.sportpesa.ui.betslip.bet_spinner;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.utils.ContextUtils;
import com.evtario.sportpesa.commonmodule.utils.ImageLoader;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.views.bet_spinner.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlotMachineAdapter extends AbstractWheelAdapter {

    public Context context;
    public List<Sponsor> sponsorsList;

    public int spinnerIndex;

    /**
     * One LayoutParams object is shared by every item view, and getItem overwrites its margins,
     * gravity and size on each call.
     */
    public LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

    public SlotMachineAdapter(Context context, int currentOdd, int tipsterOdd,
            List<Sponsor> data) {
        this.context = context;
        // The list is copied so that shuffling leaves the caller's list in its original order.
        sponsorsList = new ArrayList<>(data);

        // randomize the list
        Collections.shuffle(sponsorsList);

        // The current odd is used when it is above 1, and the tipster odd otherwise, because &&
        // binds tighter than ||. For example, currentOdd 0 and tipsterOdd 5 pick the first
        // shuffled sponsor whose multi is 5. If no sponsor matches, spinnerIndex stays 0.
        for (int i = 0; i < sponsorsList.size(); i++) {
            if ((currentOdd > 1 && currentOdd == sponsorsList.get(i).getMulti())
                    || currentOdd <= 1
                    && tipsterOdd == sponsorsList.get(i).getMulti()) {
                spinnerIndex = i;
                break;
            }
        }
    }

    @Override public View getItem(int index, View cachedView, ViewGroup parent) {
        ImageView imageView;
        // The cast relies on recycled views being ones returned here, and every one of those is an
        // ImageView.
        if (cachedView != null) {
            imageView = (ImageView) cachedView;
        } else {
            imageView = new ImageView(context);
        }
        params.bottomMargin = ContextUtils.pixels2dp(context, 15.0F);
        params.topMargin = ContextUtils.pixels2dp(context, 15.0F);
        params.gravity = Gravity.CENTER;
        params.width = ((int) context.getResources().getDimension(R.dimen._65sdp));
        params.height = ((int) context.getResources().getDimension(R.dimen._65sdp));
        imageView.setLayoutParams(params);

        Sponsor sponsor = sponsorsList.get(index);
        // A usable image name takes priority, and the resource id is used only as a fallback.
        if (PrimitiveTypeUtils.isStringOk(sponsor.getImageName())) {
            ImageLoader.loadBetSpinner(imageView, sponsor.getImageName());
        } else {
            imageView.setImageResource(sponsor.getImgResource());
        }

        return imageView;
    }

    @Override public int getItemsCount() {
        return sponsorsList.size();
    }

    public int getSpinnerIndex() {
        return spinnerIndex;
    }
}
