/*
 * Holds one row of batch search data as eight strings. The constructor fills them through the
 * setters, and matching getters return them unchanged, with no parsing or validation.
 */
package com.evdazo;

public class BatchSearchHelper {
    private String strSNo,strDrugCode,strDrugName,strDrugUnit,strIssueDate,strExpDate,value1,Value2;



    /**
     * Each argument goes through its setter, and every setter writes only its own field. The call
     * order here differs from the parameter order (expiry date is set before issue date), but this
     * has no effect on the result.
     */
    public BatchSearchHelper(String strSNo, String strDrugCode, String strDrugName, String strDrugUnit, String strIssueDate, String strExpDate, String value1, String value2) {
        setStrSNo(strSNo);
        setStrDrugCode(strDrugCode);
        setStrDrugName(strDrugName);
        setStrDrugUnit(strDrugUnit);
        setStrExpDate(strExpDate);
        setStrIssueDate(strIssueDate);
        setValue1(value1);
       setValue2(value2);
    }

    public String getStrSNo() {
        return strSNo;
    }

    public void setStrSNo(String strSNo) {
        this.strSNo = strSNo;
    }

    public String getStrDrugCode() {
        return strDrugCode;
    }

    public void setStrDrugCode(String strDrugCode) {
        this.strDrugCode = strDrugCode;
    }

    public String getStrDrugName() {
        return strDrugName;
    }

    public void setStrDrugName(String strDrugName) {
        this.strDrugName = strDrugName;
    }

    public String getStrDrugUnit() {
        return strDrugUnit;
    }

    public void setStrDrugUnit(String strDrugUnit) {
        this.strDrugUnit = strDrugUnit;
    }

    public String getStrIssueDate() {
        return strIssueDate;
    }

    public void setStrIssueDate(String strIssueDate) {
        this.strIssueDate = strIssueDate;
    }

    public String getStrExpDate() {
        return strExpDate;
    }

    public void setStrExpDate(String strExpDate) {
        this.strExpDate = strExpDate;
    }

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return Value2;
    }

    public void setValue2(String value2) {
        // The field is spelled Value2 and the parameter value2. Java names are case-sensitive, so
        // the parameter does not hide the field and no this. is needed.
        Value2 = value2;
    }
}
