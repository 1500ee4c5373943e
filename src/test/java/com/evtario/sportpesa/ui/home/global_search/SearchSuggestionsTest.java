/*
 * Types text into the header search without confirming it. It checks that the suggestion list
 * shows the "Quick links" header and then the one matching name, and that tapping that name runs a
 * full search and hides the suggestions.
 */
package com.evtario.sportpesa.ui.home.global_search;

import static com.evtario.ScreenTools.idleUntil;
import static com.evtario.ScreenTools.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtario.AppSession;
import com.evtario.StandIn;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.za.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B12's suggestions from the header's search: the quick-links header, then the names found; a suggestion runs the search. */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @Test
    public void typedTextListsSuggestionsUnderQuickLinks() throws Exception {
        MainActivity main = AppSession.startMain();
        main.findViewById(R.id.img_search).performClick();
        // Runs the pending fragment transaction, so that the search fragment is current when it is
        // read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        GlobalSearchFragment search = (GlobalSearchFragment) main.navigator.getCurrentFragment();

        search.etSearch.setText("chel");
        // The exact-list check puts the header at position 0, which makes position 1 the Chelsea
        // suggestion.
        idleUntil(() -> visibleTexts(search.lvSuggestions).equals(List.of("Quick links", "Chelsea")), 10000);
        // The click goes to child and position 1, the suggestion row, not the header.
        search.lvSuggestions.performItemClick(search.lvSuggestions.getChildAt(1), 1, 1);
        idleUntil(() -> visibleTexts(search.lvResults).contains("Arsenal - Chelsea"), 10000);
        // Once a suggestion has run the search, the suggestion list is gone.
        assertEquals(android.view.View.GONE, search.lvSuggestions.getVisibility());
    }
}
