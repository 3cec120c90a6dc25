/*
 * Holds either one record's sno, whName, whUserId and whId, or a string array in whAName,
 * depending on which of four constructors is used. Each constructor fills only its own fields and
 * leaves the rest null.
 */
package com.evdazo;

public class WarehouseHelper {
    private String sno;
    private String whName;
    private String whUserId;
    private String whId;
    private String[]whAName;

    /**
     * This is the only constructor that sets whUserId. It goes through the setters, which here
     * just assign.
     */
    public WarehouseHelper(String sno, String whName, String whUserId, String whId) {
        setSno(sno);
        setWhName(whName);
        setWhUserId(whUserId);
        setWhId(whId);
    }
    public WarehouseHelper(String sno, String whName,String whId){
        this.sno= sno;
        this.whName=whName;
        this.whId=whId;
    }
    /**
     * Stores the caller's array reference as is, so later changes to that array show through
     * getWhAName.
     */
    public WarehouseHelper(String[]whAName){
        setWhAName(whAName);

    }
    public String[] getWhAName() {
        return whAName;
    }

    public void setWhAName(String[] whAName) {
        this.whAName = whAName;
    }

    public WarehouseHelper(String whName){
        this.whName=whName;
    }
    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getWhName() {
        return whName;
    }

    public void setWhName(String whName) {
        this.whName = whName;
    }

    public String getWhUserId() {
        return whUserId;
    }

    public void setWhUserId(String whUserId) {
        this.whUserId = whUserId;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }

    /**
     * Returns whName, so an object built with the array-only constructor gives null here.
     */
    @Override
    public String toString() {
        return whName;
    }

}
