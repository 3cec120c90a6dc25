/*
 * Holds eight record fields as strings, each handed back unchanged by its getter.
 */
package com.evdazo;

/**
 * A row of the EDL drug list; valueN is the Nth field of the record.
 */
public class EdlDrugHelper {
    /**
     * The fields are positional: the constructor's Nth argument becomes valueN. Callers must
     * therefore pass the record's fields in the record's own order, since nothing checks them.
     */
    private String value1, value2, value3, value4, value5, value6, value7, value8;

    public EdlDrugHelper(String value1, String value2, String value3, String value4, String value5,
                         String value6, String value7, String value8) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }

    public String getValue4() {
        return value4;
    }

    public String getValue5() {
        return value5;
    }

    public String getValue7() {
        return value7;
    }

    public String getValue8() {
        return value8;
    }
}
