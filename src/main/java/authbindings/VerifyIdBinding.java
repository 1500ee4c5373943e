/*
 * Keeps the name check layout's views as final fields, set once by the constructor, and getRoot
 * returns the top FrameLayout.
 */
package authbindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * View binding of the name check of the registration (fragment_rega_verify_id): three names, each
 * with its radio button.
 */
public final class VerifyIdBinding {

    public final FrameLayout root;
    public final LinearLayout idNumberLayout;
    /**
     * The three radio buttons and the three names are separate fields, and nothing here links a
     * button to a name.
     */
    public final RadioButton radioButton1, radioButton2, radioButton3;
    public final TextView name1, name2, name3, willReceiveText;

    /**
     * The first two parameters are both FrameLayouts and root is taken from the first, so passing
     * them swapped compiles but makes getRoot return the wrong view.
     */
    public VerifyIdBinding(FrameLayout root, FrameLayout container, LinearLayout idNumberLayout, RadioButton radioButton1,
                           RadioButton radioButton2, RadioButton radioButton3, TextView name1, TextView name2,
                           TextView name3, TextView willReceiveText) {
        this.root = root;
        this.idNumberLayout = idNumberLayout;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.willReceiveText = willReceiveText;
    }

    public View getRoot() {
        return root;
    }
}
