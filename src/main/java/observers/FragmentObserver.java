package observers;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.utils.CommonConstants;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;
import com.evtario.sportpesa.moremodule.R;
import com.evtario.sportpesa.moremodule.ui.responsiblegaming.ResponsibleGamingFragment;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;

import contactbinding.ContactItemBinding;
import supportbinding.FragmentSupportBinding;

/**
 * The observers the MVVM fragments put on their view models' data, one per index:
 * 6 loads the responsible-gaming page into its web view, 7 shows the support screen's contacts
 * from the app config.
 */
public final class FragmentObserver implements Observer<Object> {

    public final Object fragment;
    public final int index;

    public FragmentObserver(Object fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 6:
                ((WebView) ((ResponsibleGamingFragment) fragment).binding.secondaryView).loadUrl((String) value);
                break;
            case 7:
                showSupport((SupportFragment) fragment, (AppConfigResponse) value);
                break;
            default:
                break;
        }
    }

    /**
     * The contacts come from the flavour's resources, the help line from the config and the
     * e-mail address from the market; the text under the title is the one the opener passed as
     * "content", or the default one. A row without a contact is hidden.
     */
    private static void showSupport(SupportFragment fragment, AppConfigResponse config) {
        Context context = fragment.requireContext();
        fragment.emailAddressTitle = context.getString(R.string.support_email_title);
        fragment.emailAddress = CommonConfig.isSouthAfrica()
                ? CommonConstants.ZA_SUPPORT_EMAIL : CommonConstants.CUSTOMER_CARE_EMAIL;
        fragment.longText = StringUtils.isNotEmpty(fragment.content)
                ? fragment.content : context.getString(R.string.support_long_text);
        fragment.poBoxText = context.getString(R.string.support_po_box);
        fragment.socialNetworksText = context.getString(R.string.support_social_networks);
        fragment.websiteText = CommonConstants.ABOUT_US;
        fragment.facebookText = context.getString(R.string.support_facebook);
        fragment.instagramText = context.getString(R.string.support_instagram);
        fragment.twitterText = context.getString(R.string.support_twitter);
        fragment.youtubeText = context.getString(R.string.support_youtube);

        FragmentSupportBinding binding = fragment.binding;
        binding.tvEmailAddressTitle.setText(fragment.emailAddressTitle);
        binding.tvLong.setText(fragment.longText);
        binding.tvPobox.setText(context.getString(R.string.support_po_box_title));
        binding.tvSocialNetworks.setText(fragment.socialNetworksText);
        show(binding.vEmailAddress, fragment.emailAddress);
        show(binding.vNumber1Help, config.getNumber1Help());
        show(binding.vNumber2Help, context.getString(R.string.support_number2));
        show(binding.vPoBox, fragment.poBoxText);
        show(binding.vWebsite, fragment.websiteText);
        show(binding.vFacebook, fragment.facebookText);
        show(binding.vInstagram, fragment.instagramText);
        show(binding.vTwitter, fragment.twitterText);
        show(binding.vYoutube, fragment.youtubeText);
    }

    private static void show(ContactItemBinding row, String contact) {
        row.tvValue.setText(contact);
        row.root.setVisibility(StringUtils.isNotEmpty(contact) ? View.VISIBLE : View.GONE);
    }
}
