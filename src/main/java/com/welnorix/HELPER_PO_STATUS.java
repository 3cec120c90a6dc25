package com.welnorix;

/**
 * Spinner item of id, name and a third value (unit, status, code or year) from the web service.
 */
public class HELPER_PO_STATUS {
    private String id;
    private String name;
    private String status;

    public HELPER_PO_STATUS(String id, String name, String status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
