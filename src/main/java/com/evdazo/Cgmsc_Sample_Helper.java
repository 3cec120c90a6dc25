/*
 * A sampled item's five fields, stored as strings in constructor order: id, name, manufacturer,
 * issued quantity and issue count. The getters hand back the stored strings unchanged.
 */
package com.evdazo;

/**
 * A sampled item: its id (shown in the serial column), name, manufacturer, issued quantity and
 * issue count.
 */
public class Cgmsc_Sample_Helper {
    private String itemId;
    private String itemName;
    private String mfgName;
    private String issuedQty;
    private String issuedcount;

    public Cgmsc_Sample_Helper(String itemId, String itemName, String mfgName, String issuedQty, String issuedcount) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.mfgName = mfgName;
        this.issuedQty = issuedQty;
        this.issuedcount = issuedcount;
    }

    /**
     * Returns the same value as getItemId.
     */
    public String getSno() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getIssuedQty() {
        return issuedQty;
    }

    public String getIssuedcount() {
        return issuedcount;
    }

    public String getItemId() {
        return itemId;
    }
}
