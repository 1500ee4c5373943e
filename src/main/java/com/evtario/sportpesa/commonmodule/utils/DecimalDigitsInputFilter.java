package com.evtario.sportpesa.commonmodule.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    public Pattern mPattern;

    /**
     * Example: (5, 3) builds "[0-9]{0,4}+((\.[0-9]{0,2})?)||(\.)?"; the empty branch lets an empty
     * field match.
     */
    public DecimalDigitsInputFilter(int longNumbers, int decimalNumbers) {
        mPattern = Pattern.compile(
                "[0-9]{0," + (longNumbers - 1)
                        + "}+((\\.[0-9]{0," + (decimalNumbers - 1) + "})?)||(\\.)?");

    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        // The check runs on dest, the text before this edit. Returning "" drops the inserted
        // characters and returning null keeps them.
        Matcher matcher = mPattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
