/*
 * Holds one row describing an item issued as a sample, as seven strings. The constructor sets them
 * through the setters, and the getters return them unchanged, with no parsing of the dates or
 * quantity.
 */
package com.evdazo;

public class Cgmsc_Sample_Sent_Iteam_Helper {
    /**
     * expDate and issueDate are free text, and issueQty is text as well, so sorting or summing
     * them requires the caller to parse them.
     */
    private String sno,iteamName,batchNo,expDate,suppName,issueDate,issueQty;

    /**
     * The arguments are assigned through setters in parameter order; each setter touches one field
     * only, so nulls and empty strings are stored as given.
     */
    public Cgmsc_Sample_Sent_Iteam_Helper(String sno, String iteamName, String batchNo, String expDate, String suppName, String issueDate, String issueQty) {
        setSno(sno);
        setIteamName(iteamName);
        setBatchNo(batchNo);
        setExpDate(expDate);
        setSuppName(suppName);
        setIssueDate(issueDate);
        setIssueQty(issueQty);
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getIteamName() {
        return iteamName;
    }

    public void setIteamName(String iteamName) {
        this.iteamName = iteamName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getSuppName() {
        return suppName;
    }

    public void setSuppName(String suppName) {
        this.suppName = suppName;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueQty() {
        return issueQty;
    }

    public void setIssueQty(String issueQty) {
        this.issueQty = issueQty;
    }
}
