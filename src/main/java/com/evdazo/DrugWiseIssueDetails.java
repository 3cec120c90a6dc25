/*
 * Represents one issue of a drug from a warehouse to facilities: serial number, warehouse name,
 * facilities text, issued quantity and date, plus facility and warehouse ids. Values stay strings
 * exactly as passed, so any counting or date handling is left to the code that reads them.
 */
package com.evdazo;

public class DrugWiseIssueDetails {
	private String s_no, warehousename, facilities, issued_qty, issued_date,
			fac_id, wh_id;

	/**
	 * All seven values go through the setters in parameter order and none is checked, so null or
	 * empty strings are kept as they are.
	 */
	public DrugWiseIssueDetails(String s_no, String warehousename,
			String facilities, String issued_qty, String issued_date,
			String fac_id, String wh_id) {
		super();
		setS_no(s_no);
		setWarehousename(warehousename);
		setFacilities(facilities);
		setIssued_qty(issued_qty);
		setIssued_date(issued_date);
		setFac_id(fac_id);
		setWh_id(wh_id);
	}

	public String getS_no() {
		return s_no;
	}

	public void setS_no(String s_no) {
		this.s_no = s_no;
	}

	public String getWarehousename() {
		return warehousename;
	}

	public void setWarehousename(String warehousename) {
		this.warehousename = warehousename;
	}

	public String getFacilities() {
		return facilities;
	}

	public void setFacilities(String facilities) {
		this.facilities = facilities;
	}

	public String getIssued_qty() {
		return issued_qty;
	}

	public void setIssued_qty(String issued_qty) {
		this.issued_qty = issued_qty;
	}

	public String getIssued_date() {
		return issued_date;
	}

	public void setIssued_date(String issued_date) {
		this.issued_date = issued_date;
	}

	public String getFac_id() {
		return fac_id;
	}

	public void setFac_id(String fac_id) {
		this.fac_id = fac_id;
	}

	public String getWh_id() {
		return wh_id;
	}

	public void setWh_id(String wh_id) {
		this.wh_id = wh_id;
	}

}
