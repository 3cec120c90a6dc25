/*
 * Holds six string values for one record, set through one of two constructors and then exposed
 * through plain getters and setters with no parsing or checks.
 */
package com.evdazo;

public class WarehouseIssueVoucher {
    private String sno;
    private String whname;
    private String issueVouhcer;
    private String receivedCount;
    private String sampleCount;
    private String whID;


    /**
     * Full form: every field is set, with whID as the last argument.
     */
    public WarehouseIssueVoucher(String sno, String whname, String issueVouhcer, String receivedCount, String sampleCount, String whID) {
        this.sno = sno;
        this.whname = whname;
        this.issueVouhcer = issueVouhcer;
        this.receivedCount = receivedCount;
        this.sampleCount = sampleCount;
        this.whID = whID;
    }

    /**
     * Returns null for objects made with the four-argument constructor, which never sets whID.
     */
    public String getWhID() {
        return whID;
    }

    public void setWhID(String whID) {
        this.whID = whID;
    }

    /**
     * Short form: whname and whID stay null. receivedCount and sampleCount are kept as the strings
     * given, so any numeric use must parse them.
     */
    public WarehouseIssueVoucher(String sno,String issueVouhcer, String receivedCount, String sampleCount) {
        this.sno = sno;
        this.issueVouhcer = issueVouhcer;
        this.receivedCount = receivedCount;
        this.sampleCount = sampleCount;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getWhname() {
        return whname;
    }

    public void setWhname(String whname) {
        this.whname = whname;
    }

    public String getIssueVouhcer() {
        return issueVouhcer;
    }

    public void setIssueVouhcer(String issueVouhcer) {
        this.issueVouhcer = issueVouhcer;
    }

    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(String sampleCount) {
        this.sampleCount = sampleCount;
    }
}
