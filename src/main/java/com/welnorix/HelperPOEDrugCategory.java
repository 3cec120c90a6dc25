package com.welnorix;

/**
 * Spinner item for a PO-execution drug category: its id and name.
 */
public class HelperPOEDrugCategory {
    private String catId;
    private String catName;

    public HelperPOEDrugCategory(String catId, String catName) {
        this.catId = catId;
        this.catName = catName;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    @Override
    public String toString() {
        return catName;
    }
}
