/*
 * Window insets animation callback that applies the typed transfer amount once an insets animation
 * ends and the root layout's current insets show the keyboard hidden.
 */
package xf;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet.TransferChipsFragment;

import java.util.List;

/**
 * API 30 and up: when the keyboard has gone away, the typed amount is applied.
 */
public final class KeyboardInsetsCallback extends WindowInsetsAnimation.Callback {

    public final TransferChipsFragment fragment;

    public KeyboardInsetsCallback(TransferChipsFragment fragment) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched on to child views.
        super(DISPATCH_MODE_STOP);
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        // Insets pass through unchanged; only the end of the animation matters here.
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        WindowInsets insets = fragment.binding.rootLayout.getRootWindowInsets();
        if (insets != null && !insets.isVisible(WindowInsets.Type.ime())) {
            fragment.onAmountChanged();
        }
    }
}
