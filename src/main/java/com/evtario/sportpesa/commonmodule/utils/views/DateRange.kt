package com.evtario.sportpesa.commonmodule.utils.views

import java.time.LocalDate

/**
 * The range picked in DatePickerDialog; an end not yet picked is null.
 */
data class DateRange(val start: LocalDate?, val end: LocalDate?)
