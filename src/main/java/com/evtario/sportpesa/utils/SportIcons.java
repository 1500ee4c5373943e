/*
 * Maps each supported sport to two numeric ids, a drawable used as its white icon and a display
 * name. Static lookups go from either id to an icon, from sportId to a name or to its liveSportId,
 * and return a fixed list of ids with tournaments. Each lookup compares the given id with the
 * entries one at a time. They fall back differently: the icon lookups return the SOCCER icon, the
 * name lookup returns an empty string and the id lookup returns -1.
 */
package com.evtario.sportpesa.utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;

/**
 * Each constant's arguments are, in order, sportId, liveSportId, white icon drawable and display
 * name; a liveSportId of -1 marks a sport with no value in that numbering.
 */
public enum SportIcons {
    SOCCER(
            1,
            10,
            R.drawable.ic_sport_soccer,
            "Football"
    ),
    BASKETBALL(
            2,
            4,
            R.drawable.ic_sport_basketball,
            "Basketball"
    ),
    RUGBY(
            12,
            -1,
            R.drawable.ic_sport_rugby,
            "Rugby Union"
    ),
    HANDBALL(
            6,
            -1,
            R.drawable.ic_sport_handball,
            "Handball"
    ),
    TENNIS(
            5,
            24,
            R.drawable.ic_sport_tennis,
            "Tennis"
    ),
    VOLLEYBALL(
            23,
            -1,
            R.drawable.ic_sport_volleyball,
            "Volleyball"
    ),
    BOXING(
            10,
            -1,
            R.drawable.ic_sport_boxing,
            "Boxing"
    ),
    CRICKET(
            21,
            -1,
            R.drawable.ic_sport_cricket,
            "Cricket"
    ),
    ICEHOCKEY(
            4,
            5,
            R.drawable.ic_sport_ice_hockey,
            "Ice Hockey"
    ),
    MMA(
            117,
            -1,
            R.drawable.ic_sport_mma,
            "MMA"
    ),
    MOTORSPORT(
            11,
            -1,
            R.drawable.ic_sport_motorsports,
            "Motor sport"
    ),
    ESOCCER(
            126,
            -1,
            R.drawable.ic_efootball,
            "eFootball"
    );

    /**
     * sportId and liveSportId are separate numberings, so one number can stand for different
     * sports in each: 10 is BOXING's sportId but SOCCER's liveSportId, and a lookup must use the
     * method that matches the kind of id it holds.
     */
    public long sportId, liveSportId;
    public int whiteIcon;
    public String sportName;

    SportIcons(long sportId,
               long liveSportId,
               int whiteIcon,
               String sportName) {
        this.sportId = sportId;
        this.liveSportId = liveSportId;
        this.whiteIcon = whiteIcon;
        this.sportName = sportName;

    }

    /**
     * Tests id against each liveSportId in the order written, so the first match wins where values
     * repeat: several entries share -1, and an id of -1 returns RUGBY's icon, the first of them in
     * this chain. Example: 24 gives the TENNIS icon, while an unmatched id such as 99 falls
     * through to the SOCCER icon, so the result is never null.
     */
    public static Integer getIconFromLiveSportId(long id) {
        if (id == SportIcons.SOCCER.getLiveSportId()) {
            return SportIcons.SOCCER.getWhiteIcon();
        } else if (id == SportIcons.BASKETBALL.getLiveSportId()) {
            return SportIcons.BASKETBALL.getWhiteIcon();
        } else if (id == SportIcons.TENNIS.getLiveSportId()) {
            return SportIcons.TENNIS.getWhiteIcon();
        } else if (id == SportIcons.RUGBY.getLiveSportId()) {
            return SportIcons.RUGBY.getWhiteIcon();
        } else if (id == SportIcons.CRICKET.getLiveSportId()) {
            return SportIcons.CRICKET.getWhiteIcon();
        } else if (id == SportIcons.VOLLEYBALL.getLiveSportId()) {
            return SportIcons.VOLLEYBALL.getWhiteIcon();
        } else if (id == SportIcons.ICEHOCKEY.getLiveSportId()) {
            return SportIcons.ICEHOCKEY.getWhiteIcon();
        } else if (id == SportIcons.HANDBALL.getLiveSportId()) {
            return SportIcons.HANDBALL.getWhiteIcon();
        } else if (id == SportIcons.BOXING.getLiveSportId()) {
            return SportIcons.BOXING.getWhiteIcon();
        } else if (id == SportIcons.MMA.getLiveSportId()) {
            return SportIcons.MMA.getWhiteIcon();
        } else if (id == SportIcons.MOTORSPORT.getLiveSportId()) {
            return SportIcons.MOTORSPORT.getWhiteIcon();
        } else if (id == SportIcons.ESOCCER.getLiveSportId()) {
            return SportIcons.ESOCCER.getWhiteIcon();
        }
        return SportIcons.SOCCER.getWhiteIcon();
    }

