/*
 * Holds one live tender row as seven strings. The list screen parses them from the web response
 * and the row adapter displays them; each field is a plain mutable value with a getter and a
 * setter.
 */
package com.cydenex.livetender;

public class HelperLiveTender {
    private String sno;
    private String category;
    private String tender;
    private String startEndDate;
    private String tenderItems;
    private String daysLive;
    private String eprocLive;

    /**
     * All arguments are positional Strings, so swapping two in a call still compiles; the list
     * screen passes the one-based record index as sno and field 9 of the record as eprocLive.
     */
    public HelperLiveTender(String sno, String category, String tender, String startEndDate, String tenderItems, String daysLive,String eprocLive) {
        this.sno = sno;
        this.category = category;
        this.tender = tender;
        this.startEndDate = startEndDate;
        this.tenderItems = tenderItems;
        this.daysLive = daysLive;
        this.eprocLive = eprocLive;
    }

    public String getEprocLive() {
        return eprocLive;
    }

    public void setEprocLive(String eprocLive) {
        this.eprocLive = eprocLive;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }

    public String getStartEndDate() {
        return startEndDate;
    }

    public void setStartEndDate(String startEndDate) {
        this.startEndDate = startEndDate;
    }

    public String getTenderItems() {
        return tenderItems;
    }

    public void setTenderItems(String tenderItems) {
        this.tenderItems = tenderItems;
    }

    public String getDaysLive() {
        return daysLive;
    }

    public void setDaysLive(String daysLive) {
        this.daysLive = daysLive;
    }
}
