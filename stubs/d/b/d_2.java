// Stand-in name for butterknife.internal.Utils as the code names it; hands on to ButterKnife 10.2.3.
package d.b;

import android.view.View;

import butterknife.internal.Utils;

public final class d_2 {
    private d_2() {
    }

    /** Utils.castView(view, id, who, cls) under its obfuscated name. */
    public static <T> T b(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    /** Utils.findRequiredView(source, id, who) under its obfuscated name. */
    public static View c(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
