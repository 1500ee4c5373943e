/*
 * Describes one market of a live event through ids, position numbers, a name, a special value and
 * a list of selections. The int fields are primitives, so they hold 0 when unset and are boxed
 * before going through Defaults.intOrZero. The string getters replace null with an empty string.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

import utils.Defaults;

public class AvailableMarket {

    private int id;

    private String name;

    private int position;

    private int inColumn;

    private int sequence;

    private String specialValue;

    /**
     * Returned as is, unlike the string fields, so this may be null.
     */
    private List<AvailableMarketLiveSelection> selections;

    private boolean isDefault;

    public int getId() {
        return Defaults.intOrZero(this.id);
    }

    public int getInColumn() {
        return Defaults.intOrZero(this.inColumn);
    }

    public String getName() {
        return Defaults.stringOrEmpty(this.name);
    }

    public int getPosition() {
        return Defaults.intOrZero(this.position);
    }

    public List<AvailableMarketLiveSelection> getSelections() {
        return this.selections;
    }

    public int getSequence() {
        return Defaults.intOrZero(this.sequence);
    }

    public String getSpecialValue() {
        return Defaults.stringOrEmpty(this.specialValue);
    }
}
