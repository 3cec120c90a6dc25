/*
 * Builds the first page of a purchase-order and quality-check status report from one server
 * response passed in the fragment arguments. onCreateView reads the response and the financial
 * year, binds the list and the total labels, then calls callResponse. callResponse splits the
 * response into records and fields, adds each record's numbers into running totals and feeds one
 * row per record to the list adapter. Counts are summed as int and money values as float.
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

public class PS_Rpt_Status_PartA extends Fragment {

	String strResponse , strFinYear;
	ListView listViewPoStatusPartA;
	TextView  tvFinYearPOStatus,tvPOS_NoOfPO_t,tvPOS_NoOfItemInPo_t,tvPOS_TotalItemRec,tvPOS_CompleteRec_t;
	TextView  tvPOS_UnderQC_t,tvPOS_ParitalPass_t,tvPOS_PoValue_t, tvPOS_PoReceieved_t,tvPOS_FacIssuedValut_t,tvPOS_IssueCount_t;
	
	/**
	 * List rows, one per parsed record, in the order the records appear in the response.
	 */
	ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE> listPoStatus = new ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE>();
	
	/**
	 * Running sums over every record parsed by callResponse.
	 */
	int totalCompleteReceived = 0, totalUnderQc  = 0,totalPartialPass = 0, totalPurchaseOrders = 0, totalItemsInPo = 0, totalIssueCount = 0, 
			totalItemsReceived = 0;
	
	float totalPoValue = 0,totalPoReceived = 0,totalFacilityIssuedValue = 0;
	
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained fragment keeps its fields when the activity is re-created, while onCreateView
		// still runs again to build the new view.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Both argument keys must be present. A missing "RESPONSE" leaves strResponse null, and
		// the split in callResponse then fails.
		strResponse = getArguments().getString("RESPONSE");
		strFinYear = getArguments().getString("FIN_YEAR");
		
		Log.d("Response", strResponse);
		Log.d("Fin Year", strFinYear);

		View viewA = inflater.inflate(R.layout.fragment_ps_rpt_status_a,
				container, false);
		
		listViewPoStatusPartA = (ListView) viewA.findViewById(R.id.listViewPoStatusPartA);
		
		tvPOS_NoOfPO_t       =(TextView) viewA.findViewById(R.id.tvPOS_NoOfPO_t);
		tvPOS_NoOfItemInPo_t =(TextView) viewA.findViewById(R.id.tvPOS_NoOfItemInPo_t);
		tvPOS_TotalItemRec   =(TextView) viewA.findViewById(R.id.tvPOS_TotalItemRec_t);
		tvPOS_CompleteRec_t  =(TextView) viewA.findViewById(R.id.tvPOS_CompleteRec_t);
		tvPOS_UnderQC_t      =(TextView) viewA.findViewById(R.id.tvPOS_UnderQC_t);
		tvPOS_ParitalPass_t  =(TextView) viewA.findViewById(R.id.tvPOS_ParitalPass_t);
		tvPOS_PoValue_t      =(TextView) viewA.findViewById(R.id.tvPOS_PoValue_t);
		tvPOS_PoReceieved_t  =(TextView) viewA.findViewById(R.id.tvPOS_PoReceieved_t);
		tvPOS_FacIssuedValut_t=(TextView) viewA.findViewById(R.id.tvPOS_FacIssuedValut_t);
		tvPOS_IssueCount_t=(TextView) viewA.findViewById(R.id.tvPOS_IssueCount_t);

		
		tvFinYearPOStatus=(TextView) viewA.findViewById(R.id.tvFinYearPOStatus);
		tvFinYearPOStatus.setText("PO,QC Item Status Report as Per Database "+strFinYear);
		
		// The labels must be bound before this call because callResponse writes into them.
		callResponse();
	

		return viewA;
	}
	
	public void callResponse(){
		
		// Records are separated by '$', which is escaped because split takes a regex. Fields
		// inside a record are separated by '#'.
		String strESPRecords[]= strResponse.split("\\$");
		for (int i = 0; i < strESPRecords.length; i++) {
			
			
			// Each record needs at least 15 fields, indexes 0 to 14, or indexing throws
			// ArrayIndexOutOfBoundsException. split drops trailing empty strings, so an empty last
			// field also shortens the array. Indexes 8 to 10 are not read here;
			// PS_Rpt_Status_PartB reads them.
			String strSplit[] = strESPRecords[i].split("#");
			String strfacID = 			strSplit[0];
			String strfacName = 		strSplit[1];
			String strNoOfPO = 			strSplit[2];
			String strNoOfIteminPo = 	strSplit[3];
			String strTotalItemRecv = 	strSplit[4];
			String strCompleteRec = 	strSplit[5];
			String strUnderQC = 		strSplit[6];
			String strPartialPass = 	strSplit[7];
			
			String strPoRecValue = 		strSplit[11];
			String strPoReceieved = 	strSplit[12];
			String strFacRec = 			strSplit[13];
			String strIssueCount = 		strSplit[14];
			
			// Each of these fields must be a plain integer, or Integer.parseInt throws
			// NumberFormatException.
			int iTotalNoOfPo = Integer.parseInt(strNoOfPO);
			int iTotalItemInPo = Integer.parseInt(strNoOfIteminPo);
			int iTotalItemRecv = Integer.parseInt(strTotalItemRecv);
			int iCompleteRecv = Integer.parseInt(strCompleteRec);
			int iUnderQCRecv = Integer.parseInt(strUnderQC);
			int iPartialPassRecv = Integer.parseInt(strPartialPass);
			int iTotalIssueCount =   Integer.parseInt(strIssueCount); 
			
			// String.valueOf on these float sums prints a decimal point, so 1500 shows as
			// "1500.0". From ten million up it switches to exponent form, such as "1.0E7".
			float fTotalPoValue = Float.parseFloat(strPoRecValue);
			float fTotalPoReceived = Float.parseFloat(strPoReceieved);
			float fTotalFacReceived = Float.parseFloat(strFacRec);

			
			totalItemsInPo = totalItemsInPo + iTotalItemInPo;
			totalItemsReceived = totalItemsReceived + iTotalItemRecv;
			totalCompleteReceived = totalCompleteReceived + iCompleteRecv;
			totalUnderQc = totalUnderQc + iUnderQCRecv;
			totalPartialPass = totalPartialPass + iPartialPassRecv;
			
			// For example, two records with 3 and 5 in field 2 leave totalPurchaseOrders at 8.
			totalPurchaseOrders = totalPurchaseOrders + iTotalNoOfPo;
			totalIssueCount = totalIssueCount + iTotalIssueCount;
			
			totalPoValue = totalPoValue + fTotalPoValue;
			totalPoReceived = totalPoReceived + fTotalPoReceived;
			totalFacilityIssuedValue = totalFacilityIssuedValue + fTotalFacReceived;

			
			
			// The raw strings are passed, not the parsed numbers, so the rows show the server text
			// as received. Their order here differs from the parse order, and swapping any two
			// would put values under the wrong columns.
			listPoStatus.add(new  HELPER_PS_PO_SUPPLY_QC_ISSUE(strCompleteRec, strFacRec, strIssueCount, 
					strNoOfIteminPo, strfacName, strNoOfPO, strPartialPass, strPoReceieved, 
					strPoRecValue, strfacID, strTotalItemRecv, strUnderQC));
			
			
			
			// A new adapter over the same list is set on each pass. After the last record, the
			// list shows every row and the labels show the final totals.
			Custom_Adapter_ListView_Status adapter = new Custom_Adapter_ListView_Status(getActivity(),
					R.layout.custom_po_qc_supplu_status,
					listPoStatus);
			
		
			
			listViewPoStatusPartA.setAdapter(adapter);
			
			
			tvPOS_NoOfPO_t.setText(String.valueOf(totalPurchaseOrders));
			
			tvPOS_NoOfItemInPo_t.setText(String.valueOf(totalItemsInPo));
			
			tvPOS_TotalItemRec.setText(String.valueOf(totalItemsReceived));
			
			tvPOS_CompleteRec_t.setText(String.valueOf(totalCompleteReceived));
			
			tvPOS_UnderQC_t.setText(String.valueOf(totalUnderQc));
			
			tvPOS_ParitalPass_t.setText(String.valueOf(totalPartialPass));
			
			tvPOS_IssueCount_t.setText(String.valueOf(totalIssueCount));
			
			tvPOS_PoValue_t.setText(String.valueOf(totalPoValue));
			
			tvPOS_PoReceieved_t.setText(String.valueOf(totalPoReceived));
			
			tvPOS_FacIssuedValut_t.setText(String.valueOf(totalFacilityIssuedValue));

			
			
			
			
			
			
		}
	}
	
	

	
}
