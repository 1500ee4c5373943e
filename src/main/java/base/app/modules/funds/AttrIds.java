package base.app.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The attr resources of the funds screens under the names the code gives them.
 */
public final class AttrIds {

    private AttrIds() {
    }

    public static final int border_edit_text = R.attr.border_edit_text;
    public static final int not_available_title = R.attr.not_available_title;
}
