/*
 * Holds up to eleven string values for one drug entry, filled through one of three constructors
 * that each set a different subset. The value field is set by no constructor and stays null until
 * setValue is called. All other access is through plain getters and setters that assign without
 * checks.
 */
package com.evdazo;

public class WarehouseStockDetails {
    private String sno;
    private String drug_code;
    private String drug_name;
    private String drug_unit;
    private String drug_available;
    private String gone;
    private String drug_strength;
    /**
     * Set only by the eight-argument constructor or by setCurrentStock.
     */
    private String currentStock;
    private String  value;
    /**
     * underQc and valueEmpty are set only by the nine-argument constructor or by their setters.
     */
    private String underQc;
    private String valueEmpty;




    /**
     * Five-argument form: gone, drug_strength, currentStock, underQc, valueEmpty and value stay
     * null.
     */
    public WarehouseStockDetails(String sno, String drug_code, String drug_name, String drug_unit, String drug_available) {
        setSno(sno);
        setDrug_code(drug_code);
        setDrug_name(drug_name);
        setDrug_unit(drug_unit);
        setDrug_available(drug_available);
    }

    /**
     * Nine-argument form: sets every field except currentStock and value, through the plain
     * setters in parameter-list order.
     */
    public WarehouseStockDetails(String sno, String drug_code, String drug_name, String drug_unit, String drug_available, String gone, String drug_strength, String underQc, String valueEmpty) {
        setSno(sno);
        setDrug_code(drug_code);
        setDrug_name(drug_name);
        setDrug_unit(drug_unit);
        setDrug_available(drug_available);
        setGone(gone);
        setDrug_strength(drug_strength);
        setUnderQc(underQc);
        setValueEmpty(valueEmpty);
    }

    /**
     * Eight-argument form with a different parameter order: drug_available comes first and
     * drug_strength comes before drug_unit. A call written for the other constructors would
     * therefore put values into the wrong fields. Here underQc, valueEmpty and value stay null.
     */
    public WarehouseStockDetails(String drug_available,String sno, String drug_code, String drug_name,String drug_strength, String drug_unit, String currentStock,  String gone) {
        this.drug_available = drug_available;
        this.sno = sno;
        this.drug_code = drug_code;
        this.drug_name = drug_name;
        this.drug_unit = drug_unit;
        this.gone = gone;
        this.drug_strength=drug_strength;
        this.currentStock=currentStock;

    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getDrug_code() {
        return drug_code;
    }

    public void setDrug_code(String drug_code) {
        this.drug_code = drug_code;
    }

    public String getDrug_name() {
        return drug_name;
    }

    public void setDrug_name(String drug_name) {
        this.drug_name = drug_name;
    }

    public String getDrug_unit() {
        return drug_unit;
    }

    public void setDrug_unit(String drug_unit) {
        this.drug_unit = drug_unit;
    }

    public String getDrug_available() {
        return drug_available;
    }

    public void setDrug_available(String drug_available) {
        this.drug_available = drug_available;
    }

    public String getGone() {
        return gone;
    }

    public void setGone(String gone) {
        this.gone = gone;
    }

    public String getDrug_strength() {
        return drug_strength;
    }

    public void setDrug_strength(String drug_strength) {
        this.drug_strength = drug_strength;
    }

    public String getCurrentStock() {
        return currentStock;
    }

    public void setCurrentStock(String currentStock) {
        this.currentStock = currentStock;
    }

    /**
     * Returns null unless setValue has been called, since no constructor sets value.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnderQc() {
        return underQc;
    }

    public void setUnderQc(String underQc) {
        this.underQc = underQc;
    }

    public String getValueEmpty() {
        return valueEmpty;
    }

    public void setValueEmpty(String valueEmpty) {
        this.valueEmpty = valueEmpty;
    }
}
