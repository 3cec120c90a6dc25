/*
 * Holds one issue row as strings: serial number, issue number, issue date and the
 * indentNoIssueValue text. They are assigned in parameter order with no conversion, so a null
 * argument comes back as null from its getter.
 */
package com.evdazo;

public class IssueNoHelper {
private String sno,issueNo, issueDate, indentNoIssueValue;

public IssueNoHelper(String sno ,String issueNo, String issueDate,
		String indentNoIssueValue) {
	super();
	this.sno = sno;
	this.issueNo = issueNo;
	this.issueDate = issueDate;
	this.indentNoIssueValue = indentNoIssueValue;
}

public String getSno() {
	return sno;
}

public void setSno(String sno) {
	this.sno = sno;
}



public String getIssueNo() {
	return issueNo;
}

public void setIssueNo(String issueNo) {
	this.issueNo = issueNo;
}

public String getIssueDate() {
	return issueDate;
}

public void setIssueDate(String issueDate) {
	this.issueDate = issueDate;
}

public String getIndentNoIssueValue() {
	return indentNoIssueValue;
}

public void setIndentNoIssueValue(String indentNoIssueValue) {
	this.indentNoIssueValue = indentNoIssueValue;
}

}
