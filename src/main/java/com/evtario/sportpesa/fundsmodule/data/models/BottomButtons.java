package com.evtario.sportpesa.fundsmodule.data.models;

/**
 * The deposit and withdraw buttons row at the end of the payment methods list.
 */
public class BottomButtons {
}
