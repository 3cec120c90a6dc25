package com.evdazo;

/**
 * A warehouse: its id and name. The name-only form is the "All" row of a spinner.
 */
public class WarehouseName {
    private String whid;
    private String whName;

    public WarehouseName(String whName) {
        this.whName = whName;
    }

    public WarehouseName(String whid, String whName) {
        this.whid = whid;
        this.whName = whName;
    }

    public String getWhid() {
        return whid;
    }

    public String getWhName() {
        return whName;
    }

    @Override
    public String toString() {
        return whName;
    }
}
