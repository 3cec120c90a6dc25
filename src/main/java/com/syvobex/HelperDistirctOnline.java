/*
 * Holds one row of string data for the list screens: a serial number, an id, a name and three more
 * strings, each read and written directly by its getter and setter. The activities shown build
 * rows only through the three-argument constructor, so in their rows avlFac, onlineFac and
 * offlineFac stay null.
 */
package com.syvobex;

public class HelperDistirctOnline {
    private String sno;
    private String id;
    private String name;
    private String avlFac;
    private String onlineFac;
    private String offlineFac;

    public HelperDistirctOnline(String sno, String id, String name, String avlFac, String onlineFac, String offlineFac) {
        this.sno = sno;
        this.id = id;
        this.name = name;
        this.avlFac=avlFac;
        this.onlineFac=onlineFac;
        this.offlineFac=offlineFac;
    }

    /**
     * Leaves avlFac, onlineFac and offlineFac null, so their getters return null until a setter
     * runs.
     */
    public HelperDistirctOnline( String sno,String id, String name) {
        this.sno=sno;
        this.id=id;
        this.name=name;
    }

    //getter and setter with the strings
    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnlineFac() {
        return onlineFac;
    }

    public void setOnlineFac(String onlineFac) {
        this.onlineFac = onlineFac;
    }

    public String getAvlFac() {
        return avlFac;
    }

    public void setAvlFac(String avlFac) {
        this.avlFac = avlFac;
    }

    public String getOfflineFac() {
        return offlineFac;
    }

    public void setOfflineFac(String offlineFac) {
        this.offlineFac = offlineFac;
    }
}
