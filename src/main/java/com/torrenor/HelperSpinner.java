/*
 * Spinner item pairing an id with the name it shows.
 */
package com.torrenor;

/**
 * Spinner item: its id and name.
 */
public class HelperSpinner {
    private String id;
    private String name;

    public HelperSpinner(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * The spinner shows the name, and the id is read back with getId.
     */
    @Override
    public String toString() {
        return name;
    }
}
