package com.evdazo;

/**
 * An item of a challan, in the order of the record: name, quantity, batch, expiry, bin, unit rate
 * and drug id. The row's serial column shows the drug id, and its value is quantity times rate.
 */
public class CgmscChallanItemHelper {
    private String itemName;
    private String itemQty;
    private String batchNo;
    private String expDate;
    private String binNo;
    private String itemRate;
    private String drugId;

    public CgmscChallanItemHelper(String itemName, String itemQty, String batchNo, String expDate,
                                  String binNo, String itemRate, String drugId) {
        this.itemName = itemName;
        this.itemQty = itemQty;
        this.batchNo = batchNo;
        this.expDate = expDate;
        this.binNo = binNo;
        this.itemRate = itemRate;
        this.drugId = drugId;
    }

    public String getSno() {
        return drugId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getItemQty() {
        return itemQty;
    }

    public String getItemRate() {
        return itemRate;
    }

    public String getValue() {
        return String.valueOf(Double.parseDouble(itemQty) * Double.parseDouble(itemRate));
    }
}
