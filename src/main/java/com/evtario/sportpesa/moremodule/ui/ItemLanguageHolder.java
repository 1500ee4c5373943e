package com.evtario.sportpesa.moremodule.ui;

import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.moremodule.R;

import app.main.modules.auth.settings.language.LanguageView;

/**
 * One language row of the More screen (layout inc_language_item). Its radio button is the row's
 * first child, which the screen relies on when it unchecks the other rows.
 */
public class ItemLanguageHolder {

    public final RelativeLayout root;
    public final RadioButton rbLang;
    public final TextView tvName;
    public LanguageView callback;

    public ItemLanguageHolder(RelativeLayout root) {
        this.root = root;
        this.rbLang = root.findViewById(R.id.rb_language);
        this.tvName = root.findViewById(R.id.tv_language_name);
    }
}
