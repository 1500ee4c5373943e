/*
 * Gathers the More module's view ids as int constants under their resource names, so screens look
 * their views up through this class; the class holds no state and cannot be instantiated.
 */
package app.main.modules.more;

import com.evtario.sportpesa.moremodule.R;

/**
 * View ids of the More screen, under the names the screen uses.
 */
public final class ViewIds {
    /**
     * Each constant equals the matching R.id value and is used with findViewById on the inflated
     * More layout; an id that is not in that layout yields null.
     */
    public static final int img_arrow = R.id.img_arrow;
    public static final int img_sp_or_casino = R.id.img_sp_or_casino;
    public static final int ll_footer_images = R.id.ll_footer_images;
    public static final int ll_language_items = R.id.ll_language_items;
    public static final int ll_more_apps = R.id.ll_more_apps;
    public static final int ll_more_fun = R.id.ll_more_fun;
    public static final int ll_partners = R.id.ll_partners;
    public static final int ll_partners_images = R.id.ll_partners_images;
    public static final int ll_sp_score_app_no_casino = R.id.ll_sp_score_app_no_casino;
    /**
     * Entries run in alphabetical order of name, grouped by the prefixes img_, ll_, rl_, tv_ and
     * v_; keeping that order makes a duplicate easy to spot.
     */
    public static final int rl_change_language = R.id.rl_change_language;
    public static final int tv_change_language_label = R.id.tv_change_language_label;
    public static final int tv_current_language = R.id.tv_current_language;
    public static final int tv_more_apps = R.id.tv_more_apps;
    public static final int tv_more_fun_label = R.id.tv_more_fun_label;
    public static final int tv_sp_or_casino = R.id.tv_sp_or_casino;
    public static final int tv_version = R.id.tv_version;
    public static final int v_about_us = R.id.v_about_us;
    public static final int v_faq = R.id.v_faq;
    public static final int v_how_to_play = R.id.v_how_to_play;
    public static final int v_legal = R.id.v_legal;
    public static final int v_licence = R.id.v_licence;
    public static final int v_live_chat = R.id.v_live_chat;
    public static final int v_rafiki_promo = R.id.v_rafiki_promo;
    public static final int v_responsible_games = R.id.v_responsible_games;
    /**
     * The v_separator_ entries are views of their own, distinct from the v_ rows named alike, so
     * changing one row's visibility does not touch its separator.
     */
    public static final int v_separator_about_us = R.id.v_separator_about_us;
    public static final int v_separator_how_to_play = R.id.v_separator_how_to_play;
    public static final int v_separator_live_chat = R.id.v_separator_live_chat;
    public static final int v_separator_over_rafiki = R.id.v_separator_over_rafiki;
    public static final int v_separator_responsible_games = R.id.v_separator_responsible_games;
    public static final int v_separator_support = R.id.v_separator_support;
    public static final int v_sp_news = R.id.v_sp_news;
    public static final int v_support = R.id.v_support;
    public static final int v_tc = R.id.v_tc;
    public static final int v_trust = R.id.v_trust;

    /**
     * Private constructor: the class is only a namespace for these ids.
     */
    private ViewIds() {
    }
}
