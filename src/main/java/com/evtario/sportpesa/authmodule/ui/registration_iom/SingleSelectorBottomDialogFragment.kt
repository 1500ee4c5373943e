/*
 * Shows a bottom sheet where the user picks one string from a scrolling number picker and confirms
 * it. The caller fills items, title and selectionListener before the sheet is shown. onCreateView
 * inflates the layout and binds its six required children. onViewCreated loads items into the
 * picker, tracks the current choice in selectedItem and colours the picker from the theme. Done
 * passes selectedItem to the listener and dismisses; Cancel only dismisses.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SingleSelectorBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import cn.carbswang.android.numberpickerview.library.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtario.sportpesa.authmodule.R
import com.evtario.sportpesa.commonmodule.R as CommonR

import selector.DialogListeners
import selector.SelectionListener

import b6.ViewUtils

class SingleSelectorBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, and only once every required child has been found; reading it
     * before then throws.
     */
    lateinit var binding: SingleSelectorBinding

    /**
     * Must be set, and non-empty, before the view is created: onViewCreated reads items[0] and
     * sizes the picker from this list.
     */
    var items: List<String> = emptyList()
    var title: String = ""
    /**
     * Overwritten with items[0] in onViewCreated and then updated on each picker scroll, so any
     * value set beforehand is not kept.
     */
    var selectedItem: String? = null
    var selectionListener: SelectionListener? = null

    /**
     * Sets the inflated layout as the dialog content and clears the background of its parent
     * container, so only the layout's own background is drawn.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(
            context,
            R.layout.bottom_sheet_dialog_single_selector, null
        )
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = layoutInflater.inflate(
            R.layout.bottom_sheet_dialog_single_selector,
            null, false
        )
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.btn_done
        val btnDone = ViewUtils.findChildViewById<AppCompatButton>(view, viewId)
        if (btnDone != null) {
            viewId = R.id.guideline
            val guideline = ViewUtils.findChildViewById<Guideline>(view, viewId)
            if (guideline != null) {
                viewId = R.id.number_picker
                val numberPicker = ViewUtils.findChildViewById<NumberPickerView>(view, viewId)
                if (numberPicker != null) {
                    viewId = R.id.tv_cancel_btn
                    val tvCancelBtn = ViewUtils.findChildViewById<TextView>(view, viewId)
                    if (tvCancelBtn != null) {
                        viewId = R.id.tv_title
                        val tvTitle = ViewUtils.findChildViewById<TextView>(view, viewId)
                        if (tvTitle != null) {
                            viewId = R.id.v_separator
                            val vSeparator = ViewUtils.findChildViewById<View>(view, viewId)
                            if (vSeparator != null) {
                                // Reached only when all six children exist. The root is cast to
                                // ConstraintLayout, so a layout with a different root type throws
                                // here.
                                binding = SingleSelectorBinding(
                                    view as ConstraintLayout, btnDone, guideline, numberPicker,
                                    tvCancelBtn, tvTitle, vSeparator, 4
                                )
                                // Taps outside the sheet do not cancel it; only the Done and
                                // Cancel controls close it from within the sheet.
                                dialog?.setCanceledOnTouchOutside(false)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id whose lookup failed, so the message names that view in the
        // package:type/name form.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnShowListener(DialogListeners.onShowListener)
        // Defaults the choice to the first entry so that Done without scrolling still reports a
        // value; an empty list throws here.
        selectedItem = items[0]

        binding.tvTitle.text = title

        binding.numberPicker.let {
            // Picker indexes 0..size-1 map straight onto items. For items A, B, C the range is
            // 0..2, and scrolling to index 2 sets selectedItem to C.
            it.displayedValues = items.toTypedArray()
            it.minValue = 0
            it.maxValue = items.size - 1
            it.setOnValueChangedListener { _, _, newIndex -> selectedItem = items[newIndex] }
        }

        binding.btnDone.setOnClickListener {
            // The listener receives the choice before the sheet dismisses; with no listener set,
            // Done only dismisses.
            selectionListener?.dialogItemSelected(selectedItem!!)
            dismiss()
        }
        binding.tvCancelBtn.setOnClickListener {
            dismiss()
        }

        /*dynamic colors valuess*/
        val default = Color.GRAY
        // Each colour is looked up from a theme attribute of the common module, with Color.GRAY
        // passed as the fallback. The colours are then applied to the picker's divider, its
        // unselected text and its selected text.
        val separatorColor =
            ViewUtils.getColorOrDefault(
                requireContext(),
                CommonR.attr.bg_item_selected_selector,
                default
            )
        val textNormalColor =
            ViewUtils.getColorOrDefault(requireContext(), CommonR.attr.ic_lost_check, default)
        val textSelectedColor =
            ViewUtils.getColorOrDefault(requireContext(), CommonR.attr.number_picker_text, default)
        with(binding.numberPicker) {
            setDividerColor(separatorColor)
            setNormalTextColor(textNormalColor)
            setSelectedTextColor(textSelectedColor)
        }
    }

    companion object
}
