package app.main.core.common.utils;

import android.text.style.RelativeSizeSpan;

/**
 * Shared text spans of the main screen's labels.
 */
public final class TextSpans {

    /** Smaller text for the secondary part of a label (the currency beside an amount). */
    public static final RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.8f);

    private TextSpans() {
    }
}
