/*
 * Holds three maps keyed by sport name: pre-match, live and Jengabet. Each value pairs a Sport
 * with its events. The getters return the maps as held.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.data.models.jengabet.JengabetResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

/**
 * The events a global search found: pre-match, live and Jengabet, each grouped by sport (keyed by
 * the sport's name).
 */
public class SearchEvent {

    /**
     * Each map stays null when it was never set, and the getters pass that null on.
     */
    private Map<String, PreMatch> prematch;
    private Map<String, LiveMatch> live;
    private Map<String, JengabetMatch> jenga;

    public Map<String, PreMatch> getPrematch() {
        return prematch;
    }

    public Map<String, LiveMatch> getLive() {
        return live;
    }

    public Map<String, JengabetMatch> getJenga() {
        return jenga;
    }

    /**
     * The three group types share one shape and differ only in the type of their event list.
     */
    public static class PreMatch {
        public Sport sport;
        public List<Match> events;
    }

    public static class LiveMatch {
        public Sport sport;
        public List<LiveEvent> events;
    }

    public static class JengabetMatch {
        public Sport sport;
        public List<JengabetResponse> events;
    }
}
