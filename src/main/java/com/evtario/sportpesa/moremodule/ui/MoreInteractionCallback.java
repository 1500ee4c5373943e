/*
 * Callbacks for taps on more-menu entries, by view tag, and fun items, by integer id, plus the
 * inherited language-change callbacks.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageInteractionCallback;

public interface MoreInteractionCallback extends ChangeLanguageInteractionCallback {

    void onMoreItemClick(String viewTag);
    void onMoreFunItemClick(int itemId);
}
