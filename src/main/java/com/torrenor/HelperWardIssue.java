/*
 * Holds one ward issue's six values as strings in constructor order.
 */
package com.torrenor;

/**
 * A ward issue: serial number, ward, issue number and date, issue id and status.
 */
public class HelperWardIssue {
    private String sno;
    private String wardName;
    private String issueNo;
    private String issueDate;
    private String issueId;
    private String status;

    /**
     * Arguments run serial, ward, issue number, date, issue id, status. Swapping two of them still
     * compiles but puts the values in the wrong columns.
     */
    public HelperWardIssue(String sno, String wardName, String issueNo, String issueDate, String issueId, String status) {
        this.sno = sno;
        this.wardName = wardName;
        this.issueNo = issueNo;
        this.issueDate = issueDate;
        this.issueId = issueId;
        this.status = status;
    }

    public String getSno() {
        return sno;
    }

    public String getWardName() {
        return wardName;
    }

    public String getIssueNo() {
        return issueNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getStatus() {
        return status;
    }
}
