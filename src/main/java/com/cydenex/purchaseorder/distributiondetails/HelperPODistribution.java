/*
 * Holds one warehouse distribution row as five strings: serial number, warehouse, ordered
 * quantity, received quantity and balance. PODistributionInfoFragment builds one per parsed
 * record, and AdapterPoDistribution reads it through the getters. Quantities stay as text because
 * they are shown exactly as received.
 */
package com.cydenex.purchaseorder.distributiondetails;

public class HelperPODistribution {
    private String sNo,wareHouse,orderQty,whQty,balWhQty;

    public HelperPODistribution(String sNo, String wareHouse, String orderQty, String whQty, String balWhQty) {
        this.sNo = sNo;
        this.wareHouse = wareHouse;
        this.orderQty = orderQty;
        this.whQty = whQty;
        this.balWhQty = balWhQty;
    }

    public String getsNo() {
        return sNo;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public String getWareHouse() {
        return wareHouse;
    }

    public void setWareHouse(String wareHouse) {
        this.wareHouse = wareHouse;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getWhQty() {
        return whQty;
    }

    public void setWhQty(String whQty) {
        this.whQty = whQty;
    }

    public String getBalWhQty() {
        return balWhQty;
    }

    public void setBalWhQty(String balWhQty) {
        this.balWhQty = balWhQty;
    }
}
