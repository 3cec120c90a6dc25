/*
 * Holds one warehouse's item status counts as strings: purchase orders placed, supply completed,
 * partially supplied and not supplied, QC passed, partly QC passed and QC pending, items in the
 * warehouse and items ready to issue, plus a serial number and the warehouse name. The fields are
 * independent and no total is checked against its parts, so consistency between, for example, the
 * supplied and not-supplied counts depends on whoever builds the object.
 */
package com.evdazo;

public class HelperWhItemStatus {
	private String item_in_warehouse, no_of_items_po_placed, non_supplied,
			partial_be_supplied, partial_qc_passed_items, qc_passed_items,
			qc_pending_items, ready_to_issue_items, sno, supply_complted,
			whName;

	/**
	 * Takes eleven String parameters in a fixed order: sno, whName, then the three supply counts,
	 * the three QC counts, POs placed, items in warehouse and ready to issue. Because they all
	 * share one type, passing them in another order still compiles, so callers must match this
	 * sequence exactly. The fields are assigned directly rather than through setters.
	 */
	public HelperWhItemStatus(String sno, String whName,
			String supply_complted, String partial_be_supplied,
			String non_supplied, String qc_passed_items,
			String partial_qc_passed_items, String  qc_pending_items,
			String no_of_items_po_placed, String item_in_warehouse,
			String ready_to_issue_items) {
		super();
		this.item_in_warehouse = item_in_warehouse;
		this.no_of_items_po_placed = no_of_items_po_placed;
		this.non_supplied = non_supplied;
		this.partial_be_supplied = partial_be_supplied;
		this.partial_qc_passed_items = partial_qc_passed_items;
		this.qc_passed_items = qc_passed_items;
		this.qc_pending_items = qc_pending_items;
		this.ready_to_issue_items = ready_to_issue_items;
		this.sno = sno;
		this.supply_complted = supply_complted;
		this.whName = whName;
	}

	public String getItem_in_warehouse() {
		return item_in_warehouse;
	}

	public void setItem_in_warehouse(String item_in_warehouse) {
		this.item_in_warehouse = item_in_warehouse;
	}

	public String getNo_of_items_po_placed() {
		return no_of_items_po_placed;
	}

	public void setNo_of_items_po_placed(String no_of_items_po_placed) {
		this.no_of_items_po_placed = no_of_items_po_placed;
	}

	public String getNon_supplied() {
		return non_supplied;
	}

	public void setNon_supplied(String non_supplied) {
		this.non_supplied = non_supplied;
	}

	public String getPartial_be_supplied() {
		return partial_be_supplied;
	}

	public void setPartial_be_supplied(String partial_be_supplied) {
		this.partial_be_supplied = partial_be_supplied;
	}

	public String getPartial_qc_passed_items() {
		return partial_qc_passed_items;
	}

	public void setPartial_qc_passed_items(String partial_qc_passed_items) {
		this.partial_qc_passed_items = partial_qc_passed_items;
	}

	public String getQc_passed_items() {
		return qc_passed_items;
	}

	public void setQc_passed_items(String qc_passed_items) {
		this.qc_passed_items = qc_passed_items;
	}

	public String getQc_pending_items() {
		return qc_pending_items;
	}

	public void setQc_pending_items(String qc_pending_items) {
		this.qc_pending_items = qc_pending_items;
	}

	public String getReady_to_issue_items() {
		return ready_to_issue_items;
	}

	public void setReady_to_issue_items(String ready_to_issue_items) {
		this.ready_to_issue_items = ready_to_issue_items;
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getSupply_complted() {
		return supply_complted;
	}

	public void setSupply_complted(String supply_complted) {
		this.supply_complted = supply_complted;
	}

	public String getWhName() {
		return whName;
	}

	public void setWhName(String whName) {
		this.whName = whName;
	}

}
