/*
 * Holds seven string values for one record, all set by the single constructor and then read or
 * replaced one at a time through plain getters and setters. Nothing is parsed or checked, so null
 * or empty values pass straight through to callers.
 */
package com.evdazo;

public class PoNumberHelper {
    private  String spno;
    private  String pNo;
    private  String pdate;
    private  String sppValue;
    private  String sppName;
    private  String recCount;
    private String  poID;


    /**
     * Arguments map to fields by position, with poID last. recCount is kept as the string given
     * rather than as a number, so any arithmetic on it must parse it first.
     */
    public PoNumberHelper(String spno, String pNo, String pdate, String sppValue, String sppName, String recCount,String poID) {
        this.spno = spno;
        this.pNo = pNo;
        this.pdate = pdate;
        this.sppValue = sppValue;
        this.sppName = sppName;
        this.recCount = recCount;
        this.poID=poID;
    }

    public String getPoID() {
        return poID;
    }

    public void setPoID(String poID) {
        this.poID = poID;
    }

    public String getSpno() {
        return spno;
    }

    public void setSpno(String spno) {
        this.spno = spno;
    }

    public String getpNo() {
        return pNo;
    }

    public void setpNo(String pNo) {
        this.pNo = pNo;
    }

    public String getPdate() {
        return pdate;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public String getSppValue() {
        return sppValue;
    }

    public void setSppValue(String sppValue) {
        this.sppValue = sppValue;
    }

    public String getSppName() {
        return sppName;
    }

    public void setSppName(String sppName) {
        this.sppName = sppName;
    }

    public String getRecCount() {
        return recCount;
    }

    public void setRecCount(String recCount) {
        this.recCount = recCount;
    }
}
