/*
 * Holds one warehouse row of a facility issue summary as strings: serial number, linkedNo,
 * issuedNo, timesIssues, warehouse name and number of facilities.
 */
package com.evdazo;

public class Helper_Facility_Issue_Abstract {
	private String sno, linkedNo, issuedNo, timesIssues, whname, noOfFacility;

	/**
	 * Assigns the six values directly in parameter order without writing super(). Java still runs
	 * Object's constructor implicitly, so this behaves the same as the helpers that call super()
	 * explicitly.
	 */
	public Helper_Facility_Issue_Abstract(String sno, String linkedNo,
			String issuedNo, String timesIssues, String whname,
			String noOfFacility) {
		this.sno = sno;
		this.linkedNo = linkedNo;
		this.issuedNo = issuedNo;
		this.timesIssues = timesIssues;
		this.whname = whname;
		this.noOfFacility = noOfFacility;
	}

	

	public String getIssuedNo() {
		return issuedNo;
	}

	public void setIssuedNo(String issuedNo) {
		this.issuedNo = issuedNo;
	}

	public String getLinkedNo() {
		return linkedNo;
	}

	public void setLinkedNo(String linkedNo) {
		this.linkedNo = linkedNo;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getTimesIssues() {
		return timesIssues;
	}

	public void setTimesIssues(String timesIssues) {
		this.timesIssues = timesIssues;
	}

	public String getWhname() {
		return whname;
	}

	public void setWhname(String whname) {
		this.whname = whname;
	}

	public String getNoOfFacility() {
		return noOfFacility;
	}

	public void setNoOfFacility(String noOfFacility) {
		this.noOfFacility = noOfFacility;
	}

	
}
