/*
 * Holds the views of the terms and rules list, passed once to the constructor and kept in final
 * fields, with getRoot giving back the outer frame layout. Each page row is a t_2 paired with a
 * SeparatorBinding, except tc, which has no separator, and the trailing variant number is only
 * stored.
 */
package termsbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.t_2;

import separatorbinding.SeparatorBinding;

/**
 * View binding of the terms and rules list (layout fragment_group_terms_and_conditions): the
 * toolbar, one row per page and the separators under them. The last argument says which of the
 * merged layouts it binds.
 */
public final class GroupTermsBinding {

    public final FrameLayout rootView;
    public final FrameLayout flParent;
    public final Toolbar toolbar;
    public final t_2 betTc;
    public final SeparatorBinding betTcSeparator;
    public final t_2 casinoRules;
    public final SeparatorBinding casinoRulesSeparator;
    public final t_2 generalRules;
    public final SeparatorBinding generalRulesSeparator;
    public final t_2 privacy;
    public final SeparatorBinding privacySeparator;
    public final t_2 promoTc;
    public final SeparatorBinding promoTcSeparator;
    /**
     * The only row with no separator field beside it.
     */
    public final t_2 tc;
    /**
     * Kept as given; nothing here checks its range or reads it, so callers decide what each value
     * means.
     */
    public final int variant;

    public GroupTermsBinding(FrameLayout rootView, FrameLayout flParent, Toolbar toolbar, t_2 betTc,
                             SeparatorBinding betTcSeparator, t_2 casinoRules,
                             SeparatorBinding casinoRulesSeparator, t_2 generalRules,
                             SeparatorBinding generalRulesSeparator, t_2 privacy,
                             SeparatorBinding privacySeparator, t_2 promoTc,
                             SeparatorBinding promoTcSeparator, t_2 tc, int variant) {
        this.rootView = rootView;
        this.flParent = flParent;
        this.toolbar = toolbar;
        this.betTc = betTc;
        this.betTcSeparator = betTcSeparator;
        this.casinoRules = casinoRules;
        this.casinoRulesSeparator = casinoRulesSeparator;
        this.generalRules = generalRules;
        this.generalRulesSeparator = generalRulesSeparator;
        this.privacy = privacy;
        this.privacySeparator = privacySeparator;
        this.promoTc = promoTc;
        this.promoTcSeparator = promoTcSeparator;
        this.tc = tc;
        this.variant = variant;
    }

    /**
     * Returns rootView, the first constructor argument, not flParent.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
