/*
 * Holds a serial number, a remark and a count as three String values for one list row.
 */
package com.welnorix;

public class HelperPOEList {
	private String  sno;
	private String noOfDrugs;
	private String remark;

	/**
	 * The parameter order is sno, remark, noOfDrugs, which differs from the field order, so the
	 * second argument is the remark.
	 */
	public HelperPOEList(String sno,String remark, String noOfDrugs) {
		super();
		this.sno = sno;
		this.noOfDrugs = noOfDrugs;
		this.remark = remark;
	}
	public String getSno() {
		return sno;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	public String getNoOfDrugs() {
		return noOfDrugs;
	}
	public void setNoOfDrugs(String noOfDrugs) {
		this.noOfDrugs = noOfDrugs;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	

}
