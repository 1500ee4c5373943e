/*
 * Shows a dialog for picking a date range on a monthly calendar that covers the current month and
 * the eleven before it. onCreateView inflates the layout and binds its required children.
 * onViewCreated seeds dateRange from the from_date_time and to_date_time arguments, or from a
 * default built with Clock, then wires the calendar's day and month-header binders, the weekday
 * legend and the buttons. dateRange is the shared state: updateDates shows its ends in two text
 * views and enables OK only when both are set, and OK hands the range to dialogBinder.
 */
package com.evtario.sportpesa.commonmodule.utils.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children

import com.kizitonwose.calendar.view.CalendarView
import com.evtario.sportpesa.commonmodule.R
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseDialogFragmentMVVM

import datepicker.DatePickerBinding

import legend.LegendLayoutBinding

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import helpers.ColorUtils
import helpers.DateUtils

import calendarheader.MonthHeaderBinder

import dateselection.DialogBinder

import viewmodels.ViewModelSource

import factories.ViewModelFactory

import drawables.DrawableUtils

import clock.Clock

import b6.ViewUtils

class DatePickerDialog :
    CommonBaseDialogFragmentMVVM<BaseViewModel>() {

    /**
     * onCreateView inflates this same layout, so the layout decides which required children must
     * exist.
     */
    override val layoutRes: Int
        get() = R.layout.dialog_date_picker

    companion object {
        const val ZERO = 0
    }

    lateinit var binding: DatePickerBinding

    /**
     * Receives the cancel and OK events; while it is null, the buttons' handlers do nothing.
     */
    var dialogBinder: DialogBinder? = null
    /**
     * Fixed when the fragment is created and not read again later.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * Both ends start null and are replaced in onViewCreated. A null end leaves its text view
     * unchanged and keeps OK disabled.
     */
    var dateRange = DateRange(null, null)
    /**
     * Two-digit day, month and year separated by slashes: "05/03/24" parses to 5 March 2024, since
     * yy reads years into 2000–2099.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("dd'/'MM'/'yy")

    /**
     * Filled in onViewCreated from the calendar_month_header theme attribute.
     */
    val themeTypedValue = TypedValue()

    /**
     * Only non-null ends overwrite their text views, so a null end keeps whatever date the view
     * last showed. OK needs both ends to be set.
     */
    private fun updateDates() {
        dateRange.start?.let { binding.textViewStartDate.text = dateFormatter.format(it) }
        dateRange.end?.let { binding.textViewEndDate.text = dateFormatter.format(it) }

        binding.btnOk.isEnabled = (dateRange.start != null) && (dateRange.end != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = layoutInflater.inflate(layoutRes, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var viewId = R.id.btn_cancel
        val btnCancel = ViewUtils.findChildViewById<AppCompatButton>(view, viewId)
        if (btnCancel != null) {
            viewId = R.id.btn_ok
            val btnOk = ViewUtils.findChildViewById<AppCompatButton>(view, viewId)
            if (btnOk != null) {
                viewId = R.id.calendarView
                val calendarView = ViewUtils.findChildViewById<CalendarView>(view, viewId)
                if (calendarView != null) {
                    // The root is cast to FrameLayout and passed to the binding twice, once as the
                    // root and once as a further view argument.
                    val rootLayout = view as FrameLayout
                    viewId = R.id.legendLayout
                    val legendView = ViewUtils.findChildViewById<View>(view, viewId)
                    if (legendView != null) {
                        // The legend row gets its own binding, with its root cast to LinearLayout.
                        val legendBinding = LegendLayoutBinding(legendView as LinearLayout, 0)
                        viewId = R.id.ll_end_date
                        val llEndDate = ViewUtils.findChildViewById<LinearLayout>(view, viewId)
                        if (llEndDate != null) {
                            viewId = R.id.ll_header
                            val llHeader = ViewUtils.findChildViewById<LinearLayout>(view, viewId)
                            if (llHeader != null) {
                                viewId = R.id.ll_start_date
                                val llStartDate = ViewUtils.findChildViewById<LinearLayout>(view, viewId)
                                if (llStartDate != null) {
                                    viewId = R.id.text_view_end_date
                                    val textViewEndDate = ViewUtils.findChildViewById<TextView>(view, viewId)
                                    if (textViewEndDate != null) {
                                        viewId = R.id.text_view_start_date
                                        val textViewStartDate = ViewUtils.findChildViewById<TextView>(view, viewId)
                                        if (textViewStartDate != null) {
                                            viewId = R.id.tv_title
                                            val tvTitle = ViewUtils.findChildViewById<TextView>(view, viewId)
                                            if (tvTitle != null) {
                                                viewId = R.id.view_separator
                                                val viewSeparator = ViewUtils.findChildViewById<View>(view, viewId)
                                                if (viewSeparator != null) {
                                                    binding = DatePickerBinding(
                                                        rootLayout, btnCancel, btnOk, calendarView,
                                                        rootLayout, legendBinding, llEndDate, llHeader,
                                                        llStartDate, textViewEndDate, textViewStartDate,
                                                        tvTitle, viewSeparator
                                                    )
                                                    return binding.root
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
        // viewId still holds the id whose lookup failed, so the message names the first missing
        // child.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the window background with the colour of the bg_shadow_dialog theme attribute.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ColorUtils.getColor(context, R.attr.bg_shadow_dialog)
            )
        )
        context?.theme?.resolveAttribute(R.attr.calendar_month_header, themeTypedValue, true)

        val fromTime = requireArguments().getString("from_date_time")
        val toDate = requireArguments().getString("to_date_time")
        // A null or empty from_date_time selects the default range. Otherwise both arguments are
        // parsed with dateFormatter, so they must match the dd/MM/yy shape.
        dateRange = if (fromTime.isNullOrEmpty()){
            // The default is built by formatting Clock values with DateUtils and parsing them
            // back, which needs DateUtils.format to yield the dd/MM/yy shape. The start comes from
            // Clock().minusDays(3) and the end from Clock().
            DateRange(
                start = LocalDate.parse(DateUtils.format(Clock().minusDays(3)), dateFormatter),
                end = LocalDate.parse(DateUtils.format(Clock()), dateFormatter)
            )
        }else{
            DateRange(
                start = LocalDate.parse(fromTime, dateFormatter),
                end = LocalDate.parse(toDate, dateFormatter)
            )
        }
        // Shows the seeded dates and sets OK's enabled state before the calendar is set up.
        updateDates()

        val outValue = TypedValue()
        val requireContext = requireContext()
        val continuousSelectedMiddle = DrawableUtils.getDrawable(requireContext, R.drawable.bg_continuous_selected_middle)
        val singleSelected = DrawableUtils.getDrawable(requireContext, R.drawable.bg_single_selected)
        // Resolved before DayBinder is constructed, so the binder receives the
        // date_picker_background value already filled in.
        context?.theme?.resolveAttribute(R.attr.date_picker_background, outValue, true)
        binding.calendarView.dayBinder = DayBinder(this, continuousSelectedMiddle, outValue, singleSelected)
        binding.calendarView.monthHeaderBinder = MonthHeaderBinder()

        // Rotate the week so that it starts on Monday
        val firstDayOfWeek = DayOfWeek.MONDAY
        // pivot counts the days from the chosen first day to the end of the week. With MONDAY
        // (ordinal 0), pivot is 7: takeLast(7) is the whole week and dropLast(7) is empty, giving
        // Monday to Sunday. With SUNDAY (ordinal 6), pivot is 1, giving Sunday and then Monday to
        // Saturday.
        val pivot = 7 - firstDayOfWeek.ordinal
        val weekDays = DayOfWeek.values()
        val daysOfWeek = weekDays.takeLast(pivot) + weekDays.dropLast(pivot)
        val legendLayout = binding.legendLayout.root as ViewGroup

        // Each legend child, by position, gets the three-letter name of the matching day with only
        // its first letter upper case, so MONDAY becomes Mon. The legend must hold at most seven
        // children, all TextViews, or the index lookup or the cast fails.
        legendLayout.children.forEachIndexed { index, child ->
            val shortName = daysOfWeek[index].toString().substring(0, 3)
            (child as TextView).text = shortName.substring(0, 1).uppercase(Locale.getDefault()) +
                shortName.substring(1).lowercase(Locale.getDefault())
        }

        val currentMonth = YearMonth.now()
        // Together with the current month this spans twelve months inclusive. For April, the range
        // runs from May of the previous year to April.
        val firstMonth = currentMonth.minusMonths(11)

        // The calendar's first week column is the first entry of daysOfWeek, which matches the
        // legend order.
        binding.calendarView.setup(firstMonth, currentMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)

        binding.btnCancel.setOnClickListener { dialogBinder?.cancel() }

        // The binder is told ok first, then given the range through setDate and the end again
        // through setEndDate. The dialog itself is not dismissed here.
        binding.btnOk.setOnClickListener {
            dialogBinder?.ok()
            dialogBinder?.setDate(dateRange.start, dateRange.end)
            dialogBinder?.setEndDate(dateRange.end)
        }
    }

    /**
     * The view model is obtained from ViewModelSource with a ViewModelFactory, both given this
     * fragment.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelSource(this, ViewModelFactory(this, 0)).get(BaseViewModel::class.java)
    }

}
