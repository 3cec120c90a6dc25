package com.evdazo;

/**
 * Spinner item for a facility: its code (sno) and name.
 */
public class Helper_Facility_Name_Load {
    private String sno;
    private String facName;

    public Helper_Facility_Name_Load(String sno, String facName) {
        this.sno = sno;
        this.facName = facName;
    }

    public String getSno() {
        return sno;
    }

    public String getFacName() {
        return facName;
    }

    @Override
    public String toString() {
        return facName;
    }
}
