/*
 * Fetches a list of alert messages from a web service and shows them in this fragment's list.
 * onCreateView reads two string arguments, inflates the list and starts AsyncTaskEDLDrugs. The
 * task calls WebService_.DashboardDisplay on a worker thread, then splits the reply on the main
 * thread into type/detail pairs for a CusomAlertDialogGlobal adapter. The reply passes through the
 * strAlerMsg field, not through the task result.
 */
package com.obtabex;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class DialogListViewFragment extends Fragment{

	private ListView listViewDhsDialog;
	/**
	 * Holds the rows behind the adapter; each parse clears it first, so rows from an earlier reply
	 * are not kept.
	 */
	private ArrayList<HelperAlerDialog> listAlerMsg = new ArrayList<HelperAlerDialog>();

	CusomAlertDialogGlobal cusomAlertDialogGlobal;

	private Button btnDhsDialoogClose;	
	private String strLoginType,strWebMethodName;
	private String strAlerMsg;
	ProgressDialog pd;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Whoever creates the fragment must set arguments with both keys; getArguments() returns
		// null when none were set, and this line would throw.
		strLoginType = getArguments().getString("LOGIN_TYPE");
		strWebMethodName = getArguments().getString("WEB_METHID");
		
		View view = inflater.inflate(R.layout.fragment_dialog_list_view, container, false);
		listViewDhsDialog = (ListView)view.findViewById(R.id.listViewDhsDialog);		
		new AsyncTaskEDLDrugs().execute();
		return view;
	}
	private class AsyncTaskEDLDrugs extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(getActivity());			
			pd.setTitle("CGMSC");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);			
			pd.show();		  
		}
		@Override
		protected String doInBackground(String... urls) {	
			// Runs off the main thread; the reply is kept in strAlerMsg because the task returns
			// null.
			strAlerMsg = WebService_.DashboardDisplay(strLoginType,strWebMethodName);
			Log.d("Response EDL Drugs:", strAlerMsg);
			return null;

		}
		@Override
		protected void onPostExecute(String strFromDoInBg) {
			if(pd !=null){
				pd.dismiss();			
			}

			try { 

				if (strAlerMsg.equalsIgnoreCase("WSFAIL")) {						
					Toast toast=Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
					toast.show();		
					toast.setGravity(Gravity.CENTER, 0, 0);

				}
				// Records are separated by '$', fields by '#'
				listAlerMsg.clear();
				// Records are split on '$' and each record on '#', using the first two fields:
				// "A#one$B#two" gives rows (A, one) and (B, two). A record with fewer than two
				// fields throws, and the catch only logs it, so rows added before it stay listed.
				String [] splitRecord = strAlerMsg.split("\\$");
				for (int i = 0; i < splitRecord.length; i++) {	
					String [] splitSalt = splitRecord[i].split("#");					
					String _AMTYPE = splitSalt[0];
					String _AMDETAIL1 = splitSalt[1];
					
					listAlerMsg.add(new HelperAlerDialog(_AMTYPE,_AMDETAIL1));

					cusomAlertDialogGlobal = new CusomAlertDialogGlobal(getActivity(), R.layout.custom_alert_dialog, listAlerMsg);
					listViewDhsDialog.setAdapter(cusomAlertDialogGlobal);
				}


			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

}
