package com.evtario.sportpesa.data.models;

import java.util.List;

/**
 * A pre-match market of a match: its selections and how the screens lay them out (columns on the
 * web, columnsApp in the app, inColumn per column).
 */
public class Market {

    private int id;
    private double specValue;
    private String name;
    private int order;
    private int columns;
    private int inColumn;
    private int columnsApp;
    private List<Selection> selections;

    public Market() {
    }

    public Market(int id, double specValue, String name, int order, int columns, int inColumn,
                  int columnsApp, List<Selection> selections) {
        this.id = id;
        this.specValue = specValue;
        this.name = name;
        this.order = order;
        this.columns = columns;
        this.inColumn = inColumn;
        this.columnsApp = columnsApp;
        this.selections = selections;
    }

    public int getId() {
        return id;
    }

    public double getSpecValue() {
        return specValue;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public int getColumns() {
        return columns;
    }

    public int getInColumn() {
        return inColumn;
    }

    /** The column of the markets board the market fills, as the custom markets are keyed by it. */
    public String getColumn() {
        return String.valueOf(inColumn);
    }

    /** Selections per row in the app; a missing value counts as one column. */
    public int getColumnsApp() {
        return columnsApp > 0 ? columnsApp : 1;
    }

    public List<Selection> getSelections() {
        return selections;
    }

    public void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public int getSelectionsSize() {
        return selections != null ? selections.size() : 0;
    }

    public void setName(String name) {
        this.name = name;
    }
}
