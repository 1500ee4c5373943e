// Stand-in name for com.amulyakhare.textdrawable.TextDrawable as the code names it; hands on to text.avatar.drawable.AvatarDrawables (the TextDrawable stand-in).
package e.a.a;

public final class c_2 {

    private c_2() {
    }

    /** = TextDrawable.builder() */
    public static b_2 a() {
        return new b_2();
    }
}
