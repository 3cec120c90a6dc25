package com.evdazo;

/**
 * A warehouse tile of the warehouse image grid.
 */
public class WarehouseImages {
    private String whname;

    public String getWhname() {
        return whname;
    }
}
