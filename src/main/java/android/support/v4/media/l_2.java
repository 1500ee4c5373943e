package android.support.v4.media;

import android.view.View;

/**
 * An app view binding placed under this name by the build: the ID or passport number step of the
 * South African registration (fragment_rega_identification_number, number 3). Its fields by the
 * layout's order: c next button, d input block, e input field, f the root again, g title, h error
 * line, i hint.
 */
public final class l_2 {

    public final View root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final int layout;

    public l_2(View root, View c, View d, View e, View f, View g, View h, View i, int layout) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.layout = layout;
    }

    /** The root view. */
    public View a() {
        return root;
    }
}
