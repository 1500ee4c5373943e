/*
 * Holds the More module's string resource ids as int constants, so code refers to them through
 * this class; each field copies the matching R.string id, and the private constructor stops the
 * class from being instantiated.
 */
package app.main.modules.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * Strings of the More screen, under the names the screen uses.
 */
public final class StringIds {
    /**
     * Each value is a resource id to pass to getString or a similar call, not the text itself;
     * AboutUsClickListener passes label_about_us this way for the page title.
     */
    public static final int label_about_us = R.string.label_about_us;
    public static final int label_betgames = R.string.label_betgames;
    public static final int label_casino = R.string.label_casino;
    public static final int label_freq_faq = R.string.label_freq_faq;
    public static final int label_how_to_play = R.string.label_how_to_play;
    public static final int label_jackpots = R.string.label_jackpots;
    public static final int label_jengabets = R.string.label_jengabets;
    public static final int label_legal = R.string.label_legal;
    public static final int label_licence = R.string.label_licence;
    public static final int label_lucky_numbers = R.string.label_lucky_numbers;
    public static final int label_mega_jp = R.string.label_mega_jp;
    public static final int label_rafiki_promo = R.string.label_rafiki_promo;
    public static final int label_responsible_gaming = R.string.label_responsible_gaming;
    public static final int label_sp_news = R.string.label_sp_news;
    public static final int label_support = R.string.label_support;
    public static final int label_tc = R.string.label_tc;
    public static final int label_trust = R.string.label_trust;
    public static final int label_virtuals = R.string.label_virtuals;
    /**
     * Field names match the resource names one for one, so a renamed or removed resource breaks
     * the matching field at compile time.
     */
    public static final int language_already_selected = R.string.language_already_selected;
    public static final int live_person_chat = R.string.live_person_chat;
    public static final int sp_casino_app = R.string.sp_casino_app;
    public static final int version = R.string.version;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private StringIds() {
    }
}
