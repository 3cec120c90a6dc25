/*
 * Describes a facility with its id, name, type id, district id and a separate Nhm id, all as
 * strings, and converts to a string as its name.
 */
package com.evdazo;

public class FacilitesRecord {
	private String allFacID, allFacName, allDistID, allNhm_ID,allfacTypeID;

	/**
	 * The type id is the third argument, ahead of the district id.
	 */
	public FacilitesRecord(String allFacID, String allFacName, String allfacTypeID , String allDistID,
			String allNhm_ID) {
		super();
		setAllDistID(allDistID);
		setAllFacID(allFacID);
		setAllFacName(allFacName);
		setAllfacTypeID(allfacTypeID);
		setAllNhm_ID(allNhm_ID);
	}

	/**
	 * Name-only form: every id field stays null, so only getAllFacName and toString give a value.
	 */
	public FacilitesRecord(String allFacName) {
		this.allFacName=allFacName;
	}

	public String getAllFacID() {
		return allFacID;
	}

	public void setAllFacID(String allFacID) {
		this.allFacID = allFacID;
	}

	public String getAllFacName() {
		return allFacName;
	}

	public void setAllFacName(String allFacName) {
		this.allFacName = allFacName;
	}

	public String getAllDistID() {
		return allDistID;
	}

	public void setAllDistID(String allDistID) {
		this.allDistID = allDistID;
	}

	public String getAllNhm_ID() {
		return allNhm_ID;
	}

	public void setAllNhm_ID(String allNhm_ID) {
		this.allNhm_ID = allNhm_ID;
	}
	
	public String getAllfacTypeID() {
		return allfacTypeID;
	}

	public void setAllfacTypeID(String allfacTypeID) {
		this.allfacTypeID = allfacTypeID;
	}

	/**
	 * Returns just the name, so the object appears as that text wherever toString is used.
	 */
	@Override
	  public String toString() {
		return allFacName;
	  }
	
}
