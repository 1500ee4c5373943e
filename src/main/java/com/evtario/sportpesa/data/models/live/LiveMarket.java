/*
 * Describes one live market with its selections and orders markets for display. Instances come
 * from the no-argument constructor, from a short constructor that sets the ids, sequence and name,
 * or from a full one that chains to it and fills in the rest. The getters for sequence, name,
 * status and selections replace null with 0, an empty string or an empty list. The other getters
 * return values as stored.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.ArrayList;
import java.util.List;

/**
 * A market of a live event. Markets sort by order, then sequence.
 */
public class LiveMarket implements Comparable<LiveMarket> {

    private long eventId;
    private long id;
    private Integer sequence;
    private String name;
    private String expiration;
    private Boolean isHandicap;
    private long type;
    private String handicap;
    private String status;
    private String category;
    private Boolean enabled;
    private long groupId;
    private int order;
    private String description;
    private Integer template;
    private String selectionType;
    private List<LiveSelection> selections;
    private String forceStatus;

    public LiveMarket() {
    }

    public LiveMarket(Long eventId, Long id, Integer sequence, String name) {
        // A null eventId or id is stored as 0, since both fields are primitive longs.
        this.eventId = eventId != null ? eventId : 0;
        this.id = id != null ? id : 0;
        this.sequence = sequence;
        this.name = name;
    }

    public LiveMarket(long eventId, long id, Integer sequence, String name, String expiration,
                      Boolean isHandicap, long type, String handicap, String status, String category,
                      Boolean enabled, long groupId, int order, String description, Integer template,
                      String selectionType, List<LiveSelection> selections, String forceStatus) {
        this(eventId, id, sequence, name);
        this.expiration = expiration;
        this.isHandicap = isHandicap;
        this.type = type;
        this.handicap = handicap;
        this.status = status;
        this.category = category;
        this.enabled = enabled;
        this.groupId = groupId;
        this.order = order;
        this.description = description;
        this.template = template;
        this.selectionType = selectionType;
        this.selections = selections;
        this.forceStatus = forceStatus;
    }

    @Override
    public int compareTo(LiveMarket other) {
        // Sequence only breaks ties in order, and a null sequence counts as 0: order 1 with no
        // sequence sorts before order 1 with sequence 2, and both sort before order 2.
        int byOrder = Integer.compare(order, other.order);
        return byOrder != 0 ? byOrder : Integer.compare(getSequence(), other.getSequence());
    }

    public long getEventId() {
        return eventId;
    }

    public long getId() {
        return id;
    }

    public int getSequence() {
        return sequence != null ? sequence : 0;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public String getExpiration() {
        return expiration;
    }

    /**
     * Returned as stored and can be null, so unboxing it into a boolean throws when the market
     * omits it; the same holds for getEnabled.
     */
    public Boolean getIsHandicap() {
        return isHandicap;
    }

    public long getType() {
        return type;
    }

    public String getHandicap() {
        return handicap;
    }

    public String getStatus() {
        return status != null ? status : "";
    }

    public String getCategory() {
        return category;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getOrder() {
        return order;
    }

    public String getDescription() {
        return description;
    }

    public Integer getTemplate() {
        return template;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public List<LiveSelection> getSelections() {
        // Stores the new empty list in the field, so selections added to the returned list stay on
        // the market.
        if (selections == null) {
            selections = new ArrayList<>();
        }
        return selections;
    }

    /**
     * Null is accepted here; the next getSelections call replaces it with an empty list.
     */
    public void setSelections(List<LiveSelection> selections) {
        this.selections = selections;
    }

    public String getForceStatus() {
        return forceStatus;
    }
}
