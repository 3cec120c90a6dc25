package com.galvodor.edl_cgms;

/**
 * A drug group from the groupItem table; shown and passed on by its name.
 */
public class GroupList {
    private int groupid;
    private String groupname;

    public GroupList(int groupid, String groupname) {
        this.groupid = groupid;
        this.groupname = groupname;
    }

    public int getGroupId() {
        return groupid;
    }

    public String getGroupName() {
        return groupname;
    }

    @Override
    public String toString() {
        return groupname;
    }
}
