package com.evdazo;

/**
 * Auto-complete item for a drug code. Its text is the code alone, which is used as the itemcode key.
 */
public class DrugCode {
    private String code;
    private String name;

    public DrugCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return code;
    }
}
