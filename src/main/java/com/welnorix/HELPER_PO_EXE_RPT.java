/*
 * Holds one row of a purchase order report as twelve strings, with a getter and setter for each.
 * Nothing is parsed or checked, so quantities, rate, day count and the allow flag stay as text.
 * Callers must convert or compare them as strings.
 */
package com.welnorix;

public class HELPER_PO_EXE_RPT {

    /**
     * Every field is a String, including the quantities, rate and day count, so numeric work needs
     * parsing by the caller.
     */
    private String sno,tenderNo,poDate,poNo,supplierName,itemCode,itemName,orderQty,balanceQty,finalRate,noOfDays,isAllow;


    /**
     * The arguments are assigned in order, so callers must pass them in the same order as declared
     * here. A swapped pair of strings compiles but stores each value under the wrong field.
     */
    public HELPER_PO_EXE_RPT(String sno, String tenderNo, String poDate, String poNo, String supplierName, String itemCode, String itemName, String orderQty, String balanceQty, String finalRate, String noOfDays, String isAllow) {
        this.sno = sno;
        this.tenderNo = tenderNo;
        this.poDate = poDate;
        this.poNo = poNo;
        this.supplierName = supplierName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.orderQty = orderQty;
        this.balanceQty = balanceQty;
        this.finalRate = finalRate;
        this.noOfDays = noOfDays;
        this.isAllow = isAllow;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    public String getFinalRate() {
        return finalRate;
    }

    public void setFinalRate(String finalRate) {
        this.finalRate = finalRate;
    }

    public String getIsAllow() {
        return isAllow;
    }

    public void setIsAllow(String isAllow) {
        this.isAllow = isAllow;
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

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getPoDate() {
        return poDate;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public String getPoNo() {
        return poNo;
    }

    public void setPoNo(String poNo) {
        this.poNo = poNo;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }
}
