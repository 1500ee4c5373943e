package loaders;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

/**
 * A progress wheel over the screen while the code step waits (for the SMS or the service). The
 * player can close it with back or a tap beside it.
 */
public class ProgressLoader extends Dialog {

    public ProgressLoader(Context context) {
        super(context);
        setContentView(new ProgressWheel(context));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
