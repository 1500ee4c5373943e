/*
 * Wires MoreFragment to its inflated layout. The constructor looks up each view by id, checks its
 * type, stores it in the fragment's fields and attaches the one click handler, and unbind undoes
 * all of it. Construction must come after the layout is inflated, and unbind must run at most
 * once, when the fragment's view is torn down.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import app.main.modules.more.ViewIds;

/**
 * Binds the views of MoreFragment by id and its click on the scores-app row. Each lookup is
 * required, so a missing or wrongly typed view fails here instead of leaving a null field.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a second unbind is detected.
     */
    public MoreFragment target;

    /**
     * Kept so unbind can detach the click listener, which captures the fragment.
     */
    public View view_ll_sp_score_app_no_casino;

    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException when the id is absent, and castView throws
        // when the view is not the given class. The quoted field name goes into the message so the
        // failing lookup can be identified.
        target.rlChangeLanguage = Utils.castView(Utils.findRequiredView(source, ViewIds.rl_change_language, "field 'rlChangeLanguage'"), ViewIds.rl_change_language, "field 'rlChangeLanguage'", RelativeLayout.class);
        target.tvChangeLanguageLabel = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_change_language_label, "field 'tvChangeLanguageLabel'"), ViewIds.tv_change_language_label, "field 'tvChangeLanguageLabel'", TextView.class);
        target.llLanguageItems = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_language_items, "field 'llLanguageItems'"), ViewIds.ll_language_items, "field 'llLanguageItems'", LinearLayout.class);
        target.tvCurrentLanguage = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_current_language, "field 'tvCurrentLanguage'"), ViewIds.tv_current_language, "field 'tvCurrentLanguage'", TextView.class);
        target.llMoreFun = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_more_fun, "field 'llMoreFun'"), ViewIds.ll_more_fun, "field 'llMoreFun'", LinearLayout.class);
        target.tvMoreFunLabel = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_more_fun_label, "field 'tvMoreFunLabel'"), ViewIds.tv_more_fun_label, "field 'tvMoreFunLabel'", TextView.class);
        target.tvMoreApps = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_more_apps, "field 'tvMoreApps'"), ViewIds.tv_more_apps, "field 'tvMoreApps'", TextView.class);
        target.llMoreApps = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_more_apps, "field 'llMoreApps'"), ViewIds.ll_more_apps, "field 'llMoreApps'", LinearLayout.class);
        // The five separators are cast to ViewGroup, so each separator id in the layout must be a
        // container and not a plain View, or binding fails here.
        target.vAboutSeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_separator_about_us, "field 'vAboutSeparator'"), ViewIds.v_separator_about_us, "field 'vAboutSeparator'", ViewGroup.class);
        target.vHowToPlaySeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_separator_how_to_play, "field 'vHowToPlaySeparator'"), ViewIds.v_separator_how_to_play, "field 'vHowToPlaySeparator'", ViewGroup.class);
        target.vLiveChatSeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_separator_live_chat, "field 'vLiveChatSeparator'"), ViewIds.v_separator_live_chat, "field 'vLiveChatSeparator'", ViewGroup.class);
        target.vSupportSeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_separator_support, "field 'vSupportSeparator'"), ViewIds.v_separator_support, "field 'vSupportSeparator'", ViewGroup.class);
        target.vResponsibleSeparator = Utils.castView(Utils.findRequiredView(source, ViewIds.v_separator_responsible_games, "field 'vResponsibleSeparator'"), ViewIds.v_separator_responsible_games, "field 'vResponsibleSeparator'", ViewGroup.class);
        target.llFooterImages = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_footer_images, "field 'llFooterImages'"), ViewIds.ll_footer_images, "field 'llFooterImages'", LinearLayout.class);
        target.tvVersion = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_version, "field 'tvVersion'"), ViewIds.tv_version, "field 'tvVersion'", TextView.class);
        target.llPartners = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_partners, "field 'llPartners'"), ViewIds.ll_partners, "field 'llPartners'", LinearLayout.class);
        target.llPartnersImages = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_partners_images, "field 'llPartnersImages'"), ViewIds.ll_partners_images, "field 'llPartnersImages'", LinearLayout.class);
        target.imgSpOrCasino = Utils.castView(Utils.findRequiredView(source, ViewIds.img_sp_or_casino, "field 'imgSpOrCasino'"), ViewIds.img_sp_or_casino, "field 'imgSpOrCasino'", ImageView.class);
        target.tvSpOrCasino = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_sp_or_casino, "field 'tvSpOrCasino'"), ViewIds.tv_sp_or_casino, "field 'tvSpOrCasino'", TextView.class);
        // This view backs both a field and a click handler, so it is looked up once and reused for
        // both. The message names both, so a failure points at either use.
        View view = Utils.findRequiredView(source, ViewIds.ll_sp_score_app_no_casino, "field 'llSpScoreAppNoCasino' and method 'onSpScoreAppClick'");
        target.llSpScoreAppNoCasino = Utils.castView(view, ViewIds.ll_sp_score_app_no_casino, "field 'llSpScoreAppNoCasino'", LinearLayout.class);
        view_ll_sp_score_app_no_casino = view;
        // DebouncingOnClickListener drops further clicks on ButterKnife-bound views until the main
        // thread has handled the current one, so a fast double tap calls onSpScoreAppClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the fragment captured at construction, not this.target, so it would still
                // reach the fragment after unbind if the listener were not removed there.
                target.onSpScoreAppClick();
            }
        });
        // Each lookup is independent, so its place after the click binding does not change the
        // result.
        target.imgArrow = Utils.castView(Utils.findRequiredView(source, ViewIds.img_arrow, "field 'imgArrow'"), ViewIds.img_arrow, "field 'imgArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unbind may run only once. Target is cleared first, so a repeat call throws.
        MoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each view field lets the fragment outlive its view without holding the old
        // hierarchy.
        target.rlChangeLanguage = null;
        target.tvChangeLanguageLabel = null;
        target.llLanguageItems = null;
        target.tvCurrentLanguage = null;
        target.llMoreFun = null;
        target.tvMoreFunLabel = null;
        target.tvMoreApps = null;
        target.llMoreApps = null;
        target.vAboutSeparator = null;
        target.vHowToPlaySeparator = null;
        target.vLiveChatSeparator = null;
        target.vSupportSeparator = null;
        target.vResponsibleSeparator = null;
        target.llFooterImages = null;
        target.tvVersion = null;
        target.llPartners = null;
        target.llPartnersImages = null;
        target.imgSpOrCasino = null;
        target.tvSpOrCasino = null;
        target.llSpScoreAppNoCasino = null;
        target.imgArrow = null;
        // Removing the listener breaks the link from the view to the fragment, so the view no
        // longer calls into the unbound fragment.
        view_ll_sp_score_app_no_casino.setOnClickListener(null);
        view_ll_sp_score_app_no_casino = null;
    }
}
