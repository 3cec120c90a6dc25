/*
 * Holds one batch line as six strings: serial number, item name and code, batch number, quantity
 * and issued value. The constructor sets them through the setters, and the getters return them
 * unchanged.
 */
package com.evdazo;

public class CgmscBatchHelper {
    /**
     * Quantity and issued value are text, so totals or comparisons need the caller to parse them;
     * a non-numeric value is stored without complaint.
     */
    private String sno,itemname,batchno,itemQty,issuedValue,itemCode;

    /**
     * Routing through the setters means any rule later added to a setter also applies when an
     * object is constructed.
     */
    public CgmscBatchHelper(String sno, String itemname, String batchno, String itemQty, String issuedValue, String itemCode) {
        setSno(sno);
        setItemname(itemname);
        setBatchno(batchno);
        setItemQty(itemQty);
        setIssuedValue(issuedValue);
        setItemCode(itemCode);
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getItemQty() {
        return itemQty;
    }

    public void setItemQty(String itemQty) {
        this.itemQty = itemQty;
    }

    public String getIssuedValue() {
        return issuedValue;
    }

    public void setIssuedValue(String issuedValue) {
        this.issuedValue = issuedValue;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
