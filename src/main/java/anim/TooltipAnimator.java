package anim;

import com.evtario.sportpesa.commonmodule.utils.tooltip.TooltipAnimation;

/** The fade the password tooltip of the account form comes in with. */
public final class TooltipAnimator extends TooltipAnimation {

    public TooltipAnimator() {
        super(TooltipAnimation.FADE, 200, false);
    }
}
