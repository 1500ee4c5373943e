package app.core.modules.funds;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The drawable resources of the funds screens under the names the code gives them.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final int ic_money = R.drawable.ic_money;
}
