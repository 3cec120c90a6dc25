package com.bribetor.home;

/**
 * One tile of a menu grid: its id (read back with Integer.parseInt), its caption and its icon.
 */
public class HelperHome {
    private String id;
    private String subject;
    private int icon;

    public HelperHome(String id, String subject, int icon) {
        this.id = id;
        this.subject = subject;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public int getIcon() {
        return icon;
    }
}
