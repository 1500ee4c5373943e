/*
 * Starts ChatConnexOneActivity from the MoreFragment the listener was built with, and that
 * fragment is the only state it holds.
 */
package app.main.modules.more.listeners;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.connexone_chat.ChatConnexOneActivity;

/**
 * Click on the More screen's live chat row: opens the live chat.
 */
public final class LiveChatClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    public LiveChatClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException if the tap arrives after the fragment has
        // been detached.
        fragment.startActivity(new Intent(fragment.requireContext(), ChatConnexOneActivity.class));
    }
}
