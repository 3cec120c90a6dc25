/*
 * Holds one district's stock summary as strings: serial number, district id and name, received,
 * issued and current stock, and ward return figures. Nothing here relates the numbers, and
 * currentStock is stored as given rather than derived from received and issued.
 */
package com.evdazo;

public class HelperDistCurrentStock {
	private String  districtId, districtName, recevived, issued, currentStock, wardreturn,sno;

	/**
	 * sno is the first argument even though it is declared last. All seven values are assigned
	 * directly without checks, so nulls pass through to the getters.
	 */
	public HelperDistCurrentStock(String  sno,String districtId,
			String districtName, String recevived, String issued,
			String currentStock, String wardreturn) {
		super();
		this.districtId = districtId;
		this.districtName = districtName;
		this.recevived = recevived;
		this.issued = issued;
		this.currentStock = currentStock;
		this.wardreturn = wardreturn;
		this.sno=sno;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getDistrictId() {
		return districtId;
	}

	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getRecevived() {
		return recevived;
	}

	public void setRecevived(String recevived) {
		this.recevived = recevived;
	}

	public String getIssued() {
		return issued;
	}

	public void setIssued(String issued) {
		this.issued = issued;
	}

	public String getCurrentStock() {
		return currentStock;
	}

	public void setCurrentStock(String currentStock) {
		this.currentStock = currentStock;
	}

	public String getWardreturn() {
		return wardreturn;
	}

	public void setWardreturn(String wardreturn) {
		this.wardreturn = wardreturn;
	}

}
