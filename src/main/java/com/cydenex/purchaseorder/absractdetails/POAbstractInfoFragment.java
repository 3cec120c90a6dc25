/*
 * Shows the summary of one purchase order: item, tender, contract dates, delivery period,
 * quantities, rate, tax and value. The four-argument constructor stores the order, name,
 * financial-year and supplier ids. onCreate starts a background task that sends them to
 * WebServiceSupplier and keeps the raw reply in a field. onCreateView binds the text views. When
 * the task finishes on the main thread, it splits the reply into fields and copies them into the
 * views, or shows a toast if the service reports failure.
 */
package com.cydenex.purchaseorder.absractdetails;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;
import com.cydenex.util.WebServiceSupplier;

public class POAbstractInfoFragment extends Fragment {

    /**
     * Created in onPreExecute and dismissed in onPostExecute, so it covers the whole time the
     * request is running.
     */
    private ProgressDialog pd;
    private TextView tvLoginSupplierUser,supplerId;
    private TextView absItemCode,absItemName,absStrngth,absUnit,absTenderRef
            ,absPONO,absDispach,absContractDate,absStartDate,absEndDate,absDuration
            ,absAmmendDate,absRCStatus,absPODate,absTotalDeliveryPeroid,absLastDateOfSupply
            ,absSupplyStatus_Days,absOrderQty,absReceiptQty,absBalacneQty,absBasicRate
            ,absTaxPer,absSUP,absPOValue;

    private String TAG=POAbstractInfoFragment.class.getSimpleName();
    /**
     * Written on the background thread in doInBackground and read on the main thread in
     * onPostExecute; AsyncTask runs the second only after the first returns.
     */
    private String webResponse;

    /**
     * Hold the parsed reply fields between parsing in onPostExecute and display in
     * setPOAbsractDetilsToTextView.
     */
    private String strItemCode,strItemName,strStrngth,strUnit,strTenderRef
            ,strPONO,strDispach,strContractDate,strStartDate,strEndDate,strDuration
            ,strAmmendDate,strRCStatus,strPODate,strTotalDeliveryPeroid,strLastDateOfSupply
            ,strSupplyStatus_Days,strOrderQty,strReceiptQty,strsBalacneQty,strBasicRate
            ,strTaxPer,strSUP,strPOValue;

    /**
     * Request parameters; only the four-argument constructor sets them, so with the no-argument
     * constructor they stay null.
     */
    private String strPoId,strPoName,strFinYearID,strSuPId;

    public POAbstractInfoFragment() {
    }

