/*
 * Holds one row of facility stock as parsed from the service reply. Each of the nine fields is
 * kept as the raw string in the same order as the '#'-separated record, and no numeric conversion
 * is done.
 */
package com.norletec.drfacilitystock;

public class HelperDrFacStock
{
	private String SNo;
	private String code;
	private String name;
	private String type;
	/**
	 * The quantities per stock location stay strings, so callers must parse them before any
	 * arithmetic.
	 */
	private String Store,warehouse,whReady,whQC,whPipeline;
	
	
	/**
	 * The arguments follow the record's field order, and the activity passes them exactly in that
	 * sequence.
	 */
	public HelperDrFacStock(String sNo, String code, String name, String type,
			String store, String warehouse, String whReady, String whQC,
			String whPipeline) 
	{
		super();
		
		SNo = sNo;
		this.code = code;
		this.name = name;
		this.type = type;
		Store = store;
		this.warehouse = warehouse;
		this.whReady = whReady;
		this.whQC = whQC;
		this.whPipeline = whPipeline;
	}
	
	
	public String getSNo()
	{
		return SNo;
	}
	public void setSNo(String sNo) {
		SNo = sNo;
	}
	public String getCode()
	{
		return code;
	}
	public void setCode(String FacCode)
	{
		this.code = FacCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getStore() {
		return Store;
	}

	public void setStore(String store) {
		Store = store;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	public String getWhReady() {
		return whReady;
	}

	public void setWhReady(String whReady) {
		this.whReady = whReady;
	}

	public String getWhQC() {
		return whQC;
	}

	public void setWhQC(String whQC) {
		this.whQC = whQC;
	}

	public String getWhPipeline() {
		return whPipeline;
	}

	public void setWhPipeline(String whPipeline) {
		this.whPipeline = whPipeline;
	}
}
