/*
 * Groups the views of the request-code dialog so callers reach each one through a named field
 * instead of a lookup. The constructor stores the given views, and getRoot hands back the outer
 * FrameLayout that a caller places on screen.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of the request-code dialog of the registration (fragment_request_code, type 0).
 */
public final class RequestCodeBinding {

    public final FrameLayout root;
    public final Button submitButton;
    public final EditText idInput, phoneInput;
    public final ImageView closeImage;
    public final LinearLayout backgroundLayout;
    public final RelativeLayout dialogLayout;
    public final TextView descText, idPassportError, identificationText, phoneText, phoneError, titleText;
    /**
     * Fixed at 0 on every instance; no constructor argument sets it.
     */
    public final int type = 0;

    /**
     * Each stored argument is kept exactly as given, with no null checks. A null view only
     * surfaces later, when a caller uses that field.
     */
    public RequestCodeBinding(FrameLayout root, Button submitButton, EditText idInput, EditText phoneInput,
                              FrameLayout container, ImageView closeImage, LinearLayout backgroundLayout,
                              RelativeLayout dialogLayout, TextView descText, TextView idPassportError,
                              TextView identificationText, TextView phoneText, TextView phoneError, TextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.idInput = idInput;
        this.phoneInput = phoneInput;
        this.closeImage = closeImage;
        this.backgroundLayout = backgroundLayout;
        this.dialogLayout = dialogLayout;
        this.descText = descText;
        this.idPassportError = idPassportError;
        this.identificationText = identificationText;
        this.phoneText = phoneText;
        this.phoneError = phoneError;
        this.titleText = titleText;
    }

    /**
     * Returns the root field typed as a plain View, so callers need not know the layout class.
     */
    public View getRoot() {
        return root;
    }
}