    public POAbstractInfoFragment(String strPoId, String strPoName,String strFinYearID,String strSuPId) {
        this.strPoId=strPoId;
        this.strPoName=strPoName;
        this.strFinYearID=strFinYearID;
        this.strSuPId=strSuPId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The task starts here, before onCreateView has inflated the layout; the views are
            // filled only later, in onPostExecute.
            AsyncTaskPOAbstractDetials asyncTask=new AsyncTaskPOAbstractDetials();
            asyncTask.execute();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_poabstract_info, container, false);
        initWidgets(view);
        // The header text view shows the order name passed to the constructor.
        tvLoginSupplierUser.setText(strPoName);
        return view;
    }

    private void initWidgets(View view) {
        this.absItemCode=(TextView)view.findViewById(R.id.absItemCode);
        this.absItemName=(TextView)view.findViewById(R.id.absItemName);
        this.absStrngth=(TextView)view.findViewById(R.id.absStrngth);
        this.absUnit=(TextView)view.findViewById(R.id.absUnit);
        this.absTenderRef=(TextView)view.findViewById(R.id.absTenderRef);
        this.absPONO=(TextView)view.findViewById(R.id.absPONO);
        this.absDispach=(TextView)view.findViewById(R.id.absDispach);
        this.absContractDate=(TextView)view.findViewById(R.id.absContractDate);
        this.absStartDate=(TextView)view.findViewById(R.id.absStartDate);
        this.absEndDate=(TextView)view.findViewById(R.id.absEndDate);
        this.absDuration=(TextView)view.findViewById(R.id.absDuration);
        this.absAmmendDate=(TextView)view.findViewById(R.id.absAmmendDate);
        this.absRCStatus=(TextView)view.findViewById(R.id.absRCStatus);
        this.absPODate=(TextView)view.findViewById(R.id.absPODate);
        this.absTotalDeliveryPeroid=(TextView)view.findViewById(R.id.absTotalDeliveryPeroid);
        this.absLastDateOfSupply=(TextView)view.findViewById(R.id.absLastDateOfSupply);
        this.absSupplyStatus_Days=(TextView)view.findViewById(R.id.absSupplyStatus_Days);
        this.absOrderQty=(TextView)view.findViewById(R.id.absOrderQty);
        this.absReceiptQty=(TextView)view.findViewById(R.id.absReceiptQty);
        this.absBalacneQty=(TextView)view.findViewById(R.id.absBalacneQty);
        this.absBasicRate=(TextView)view.findViewById(R.id.absBasicRate);
        this.absTaxPer=(TextView)view.findViewById(R.id.absTaxPer);
        this.absSUP=(TextView)view.findViewById(R.id.absSUP);
        this.absPOValue=(TextView)view.findViewById(R.id.absPOValue);
        this.tvLoginSupplierUser=(TextView)view.findViewById(R.id.tvLoginSupplierUser);
        this.supplerId=(TextView)view.findViewById(R.id.supplerId);
    }

    /**
     * Copies all 24 parsed strings into their views, one to one; initWidgets must already have
     * bound the views.
     */
    private void setPOAbsractDetilsToTextView(){
        this.absItemCode.setText(strItemCode);
        this.absItemName.setText(strItemName);
        this.absStrngth.setText(strStrngth);
        this.absUnit.setText(strUnit);
        this.absTenderRef.setText(strTenderRef);
        this.absPONO.setText(strPONO);
        this.absDispach.setText(strDispach);
        this.absContractDate.setText(strContractDate);
        this.absStartDate.setText(strStartDate);
        this.absEndDate.setText(strEndDate);
        this.absDuration.setText(strDuration);
        this.absAmmendDate.setText(strAmmendDate);
        this.absRCStatus.setText(strRCStatus);
        this.absPODate.setText(strPODate);
        this.absTotalDeliveryPeroid.setText(strTotalDeliveryPeroid);
        this.absLastDateOfSupply.setText(strLastDateOfSupply);
        this.absSupplyStatus_Days.setText(strSupplyStatus_Days);
        this.absOrderQty.setText(strOrderQty);
        this.absReceiptQty.setText(strReceiptQty);
        this.absBalacneQty.setText(strsBalacneQty);
        this.absBasicRate.setText(strBasicRate);
        this.absTaxPer.setText(strTaxPer);
        this.absSUP.setText(strSUP);
        this.absPOValue.setText(strPOValue);

    }

    /**
     * Fetches and displays the order summary; the reply travels through the webResponse field
     * rather than through the task's result type.
     */
    private  class AsyncTaskPOAbstractDetials extends AsyncTask<String,String,String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setTitle("PO,Absract Details");
            pd.setMessage("Please wait...");
            // Not cancelable, so the user cannot dismiss the dialog and must wait for the reply.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The last argument selects which data set the service returns; the distribution
            // screen makes the same call with "PopulateWHDistribution".
            webResponse= WebServiceSupplier.getSupplierPOAbsractDetails(strFinYearID,strSuPId,strPoId,"PopulatePOData");
            Log.d(TAG+"PO ABASRACT DETAILS :",webResponse);
            // Returns null; onPostExecute ignores its argument and reads webResponse instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd!=null){
                pd.dismiss();
            }
            try {
                // The service signals no data with the literal "WSFAIL", compared ignoring case.
                if(webResponse.equalsIgnoreCase("WSFAIL")){
                    Toast toast=Toast.makeText(getActivity(),"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                }else {
                    // Records are separated by '$' and fields by '#'; '$' is escaped because split
                    // takes a regular expression. For example, "C1#Name#...$C2#..." yields two
                    // records.
                    String webResopnceData[]=webResponse.split("\\$");
                    // Each pass overwrites the same fields, so when the reply holds several
                    // records only the last one reaches the screen.
                    for (int i=0;i<webResopnceData.length;i++){
                        String[] data=webResopnceData[i].split("#");
                        // Indices 0 to 23 require 24 fields per record; a shorter record throws
                        // ArrayIndexOutOfBoundsException, which the catch below handles before the
                        // views are updated.
                        strItemCode=data[0];
                        strItemName=data[1];
                        strStrngth=data[2];
                        strUnit=data[3];
                        strTenderRef=data[4];
                        strPONO=data[5];
                        strDispach=data[6];
                        strContractDate=data[7];
                        strStartDate=data[8];
                        strEndDate=data[9];
                        strDuration=data[10];
                        strAmmendDate=data[11];
                        strRCStatus=data[12];
                        strPODate=data[13];
                        strTotalDeliveryPeroid=data[14];
                        strLastDateOfSupply=data[15];
                        strSupplyStatus_Days=data[16];
                        strOrderQty=data[17];
                        strReceiptQty=data[18];
                        strsBalacneQty=data[19];
                        strBasicRate=data[20];
                        strTaxPer=data[21];
                        strSUP=data[22];
                        strPOValue=data[23];
                    }
                    // Runs once after the loop, so the views get the final values in one pass.
                    setPOAbsractDetilsToTextView();
                }
            }catch (Exception e){
                // Parsing or display errors are only printed, so the user sees the progress dialog
                // close and the screen keep its layout placeholders.
                e.printStackTrace();
            }

        }

    }
}
