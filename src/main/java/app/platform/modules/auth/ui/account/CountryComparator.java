package app.platform.modules.auth.ui.account;

import com.evtario.sportpesa.commonmodule.ui.SelectorItem;

import java.util.Comparator;

/**
 * Orders the account screen's country list by the shown name.
 */
public final class CountryComparator implements Comparator<SelectorItem> {

    public static final CountryComparator INSTANCE = new CountryComparator();

    @Override
    public int compare(SelectorItem a, SelectorItem b) {
        return a.getName().compareTo(b.getName());
    }
}
