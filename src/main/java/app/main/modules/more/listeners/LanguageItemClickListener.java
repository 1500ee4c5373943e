package app.main.modules.more.listeners;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.moremodule.ui.ItemLanguageHolder;

/**
 * Click on a language of the More screen's list: the screen gets the language's locale and the
 * row's position.
 */
public final class LanguageItemClickListener implements View.OnClickListener {

    public final ItemLanguageHolder holder;
    public final Language language;
    public final int position;

    public LanguageItemClickListener(ItemLanguageHolder holder, Language language, int position) {
        this.holder = holder;
        this.language = language;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onLanguageItemSelected(language.getLocale(), position);
    }
}
