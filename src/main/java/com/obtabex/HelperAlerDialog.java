package com.obtabex;

/**
 * An alert message: its type and its text.
 */
public class HelperAlerDialog {
    private String type;
    private String msg;

    public HelperAlerDialog(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
