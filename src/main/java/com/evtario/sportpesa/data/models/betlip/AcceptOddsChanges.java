package com.evtario.sportpesa.data.models.betlip;

/**
 * What the player accepts when odds move while the slip is open (the bet-slip setting): the odds
 * message of a slip item carries it so the row can tell the player which setting applied.
 */
public enum AcceptOddsChanges {
    NONE, HIGHER, ANY
}
