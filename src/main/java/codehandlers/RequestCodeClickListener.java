package codehandlers;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;

/**
 * The request-code dialog's clicks: 0 and 1 the ID and phone fields (the send button follows what
 * they hold), 2 the close image and 3 the send button (handled by the dialog).
 */
public final class RequestCodeClickListener implements View.OnClickListener {

    public final RequestCodeFragment fragment;
    public final int kind;

    public RequestCodeClickListener(RequestCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind <= 1) {
            fragment.updateSubmitState();
        } else {
            fragment.onViewClicked(view);
        }
    }
}
