package com.evtario.sportpesa.data.models.match;

/**
 * Where a competition header (m) goes in a search result list: before the match at index.
 */
public class MatchSeparatorIndex {

    public int index;
    public Match m;

    public MatchSeparatorIndex(int index, Match m) {
        this.index = index;
        this.m = m;
    }
}
