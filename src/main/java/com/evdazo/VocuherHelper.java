/*
 * Holds four string values for one record. The two constructors differ only in whether vcno is
 * set, and the getters and setters give plain field access with no checks.
 */
package com.evdazo;

public class VocuherHelper  {
    private String   sno;
    private String   vcno;
    private String   warehousename;
    private String   facilityID;


    /**
     * Leaves vcno null until setVcno is called.
     */
    public VocuherHelper(String sno, String warehousename, String facilityID) {
        this.sno = sno;
        this.warehousename = warehousename;
        this.facilityID = facilityID;
    }

    /**
     * Mind the order: warehousename comes before vcno here, although the fields are declared the
     * other way round.
     */
    public VocuherHelper(String sno, String warehousename, String vcno, String facilityID) {
        this.sno = sno;
        this.vcno = vcno;
        this.warehousename = warehousename;
        this.facilityID = facilityID;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getVcno() {
        return vcno;
    }

    public void setVcno(String vcno) {
        this.vcno = vcno;
    }

    public String getWarehousename() {
        return warehousename;
    }

    public void setWarehousename(String warehousename) {
        this.warehousename = warehousename;
    }

    public String getFacilityID() {
        return facilityID;
    }

    public void setFacilityID(String facilityID) {
        this.facilityID = facilityID;
    }
}
