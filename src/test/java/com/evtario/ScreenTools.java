/*
 * Helpers that wait on the main looper, read the visible texts of a view tree and draw a laid-out
 * view to a PNG file. The wait helper is used by the other tests to let work from background
 * threads reach the UI.
 */
package com.evtario;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests and the Launch runner. */
public final class ScreenTools {
    private ScreenTools() {
    }

    /** Idles the main looper until the condition holds (work posted from background threads). */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The condition is checked after each idle, before the deadline test, so a condition that
        // is already true passes even with a timeout of 0.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
            // The sleep gives background threads time to finish and post back their results.
            Thread.sleep(10);
        }
    }

    /** Texts of all visible TextViews, depth first. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is invisible or gone hides its whole subtree, so none of its children are
        // read.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are skipped. A view's own text comes before its children's texts, which
            // gives depth-first order.
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the view into a bitmap (needs @GraphicsMode(NATIVE)) and writes it as PNG. */
    public static File screenshot(View root, File file) throws IOException {
        int w = root.getWidth(), h = root.getHeight();
        // A view with zero size could not back a bitmap, so this fails early and gives the size in
        // the message.
        if (w <= 0 || h <= 0) throw new IllegalStateException("view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
