/*
 * Holds the text of one batch row for AdapterDataMovingDrugs: serial number, batch number,
 * manufacture and expiry dates, receipt number and date, selfLife, issued status, stock, average
 * issue and moving status, all as strings. Dates and quantities are never parsed here; the adapter
 * shows each as given, filters on the batch number and colors the status by the moving status.
 */
package com.norletec.datamovingstatus.helper;

public class HelperDataMovingDrugs {
    private String sNo;
    private String batchNo;
    private String mfgDate;
    private String expDate;
    private String receiptNo;
    private String receiptDate;
    private String selfLife;
    private String issuedStatus;
    private String stock;
    private String avgIssue;

    /**
     * Eleven string parameters, so argument order is not type-checked; keep callers aligned with
     * this parameter list.
     */
    public HelperDataMovingDrugs(String sNo, String batchNo, String mfgDate, String expDate, String receiptNo, String receiptDate, String selfLife, String issuedStatus, String stock, String avgIssue, String movingStatus) {
        this.sNo = sNo;
        this.batchNo = batchNo;
        this.mfgDate = mfgDate;
        this.expDate = expDate;
        this.receiptNo = receiptNo;
        this.receiptDate = receiptDate;
        this.selfLife = selfLife;
        this.issuedStatus = issuedStatus;
        this.stock = stock;
        this.avgIssue = avgIssue;
        this.movingStatus = movingStatus;
    }

    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    /**
     * Used as the filter key, where it is lowercased, so it must not be null.
     */
    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getSelfLife() {
        return selfLife;
    }

    public void setSelfLife(String selfLife) {
        this.selfLife = selfLife;
    }

    public String getIssuedStatus() {
        return issuedStatus;
    }

    public void setIssuedStatus(String issuedStatus) {
        this.issuedStatus = issuedStatus;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Shown as text; a String keeps TextView.setText from treating the value as a resource id.
     */
    public String getAvgIssue() {
        return avgIssue;
    }

    public void setAvgIssue(String avgIssue) {
        this.avgIssue = avgIssue;
    }

    /**
     * Must be non-null; the adapter matches it ignoring case against the three status phrases it
     * colors.
     */
    public String getMovingStatus() {
        return movingStatus;
    }

    public void setMovingStatus(String movingStatus) {
        this.movingStatus = movingStatus;
    }

    /**
     * Declared last yet set in the constructor like the others, since field position does not
     * affect initialization.
     */
    private String movingStatus;
}
