/*
 * Holds one issued item line for a facility: serial number, item number and name, issued quantity,
 * issuedSunit value and issue date, all as strings.
 */
package com.evdazo;

public class FacilityMpassBookDetails {
private String sno,itemNO,itemName,issuedDate,issuedQty,issuedSunit;

/**
 * The issue date is the last argument, after quantity and issuedSunit. The setters run in a
 * different order from the parameters, which has no effect because each one only assigns its own
 * field.
 */
public FacilityMpassBookDetails(String sno, String itemNO, String itemName,
		String issuedQty, String issuedSunit, String issuedDate) {
	super();
	setItemNO(itemNO);
	setItemName(itemName);
	setIssuedDate(issuedDate);
	setIssuedQty(issuedQty);
	setIssuedSunit(issuedSunit);
	setSno(sno);
}

public String getSno() {
	return sno;
}

public void setSno(String sno) {
	this.sno = sno;
}

public String getItemNO() {
	return itemNO;
}

public void setItemNO(String itemNO) {
	this.itemNO = itemNO;
}

public String getItemName() {
	return itemName;
}

public void setItemName(String itemName) {
	this.itemName = itemName;
}

public String getIssuedDate() {
	return issuedDate;
}

public void setIssuedDate(String issuedDate) {
	this.issuedDate = issuedDate;
}

public String getIssuedQty() {
	return issuedQty;
}

public void setIssuedQty(String issuedQty) {
	this.issuedQty = issuedQty;
}

public String getIssuedSunit() {
	return issuedSunit;
}

public void setIssuedSunit(String issuedSunit) {
	this.issuedSunit = issuedSunit;
}

}
