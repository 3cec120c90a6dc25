/*
 * Holds a title and a quantity string as a mutable pair. The constructor takes the title first,
 * then the quantity.
 */
package com.welnorix;

public class HELPER_ITEM_INFO {

    private String item_qty;
    private String title;


    public HELPER_ITEM_INFO(String title,String item_qty) {
        this.title = title;
        this.item_qty = item_qty;
    }

    public String getItem_qty() {
        return item_qty;
    }

    public void setItem_qty(String item_qty) {
        this.item_qty = item_qty;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
