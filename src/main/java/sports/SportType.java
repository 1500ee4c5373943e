package sports;

import com.evtario.sportpesa.utils.SportIcons;

/**
 * The sports the market picker treats apart, by their pre-match ids (SportIcons holds them).
 */
public enum SportType {
    SOCCER(SportIcons.SOCCER.sportId);

    public final long id;

    SportType(long id) {
        this.id = id;
    }
}