    /**
     * Same chain as getIconFromLiveSportId but against sportId, where every entry's value differs,
     * so the order does not change the result. Example: 117 gives the MMA icon; 3, which no entry
     * uses, gives the SOCCER icon.
     */
    public static Integer getIconWithSportId(long sportId) {
        if (sportId == SportIcons.SOCCER.getSportId()) {
            return SportIcons.SOCCER.getWhiteIcon();
        } else if (sportId == SportIcons.BASKETBALL.getSportId()) {
            return SportIcons.BASKETBALL.getWhiteIcon();
        } else if (sportId == SportIcons.TENNIS.getSportId()) {
            return SportIcons.TENNIS.getWhiteIcon();
        } else if (sportId == SportIcons.RUGBY.getSportId()) {
            return SportIcons.RUGBY.getWhiteIcon();
        } else if (sportId == SportIcons.CRICKET.getSportId()) {
            return SportIcons.CRICKET.getWhiteIcon();
        } else if (sportId == SportIcons.VOLLEYBALL.getSportId()) {
            return SportIcons.VOLLEYBALL.getWhiteIcon();
        } else if (sportId == SportIcons.ICEHOCKEY.getSportId()) {
            return SportIcons.ICEHOCKEY.getWhiteIcon();
        } else if (sportId == SportIcons.HANDBALL.getSportId()) {
            return SportIcons.HANDBALL.getWhiteIcon();
        } else if (sportId == SportIcons.BOXING.getSportId()) {
            return SportIcons.BOXING.getWhiteIcon();
        } else if (sportId == SportIcons.MMA.getSportId()) {
            return SportIcons.MMA.getWhiteIcon();
        } else if (sportId == SportIcons.MOTORSPORT.getSportId()) {
            return SportIcons.MOTORSPORT.getWhiteIcon();
        } else if (sportId == SportIcons.ESOCCER.getSportId()) {
            return SportIcons.ESOCCER.getWhiteIcon();
        }
        return SportIcons.SOCCER.getWhiteIcon();
    }

    /**
     * Unlike the icon lookups, an unknown id yields an empty string rather than a SOCCER default,
     * which callers can test for.
     */
    public static String getSportsName(long sportId) {
        if (sportId == SportIcons.SOCCER.getSportId()) {
            return SportIcons.SOCCER.getSportName();
        } else if (sportId == SportIcons.BASKETBALL.getSportId()) {
            return SportIcons.BASKETBALL.getSportName();
        } else if (sportId == SportIcons.TENNIS.getSportId()) {
            return SportIcons.TENNIS.getSportName();
        } else if (sportId == SportIcons.RUGBY.getSportId()) {
            return SportIcons.RUGBY.getSportName();
        } else if (sportId == SportIcons.CRICKET.getSportId()) {
            return SportIcons.CRICKET.getSportName();
        } else if (sportId == SportIcons.VOLLEYBALL.getSportId()) {
            return SportIcons.VOLLEYBALL.getSportName();
        } else if (sportId == SportIcons.ICEHOCKEY.getSportId()) {
            return SportIcons.ICEHOCKEY.getSportName();
        } else if (sportId == SportIcons.HANDBALL.getSportId()) {
            return SportIcons.HANDBALL.getSportName();
        } else if (sportId == SportIcons.BOXING.getSportId()) {
            return SportIcons.BOXING.getSportName();
        } else if (sportId == SportIcons.MMA.getSportId()) {
            return SportIcons.MMA.getSportName();
        } else if (sportId == SportIcons.MOTORSPORT.getSportId()) {
            return SportIcons.MOTORSPORT.getSportName();
        } else if (sportId == SportIcons.ESOCCER.getSportId()) {
            // ESOCCER is the only entry whose name depends on configuration: when
            // CommonConfig.isSouthAfrica() is true it shows "eSoccer" instead of the stored
            // "eFootball".
            return CommonConfig.isSouthAfrica() ?
                    "eSoccer" : SportIcons.ESOCCER.getSportName();
        }
        return "";
    }

    public long getLiveSportId() {
        return liveSportId;
    }

    public long getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public int getWhiteIcon() {
        return whiteIcon;
    }

    /**
     * Get all sports that have tournaments
     */
    public static Long[] getSportsWithTournaments() {
        // Builds a new array on each call, so a caller that changes it does not affect later
        // callers; with the ids above it holds 5, 12, 10, 117 and 11 in that order.
        return new Long[]{
                TENNIS.getSportId(),
                RUGBY.getSportId(),
                BOXING.getSportId(),
                MMA.getSportId(),
                MOTORSPORT.getSportId(),
        };
    }

    /** The live service's id of a sport, from its pre-match id; -1 for a sport without one. */
    public static long getLiveSportId(long sportId) {
        // Scans values() in declaration order and returns the first entry whose sportId matches;
        // since no two entries share a sportId, at most one can match. Example: 4 gives 5
        // (ICEHOCKEY), while 6 gives -1 because HANDBALL has no live id, just as an unknown id
        // does.
        for (SportIcons sport : values()) {
            if (sport.sportId == sportId) return sport.liveSportId;
        }
        return -1;
    }
}
