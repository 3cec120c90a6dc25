/*
 * Holds a facility type's id, name and code as strings. toString returns the name, so the object
 * appears as that text wherever it is converted to a string, and as null if the name was null.
 */
package com.evdazo;

public class FacilitesTypeHelper {
	private String facID, facTypeName, facTypeCode;

	public FacilitesTypeHelper(String facID, String facTypeName,
			String facTypeCode) {
		super();
		setFacID(facID);
		setFacTypeCode(facTypeCode);
		setFacTypeName(facTypeName);
	}

	public String getFacID() {
		return facID;
	}

	public void setFacID(String facID) {
		this.facID = facID;
	}

	public String getFacTypeName() {
		return facTypeName;
	}

	public void setFacTypeName(String facTypeName) {
		this.facTypeName = facTypeName;
	}

	public String getFacTypeCode() {
		return facTypeCode;
	}

	public void setFacTypeCode(String facTypeCode) {
		this.facTypeCode = facTypeCode;
	}

	@Override
	public String toString() {
		return facTypeName;
	}

}
