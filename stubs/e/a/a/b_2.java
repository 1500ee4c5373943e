// Stand-in name for com.amulyakhare.textdrawable.TextDrawable.Builder as the code names it; hands on to text.avatar.drawable.AvatarDrawables (the TextDrawable stand-in).
package e.a.a;

import text.avatar.drawable.AvatarDrawables;

public class b_2 extends AvatarDrawables.Builder {

    /** = textColor(int) */
    public int e = 0xFFFFFFFF;

    /** = buildRound(text, color) */
    public AvatarDrawables a(String text, int color) {
        textColor = e;
        return buildDrawable(text, color);
    }
}
