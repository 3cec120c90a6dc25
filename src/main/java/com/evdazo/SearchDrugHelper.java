/*
 * Drug search suggestion holding four strings in constructor order: label, stock, code and stock
 * under QC.
 */
package com.evdazo;

/**
 * A drug search suggestion: its label, stock, code and stock under QC.
 */
public class SearchDrugHelper {
    private String drug;
    private String stock;
    private String code;
    private String stockUnderQc;

    public SearchDrugHelper(String drug, String stock, String code, String stockUnderQc) {
        this.drug = drug;
        this.stock = stock;
        this.code = code;
        this.stockUnderQc = stockUnderQc;
    }

    public String getDrug() {
        return drug;
    }

    public String getStock() {
        return stock;
    }

    public String getCode() {
        return code;
    }

    public String getStockUnderQc() {
        return stockUnderQc;
    }

    /**
     * An adapter that shows items by their text shows only the label; stock and code stay
     * reachable through the getters.
     */
    @Override
    public String toString() {
        return drug;
    }
}
