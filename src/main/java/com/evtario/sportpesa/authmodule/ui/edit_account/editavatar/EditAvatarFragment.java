/*
 * Builds the avatar picker screen and reports a saved profile. onCreateView inflates the layout,
 * binds each required view and stores the binding; onViewCreated then attaches the toolbar, radio
 * group, delete button and edit icon listeners and sets up the inflater. showAvatarOptions uses
 * that inflater and binding to fill rows of three avatars from typed arrays, preselect a saved
 * avatar and name type, and attach one click listener per row. The binding and inflater must exist
 * before showAvatarOptions runs. onProfileSaved broadcasts the change, and onCreate subscribes
 * observers to the view model's LiveData.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.editavatar;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import b6.ViewUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.commonmodule.data.BroadcastEventTypes;
import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import components.AppComponent;

import factories.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import binding.FragmentEditAvatarBinding;
import binding.TypedArrayLoader;

import listeners.AvatarClickListener;
import listeners.CheckedChangeListener;
import listeners.ClickListenerAdapter;
import listeners.LiveDataObserver;

import widgets.IncludeToolbarBinding;

import androidx.lifecycle.ViewModelProvider;


public class EditAvatarFragment extends CommonBaseFragmentMVVM<EditAvatarViewModel> {

    /**
     * Set in onViewCreated and used by showAvatarOptions to inflate each row, so showAvatarOptions
     * must not run before onViewCreated.
     */
    public LayoutInflater inflater;
    public static final int INITIAL_INDEX = 0;
    public UserProfile profile;
    public String avatarSource;

    /**
     * selectedAvatar holds a resource name and its text joined by the "⌤" separator. selectedType
     * holds the name type string. In this code both are set only when a saved avatar is
     * preselected.
     */
    public String selectedAvatar, selectedType;
    /**
     * Assigned in onCreateView. Every later method reaches its views through this binding.
     */
    public FragmentEditAvatarBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_edit_avatar;
    }

    @Override
    public final boolean[] getLiveChatFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (EditAvatarViewModel) new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(EditAvatarViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root is later cast to FrameLayout for
        // the binding.
        View view = getLayoutInflater().inflate(R.layout.fragment_edit_avatar, null, false);
        // id is reused for each lookup, so after any failed lookup it still holds the id of the
        // view that was missing.
        int id = R.id.btn_delete_avatar;
        Button btnDeleteAvatar = (Button) ViewUtils.findChildView(view, id);
        if (btnDeleteAvatar != null) {
            FrameLayout root = (FrameLayout) view;
            id = R.id.inc_toolbar;
            View incToolbar = ViewUtils.findChildView(view, id);
            if (incToolbar != null) {
                IncludeToolbarBinding toolbarBinding = IncludeToolbarBinding.bind(incToolbar);
                id = R.id.ll_avatars;
                LinearLayout llAvatars = (LinearLayout) ViewUtils.findChildView(view, id);
                if (llAvatars != null) {
                    id = R.id.rb_first_and_second;
                    RadioButton rbFirstAndSecond = (RadioButton) ViewUtils.findChildView(view, id);
                    if (rbFirstAndSecond != null) {
                        id = R.id.rb_first_name;
                        RadioButton rbFirstName = (RadioButton) ViewUtils.findChildView(view, id);
                        if (rbFirstName != null) {
                            id = R.id.rb_second_name;
                            RadioButton rbSecondName = (RadioButton) ViewUtils.findChildView(view, id);
                            if (rbSecondName != null) {
                                id = R.id.rg_selection;
                                RadioGroup rgSelection = (RadioGroup) ViewUtils.findChildView(view, id);
                                if (rgSelection != null) {
                                    // Reached only when every required view was found. The binding
                                    // is kept in the field and its root is returned.
                                    return (binding = new FragmentEditAvatarBinding(root, btnDeleteAvatar, root,
                                            toolbarBinding, llAvatars, rbFirstAndSecond, rbFirstName,
                                            rbSecondName, rgSelection, 3)).getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rb_second_name is absent, the lookups stop there with id equal to
        // R.id.rb_second_name, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(getContext());

        ((Toolbar) ((IncludeToolbarBinding) binding.incToolbar).toolbar)
                .setNavigationOnClickListener(new ClickListenerAdapter(this, 0));

        ((RadioGroup) binding.rgSelection).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        ((Button) binding.btnDeleteAvatar).setOnClickListener(new ClickListenerAdapter(this, 1));

        ((ImageView) ((IncludeToolbarBinding) binding.incToolbar).ivEdit)
                .setOnClickListener(new ClickListenerAdapter(this, 2));
    }

    /**
     * Method adds avatar layouts to linear layout
     * and sets click listener to avatar options
     */
    public final void showAvatarOptions(UserProfile profile, String avatarSource, String nameType, String savedAvatar) {
        this.profile = profile;
        this.avatarSource = avatarSource;

        // name type options are shown only for the names the profile has
        boolean hasFirstName = StringUtils.isNotEmpty(profile.getfName());
        boolean hasLastName = StringUtils.isNotEmpty(profile.getlName());
        ((RadioButton) binding.rbFirstName).setVisibility(hasFirstName ? View.VISIBLE : View.GONE);
        ((RadioButton) binding.rbSecondName).setVisibility(hasLastName ? View.VISIBLE : View.GONE);
        ((RadioButton) binding.rbFirstAndSecond).setVisibility(hasFirstName && hasLastName ? View.VISIBLE : View.GONE);

        // Each TypedArray is one row; indices 0, 1 and 2 are read from it, so a row has three
        // avatars. txt_list is read at the same index ii, so it needs at least as many arrays as
        // img_list.
        List<TypedArray> img_list = TypedArrayLoader.loadArrays(getContext(), "row");
        List<TypedArray> txt_list = TypedArrayLoader.loadArrays(getContext(), "txt");

        // Shared across all rows and grows as rows are built. It holds every selected-mark image
        // added so far.
        List<ImageView> checks = new ArrayList<>();

        ((LinearLayout) binding.llAvatars).removeAllViews();
        for (int ii = 0; ii < img_list.size(); ii++) {
            TypedArray avatar = img_list.get(ii);
            TypedArray txt = txt_list.get(ii);

            View inc_view = inflater.inflate(R.layout.inc_avatars, null, false);
            ImageView img_1 = inc_view.findViewById(R.id.img_1);
            ImageView img_selected_1 = inc_view.findViewById(R.id.img_selected_1);
            checks.add(img_selected_1);
            String img1_res = avatar.getString(0);
            String txt_1 = txt.getString(0);
            CharacterAvatar.showCharacterAvatar(profile, nameType, img_1, img1_res, txt_1);

            ImageView img_2 = inc_view.findViewById(R.id.img_2);
            ImageView img_selected_2 = inc_view.findViewById(R.id.img_selected_2);
            checks.add(img_selected_2);
            String img2_res = avatar.getString(1);
            String txt_2 = txt.getString(1);
            CharacterAvatar.showCharacterAvatar(profile, nameType, img_2, img2_res, txt_2);

            ImageView img_3 = inc_view.findViewById(R.id.img_3);
            ImageView img_selected_3 = inc_view.findViewById(R.id.img_selected_3);
            checks.add(img_selected_3);
            String img3_res = avatar.getString(2);
            String txt_3 = txt.getString(2);
            CharacterAvatar.showCharacterAvatar(profile, nameType, img_3, img3_res, txt_3);

            // check if we have an avatar to preselect
            if (StringUtils.isNotEmpty(nameType) && StringUtils.isNotEmpty(savedAvatar)) {
                // Index 0 is compared against this row's resource names. Index 1 is only carried
                // back into selectedAvatar.
                String[] saved = savedAvatar.split("⌤");
                String savedResName = saved[0], savedText = saved[1];

                if (savedResName.equals(img1_res)) {
                    // At this point checks holds the marks of this row and every earlier row, so
                    // all of them are hidden before this one is shown. Rows built later are not
                    // touched.
                    selectAvatarView(img_selected_1, checks);

                } else if (savedResName.equals(img2_res)) {
                    selectAvatarView(img_selected_2, checks);

                } else if (savedResName.equals(img3_res)) {
                    selectAvatarView(img_selected_3, checks);
                }

                // get name type
                switch (nameType) {
                    case "ava_first" -> ((RadioButton) binding.rbFirstName).setChecked(true);
                    case "ava_second" -> ((RadioButton) binding.rbSecondName).setChecked(true);
                    case "ava_fs" -> ((RadioButton) binding.rbFirstAndSecond).setChecked(true);
                }
                selectedType = nameType;

                selectedAvatar = StringUtils.concat(
                        savedResName, "⌤", savedText);
            }

            // One listener serves all three images of the row. It gets the shared checks list,
            // which holds the marks of every row once the loop finishes.
            AvatarClickListener cl = new AvatarClickListener(this,
                    img1_res, txt_1, img_selected_1, checks,
                    img2_res, txt_2, img_selected_2,
                    img3_res, txt_3, img_selected_3,
                    nameType);
            img_1.setOnClickListener(cl);
            img_2.setOnClickListener(cl);
            img_3.setOnClickListener(cl);

            ((LinearLayout) binding.llAvatars).addView(inc_view);
        }
        // All strings have already been read from these arrays, so they can be recycled once every
        // row is built.
        for (TypedArray array : img_list) {
            array.recycle();
        }
        for (TypedArray array : txt_list) {
            array.recycle();
        }
    }

    /**
     * Hides every view in the list and then shows the chosen one. The chosen view is normally in
     * the list, so reversing the order would hide it again.
     */
    public final void selectAvatarView(ImageView selected, List<ImageView> viewsToDeselect) {
        for (ImageView view : viewsToDeselect) {
            view.setVisibility(View.GONE);
        }
        selected.setVisibility(View.VISIBLE);
    }

    public final void onProfileSaved() {
        var iSaved = new Intent()
                .setAction(BroadcastEventTypes.BR_AVATAR_HAS_CHANGED);
        // getActivity is used directly, so the fragment must be attached when this is called.
        getActivity().sendBroadcast(iSaved);

        ((ImageView) ((IncludeToolbarBinding) binding.incToolbar).ivEdit).setVisibility(View.GONE);

        AppComponent.makeToast(getContext(), getString(R.string.msg_profile_saved));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered in onCreate with the fragment as owner. Each LiveData gets its
        // own observer, told apart by the index.
        viewModel.loadingVisible.observe(this, new LiveDataObserver(this, 0));
        viewModel.firstNameVisible.observe(this, new LiveDataObserver(this, 1));
        viewModel.saveEnabled.observe(this, new LiveDataObserver(this, 2));
        viewModel.hasChanges.observe(this, new LiveDataObserver(this, 3));
        viewModel.deleteEnabled.observe(this, new LiveDataObserver(this, 4));
    }
}
