/*
 * Holds one challan record as six strings, including a transaction id. The constructor sets them
 * through the setters, and the getters return them without change or validation.
 */
package com.evdazo;

public class CgmscChallanHelper {
    /**
     * Both dates and the value are kept as text with no format imposed. tranID is the sixth
     * constructor argument, even though its accessors appear first below.
     */
    private String sno,dcno,challanDate,receivedDate,suppValue,tranID;

    /**
     * Every setter writes only its own field, so the order of calls here does not matter.
     */
    public CgmscChallanHelper(String sno, String dcno, String challanDate, String receivedDate, String suppValue, String tranID) {
        setSno(sno);
        setDcno(dcno);
        setChallanDate(challanDate);
        setReceivedDate(receivedDate);
        setSuppValue(suppValue);
        setTranID(tranID);
    }

    public String getTranID() {
        return tranID;
    }

    public void setTranID(String tranID) {
        this.tranID = tranID;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getDcno() {
        return dcno;
    }

    public void setDcno(String dcno) {
        this.dcno = dcno;
    }

    public String getChallanDate() {
        return challanDate;
    }

    public void setChallanDate(String challanDate) {
        this.challanDate = challanDate;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getSuppValue() {
        return suppValue;
    }

    public void setSuppValue(String suppValue) {
        this.suppValue = suppValue;
    }
}
