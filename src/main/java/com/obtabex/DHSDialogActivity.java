/*
 * Hosts five buttons that each swap a new DialogListViewFragment into the layouDialogFrame
 * container. Every button sends the same web method name, "DashboardDisplay", and differs only in
 * the LOGIN_TYPE it puts into the arguments bundle. The tapped button gets the red selector
 * background and the other four get the blue one, so exactly one button looks selected after each
 * tap. No fragment is added in onCreate, so the frame shows a list only after a button is pressed.
 */
package com.obtabex;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvodor.edl_cgms.R;

public class DHSDialogActivity extends Activity implements OnClickListener 
{
	private LinearLayout layouDialogFrame;
	private Button btnDialogCGMSC,btnDialogDME,btnDialogDhsStock,btnDialogIndendRC,btnDialogPO;
	/**
	 * A single Bundle instance is shared by all clicks. Each click overwrites both keys and hands
	 * this same object to the new fragment, so every fragment created here holds a reference to
	 * it.
	 */
	private Bundle bundle=new Bundle();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dhsdialog);
		
		layouDialogFrame=(LinearLayout)findViewById(R.id.layouDialogFrame);
		btnDialogDhsStock=(Button)findViewById(R.id.btnDialogDhsStock);
		btnDialogDME=(Button)findViewById(R.id.btnDialogDME);
		btnDialogCGMSC=(Button)findViewById(R.id.btnDialogCGMSC);
		btnDialogIndendRC=(Button)findViewById(R.id.btnDialogIndendRC);
		btnDialogPO=(Button)findViewById(R.id.btnDialogPO);
		
		// Every button routes to onClick below, which switches on the view id.
		btnDialogDhsStock.setOnClickListener(this);
		btnDialogDME.setOnClickListener(this);
		btnDialogCGMSC.setOnClickListener(this);
		btnDialogIndendRC.setOnClickListener(this);
		btnDialogPO.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) // for Dialog OnClick Listener
	{
		// Each case builds a new fragment instead of reusing one, so replace removes whichever
		// fragment was previously in the frame.
		switch(v.getId())
		{
		case R.id.btnDialogDhsStock:
			DialogListViewFragment fragment=new DialogListViewFragment();
			bundle.putString("WEB_METHID", "DashboardDisplay");
			bundle.putString("LOGIN_TYPE","DHS");
			// The transaction is not added to the back stack, so pressing back leaves the activity
			// instead of returning to the previous list.
			FragmentTransaction fTransaction=getFragmentManager().beginTransaction();
			fTransaction.replace(R.id.layouDialogFrame, fragment);
			// setArguments is called before commit, and commit is applied later, so the arguments
			// are already set when the fragment is attached.
			fragment.setArguments(bundle);
			fTransaction.commit();
			// All five backgrounds are reset on every tap, which clears the red from the
			// previously selected button.
			btnDialogDhsStock.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_red));
			btnDialogDME.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogIndendRC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogPO.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogCGMSC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			break;
		case R.id.btnDialogDME:
			DialogListViewFragment fragment1=new DialogListViewFragment();
			bundle.putString("WEB_METHID", "DashboardDisplay");
			// Same flow as the DHS case, with LOGIN_TYPE "DME".
			bundle.putString("LOGIN_TYPE","DME");
			FragmentTransaction fTransaction1=getFragmentManager().beginTransaction();
			fTransaction1.replace(R.id.layouDialogFrame, fragment1);
			fragment1.setArguments(bundle);
			fTransaction1.commit();
			btnDialogDhsStock.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogDME.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_red));
			btnDialogIndendRC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogPO.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogCGMSC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			break;
		case R.id.btnDialogCGMSC:
			DialogListViewFragment fragment3=new DialogListViewFragment();
			bundle.putString("WEB_METHID", "DashboardDisplay");
			// Same flow, with LOGIN_TYPE "CGMCS" as the value sent.
			bundle.putString("LOGIN_TYPE","CGMCS");
			FragmentTransaction fTransaction3=getFragmentManager().beginTransaction();
			fTransaction3.replace(R.id.layouDialogFrame, fragment3);
			fragment3.setArguments(bundle);
			fTransaction3.commit();
			btnDialogDhsStock.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogDME.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogIndendRC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogPO.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogCGMSC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_red));
			break;
		case R.id.btnDialogIndendRC:
			DialogListViewFragment fragment4=new DialogListViewFragment();
			bundle.putString("WEB_METHID", "DashboardDisplay");
			// Same flow, with LOGIN_TYPE "INDENT_RC".
			bundle.putString("LOGIN_TYPE","INDENT_RC");
			FragmentTransaction fTransaction4=getFragmentManager().beginTransaction();
			fTransaction4.replace(R.id.layouDialogFrame, fragment4);
			fragment4.setArguments(bundle);
			fTransaction4.commit();
			btnDialogDhsStock.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogDME.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogIndendRC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_red));
			btnDialogPO.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogCGMSC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			break;
		case R.id.btnDialogPO:
			DialogListViewFragment fragment2=new DialogListViewFragment();
			bundle.putString("WEB_METHID", "DashboardDisplay");
			// Same flow, with LOGIN_TYPE "PO".
			bundle.putString("LOGIN_TYPE","PO");
			FragmentTransaction fTransaction2=getFragmentManager().beginTransaction();
			fTransaction2.replace(R.id.layouDialogFrame, fragment2);
			fragment2.setArguments(bundle);
			fTransaction2.commit();
			btnDialogDhsStock.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogDME.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogIndendRC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			btnDialogPO.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_red));
			btnDialogCGMSC.setBackground(getResources().getDrawable(R.drawable.button_selector_shadow_blue));
			break;
		}
	}
}
