package com.evtario.sportpesa.mvp.jengabets;

import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;

/**
 * A row of the JengaBets list was tapped: the screen opens that game's JengaBets.
 */
public interface JengabetCallback {

    void openJengabetDetails(JengabetResponse jengabet);
}
