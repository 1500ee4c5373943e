// Stand-in name for butterknife.internal.Utils as the code names it; hands on to ButterKnife 10.2.3.
package binding.internal;

import android.view.View;

import butterknife.internal.Utils;

public final class ButterKnifeUtils {
    private ButterKnifeUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
