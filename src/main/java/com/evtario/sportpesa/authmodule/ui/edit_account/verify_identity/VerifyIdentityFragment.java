/*
 * Lets the user attach identity and address documents to three upload slots, either from a camera
 * capture or from a picked file, and keeps them Base64-encoded in an UploadFilesRequest. A slot
 * tile tap, allowed only while uploadEnabled is true, stores the slot in selectedSlot and opens
 * the method chooser. The result reaches onActivityResult, which builds a FileRequest tagged with
 * that slot and hands it to showUploadState. That method adds or drops the file and redraws only
 * that slot's tile. selectedSlot is the state that links the tap to the later result, so it must
 * not change between them. The save icon is shown only while the request holds files.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import helpers.ViewUtils;

import authres.DrawableRes;
import authres.ResourceIds;
import authres.ResourceLayouts;
import authres.ResourceStrings;

import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import databinding.FragmentVerifyIdentityBinding;

import com.evtario.sportpesa.commonmodule.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.client.core.common.utils.ThemeHelper;

import dialogs.InfoDialog;

import listeners.ClickListener;
import listeners.LiveDataObserver;

import androidx.lifecycle.ViewModelProvider;

import commonres.BackgroundRes;
import commonres.CommonStringRes;

import dates.Clock;

import factories.ViewModelFactory;

@SuppressLint("NonConstantResourceId")
public class VerifyIdentityFragment
        extends CommonBaseFragmentMVVM<VerifyIdentityViewModel>
{
    public static final int DEFAULT_SLOT = 0;
    /**
     * Slot indexes pick which tile showUploadState redraws; they are also stored as each
     * FileRequest's id, which is how removeCurrentFile finds a slot's file.
     */
    private static final int SLOT_FIRST = 0;
    private static final int SLOT_SECOND = 1;
    private static final int SLOT_ADDRESS = 2;
    /**
     * Request codes: onActivityResult matches REQ_UPLOAD for a picked file and REQ_CAMERA for a
     * capture, and onRequestPermissionsResult matches REQ_STORAGE before it launches the camera.
     */
    private static final int REQ_UPLOAD = 251;
    private static final int REQ_CAMERA = 250;
    private static final int REQ_STORAGE = 555;
    /**
     * Assigned in onCreateView, so every handler that touches views depends on the view having
     * been created.
     */
    public FragmentVerifyIdentityBinding binding;
    /**
     * Written by onUploadClick and onCloseClick; read later by showUploadState, removeCurrentFile
     * and the FileRequest built in onActivityResult. It starts at 0, the first slot.
     */
    public int selectedSlot;
    /**
     * Created in onCreate rather than with the view, so attached files outlive a re-created view
     * within the same fragment instance.
     */
    public UploadFilesRequest uploadRequest;
    public String countryName;
    /**
     * While false, onUploadClick ignores taps, so the chooser never opens.
     */
    public boolean uploadEnabled;
    public InfoDialog infoDialog;

    /**
     * Must name the same layout that onCreateView inflates.
     */
    @Override public final int getLayoutId() { return ResourceLayouts.fragment_verify_identity; }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Both observers use the activity as lifecycle owner, so they stay registered until the
        // activity is destroyed, not just until this fragment's view goes away.
        super.onViewCreated(view, savedInstanceState);
        ((VerifyIdentityViewModel) viewModel).resultLiveData
                .observe(requireActivity(), new LiveDataObserver(this, 0));
        ((VerifyIdentityViewModel) viewModel).errorLiveData
                .observe(requireActivity(), new LiveDataObserver(this, 1));
        // Toolbar listener Click
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ClickListener(this, 0));
        // Listener Clicks
        binding.imgSave.setOnClickListener(new ClickListener(this, 5));
        // The handler methods below tell views apart with getId, so each view wired here must keep
        // the id its handler checks.
        binding.imgClose1.setOnClickListener(new ClickListener(this, 6));
        binding.imgClose2.setOnClickListener(new ClickListener(this, 7));
        binding.imgClose3.setOnClickListener(new ClickListener(this, 8));
        binding.llAddFirstImg.setOnClickListener(new ClickListener(this, 9));
        binding.llAddSecondImg.setOnClickListener(new ClickListener(this, 10));
        binding.llAddAddressImg.setOnClickListener(new ClickListener(this, 11));
        binding.llShadow.setOnClickListener(new ClickListener(this, 12));
        binding.llTakePhoto.setOnClickListener(new ClickListener(this, 13));
        binding.llUploadFile.setOnClickListener(new ClickListener(this, 1));
        binding.llUploadImage.setOnClickListener(new ClickListener(this, 2));
        binding.imgDocAddressInfo.setOnClickListener(new ClickListener(this, 3));
        binding.imgDocIdInfo.setOnClickListener(new ClickListener(this, 4));
        // onInfoClick uses this dialog, so it only works once the view has been created.
        infoDialog = new InfoDialog(getContext());
    }

    /* -----------------------------------------------------------------------------------------
    | Initialization
    * ---------------------------------------------------------------------------------------- */

    @Override public final BaseViewModel createViewModel()
    {
        // ViewModelProvider returns the instance already held for this fragment if there is one,
        // so the view model constructor, and with it the profile request, runs once per fragment
        // store.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0))
                .get(VerifyIdentityViewModel.class);
    }

    /**
     * All five flags are false.
     */
    @Override public final boolean[] getLiveChatFlags() { return new boolean[] { false, false, false, false, false }; }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A single request object per fragment creation; showUploadState and removeCurrentFile
        // both change its file list.
        uploadRequest = new UploadFilesRequest();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, and the root is cast to FrameLayout, so the layout's root
        // element must be a FrameLayout or the cast throws.
        View view = getLayoutInflater().inflate(ResourceLayouts.fragment_verify_identity, null, false);
        FrameLayout root = (FrameLayout) view;
        // Each lookup stores its id first so that a missing view can be reported by name
        int id;
        // Every successful path returns inside this block, so the code after it runs only after a
        // break, with id still holding the view that was not found.
        missing: {
            id = ResourceIds.img_1;
            ImageView img1 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (img1 == null) break missing;
            id = ResourceIds.img_2;
            ImageView img2 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (img2 == null) break missing;
            id = ResourceIds.img_3;
            ImageView img3 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (img3 == null) break missing;
            id = ResourceIds.img_close_1;
            ImageView imgClose1 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgClose1 == null) break missing;
            id = ResourceIds.img_close_2;
            ImageView imgClose2 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgClose2 == null) break missing;
            id = ResourceIds.img_close_3;
            ImageView imgClose3 = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgClose3 == null) break missing;
            id = ResourceIds.img_doc_address_info;
            ImageView imgDocAddressInfo = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgDocAddressInfo == null) break missing;
            id = ResourceIds.img_doc_id_info;
            ImageView imgDocIdInfo = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgDocIdInfo == null) break missing;
            id = ResourceIds.img_save;
            ImageView imgSave = (ImageView) ViewUtils.findChildViewById(view, id);
            if (imgSave == null) break missing;
            id = ResourceIds.ll_add_address_img;
            LinearLayout llAddAddressImg = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llAddAddressImg == null) break missing;
            id = ResourceIds.ll_add_first_img;
            LinearLayout llAddFirstImg = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llAddFirstImg == null) break missing;
            id = ResourceIds.ll_add_second_img;
            LinearLayout llAddSecondImg = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llAddSecondImg == null) break missing;
            id = ResourceIds.ll_note_modify_account;
            LinearLayout llNoteModifyAccount = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llNoteModifyAccount == null) break missing;
            id = ResourceIds.ll_shadow;
            LinearLayout llShadow = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llShadow == null) break missing;
            id = ResourceIds.ll_take_photo;
            LinearLayout llTakePhoto = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llTakePhoto == null) break missing;
            id = ResourceIds.ll_upload_file;
            LinearLayout llUploadFile = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llUploadFile == null) break missing;
            id = ResourceIds.ll_upload_image;
            LinearLayout llUploadImage = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llUploadImage == null) break missing;
            id = ResourceIds.ll_upload_method;
            LinearLayout llUploadMethod = (LinearLayout) ViewUtils.findChildViewById(view, id);
            if (llUploadMethod == null) break missing;
            id = ResourceIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, id);
            if (toolbar == null) break missing;
            id = ResourceIds.tv_add_address_img;
            TextView tvAddAddressImg = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAddAddressImg == null) break missing;
            id = ResourceIds.tv_add_first_img;
            TextView tvAddFirstImg = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAddFirstImg == null) break missing;
            id = ResourceIds.tv_add_second_img;
            TextView tvAddSecondImg = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvAddSecondImg == null) break missing;
            id = ResourceIds.tv_err_img1;
            TextView tvErrImg1 = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvErrImg1 == null) break missing;
            id = ResourceIds.tv_err_img2;
            TextView tvErrImg2 = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvErrImg2 == null) break missing;
            id = ResourceIds.tv_err_img3;
            TextView tvErrImg3 = (TextView) ViewUtils.findChildViewById(view, id);
            if (tvErrImg3 == null) break missing;
            // binding is set before the root is returned, which onViewCreated relies on when it
            // wires the listeners.
            return (binding = new FragmentVerifyIdentityBinding(root, root, img1, img2, img3,
                    imgClose1, imgClose2, imgClose3, imgDocAddressInfo, imgDocIdInfo, imgSave,
                    llAddAddressImg, llAddFirstImg, llAddSecondImg, llNoteModifyAccount, llShadow,
                    llTakePhoto, llUploadFile, llUploadImage, llUploadMethod, toolbar,
                    tvAddAddressImg, tvAddFirstImg, tvAddSecondImg, tvErrImg1, tvErrImg2,
                    tvErrImg3)).getRoot();
        }
        // getResourceName gives the id in package:type/name form, so the exception message names
        // the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /* -----------------------------------------------------------------------------------------
    | Click Listeners
    * ---------------------------------------------------------------------------------------- */

    public final void onInfoClick(View v)
    {
        // The country name fills the format argument of the document text; a view with any other
        // id does nothing.
        if (v.getId() == ResourceIds.img_doc_id_info) {
            infoDialog.show(getString(ResourceStrings.id_document_title),
                    getString(ResourceStrings.id_document_text, countryName),
                    getString(CommonStringRes.label_okay),
                    true, false, "", "", "", true);
        } else if (v.getId() == ResourceIds.img_doc_address_info) {
            infoDialog.show(getString(ResourceStrings.proof_address_doc_title),
                    getString(ResourceStrings.proof_address_doc_text, countryName),
                    getString(CommonStringRes.label_okay),
                    true, false, "", "", "", true);
        }
    }
    public final void onUploadClick(View v)
    {
        if (uploadEnabled) {
            // Any id other than the first two tiles maps to SLOT_ADDRESS; for example, tapping
            // ll_add_second_img sets selectedSlot to 1.
            selectedSlot = v.getId() == ResourceIds.ll_add_first_img ? SLOT_FIRST:
                    v.getId() == ResourceIds.ll_add_second_img ? SLOT_SECOND : SLOT_ADDRESS;
            // The overlay and chooser stay open until hideUploadViews runs at the end of
            // onActivityResult.
            binding.llShadow.setVisibility(View.VISIBLE);
            binding.llUploadMethod.setVisibility(View.VISIBLE);
        }
    }
    public final void onCloseClick(View v)
    {
        // Uses the same mapping as onUploadClick: img_close_3 matches neither check and gives
        // SLOT_ADDRESS (2). Calling showUploadState with false then drops that slot's file and
        // resets its tile.
        selectedSlot = v.getId() == ResourceIds.img_close_1 ? SLOT_FIRST: v.getId() == ResourceIds.img_close_2 ? SLOT_SECOND : SLOT_ADDRESS;
        showUploadState(false, "", null);
    }

    /* -----------------------------------------------------------------------------------------
    | Views
    * ---------------------------------------------------------------------------------------- */

    public final void hideUploadViews() { binding.llShadow.setVisibility(View.GONE); binding.llUploadMethod.setVisibility(View.GONE); }

    /**
     * Redraws only the tile for selectedSlot. A file is added only when shown, non-null and at
     * most 2,000,000 bytes. Otherwise the slot's current file is removed. The file's size string
     * must parse as a number.
     */
    public final void showUploadState(boolean isShown, String name, FileRequest file)
    {
        if (selectedSlot == SLOT_FIRST) {
            // Example: size "2500000" is over the limit, so any earlier file for the slot is
            // removed, yet the tile still shows the name and close icon because isShown is true,
            // and the error label is shown.
            if (isShown && file != null && Float.parseFloat(file.getFileSize()) <= 2000000)
                uploadRequest.addFile(file);
            else removeCurrentFile();

            // The background is resolved through the current theme, so each theme supplies its own
            // filled and empty variants.
            binding.llAddFirstImg.setBackgroundResource(ThemeHelper.resolveResourceId(getContext(), isShown ? BackgroundRes.bg_upload_img : BackgroundRes.bg_upload_img_empty));
            ((ImageView) binding.img1).setImageResource(isShown ? DrawableRes.ic_file : DrawableRes.ic_upload);
            binding.tvAddFirstImg.setText(!isShown ? getString(ResourceStrings.press_here) : name);
            binding.imgClose1.setVisibility(isShown ? View.VISIBLE : View.GONE);
            // Error visibility depends only on the file's size, not on isShown; a null file, as
            // from a close tap, always hides it.
            binding.tvErrImg1.setVisibility(file != null && Float.parseFloat(file.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        } else if (selectedSlot == SLOT_SECOND) {
            // Same rules as the first slot, applied to the second tile's views.
            if (isShown && file != null && Float.parseFloat(file.getFileSize()) <= 2000000) uploadRequest.addFile(file);
            else removeCurrentFile();
            binding.llAddSecondImg.setBackgroundResource(ThemeHelper.resolveResourceId(getContext(), isShown ? BackgroundRes.bg_upload_img : BackgroundRes.bg_upload_img_empty));
            ((ImageView) binding.img2).setImageResource(isShown ? DrawableRes.ic_file : DrawableRes.ic_upload);
            binding.tvAddSecondImg.setText(!isShown ? getString(ResourceStrings.press_here) : name);
            binding.imgClose2.setVisibility(isShown ? View.VISIBLE : View.GONE);
            binding.tvErrImg2.setVisibility(file != null && Float.parseFloat(file.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        } else if (selectedSlot == SLOT_ADDRESS) {
            // Same rules again, for the address tile.
            if (isShown && file != null && Float.parseFloat(file.getFileSize()) <= 2000000) uploadRequest.addFile(file);
            else removeCurrentFile();
            binding.llAddAddressImg.setBackgroundResource(ThemeHelper.resolveResourceId(getContext(), isShown ? BackgroundRes.bg_upload_img : BackgroundRes.bg_upload_img_empty));
            ((ImageView) binding.img3).setImageResource(isShown ? DrawableRes.ic_file : DrawableRes.ic_upload);
            binding.tvAddAddressImg.setText(!isShown ? getString(ResourceStrings.press_here) : name);
            binding.imgClose3.setVisibility(isShown ? View.VISIBLE : View.GONE);
            binding.tvErrImg3.setVisibility(file != null && Float.parseFloat(file.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        }

        // Recomputed after every slot change, so removing the last file hides save again.
        binding.imgSave.setVisibility(StringUtils.isNotEmpty(uploadRequest.getFiles()) ? View.VISIBLE : View.GONE);
    }

    /* -----------------------------------------------------------------------------------------
    | Events after actions
    * ---------------------------------------------------------------------------------------- */

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // On a grant, the camera capture starts only when some app can handle the intent. A denial
        // or an empty result does nothing.
        if (requestCode  == REQ_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null)
                    startActivityForResult(cameraIntent, REQ_CAMERA);
            }
        }
    }

    /**
     * Turns a camera capture or a picked document into a FileRequest. Any other request code, a
     * non-OK result or a failure leaves file null, so only the chooser is closed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        Bitmap mImageBitmap = null;
        String imgName = "";
        String size = "";
        String encodedImage = "";
        String type = "";

        if (requestCode == REQ_CAMERA && resultCode == Activity.RESULT_OK) {
            // Without an output URI, the capture intent returns only a small thumbnail bitmap in
            // the "data" extra, and that thumbnail is what gets uploaded.
            mImageBitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The reported size is the length of this JPEG byte array, which is what the 2,000,000
            // limit is checked against.
            mImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();

            // The name prefix is "IMG_" followed by the time in yyyyMMdd_HHmmss form, using the
            // default locale.
            final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Clock().getDate());
            String prepend = StringUtils.concat("IMG_", timeStamp);
            File outputDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // createTempFile adds a generated part between prefix and suffix. The file gives
                // the display name and the non-null marker checked at the end, while the upload
                // content is the Base64 string.
                file = File.createTempFile(prepend, ".jpg", outputDir);
                imgName = file.getName();
                size = String.valueOf(byteArray.length);
                encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
                type = "image/jpg";
            } catch (IOException ex) {
                ViewUtils.log(ex.getMessage());
            }
        } else if (requestCode == REQ_UPLOAD && resultCode == Activity.RESULT_OK) {
            // With no data, file stays null and only the chooser is hidden.
            if (data != null) {
                // get uri of the chosen file
                final Uri uri = data.getData();
                final String path = uri.toString();
                // get filename from path
                String filename = "";
                File fil = new File(path);
                // For content URIs, the display name and size come from the first row of a
                // resolver query; with no row they stay empty.
                if (path.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            size = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if a column lookup
                        // throws.
                        if (cursor != null) cursor.close();
                    }
                } else if (path.startsWith("file://")) {
                    filename = fil.getName();
                    size = String.valueOf(fil.length());
                }
                imgName = filename;
                file = fil;
                // The MIME type decides the encoding: PDF bytes are sent as they are, and every
                // other type is decoded to a bitmap and re-encoded.
                type = getActivity().getContentResolver().getType(uri);

                byte[] data1 = new byte[0];
                if (!type.equals("application/pdf")) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r");
                        mImageBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    } catch (FileNotFoundException e) {
                        ViewUtils.log(e.getMessage());
                    } finally {
                        if (parcelFileDescriptor != null) {
                            try {
                                parcelFileDescriptor.close();
                            } catch (IOException e) {
                                ViewUtils.log(e.getMessage());
                            }
                        }
                    }

                    // PNG ignores the quality value, and the re-encoded bytes can differ in length
                    // from the size read earlier, which is the size the limit uses.
                    mImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    data1 = baos.toByteArray();
                } else {
                    try {
                        InputStream iStream =  getActivity().getContentResolver().openInputStream(uri);
                        // The buffer length comes from available() and is filled with one read
                        // call.
                        data1 = new byte[iStream.available()];
                        iStream.read(data1);
                    } catch (IOException ignored) { ViewUtils.log("file error"); }
                }
                // Base64.DEFAULT breaks the output into lines of 76 characters.
                encodedImage =  Base64.encodeToString(data1, Base64.DEFAULT);
            }

        }

        // The new FileRequest takes selectedSlot as its id, which removeCurrentFile later matches
        // against.
        if (file != null)
            showUploadState(true, imgName, new FileRequest(selectedSlot, encodedImage, imgName, size, type, String.valueOf(ViewUtils.nextId())));
        // Runs on every path, so the chooser and overlay close even when nothing was added.
        hideUploadViews();
    }

    /* -----------------------------------------------------------------------------------------
    | Utils
    * ---------------------------------------------------------------------------------------- */

    public final void removeCurrentFile()
    {
        // Both guards make the call a no-op before any file exists.
        if (uploadRequest == null) return;
        if (!StringUtils.isNotEmpty(uploadRequest.getFiles())) return;
         // Removes only the first file whose id equals selectedSlot, and breaks right away so the
         // loop never goes on over the changed list.
         for (FileRequest fr : uploadRequest.getFiles()) {
             if (selectedSlot == fr.getId()) {
                 uploadRequest.getFiles().remove(fr);
                 break;
             }
         }
    }

}
