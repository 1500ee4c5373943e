// Stand-in for com.amulyakhare.textdrawable.TextDrawable (the registry does not serve it) under the name the code gives it.
package text.avatar.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A round drawable of one colour with a short text (the initials) centred on it, as
 * TextDrawable.builder().buildRound(text, color) draws it; only the members the code calls.
 */
public class AvatarDrawables extends Drawable {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private AvatarDrawables(Builder builder, String text, int color) {
        this.text = text;
        fill.setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** = TextDrawable.builder() */
    public static Object newBuilder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    public static class Builder {
        public int textColor = 0xFFFFFFFF;

        /** = buildRound(text, color) */
        public AvatarDrawables buildDrawable(String text, int color) {
            return new AvatarDrawables(this, text, color);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, fill);
        textPaint.setTextSize(radius);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
