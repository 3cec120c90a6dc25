/*
 * Mutable holder for one row of three strings: a serial number, a name and a current stock amount.
 * The constructor sets all three and each has its own setter. No parsing or checking is done.
 */
package com.weldelin;

public class HelperDrugWiseFacStock {
    private String strSno;
    private String strName;
    private String strCurrentStock;

    public HelperDrugWiseFacStock(String strSno, String strName, String strCurrentStock) {
        this.strSno = strSno;
        this.strName = strName;
        this.strCurrentStock = strCurrentStock;
    }

    public String getStrSno() {
        return strSno;
    }

    public void setStrSno(String strSno) {
        this.strSno = strSno;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrCurrentStock() {
        return strCurrentStock;
    }

    public void setStrCurrentStock(String strCurrentStock) {
        this.strCurrentStock = strCurrentStock;
    }
}
