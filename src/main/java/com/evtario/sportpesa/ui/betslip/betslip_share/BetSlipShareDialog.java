/*
 * Bottom sheet that lets the user share a bet slip or a plain link through a system chooser,
 * Telegram, Twitter or WhatsApp, or copy a link or code to the clipboard. onCreate binds the
 * layout into views and reads the arguments to pick a mode: bet slip mode takes a
 * BetSlipShareGenerateResponse under "object", and link mode takes strings under "link", "title"
 * and "content". In bet slip mode it pushes a ShareLinkResult into the view model's live data,
 * which this dialog then observes. onCreateView attaches a listener to each share row and hides
 * the copy rows in link mode. Each share path builds its text from getShareMessage and getCopyText
 * and logs a named event through the view model, while copyToClipboard switches the copy
 * indicators and schedules resetRunnable four seconds later.
 */
package com.evtario.sportpesa.ui.betslip.betslip_share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b6.ViewUtils;

import runnables.ResetCopyRunnable;

import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.bet_slip_share.BetSlipShareGenerateResponse;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;
import com.evtario.sportpesa.za.R;

import observers.ShareResponseObserver;

import utils.CollectionUtils;

import viewbindings.ShareDialogViews;

import org.parceler.Parcels;

import sharing.ShareUtils;

import device.DeviceInfo;

import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactory;

