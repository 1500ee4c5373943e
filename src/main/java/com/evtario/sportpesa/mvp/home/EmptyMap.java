package com.evtario.sportpesa.mvp.home;

import com.evtario.sportpesa.data.models.Market;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The "no extra markets" answer the match lists pair with their matches when no per-game markets
 * are requested.
 */
public final class EmptyMap {

    public static final Map<Integer, List<Market>> emptyMarketMap = Collections.emptyMap();

    private EmptyMap() {
    }
}
