/*
 * Shows the drug search filter layout; a private helper looks up the category radio group and its
 * four category buttons by id.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galvodor.edl_cgms.R;

public class SearhDrugFilterActivity extends Activity{
	RadioButton radBtnAyush,radBtnDurg,radBtnSuture,radBtnConsumable;	
	RadioGroup radGrpCategory;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searh_drug_filter);
	}

	/**
	 * Binds the radio fields to views in the current layout, so setContentView must have run
	 * first.
	 */
	private void widetsDrugFileter(){
		radGrpCategory = (RadioGroup)findViewById(R.id.radGrpCategory);
		
		radBtnDurg = (RadioButton)findViewById(R.id.radBtnDurg);
		radBtnAyush = (RadioButton)findViewById(R.id.radBtnAyush);
		radBtnSuture = (RadioButton)findViewById(R.id.radBtnSuture);
		radBtnConsumable = (RadioButton)findViewById(R.id.radBtnConsumable);
	}
	
	
}
