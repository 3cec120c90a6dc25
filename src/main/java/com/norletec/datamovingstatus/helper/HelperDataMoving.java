/*
 * Holds the text of one item row for AdapterDataMoving: a serial number, code, name, strength,
 * batch count, receipt and issue quantities, average issue, stock and moving status, all as
 * strings. The adapter shows each field as given, filters on the item name and picks the status
 * color from the moving status.
 */
package com.norletec.datamovingstatus.helper;

public class HelperDataMoving {
    private String sNO;
    private String itemCode;
    private String itemName;
    private String strngth;
    private String no_of_batches;
    /**
     * Quantities are kept as text; passing a String to TextView.setText shows it as-is, whereas an
     * int would be read as a resource id.
     */
    private String receiptQty;
    private String issueQty;
    private String avgIssue;
    private String stock;

    /**
     * All ten parameters are strings, so the compiler cannot catch swapped arguments; pass them in
     * the declared order.
     */
    public HelperDataMoving(String sNO, String itemCode, String itemName, String strngth, String no_of_batches, String receiptQty, String issueQty, String avgIssue, String stock, String movingStatus) {
        this.sNO = sNO;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.strngth = strngth;
        this.no_of_batches = no_of_batches;
        this.receiptQty = receiptQty;
        this.issueQty = issueQty;
        this.avgIssue = avgIssue;
        this.stock = stock;
        this.movingStatus = movingStatus;
    }

    public String getsNO() {
        return sNO;
    }

    public void setsNO(String sNO) {
        this.sNO = sNO;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * The adapter's filter lowercases this value, so it must not be null.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getStrngth() {
        return strngth;
    }

    public void setStrngth(String strngth) {
        this.strngth = strngth;
    }

    public String getNo_of_batches() {
        return no_of_batches;
    }

    public void setNo_of_batches(String no_of_batches) {
        this.no_of_batches = no_of_batches;
    }

    public String getReceiptQty() {
        return receiptQty;
    }

    public void setReceiptQty(String receiptQty) {
        this.receiptQty = receiptQty;
    }

    public String getIssueQty() {
        return issueQty;
    }

    public void setIssueQty(String issueQty) {
        this.issueQty = issueQty;
    }

    public String getAvgIssue() {
        return avgIssue;
    }

    public void setAvgIssue(String avgIssue) {
        this.avgIssue = avgIssue;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Compared ignoring case with "Avg Moving", "Fast Moving" and "Slow Moving" to choose the
     * status color; must not be null.
     */
    public String getMovingStatus() {
        return movingStatus;
    }

    public void setMovingStatus(String movingStatus) {
        this.movingStatus = movingStatus;
    }

    /**
     * Declared after the accessors; with no initializer its position does not matter, and the
     * constructor still sets it.
     */
    private String movingStatus;

}
