/*
 * Holds nine string values for one summary row, all set by the single constructor and read or
 * replaced through plain getters and setters. No field is parsed or checked, so null or
 * non-numeric values pass through unchanged.
 */
package com.evdazo;

public class WarehoustPoStatusHP {

    private String categoryName;
    private String completeSupply;
    private  String partitalSuppply;
    private String qcPartial;
    private String qcPassed;
    private String qcPending;
    private String warehouseName;
    private String notSupply;
    private String totalItemInPo;



    /**
     * Arguments are positional: categoryName first, then completeSupply, partitalSuppply,
     * qcPartial, qcPassed and qcPending. warehouseName comes seventh, ahead of notSupply and
     * totalItemInPo. The warehouse name therefore sits between the qc values and notSupply, so a
     * caller must keep this exact order.
     */
    public WarehoustPoStatusHP(String categoryName, String completeSupply, String partitalSuppply, String qcPartial, String qcPassed, String qcPending, String warehouseName, String notSupply, String totalItemInPo) {
        this.categoryName = categoryName;
        this.completeSupply = completeSupply;
        this.partitalSuppply = partitalSuppply;
        this.qcPartial = qcPartial;
        this.qcPassed = qcPassed;
        this.qcPending = qcPending;
        this.warehouseName = warehouseName;
        this.notSupply = notSupply;
        this.totalItemInPo = totalItemInPo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCompleteSupply() {
        return completeSupply;
    }

    public void setCompleteSupply(String completeSupply) {
        this.completeSupply = completeSupply;
    }

    public String getPartitalSuppply() {
        return partitalSuppply;
    }

    public void setPartitalSuppply(String partitalSuppply) {
        this.partitalSuppply = partitalSuppply;
    }

    public String getQcPartial() {
        return qcPartial;
    }

    public void setQcPartial(String qcPartial) {
        this.qcPartial = qcPartial;
    }

    public String getQcPassed() {
        return qcPassed;
    }

    public void setQcPassed(String qcPassed) {
        this.qcPassed = qcPassed;
    }

    public String getQcPending() {
        return qcPending;
    }

    public void setQcPending(String qcPending) {
        this.qcPending = qcPending;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getNotSupply() {
        return notSupply;
    }

    public void setNotSupply(String notSupply) {
        this.notSupply = notSupply;
    }

    /**
     * Returned as stored. Callers that compare it with completeSupply or notSupply must parse each
     * value, since no field here is numeric.
     */
    public String getTotalItemInPo() {
        return totalItemInPo;
    }

    public void setTotalItemInPo(String totalItemInPo) {
        this.totalItemInPo = totalItemInPo;
    }



}
