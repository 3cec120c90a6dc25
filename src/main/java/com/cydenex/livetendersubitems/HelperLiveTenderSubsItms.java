/*
 * Holds one tender sub-item as ten strings for AdapterLiveTenderAgainstSubItems, which reads every
 * field through the getters to fill one table row. Each field has a plain getter and setter with
 * no checks, so null or empty values pass through to the row cells unchanged.
 */
package com.cydenex.livetendersubitems;

public class HelperLiveTenderSubsItms {
    private String sNo;
    private String itemCode;
    private String itemName;
    private String unit;
    private String strength;
    private String schemeCode;
    private String nitDate;
    private String actClosingDate;
    private String systemTenderDate;
    private String itemId;

    /**
     * All ten arguments are Strings matched only by position, so swapping two in a call still
     * compiles and puts values in the wrong cells; none is checked or trimmed here.
     */
    public HelperLiveTenderSubsItms(String sNo, String itemCode, String itemName, String unit, String strength, String schemeCode, String nitDate, String actClosingDate, String systemTenderDate, String itemId) {
        this.sNo = sNo;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.unit = unit;
        this.strength = strength;
        this.schemeCode = schemeCode;
        this.nitDate = nitDate;
        this.actClosingDate = actClosingDate;
        this.systemTenderDate = systemTenderDate;
        this.itemId = itemId;
    }

    /**
     * Read by the adapter to fill the tvLTASISno cell of the row.
     */
    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The adapter shows this value underlined and repeats it in a dialog when the cell is tapped.
     */
    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getNitDate() {
        return nitDate;
    }

    public void setNitDate(String nitDate) {
        this.nitDate = nitDate;
    }

    public String getActClosingDate() {
        return actClosingDate;
    }

    public void setActClosingDate(String actClosingDate) {
        this.actClosingDate = actClosingDate;
    }

    /**
     * The adapter puts this value into the tvLTASIISystemTenderNo cell.
     */
    public String getSystemTenderDate() {
        return systemTenderDate;
    }

    public void setSystemTenderDate(String systemTenderDate) {
        this.systemTenderDate = systemTenderDate;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
