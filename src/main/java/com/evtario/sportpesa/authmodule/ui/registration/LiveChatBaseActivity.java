package com.evtario.sportpesa.authmodule.ui.registration;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import fragments.LiveChatListener;

import market.MarketUtils;

/**
 * Base of the auth screens (MVP) that offer the live chat, as LiveChatBaseActivityMVVM does for
 * the MVVM ones. Its binding (LiveChatBaseActivity_ViewBinding) finds the prompt, tv_live_chat,
 * when the layout has one.
 */
public abstract class LiveChatBaseActivity extends CommonBaseActivity implements LiveChatListener {

    /** The layout's live-chat prompt, or null. */
    public TextView tvLiveChat;
    public boolean[] liveChatFlags;

    @Override
    public void setLiveChatButton(int message, boolean isVisible) {
        if (tvLiveChat == null) return;
        if (message != 0) tvLiveChat.setText(message);
        tvLiveChat.setVisibility(isVisible && MarketUtils.isLiveChatEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLiveChatFlags(boolean[] flags) {
        liveChatFlags = flags;
    }
}
