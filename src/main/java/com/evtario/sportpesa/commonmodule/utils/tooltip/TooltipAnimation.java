package com.evtario.sportpesa.commonmodule.utils.tooltip;

/**
 * How a tooltip appears: an animation type, its duration in milliseconds and whether it reveals
 * from the anchor.
 */
public class TooltipAnimation {

    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int SCALE = 4;

    public final int type;
    public final int duration;
    public final boolean reveal;

    public TooltipAnimation(int type, int duration, boolean reveal) {
        this.type = type;
        this.duration = duration;
        this.reveal = reveal;
    }
}
