/*
 * Reads the title and reason from its launch intent and fills two text views once the view model's
 * blockedState turns true. A missing or empty title falls back to the account_blocked string, and
 * a missing or empty reason hides its view.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.sportpesa.authmodule.R;

/**
 * Notice that the account is blocked, opened when the server ends a session of a blocked account
 * (the session is wiped first). It shows the title and the reason it was given; OK closes it.
 */
public class BlockedAccountActivity extends AppCompatActivity {

    /**
     * Extra keys shared by getIntent(Context, String, String) and onCreate; both sides must use
     * the same names.
     */
    public static final String KEY_TITLE = "blocked_title";
    public static final String KEY_REASON = "blocked_reason";

    public BlockedAccountViewModel viewModel;

    /**
     * Static three-argument overload. It does not replace the Activity's own no-argument
     * getIntent(), which onCreate calls to read the extras back.
     */
    public static Intent getIntent(Context context, String title, String reason) {
        return new Intent(context, BlockedAccountActivity.class)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_REASON, reason);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_account);
        TextView tvTitle = findViewById(R.id.tv_blocked_title);
        TextView tvReason = findViewById(R.id.tv_blocked_reason);
        findViewById(R.id.btn_blocked_ok).setOnClickListener(v -> finish());

        // A custom factory is needed because BlockedAccountViewModel takes the activity in its
        // constructor. ViewModelProvider calls create only when this activity's store has no
        // instance yet, so after a rotation the existing model is reused.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BlockedAccountViewModel(BlockedAccountActivity.this);
            }
        }).get(BlockedAccountViewModel.class);
        // The observer is tied to this activity's lifecycle, so it runs only while the screen is
        // started. Any value other than Boolean.TRUE, null included, leaves the views untouched.
        viewModel.blockedState.observe(this, blocked -> {
            if (Boolean.TRUE.equals(blocked)) {
                // These are the instance getIntent() of the Activity, the intent the screen was
                // started with.
                String title = getIntent().getStringExtra(KEY_TITLE);
                String reason = getIntent().getStringExtra(KEY_REASON);
                tvTitle.setText(title != null && !title.isEmpty() ? title : getString(R.string.account_blocked));
                tvReason.setText(reason);
                // For example, a reason of "" sets empty text and GONE, while "Limit exceeded" is
                // shown as VISIBLE.
                tvReason.setVisibility(reason != null && !reason.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
