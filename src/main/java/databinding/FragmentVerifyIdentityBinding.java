/*
 * A plain holder: the constructor takes 27 views in field declaration order and stores each one as
 * given, with no null checks. A view missing from the layout therefore fails only when its field
 * is used. getRoot returns rootView. flParent is a separate field, although both are the root
 * FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the verify-identity screen (layout fragment_verify_identity): the three upload
 * slots (icon, name, close icon, error text), the upload-method menu over its shadow, the info
 * icons and the toolbar's save icon. The root FrameLayout is also fl_parent.
 */
public final class FragmentVerifyIdentityBinding {

    public final FrameLayout rootView;
    public final FrameLayout flParent;
    /**
     * img1 to img3 match by number with imgClose1 to imgClose3 and tvErrImg1 to tvErrImg3, so code
     * for one slot should use the fields with the same number.
     */
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView imgClose1;
    public final ImageView imgClose2;
    public final ImageView imgClose3;
    public final ImageView imgDocAddressInfo;
    public final ImageView imgDocIdInfo;
    public final ImageView imgSave;
    public final LinearLayout llAddAddressImg;
    public final LinearLayout llAddFirstImg;
    public final LinearLayout llAddSecondImg;
    public final LinearLayout llNoteModifyAccount;
    public final LinearLayout llShadow;
    public final LinearLayout llTakePhoto;
    public final LinearLayout llUploadFile;
    public final LinearLayout llUploadImage;
    public final LinearLayout llUploadMethod;
    public final Toolbar toolbar;
    public final TextView tvAddAddressImg;
    public final TextView tvAddFirstImg;
    public final TextView tvAddSecondImg;
    public final TextView tvErrImg1;
    public final TextView tvErrImg2;
    public final TextView tvErrImg3;

    /**
     * The parameter order is grouped by type and then by name. The ImageViews, LinearLayouts or
     * TextViews can be swapped without a compile error, so callers must keep this exact order.
     */
    public FragmentVerifyIdentityBinding(
            FrameLayout rootView,
            FrameLayout flParent,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView imgClose1,
            ImageView imgClose2,
            ImageView imgClose3,
            ImageView imgDocAddressInfo,
            ImageView imgDocIdInfo,
            ImageView imgSave,
            LinearLayout llAddAddressImg,
            LinearLayout llAddFirstImg,
            LinearLayout llAddSecondImg,
            LinearLayout llNoteModifyAccount,
            LinearLayout llShadow,
            LinearLayout llTakePhoto,
            LinearLayout llUploadFile,
            LinearLayout llUploadImage,
            LinearLayout llUploadMethod,
            Toolbar toolbar,
            TextView tvAddAddressImg,
            TextView tvAddFirstImg,
            TextView tvAddSecondImg,
            TextView tvErrImg1,
            TextView tvErrImg2,
            TextView tvErrImg3) {
        this.rootView = rootView;
        this.flParent = flParent;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgClose1 = imgClose1;
        this.imgClose2 = imgClose2;
        this.imgClose3 = imgClose3;
        this.imgDocAddressInfo = imgDocAddressInfo;
        this.imgDocIdInfo = imgDocIdInfo;
        this.imgSave = imgSave;
        this.llAddAddressImg = llAddAddressImg;
        this.llAddFirstImg = llAddFirstImg;
        this.llAddSecondImg = llAddSecondImg;
        this.llNoteModifyAccount = llNoteModifyAccount;
        this.llShadow = llShadow;
        this.llTakePhoto = llTakePhoto;
        this.llUploadFile = llUploadFile;
        this.llUploadImage = llUploadImage;
        this.llUploadMethod = llUploadMethod;
        this.toolbar = toolbar;
        this.tvAddAddressImg = tvAddAddressImg;
        this.tvAddFirstImg = tvAddFirstImg;
        this.tvAddSecondImg = tvAddSecondImg;
        this.tvErrImg1 = tvErrImg1;
        this.tvErrImg2 = tvErrImg2;
        this.tvErrImg3 = tvErrImg3;
    }

    /**
     * Returns rootView, not flParent.
     */
    public View getRoot() {
        return rootView;
    }
}
