package com.cydenex.home;

/**
 * A supplier's PO: its id, its number and the tender number (or a message row).
 */
public class HelperSupplerPoDetails {
    private String poNoId;
    private String poNumber;
    private String tenderNo;

    public HelperSupplerPoDetails(String poNoId, String poNumber, String tenderNo) {
        this.poNoId = poNoId;
        this.poNumber = poNumber;
        this.tenderNo = tenderNo;
    }

    public String getPoNoId() {
        return poNoId;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    @Override
    public String toString() {
        return poNumber;
    }
}
