package com.evtario.sportpesa.authmodule.ui.registration;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;

import fragments.LiveChatListener;

import market.MarketUtils;

import widgets.IncludeToolbarBinding;

/**
 * Base of the auth screens (MVVM) that offer the live chat: the hosted fragments tell it, through
 * LiveChatListener, whether their screen has a live-chat prompt and which one. The prompt is the
 * layout's tv_live_chat line and shows only where the live chat is enabled.
 */
public abstract class LiveChatBaseActivityMVVM<VM extends BaseViewModel> extends CommonBaseActivityMVVM<VM>
        implements LiveChatListener {

    /** The live-chat flags of the shown screen (see getLiveChatFlags of the fragments). */
    public boolean[] liveChatFlags;

    @Override
    public void setLiveChatButton(int message, boolean isVisible) {
        showLiveChat(message, isVisible);
    }

    @Override
    public void setLiveChatFlags(boolean[] flags) {
        liveChatFlags = flags;
    }

    /** Shows the live-chat prompt with this message (a string id; 0 keeps the text) or hides it. */
    public void showLiveChat(int message, boolean isVisible) {
        TextView prompt = findViewById(R.id.tv_live_chat);
        if (prompt == null) return;
        if (message != 0) prompt.setText(message);
        prompt.setVisibility(isVisible && MarketUtils.isLiveChatEnabled() ? View.VISIBLE : View.GONE);
    }

    // The login screen's live-chat include

    /** The live chat is offered on this screen (where the market enables it). */
    public boolean isLiveChatEnabled() {
        return MarketUtils.isLiveChatEnabled();
    }

    /**
     * Sets up the screen's live-chat include: its floating button shows where the live chat is
     * offered; its label stays hidden until showLiveChat shows it.
     */
    public void setupLiveChat(IncludeToolbarBinding liveChat) {
        if (liveChat.fabLiveChat != null) {
            liveChat.fabLiveChat.setVisibility(isLiveChatEnabled() ? View.VISIBLE : View.GONE);
        }
        if (liveChat.tvLiveChat != null) {
            liveChat.tvLiveChat.setVisibility(View.GONE);
        }
    }

    // The login screen's live chat timer and remember-me switch

    /** What runs when the player turns "remember me" on. */
    public interface RememberMeHandler {
        void onEnabled();
    }

    /** Set by a screen that does more when "remember me" is turned on; none does by default. */
    public RememberMeHandler rememberMeHandler = () -> { };

    /** Starts the screen's live chat timer (screens with one). */
    public void startPolling() {
    }

    /** Stops the screen's live chat timer (screens with one). */
    public void stopPolling() {
    }

    /** The player turned "remember me" on or off (screens with the switch). */
    public void setRememberMe(boolean remember) {
    }
}
