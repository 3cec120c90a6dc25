/*
 * Holds one drug batch row as strings: serial number, batch number, expiry date, and either an
 * issued quantity with its issue date or an available quantity. All values are kept as given, with
 * no parsing or checks, so date formats and number text are whatever the caller supplies.
 */
package com.evdazo;

public class DrugBatches {
private String sno,av_qty;

	private String batch_no;
	private String exp_date;
	private String issued_qty;
	private String issuted_date;

	
	/**
	 * Issue-row form: sets every field except av_qty, which stays null.
	 */
	public DrugBatches(String sno, String batch_no, String exp_date,
			String issued_qty, String issuted_date) {
		super();
		setSno(sno);
		setBatch_no(batch_no);
		setExp_date(exp_date);
		setIssued_qty(issued_qty);
		setIssuted_date(issuted_date);
	}
	
	public DrugBatches(String sno, String batch_no,String av_qty , String exp_date) {
		super();
		setSno(sno);
		setBatch_no(batch_no);
		setIssued_qty(av_qty);
		setExp_date(exp_date);
	}

	public String getSno() {
		return sno;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public String getExp_date() {
		return exp_date;
	}

	public void setExp_date(String exp_date) {
		this.exp_date = exp_date;
	}

	public String getIssued_qty() {
		return issued_qty;
	}

	public void setIssued_qty(String issued_qty) {
		this.issued_qty = issued_qty;
	}

	public String getIssuted_date() {
		return issuted_date;
	}

	public void setIssuted_date(String issuted_date) {
		this.issuted_date = issuted_date;
	}

	public String getAv_qty() {
		return av_qty;
	}

	public void setAv_qty(String av_qty) {
		this.av_qty = av_qty;
	}

	
	
}
