/*
 * Shows the support screen: a toolbar, several text views and nine contact rows, each wrapped in a
 * ContactItemBinding. onCreate reads an optional content argument and subscribes to
 * SupportViewModel's supportLiveData. onCreateView inflates the layout, looks up every required
 * child in a fixed order and bundles them into a FragmentSupportBinding. onViewCreated then
 * attaches the navigation click handler, plus SupportTouchListener instances on eight text views.
 * onViewCreated reads binding, so it relies on onCreateView having returned normally, which
 * happens only when every required view was found.
 */
package com.evtario.sportpesa.moremodule.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b6.ViewUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import supportbinding.FragmentSupportBinding;

import listeners.FragmentClickListener;

import observers.FragmentObserver;

import contactbinding.ContactItemBinding;

import touch.SupportTouchListener;

import factories.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import res.LayoutIds;
import res.ViewIds;

public class SupportFragment extends CommonBaseFragmentMVVM<SupportViewModel> {

    public FragmentSupportBinding binding;
    /**
     * Holds the content argument, or null when the fragment was created without arguments or
     * without that key.
     */
    public String content;
    public long lastFirstTouchTime = 0;
    public long lastSecondTouchTime = 0;
    /**
     * Set at the end of onViewCreated to the view that onCreateView returned.
     */
    public View rootView;
    public String websiteText;
    public String facebookText;
    public String instagramText;
    public String twitterText;
    public String youtubeText;
    public String emailAddress;
    public String emailAddressTitle;
    public String poBoxText;
    public String longText;
    public String socialNetworksText;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_support;
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory
                (this, DEFAULT_FLAG);
        // The provider keeps one SupportViewModel per fragment scope. Its constructor, and the
        // analytics event it sends, run again only when that scope is new.
        return new ViewModelProvider(this, factory).get
                (SupportViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getString returns null when the key is absent, so content may stay null even when
            // arguments are present.
            content = getArguments().getString("content");
        }

        // The config value is set while the view model is being constructed, so a stored config
        // reaches this observer as soon as the fragment is started. viewModel must be set by the
        // time super.onCreate returns.
        viewModel.supportLiveData.observe(this, new FragmentObserver(this, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with no parent leaves attaching the root to the fragment container to the
        // framework.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_support, null, false);
        FrameLayout layout = (FrameLayout) view;
        // Holds the id of the view looked up last, for the error message
        int id = ViewIds.tb_support;
        // Lookups run in a fixed order and stop at the first null. Each one sets id first, so the
        // exception below names exactly the view that is missing.
        Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, id);
        if (toolbar != null) {
            id = ViewIds.tv_email_address_title;
            TextView emailAddressTitleView = (TextView) ViewUtils.findChildViewById(view, id);
            if (emailAddressTitleView != null) {
                id = ViewIds.tv_long;
                TextView longTextView = (TextView) ViewUtils.findChildViewById(view, id);
                if (longTextView != null) {
                    id = ViewIds.tv_pobox;
                    TextView poBoxView = (TextView) ViewUtils.findChildViewById(view, id);
                    if (poBoxView != null) {
                        id = ViewIds.tv_social_networks;
                        TextView socialNetworksView = (TextView) ViewUtils.findChildViewById(view, id);
                        if (socialNetworksView != null) {
                            id = ViewIds.v_email_address;
                            View emailAddressView = ViewUtils.findChildViewById(view, id);
                            if (emailAddressView != null) {
                                // Each contact row is wrapped in its own ContactItemBinding right
                                // after it is found, before the next lookup.
                                ContactItemBinding emailAddressRow = ContactItemBinding.bind(emailAddressView);
                                id = ViewIds.v_facebook;
                                View facebookView = ViewUtils.findChildViewById(view, id);
                                if (facebookView != null) {
                                    ContactItemBinding facebookRow = ContactItemBinding.bind(facebookView);
                                    id = ViewIds.v_instagram;
                                    View instagramView = ViewUtils.findChildViewById(view, id);
                                    if (instagramView != null) {
                                        ContactItemBinding instagramRow = ContactItemBinding.bind(instagramView);
                                        id = ViewIds.v_number1_help;
                                        View number1HelpView = ViewUtils.findChildViewById(view, id);
                                        if (number1HelpView != null) {
                                            ContactItemBinding number1HelpRow = ContactItemBinding.bind(number1HelpView);
                                            id = ViewIds.v_number2_help;
                                            View number2HelpView = ViewUtils.findChildViewById(view, id);
                                            if (number2HelpView != null) {
                                                ContactItemBinding number2HelpRow = ContactItemBinding.bind(number2HelpView);
                                                id = ViewIds.v_po_box;
                                                View poBoxRowView = ViewUtils.findChildViewById(view, id);
                                                if (poBoxRowView != null) {
                                                    ContactItemBinding poBoxRow = ContactItemBinding.bind(poBoxRowView);
                                                    id = ViewIds.v_twitter;
                                                    View twitterView = ViewUtils.findChildViewById(view, id);
                                                    if (twitterView != null) {
                                                        ContactItemBinding twitterRow = ContactItemBinding.bind(twitterView);
                                                        id = ViewIds.v_website;
                                                        View websiteView = ViewUtils.findChildViewById(view, id);
                                                        if (websiteView != null) {
                                                            ContactItemBinding websiteRow = ContactItemBinding.bind(websiteView);
                                                            id = ViewIds.v_youtube;
                                                            View youtubeView = ViewUtils.findChildViewById(view, id);
                                                            if (youtubeView != null) {
                                                                ContactItemBinding youtubeRow = ContactItemBinding.bind(youtubeView);
                                                                // The layout root is passed twice, once as the
                                                                // binding root and once as a further argument. The
                                                                // argument order must match FragmentSupportBinding's
                                                                // constructor.
                                                                binding = new FragmentSupportBinding(layout, layout, toolbar,
                                                                        emailAddressTitleView, longTextView, poBoxView,
                                                                        socialNetworksView, emailAddressRow, facebookRow,
                                                                        instagramRow, number1HelpRow, number2HelpRow,
                                                                        poBoxRow, twitterRow, websiteRow, youtubeRow);
                                                                return binding.getRoot();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and no binding is created. For example, with every
        // view present except v_twitter, id holds v_twitter and its resource name appears in the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new FragmentClickListener(this, 9));

        // Each SupportTouchListener gets the fragment and a distinct index from 0 to 7. The email,
        // first number, PO box and website rows get no touch listener here.
        binding.primaryText.setOnTouchListener(new SupportTouchListener(this, 0));
        binding.secondaryText.setOnTouchListener(new SupportTouchListener(this, 1));
        binding.tertiaryText.setOnTouchListener(new SupportTouchListener(this, 2));
        binding.vNumber2Help.tvValue.setOnTouchListener(new SupportTouchListener(this, 3));
        binding.vFacebook.tvValue.setOnTouchListener(new SupportTouchListener(this, 4));
        binding.vInstagram.tvValue.setOnTouchListener(new SupportTouchListener(this, 5));
        binding.vTwitter.tvValue.setOnTouchListener(new SupportTouchListener(this, 6));
        binding.vYoutube.tvValue.setOnTouchListener(new SupportTouchListener(this, 7));
        // Stores the same root that binding.getRoot() returned from onCreateView.
        rootView = view;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        // Builds a new five-entry array on each call, with every entry false.
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }
}
