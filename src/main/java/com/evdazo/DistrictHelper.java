package com.evdazo;

/**
 * Spinner item for a district, facility type or facility: id, name and, for facilities, the facility id.
 */
public class DistrictHelper {
    private String distID;
    private String distName;
    private String facId;

    public DistrictHelper(String distName) {
        this.distName = distName;
    }

    public DistrictHelper(String distID, String distName) {
        this.distID = distID;
        this.distName = distName;
    }

    public DistrictHelper(String distID, String distName, String facId) {
        this.distID = distID;
        this.distName = distName;
        this.facId = facId;
    }

    public String getDistID() {
        return distID;
    }

    public String getDistName() {
        return distName;
    }

    public String getFacId() {
        return facId;
    }

    @Override
    public String toString() {
        return distName;
    }
}
