/*
 * Sets the activity's live-chat field when it is built and clears it on unbind; unbind can run
 * only once.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.authmodule.R;

/**
 * Binds the live-chat prompt of LiveChatBaseActivity (optional: a layout may have none).
 */
public class LiveChatBaseActivity_ViewBinding implements Unbinder {
  public LiveChatBaseActivity target;

  public LiveChatBaseActivity_ViewBinding(LiveChatBaseActivity target, View source) {
    this.target = target;
    // This is null when the layout has no tv_live_chat, and setLiveChatButton then does nothing.
    target.tvLiveChat = (TextView) source.findViewById(R.id.tv_live_chat);
  }

  @Override
  public void unbind() {
    LiveChatBaseActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveChat = null;
  }
}
