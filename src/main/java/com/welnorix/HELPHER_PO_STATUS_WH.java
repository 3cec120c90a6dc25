/*
 * Holds one row per warehouse of received, partly received, not received and total figures as six
 * String values, set by the constructor and exposed through getters and setters.
 */
package com.welnorix;

public class HELPHER_PO_STATUS_WH 
{
	private String sno;
	private String whname;
	private String receivedDurg;
	private String partialRecDurg;
	private String notreceivedDurg;
	private String totlDurg;
	/**
	 * The superclass constructor is called implicitly. Arguments are stored unchanged in this
	 * order: sno, whname, received, partial, not received, total.
	 */
	public HELPHER_PO_STATUS_WH(String sno, String whname,
			String receivedDurg, String partialRecDurg,
			String notreceivedDurg, String totlDurg) {
		
		this.sno = sno;
		this.whname = whname;
		this.receivedDurg = receivedDurg;
		this.partialRecDurg = partialRecDurg;
		this.notreceivedDurg = notreceivedDurg;
		this.totlDurg = totlDurg;
	}
	public String getNotreceivedDurg() {
		return notreceivedDurg;
	}
	public void setNotreceivedDurg(String notreceivedDurg) {
		this.notreceivedDurg = notreceivedDurg;
	}
	public String getPartialRecDurg() {
		return partialRecDurg;
	}
	public void setPartialRecDurg(String partialRecDurg) {
		this.partialRecDurg = partialRecDurg;
	}
	public String getReceivedDurg() {
		return receivedDurg;
	}
	public void setReceivedDurg(String receivedDurg) {
		this.receivedDurg = receivedDurg;
	}
	public String getSno() {
		return sno;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	/**
	 * totlDurg is stored text, not a sum of the other three fields; nothing here keeps them
	 * consistent.
	 */
	public String getTotlDurg() {
		return totlDurg;
	}
	public void setTotlDurg(String totlDurg) {
		this.totlDurg = totlDurg;
	}
	public String getWhname() {
		return whname;
	}
	public void setWhname(String whname) {
		this.whname = whname;
	}
	
	
}
