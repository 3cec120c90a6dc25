/*
 * Holds one sanction record as ten strings, kept exactly as they arrive from the service, with no
 * parsing of numbers or dates. The fragment builds one instance per '$'-separated record, and the
 * adapter reads it back through the getters, one getter per row column. Each setter replaces a
 * single field in place.
 */
package com.cydenex.purchaseorder.sanctindetails;

public class HelperPoSanction {

    /**
     * Field order mirrors the record layout: index 0 of a '#'-split record lands here and index 9
     * lands in sup.
     */
    private String sNo;
    private String whareurse;
    private String invoiceNo;
    private String invoiceDate;
    private String invoiceQty;
    private String invoiceValue;
    private String orderQty;
    private String supplyOrderValue;
    private String status;
    private String sup;

    /**
     * All ten arguments are positional Strings, so the compiler cannot catch two swapped values; a
     * swap would put data under the wrong column.
     */
    public HelperPoSanction(String sNo, String whareurse, String invoiceNo, String invoiceDate, String invoiceQty,
            String invoiceValue, String orderQty, String supplyOrderValue, String status, String sup) {
        this.sNo = sNo;
        this.whareurse = whareurse;
        this.invoiceNo = invoiceNo;
        this.invoiceDate = invoiceDate;
        this.invoiceQty = invoiceQty;
        this.invoiceValue = invoiceValue;
        this.orderQty = orderQty;
        this.supplyOrderValue = supplyOrderValue;
        this.status = status;
        this.sup = sup;
    }

    /**
     * Read by the adapter for the first column, shown in the tvPoSanSno view.
     */
    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public String getWhareurse() {
        return whareurse;
    }

    public void setWhareurse(String whareurse) {
        this.whareurse = whareurse;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceQty() {
        return invoiceQty;
    }

    public void setInvoiceQty(String invoiceQty) {
        this.invoiceQty = invoiceQty;
    }

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(String invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getSupplyOrderValue() {
        return supplyOrderValue;
    }

    public void setSupplyOrderValue(String supplyOrderValue) {
        this.supplyOrderValue = supplyOrderValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSup() {
        return sup;
    }

    public void setSup(String sup) {
        this.sup = sup;
    }

}
