package com.evdazo;

/**
 * A drug of a pick list: its code and name.
 */
public class Issue_drug_helper {
    private String drug_code;
    private String drug_name;

    public Issue_drug_helper(String drug_code, String drug_name) {
        this.drug_code = drug_code;
        this.drug_name = drug_name;
    }

    public String getDrug_code() {
        return drug_code;
    }

    public String getDrug_name() {
        return drug_name;
    }

    @Override
    public String toString() {
        return drug_name;
    }
}
