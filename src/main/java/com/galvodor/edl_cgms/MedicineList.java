/*
 * Holds one medicine row's five values as given, with the group id as an int and the other four as
 * strings.
 */
package com.galvodor.edl_cgms;

/**
 * A row of medicineTable: item code, item name, group id, unit and strength.
 */
public class MedicineList {
    private String itemcode;
    private String itemname;
    /**
     * Stored as an int, the same type as GroupList's groupid, while itemcode stays a string.
     */
    private int groupid;
    private String unit;
    private String strength;

    /**
     * Arguments go straight to the fields in table order; none of them are checked or trimmed.
     */
    public MedicineList(String itemcode, String itemname, int groupid, String unit, String strength) {
        this.itemcode = itemcode;
        this.itemname = itemname;
        this.groupid = groupid;
        this.unit = unit;
        this.strength = strength;
    }

    public String getItemcode() {
        return itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public int getGroupid() {
        return groupid;
    }

    public String getUnit() {
        return unit;
    }

    public String getStrength() {
        return strength;
    }
}
