package app.platform.modules.auth.ui.account;

import com.evtario.sportpesa.commonmodule.ui.SelectorItem;

import java.util.Comparator;

/**
 * Orders the account screen's nationality list: by the shown country name, as the country list.
 */
public final class NationalityComparator {

    public static final Comparator<SelectorItem> INSTANCE = CountryComparator.INSTANCE;

    private NationalityComparator() {
    }
}
