package com.evdazo;

/**
 * Spinner item for a facility: its id and name.
 */
public class HelperFacName {
    private String facId;
    private String facName;

    public HelperFacName(String facId, String facName) {
        this.facId = facId;
        this.facName = facName;
    }

    public String getFacId() {
        return facId;
    }

    public String getFacName() {
        return facName;
    }

    @Override
    public String toString() {
        return facName;
    }
}
