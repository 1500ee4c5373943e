// Stand-in name for com.google.android.material.R.id as the code names it; hands on to Material Components.
package d.h.a.c;

public final class f_2 {

    public static final int snackbar_text = com.google.android.material.R.id.snackbar_text;

    private f_2() {
    }
}
