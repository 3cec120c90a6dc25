/*
 * Holds one voucher row as strings: serial number, voucher number, voucher date, issued value and
 * quantity.
 */
package com.evdazo;

public class FacilityVoucher {
	private String sno, vocuherno, voucherdate, voucherQty, valueIssued;

	/**
	 * Value comes before quantity in the argument list, the reverse of the field order, so callers
	 * must pass valueIssued fourth and voucherQty fifth. Each value is only assigned, with no
	 * checks.
	 */
	public FacilityVoucher(String sno, String vocuherno, String voucherdate,
			String valueIssued, String voucherQty) {
		super();
		setVocuherno(vocuherno);
		setVoucherdate(voucherdate);
		setValueIssued(valueIssued);
		setVoucherQty(voucherQty);
		setSno(sno);
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getVoucherQty() {
		return voucherQty;
	}

	public void setVoucherQty(String voucherQty) {
		this.voucherQty = voucherQty;
	}

	public String getVocuherno() {
		return vocuherno;
	}

	public void setVocuherno(String vocuherno) {
		this.vocuherno = vocuherno;
	}

	public String getVoucherdate() {
		return voucherdate;
	}

	public void setVoucherdate(String voucherdate) {
		this.voucherdate = voucherdate;
	}

	public String getValueIssued() {
		return valueIssued;
	}

	public void setValueIssued(String valueIssued) {
		this.valueIssued = valueIssued;
	}

}