import sharedialog.ShareClickListener;
import sharedialog.ShareLinkResult;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class BetSlipShareDialog extends BaseBottomDialogFragmentMVVM<BetSlipShareViewModel> {
    // Returned for the error title, description and icon resources alike, so this dialog supplies
    // no error resource.
    public static final int NO_ARG_DEFAULT = 0;
    public ShareDialogViews views;
    // Formatted into the Kenya share message by getShareMessage.
    public String shareCode;
    // Optional; onDismiss calls it after the fragment's own dismissal handling.
    public DialogInterface.OnDismissListener dismissListener;
    // True only when the arguments held a "link" value that passed CollectionUtils.isNotEmpty; it
    // decides the mode in onCreateView, getCopyText and getShareMessage.
    public boolean isLinkShare;
    // shareLink, shareTitle and shareContent come only from a "link" bundle and are used only when
    // isLinkShare is true, as the copied text, the share message and the description text.
    public String shareLink;
    public String shareTitle;
    public String shareContent;
    // Set only from an "object" bundle; getCopyText appends an empty string in place of its URL
    // when it is null.
    public BetSlipShareGenerateResponse shareResponse;
    // Created on the first copy, on the looper of the thread calling copyToClipboard.
    public Handler handler;

    // Set after each post of resetRunnable so the next copy cancels the pending post before
    // posting again.
    public boolean resetPending = false;
    // A single shared instance, so removeCallbacks in copyToClipboard can find and cancel an
    // earlier post of it.
    public final ResetCopyRunnable resetRunnable = new ResetCopyRunnable(this, 1);
    // Loaded in onCreate and applied to the two copy labels to show the copied and not-yet-copied
    // looks.
    public int copiedTextColor;
    public int copyTextColor;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_betslip_share;
    }

    // onCreate accepts either an "object" bundle for a bet slip share or a "link" bundle; this factory
    // builds only the first.
    public static BetSlipShareDialog newInstance(BetSlipShareGenerateResponse shareResponse) {
        // Parcels.wrap makes the response storable in the Bundle; onCreate unwraps it under the
        // same "object" key.
        BetSlipShareDialog dialog = new BetSlipShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", Parcels.wrap(shareResponse));
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final boolean isFullHeight() {
        return false;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider returns the model already stored for this fragment when there is one,
        // so the factory runs only when none exists yet.
        return (BetSlipShareViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(BetSlipShareViewModel.class);
    }

    @Override
    public final int getErrorTitleRes() {
        return NO_ARG_DEFAULT;
    }

    @Override
    public final int getErrorDescRes() {
        return NO_ARG_DEFAULT;
    }

    @Override
    public final int getErrorIconRes() {
        return NO_ARG_DEFAULT;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // onCreateView reads views without a null check, so this binding must have completed before
        // onCreateView runs.
        super.onCreate(bundle);

        // Inflated here without a parent rather than in onCreateView, so the view tree and views
        // exist before the fragment asks for its view.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_betslip_share, null, false);
        FrameLayout root = (FrameLayout) view;
        // Holds the id being looked up, so the exception after the block can name the first view
        // that was not found.
        int missingId;

        // Binds the inflated layout; the first missing view ends the block and is reported below
        binding:
        {
            missingId = R.id.img_code_copy;
            ImageView imgCodeCopy = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgCodeCopy == null) break binding;
            missingId = R.id.img_link_copy;
            ImageView imgLinkCopy = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgLinkCopy == null) break binding;
            missingId = R.id.img_share_more;
            // Checked for presence only; img_share_more, tv_share_more and the two separators are
            // not kept in views.
            if (ViewUtils.findChildViewById(view, missingId) == null) break binding;
            missingId = R.id.img_social_telegram;
            ImageView imgSocialTelegram = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialTelegram == null) break binding;
            missingId = R.id.img_social_twitter;
            ImageView imgSocialTwitter = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialTwitter == null) break binding;
            missingId = R.id.img_social_whatsapp;
            ImageView imgSocialWhatsapp = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialWhatsapp == null) break binding;
            missingId = R.id.ll_copy_the_code;
            LinearLayout llCopyTheCode = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llCopyTheCode == null) break binding;
            missingId = R.id.ll_copy_the_link;
            LinearLayout llCopyTheLink = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llCopyTheLink == null) break binding;
            missingId = R.id.ll_social_more;
            LinearLayout llSocialMore = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialMore == null) break binding;
            missingId = R.id.ll_social_telegram;
            LinearLayout llSocialTelegram = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialTelegram == null) break binding;
            missingId = R.id.ll_social_twitter;
            LinearLayout llSocialTwitter = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialTwitter == null) break binding;
            missingId = R.id.ll_social_whatsapp;
            LinearLayout llSocialWhatsapp = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialWhatsapp == null) break binding;
            missingId = R.id.tv_code_copy;
            TextView tvCodeCopy = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCodeCopy == null) break binding;
            missingId = R.id.tv_code_value;
            TextView tvCodeValue = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCodeValue == null) break binding;
            missingId = R.id.tv_copy_the_code;
            TextView tvCopyTheCode = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCopyTheCode == null) break binding;
            missingId = R.id.tv_copy_the_link;
            TextView tvCopyTheLink = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCopyTheLink == null) break binding;
            missingId = R.id.tv_link_copy;
            TextView tvLinkCopy = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvLinkCopy == null) break binding;
            missingId = R.id.tv_link_value;
            TextView tvLinkValue = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvLinkValue == null) break binding;
            missingId = R.id.tv_share_bet_desc;
            TextView tvShareBetDesc = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvShareBetDesc == null) break binding;
            missingId = R.id.tv_share_bet_title;
            TextView tvShareBetTitle = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvShareBetTitle == null) break binding;
            missingId = R.id.tv_share_more;
            if (ViewUtils.findChildViewById(view, missingId) == null) break binding;
            missingId = R.id.tv_social_telegram;
            TextView tvSocialTelegram = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialTelegram == null) break binding;
            missingId = R.id.tv_social_twitter;
            TextView tvSocialTwitter = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialTwitter == null) break binding;
            missingId = R.id.tv_social_whatsapp;
            TextView tvSocialWhatsapp = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialWhatsapp == null) break binding;
            missingId = R.id.v_full_separator;
            if (ViewUtils.findChildViewById(view, missingId) == null) break binding;
            missingId = R.id.v_separator;
            if (ViewUtils.findChildViewById(view, missingId) == null) break binding;

            // Reached only when every lookup above succeeded.
            views = new ShareDialogViews(root, imgCodeCopy, imgLinkCopy, imgSocialTelegram, imgSocialTwitter,
                    imgSocialWhatsapp, llCopyTheCode, llCopyTheLink, llSocialMore, llSocialTelegram,
                    llSocialTwitter, llSocialWhatsapp, tvCodeCopy, tvCodeValue, tvCopyTheCode, tvCopyTheLink,
                    tvLinkCopy, tvLinkValue, tvShareBetDesc, tvShareBetTitle, tvSocialTelegram,
                    tvSocialTwitter, tvSocialWhatsapp);

            // With no arguments or neither key, shareResponse stays null and isLinkShare stays
            // false, so the dialog runs in bet slip mode.
            if (getArguments() != null) {
                // If both keys are present, "object" wins and the link fields stay unset.
                if (getArguments().containsKey("object")) {
                    shareResponse = Parcels.unwrap(getArguments().getParcelable("object"));

                    BetSlipShareViewModel model = (BetSlipShareViewModel) viewModel;
                    if (shareResponse != null) {
                        // The setting and the shareable ID are joined with no separator; a setting
                        // ending in "/s/" and an ID of "ABC" give ".../s/ABC".
                        String url = ((BasePreferences) model.preferences).getSettings().getBetSlipShareUrl()
                                + shareResponse.getShareableID();
                        // Set before the observer is registered below; LiveData holds the value
                        // and delivers it once the observer's owner is at least started.
                        model.shareLiveData.setValue(new ShareLinkResult(url, shareResponse.getShareableID()));
                    }
                } else if (getArguments().containsKey("link")) {
                    shareLink = getArguments().getString("link");
                    shareTitle = getArguments().getString("title");
                    shareContent = getArguments().getString("content");
                    // When this is false the link fields are ignored and, with shareResponse null,
                    // getCopyText yields the title followed by a blank line.
                    isLinkShare = CollectionUtils.isNotEmpty(shareLink);
                }
            }

            // Read once here so copyToClipboard can switch colors without further resource
            // lookups.
            copyTextColor = getResources().getColor(R.color.share_link_code_copy);
            copiedTextColor = getResources().getColor(R.color.share_link_code_copied);

            ((BetSlipShareViewModel) viewModel).shareLiveData
                    .observe(this, new ShareResponseObserver(this, 10));
            // Returns before the throw; leaving the block by a break means a lookup failed.
            return;
        }

        // missingId still holds the failed id, so a missing tv_code_value, for example, puts that
        // view's full resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each row gets a ShareClickListener built with this dialog and its own index from 0 to 5,
        // while onShareClick tells the rows apart by view id.
        views.llSocialMore.setOnClickListener(new ShareClickListener(this, 0));
        views.llSocialTelegram.setOnClickListener(new ShareClickListener(this, 1));
        views.llSocialTwitter.setOnClickListener(new ShareClickListener(this, 2));
        views.llSocialWhatsapp.setOnClickListener(new ShareClickListener(this, 3));
        views.llCopyTheLink.setOnClickListener(new ShareClickListener(this, 4));
        views.llCopyTheCode.setOnClickListener(new ShareClickListener(this, 5));

        // A plain link share has no bet code to copy
        if (isLinkShare) {
            // Both copy rows and their headings are hidden, leaving only the social rows.
            views.tvCopyTheLink.setVisibility(View.GONE);
            views.llCopyTheLink.setVisibility(View.GONE);
            views.tvCopyTheCode.setVisibility(View.GONE);
            views.llCopyTheCode.setVisibility(View.GONE);
            // The description shows the caller's content in place of the layout's own text.
            views.tvShareBetDesc.setText(shareContent);
        }

        // Returns the view inflated in onCreate, so the inflater and container passed here go
        // unused.
        return views.root;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    public final void onShareClick(View v) {
        switch (v.getId()) {
            case R.id.ll_social_more:
                Context context = getActivity();
                String title = getString(R.string.share_betslip_action);
                // With a share message "M" and copy text "T\n\nU", the chooser text is
                // "M\n\nT\n\nU".
                String message = new StringBuilder(getShareMessage()).append("\n\n").append(getCopyText()).toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                context.startActivity(Intent.createChooser(intent, title));

                ((BetSlipShareViewModel) viewModel)
                        .trackEvent("Shared_More");

                break;
            case R.id.ll_social_telegram: {

                context = getActivity();
                String shareText = getShareMessage();
                String shareURL = getCopyText();
                // Only the message is URL-encoded here; the copy text goes into the url parameter
                // as it stands.
                String URL = "https://t.me/share/url?url=" + shareURL + "&text="
                        + ShareUtils.encodeUrl(shareText);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                context.startActivity(intent);

                ((BetSlipShareViewModel) viewModel)
                        .trackEvent("Shared_Telegram");
            }
            break;
            case R.id.ll_social_twitter:
                ShareUtils.shareToTwitter(getActivity(), getShareMessage(), getCopyText());

                ((BetSlipShareViewModel) viewModel)
                        .trackEvent("Shared_Twitter");

                break;
            case R.id.ll_social_whatsapp:

                context = getActivity();
                message = new StringBuilder(getShareMessage()).append("\n\n").append(getCopyText()).toString();
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Targets the WhatsApp app directly; when no activity handles it, startActivity
                // throws ActivityNotFoundException and the catch opens a wa.me link carrying the
                // same encoded message.
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, message);

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    String URL = "https://wa.me/?text=" + ShareUtils.encodeUrl(message);
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
                    context.startActivity(intent);
                }

                ((BetSlipShareViewModel) viewModel)
                        .trackEvent("Shared_Whatsapp");
                break;

            case R.id.ll_copy_the_link:
                copyToClipboard(getCopyText(),
                        "Copied_Link",
                        true);
                break;
            case R.id.ll_copy_the_code:
                // Copies the text currently shown in tv_code_value rather than a stored field.
                copyToClipboard(views.tvCodeValue.getText().toString(),
                        "Copied_Code",
                        false);
                break;

            default:
                break;
        }
    }

    public final void copyToClipboard(String copiedText, String trackKey, boolean isLink) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager)
                getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", copiedText);

        // A missing clipboard service ends the copy silently, with no event and no indicator
        // change.
        if (clipboard == null || clip == null) return;
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);

        // Track the copy and show the result
        ((BetSlipShareViewModel) viewModel).trackEvent(trackKey);

        // isLink picks one of two opposite states: when true, the tv_code_copy label, its color
        // and the link row background take the copied look while tv_link_copy and the code row
        // background take the copy look; false reverses each of them.
        views.imgCodeCopy.setVisibility(isLink ? View.GONE : View.VISIBLE);
        views.tvCodeCopy.setText(isLink ? R.string.share_betslip_copied : R.string.share_betslip_copy);
        views.tvCodeCopy.setTextColor(isLink ? copiedTextColor : copyTextColor);
        views.llCopyTheLink.setBackgroundResource(isLink ? R.drawable.bg_betslip_share_copied : R.drawable.bg_betslip_share_copy);

        views.imgLinkCopy.setVisibility(isLink ? View.VISIBLE : View.GONE);
        views.tvLinkCopy.setText(isLink ? R.string.share_betslip_copy : R.string.share_betslip_copied);
        views.tvLinkCopy.setTextColor(isLink ? copyTextColor : copiedTextColor);
        views.llCopyTheCode.setBackgroundResource(isLink ? R.drawable.bg_betslip_share_copy : R.drawable.bg_betslip_share_copied);

        // Reset the copy state after a delay
        if (handler == null) handler = new Handler();
        // removeCallbacksAndMessages(null) already clears every pending post on this handler,
        // resetRunnable included.
        if (resetPending) {
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacks(resetRunnable);
        }

        // Each copy restarts the four-second delay, so copies at 0 s and 3 s run resetRunnable
        // once, at 7 s.
        handler.postDelayed(resetRunnable, 4000L);
        resetPending = true;
    }

    public final String getCopyText() {
        // In bet slip mode, a title "T" and a response URL "U" give "T\n\nU"; with no response the
        // result is "T\n\n".
        return isLinkShare
                ? shareLink
                : views.tvShareBetTitle.getText().toString() + "\n\n" +
                (shareResponse != null ? shareResponse.getUrl() : "");
    }

    public final String getShareMessage() {
        // Link mode returns the caller's title; otherwise the special-region check is tried before
        // the Kenya check, and only the Kenya string is formatted with shareCode.
        return isLinkShare
                ? shareTitle
                : DeviceInfo.isSpecialRegion() ?
                getString(R.string.share_betslip_here_is_my_bet) :
                DeviceInfo.isKenya() ?
                        getString(R.string.share_betslip_finger_crossed_ke, shareCode) :
                        getString(R.string.share_betslip_finger_crossed);
    }
}
