/*
 * Builds the second page of the status report from the same kind of response string, showing value
 * columns instead of counts. callResponse clears the list and the totals first. For each
 * '$'-separated record it then reads the id, the name and fields 8, 9, 10 and 14, sums those four
 * as float and adds a row.
 */
package com.welnorix;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class PS_Rpt_Status_PartB extends Fragment {

	String strResponse;
	
	ListView listViewRptStatusB;
	TextView tvPOReceivedValue,tvPOQCPassedValue,tvPOFacilityIsueValue,tvPOIssueCount;
	ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE> listPoStatus = new ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE>();
	
	float totalPoReceivedValue = 0, totalQcPassedValue = 0, totalFacilityIssueValue = 0, totalIssueCountB = 0, totalValue5 = 0, 
			totalValue6 =0, totalValue7 = 0, totalValue8 = 0, totalValue9 = 0; 
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		strResponse = getArguments().getString("RESPONSE");

		Log.d("Response", strResponse);

		View viewB = inflater.inflate(R.layout.fragment_ps_rpt_status_part_b,
				container, false);
		
		listViewRptStatusB = (ListView) viewB.findViewById(R.id.listViewRptStatusB);
		
		tvPOReceivedValue = (TextView) viewB.findViewById(R.id.tvPOReceivedValue);
		tvPOQCPassedValue = (TextView) viewB.findViewById(R.id.tvPOQCPassedValue);
		tvPOFacilityIsueValue = (TextView) viewB.findViewById(R.id.tvPOFacilityIsueValue);
		tvPOIssueCount = (TextView) viewB.findViewById(R.id.tvPOIssueCount);
		
		callResponse();
	

		return viewB;
	}
	
	public void callResponse(){
		// Clearing first matters because the fragment is retained. onCreateView, and so this
		// method, can run again on the same instance, and without the reset every row and sum
		// would be counted twice.
		listPoStatus.clear();
		totalPoReceivedValue = 0;
		totalQcPassedValue = 0;
		totalFacilityIssueValue = 0;
		totalIssueCountB = 0;
		
		String strESPRecords[]= strResponse.split("\\$");
		for (int i = 0; i < strESPRecords.length; i++) {
			
			String strSplit[] = strESPRecords[i].split("#");
			String strfacID = 			strSplit[0];
			String strfacName = 		strSplit[1];
			
			// Each record still needs at least 15 fields because index 14 is read. Indexes 2 to 7
			// and 11 to 13 are skipped here.
			String strPoRecValue = 		strSplit[8];
			String strPoReceieved = 	strSplit[9];
			String strFacRec = 			strSplit[10];
			String strIssueCount = 		strSplit[14];
			
			
			float fTotalPoValue = Float.parseFloat(strPoRecValue);
			float fTotalPoReceived = Float.parseFloat(strPoReceieved);
			float fTotalFacReceived = Float.parseFloat(strFacRec);
			// The issue count is parsed as float, so a count of 12 shows as "12.0".
			float fTotalIssueCount = Float.parseFloat(strIssueCount);

			totalPoReceivedValue =	totalPoReceivedValue + fTotalPoValue;
			totalQcPassedValue =	totalQcPassedValue + fTotalPoReceived;
			totalFacilityIssueValue =	totalFacilityIssueValue + fTotalFacReceived;
			totalIssueCountB =	  totalIssueCountB + fTotalIssueCount;
			
			
			 // The labels are rewritten on every record and end on the sum over all records. For
			 // example, values 100 and 250 in field 8 end as "350.0".
			 tvPOReceivedValue.setText(String.valueOf(totalPoReceivedValue));
			 tvPOQCPassedValue.setText(String.valueOf(totalQcPassedValue));
			 tvPOFacilityIsueValue.setText(String.valueOf(totalFacilityIssueValue));
			 tvPOIssueCount.setText(String.valueOf(totalIssueCountB));
			 
			 
			 // Empty strings fill the columns this page does not use. The value from field 9 goes
			 // into the first slot and the value from field 8 into the eighth.
			 listPoStatus.add(new HELPER_PS_PO_SUPPLY_QC_ISSUE(strPoReceieved, strFacRec, strIssueCount, "", strfacName, "", "", strPoRecValue, "", strfacID, "", ""));
			 
			 
			 
			 Custom_Adapter_ListView_Status adapter = new Custom_Adapter_ListView_Status(getActivity(),
						R.layout.custom_po_qc_supplu_status,
						listPoStatus);
			 
			 
			 listViewRptStatusB.setAdapter(adapter);
				
				
			
			
		}
	}
	
	
	
	

	
}
