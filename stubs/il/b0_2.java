// Stand-in name for rx.plugins.RxJavaHooks (its Completable hooks) as the code names it; hands on to RxJava 1.
// The same obfuscated name also carries three helpers the code calls on it: b (an empty map),
// C (ContextCompat.getDrawable) and X0 (ImageViewCompat.setImageTintList); they hand on too.
package il;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;

import rx.Completable;
import rx.plugins.RxJavaHooks;

public final class b0_2 {
    private b0_2() {
    }

    /** = RxJavaHooks.onCompletableStart(completable, onSubscribe) */
    public static final d8.g_2<Completable, Completable.OnSubscribe, Completable.OnSubscribe> E =
            (completable, onSubscribe) -> gm.g_2.of(RxJavaHooks.onCompletableStart(completable, onSubscribe));

    /** = RxJavaHooks.onCompletableError(error) */
    public static final ua.b_2<Throwable, Throwable> I = RxJavaHooks::onCompletableError;

    /** = Collections.emptyMap() */
    public static final Map<?, ?> b = Collections.emptyMap();

    /** = RxJavaHooks.onError(error) */
    public static void H0(Throwable error) {
        RxJavaHooks.onError(error);
    }

    /** = ContextCompat.getDrawable(context, id) */
    public static Drawable C(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }

    /** = ImageViewCompat.setImageTintList(view, tint) */
    public static void X0(ImageView view, ColorStateList tint) {
        androidx.core.widget.ImageViewCompat.setImageTintList(view, tint);
    }
}
