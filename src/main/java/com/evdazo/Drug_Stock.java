/*
 * Holds stock figures for one city as strings: drug stock, QC stock and an optional strHide value.
 */
package com.evdazo;

public class Drug_Stock {
	private String qcStock,cityName, drugStock, strHide;

	/**
	 * The three-argument form leaves strHide null; the four-argument form below assigns fields
	 * directly instead of through setters, which gives the same result because the setters only
	 * assign.
	 */
	public Drug_Stock(String cityName, String drugStock, String qcStock) {
		super();
		setCityName(cityName);
		setDrugStock(drugStock);
		setQcStock(qcStock);
	}

	public Drug_Stock(String cityName, String drugStock,
			String qcStock, String strHide) {
		super();
		this.cityName = cityName;
		this.drugStock = drugStock;
		this.qcStock = qcStock;
		this.strHide = strHide;
	}

	public String getQcStock() {
		return qcStock;
	}

	public void setQcStock(String qcStock) {
		this.qcStock = qcStock;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDrugStock() {
		return drugStock;
	}

	public void setDrugStock(String drugStock) {
		this.drugStock = drugStock;
	}

	public String getStrHide() {
		return strHide;
	}

	public void setStrHide(String strHide) {
		this.strHide = strHide;
	}
}
