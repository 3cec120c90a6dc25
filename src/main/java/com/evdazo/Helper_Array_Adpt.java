package com.evdazo;

/**
 * Spinner item of a fixed list: its id and caption.
 */
public class Helper_Array_Adpt {
    private String id;
    private String caption;

    public Helper_Array_Adpt(String id, String caption) {
        this.id = id;
        this.caption = caption;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public String toString() {
        return caption;
    }
}
