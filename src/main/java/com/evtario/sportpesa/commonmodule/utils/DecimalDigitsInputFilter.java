package com.evtario.sportpesa.commonmodule.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    public Pattern mPattern;

    /**
     * Example: (5, 3) builds "[0-9]{0,5}+((\.[0-9]{0,3})?)||(\.)?"; the empty branch lets an empty
     * field match.
     */
    public DecimalDigitsInputFilter(int longNumbers, int decimalNumbers) {
        mPattern = Pattern.compile(
                "[0-9]{0," + longNumbers
                        + "}+((\\.[0-9]{0," + decimalNumbers + "})?)||(\\.)?");

    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // The check runs on the text as it would be after this edit. Text put into an empty field,
        // as setText does with a formatted amount such as "1,000.00", is kept unchecked. Returning ""
        // drops the inserted characters and returning null keeps them.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        Matcher matcher = mPattern.matcher(result);
        if (dest.length() > 0 && !matcher.matches()) {
            return "";
        }
        return null;
    }
}
