/*
 * Carries one batch record as sixteen string fields, all filled by a single constructor call, with
 * a getter and a setter for each field afterward. Nothing is parsed or checked: dates, prices,
 * numbers and status text stay exactly as passed, nulls included. Any conversion or validation
 * falls to the code that reads them. Each instance is a plain mutable holder with no shared state.
 */
package com.evdazo;

public class BatchDetailsHelper {
    /**
     * Both prices are held as text, so no arithmetic, rounding or number-format check happens
     * here; a value such as "12.50" comes back exactly as it was given.
     */
    private String suPrice,singleUnitPrice;
    private String drugCode,drugName,expirDate,maniDAte,poDate,poNo,qcPacketDate,qcSatus,sku,sno,supplierName,tenderNo,strength,batchno;

    /**
     * The parameters follow neither the field declaration order nor any grouping: suPrice comes
     * twelfth, between supplierName and tenderNo, and singleUnitPrice comes last. All sixteen are
     * Strings, so a call that swaps two arguments still compiles and silently stores each value in
     * the other field.
     */
    public BatchDetailsHelper(String drugCode, String drugName, String expirDate, String maniDAte, String poDate, String poNo, String qcPacketDate, String qcSatus, String sku, String sno, String supplierName, String suPrice, String tenderNo, String strength, String batchno, String singleUnitPrice) {
        this.drugCode = drugCode;
        this.drugName = drugName;
        this.expirDate = expirDate;
        this.maniDAte = maniDAte;
        this.poDate = poDate;
        this.poNo = poNo;
        this.qcPacketDate = qcPacketDate;
        this.qcSatus = qcSatus;
        this.sku = sku;
        this.sno = sno;
        this.supplierName = supplierName;
        this.suPrice = suPrice;
        this.tenderNo = tenderNo;
        this.strength = strength;
        this.batchno = batchno;
        this.singleUnitPrice=singleUnitPrice;
    }

    public String getSingleUnitPrice() {
        return singleUnitPrice;
    }

    public void setSingleUnitPrice(String singleUnitPrice) {
        this.singleUnitPrice = singleUnitPrice;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    /**
     * Returns the expiry text unchanged; ordering or comparing two expiry values as dates needs
     * the caller to parse them first, since String comparison goes character by character.
     */
    public String getExpirDate() {
        return expirDate;
    }

    public void setExpirDate(String expirDate) {
        this.expirDate = expirDate;
    }

    public String getManiDAte() {
        return maniDAte;
    }

    public void setManiDAte(String maniDAte) {
        this.maniDAte = maniDAte;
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

    public String getQcPacketDate() {
        return qcPacketDate;
    }

    public void setQcPacketDate(String qcPacketDate) {
        this.qcPacketDate = qcPacketDate;
    }

    public String getQcSatus() {
        return qcSatus;
    }

    public void setQcSatus(String qcSatus) {
        this.qcSatus = qcSatus;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public String getSuPrice() {
        return suPrice;
    }

    public void setSuPrice(String suPrice) {
        this.suPrice = suPrice;
    }

    public String getTenderNo() {
        return tenderNo;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }
}
