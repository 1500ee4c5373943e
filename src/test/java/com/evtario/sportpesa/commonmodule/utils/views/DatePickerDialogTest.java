package com.evtario.sportpesa.commonmodule.utils.views;

import static com.evtario.ScreenTools.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.evtario.MainShellStandIn;
import com.evtario.StandIn;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Kotlin date-range dialog: a range picked on its calendar reaches the opener on OK. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.backend();
    }

    @After
    public void resetGraphs() {
        MoreDaggerWrapper.moreGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
    }

    @Test
    public void pickedRangeIsHandedOnOnlyWhenComplete() throws Exception {
        MainShellStandIn shell = Robolectric.buildActivity(MainShellStandIn.class).setup().get();
        List<String> told = new ArrayList<>();
        DatePickerDialog dialog = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putString("from_date_time", "01/03/24");
        args.putString("to_date_time", "05/03/24");
        dialog.setArguments(args);
        dialog.setDialogBinder(new dateselection.DialogBinder() {
            public void cancel() { told.add("cancel"); }
            public void ok() { told.add("ok"); }
            public void setDate(LocalDate start, LocalDate end) { told.add(start + ".." + end); }
            public void setEndDate(LocalDate end) { }
        });
        dialog.show(shell.getSupportFragmentManager(), "dates");
        idleUntil(dialog::isVisible, 3000);
        assertEquals("01/03/24", dialog.binding.textViewStartDate.getText().toString());
        assertTrue(dialog.binding.btnOk.isEnabled());

        LocalDate today = LocalDate.now();
        DayBinder days = (DayBinder) dialog.binding.calendarView.getDayBinder();
        days.select(today.minusDays(2));
        assertFalse(dialog.binding.btnOk.isEnabled());
        days.select(today);
        dialog.binding.btnOk.performClick();
        assertEquals(List.of("ok", today.minusDays(2) + ".." + today), told);
    }
}
