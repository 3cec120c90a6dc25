package com.evdazo;

/**
 * Auto-complete item for a drug name. Its text is the name, which is used as the itemname key.
 */
public class DrugName {
    private String name;
    private String code;

    public DrugName(String name) {
        this.name = name;
    }

    public DrugName(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
