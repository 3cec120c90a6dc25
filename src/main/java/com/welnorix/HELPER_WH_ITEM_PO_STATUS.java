/*
 * Holds one warehouse row of purchase-order receipt counts as six String values, set together by
 * the constructor and read or replaced singly afterwards.
 */
package com.welnorix;

public class HELPER_WH_ITEM_PO_STATUS 

{
	private String sno;
	private String po_category;
	private String  partial_rec;
	private String not_rec;
	private String complete_rec;
	private String  whName;
	/**
	 * The order is sno, category, partial, not received, complete, warehouse name. The getters are
	 * declared in a different order, so build calls from this signature.
	 */
	public HELPER_WH_ITEM_PO_STATUS(String sno, String po_category,
			String partial_rec, String not_rec, String complete_rec,
			String whName) {
		super();
		// Values are kept as given, with no parsing or null check.
		this.sno = sno;
		this.po_category = po_category;
		this.partial_rec = partial_rec;
		this.not_rec = not_rec;
		this.complete_rec = complete_rec;
		this.whName = whName;
	}
	public String getComplete_rec() {
		return complete_rec;
	}
	public void setComplete_rec(String complete_rec) {
		this.complete_rec = complete_rec;
	}
	public String getNot_rec() {
		return not_rec;
	}
	public void setNot_rec(String not_rec) {
		this.not_rec = not_rec;
	}
	public String getPartial_rec() {
		return partial_rec;
	}
	public void setPartial_rec(String partial_rec) {
		this.partial_rec = partial_rec;
	}
	public String getPo_category() {
		return po_category;
	}
	public void setPo_category(String po_category) {
		this.po_category = po_category;
	}
	public String getSno() {
		return sno;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	public String getWhName() {
		return whName;
	}
	public void setWhName(String whName) {
		this.whName = whName;
	}
	
	

}
