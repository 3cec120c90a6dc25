/*
 * Binds a grid of home-menu cards for the logged-in supplier and routes each tap by the card's
 * numeric id: 0 opens a purchase-order picker dialog, 1 and 2 start activities, and 3 logs the
 * supplier out. The picker dialog runs two AsyncTasks in sequence. The financial-year task fills
 * the year spinner, and choosing a year row other than row 0 starts the PO task, whose result
 * fills a list of orders that opens the PO dashboard when tapped. Both tasks call WebService on a
 * worker thread, keep the raw reply in a field, and parse it on the main thread as '$'-separated
 * records of '#'-separated fields, treating the text WSFAIL as failure. The tap handlers, dialog
 * listeners and tasks share the adapter's fields, so the supplier id read at tap time and the year
 * id read at selection time are the values the PO request and the dashboard intent use.
 */
package com.cydenex.home;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.bribetor.home.HelperHome;
import com.bribetor.home.n_search_drugs.N_SearchDrugsActivity;
import com.welnorix.HELPER_PO_STATUS;
import com.lornero.Custom_Spinner_Edl_Catg_Adpt;
import com.squareup.picasso.Picasso;
import com.cydenex.livetender.LiveTenderActivity;
import com.cydenex.livetendersubitems.LiveTenderAgainstSubsItemsActivity;
import com.cydenex.purchaseorder.podashboard.SupplierPODashboardActivity;
import com.cydenex.util.SupplierSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SupplierMnuAdapter extends RecyclerView.Adapter<SupplierMnuAdapter.MyViewHolder> {
    private Context mContext;
    private List<HelperHome> quizList;
    private CardView card_view;
    EditText tvBHBatchNo;
    /**
     * Year rows for the spinner. Once the year task finishes, row 0 has id "0" (a prompt or a
     * no-data row) and is followed by one row per year record.
     */
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<>();
    /**
     * PO rows for the list view in the dialog; AsyncTaskPOStatus clears and refills this list on
     * each completed request.
     */
    ArrayList<HelperSupplerPoDetails> aryListSuupPO = new ArrayList<>();
    private Spinner spnFinYearLoad;
    private ListView spnPo;
    Custom_Spinner_Edl_Catg_Adpt adapterFinYearSpiner;
    /**
     * Raw financial-year reply, written in doInBackground and parsed in onPostExecute.
     */
    private String strFinancialYear;
    /**
     * Id of the selected year row, sent to getPODetails and passed on as FINYEAR.
     */
    private String strFinYear;
    private String strFinYearValue;
    private ProgressDialog pd;
    private ProgressDialog pd_;
    /**
     * Raw PO reply, written on the worker thread and parsed in onPostExecute.
     */
    private String strPoStatus;
    /**
     * Read from the session's "user_id" entry on every card tap, before any action runs, so the PO
     * request and dashboard intent see the current user.
     */
    private String strSupplierID;
    private String strSupplierName;

    /**
     * Looks up the card's views once per inflated item; only title_quiz, count, imgHomeMenu and
     * layoutMenu are assigned here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title_quiz, artist_quiz, duration_quiz, count;
        public ImageView imgHomeMenu, list_image_quiz, navNaxt_quiz;

        public CardView cardViewMenu;
        private Custom_Spinner_Edl_Catg_Adpt adapterFinYearSpiner;
        private String strFinancialYear;
        private ProgressDialog pd;
        private ProgressDialog pd_;
        private String strPoStatus;
        RelativeLayout layoutMenu;

        public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);

            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            // Assigns the adapter-level card_view field, so it holds the card of the most recently
            // created holder.
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);


        }

    }

    SupplierSessionManager supplierSessionManager;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list appear
     * on the next bind.
     */
    public SupplierMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the card the parent's layout
        // params while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Final so both click listeners below can capture the item bound at this position.
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());

        // Picasso shows the launcher icon until the menu icon loads, then scales it to 72 by 72
        // pixels.
        Picasso.with(mContext).load(album.getIcon())
                .placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(holder.imgHomeMenu);

        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new session manager is built on each tap, so the stored user details are read
                // at click time.
                supplierSessionManager = new SupplierSessionManager(mContext);

                HashMap<String, String> user = supplierSessionManager.getUserDetails();
                strSupplierID = user.get("user_id");
                strSupplierName = user.get("password");

                String icon = album.getSubject();
                // The item's own id, not the adapter position, picks the action. A non-numeric id
                // throws NumberFormatException from the handler, and ids other than 0 to 3 do
                // nothing.
                int PositionId = Integer.parseInt(album.getId());

                if (PositionId == 0) {

                    // strSupplierID was set just above, which the PO request started from this
                    // dialog depends on.
                    getDialog();
                }
                if (PositionId == 1) {

                    Intent i = new Intent(mContext, LiveTenderActivity.class);
                    mContext.startActivity(i);
                }
                if (PositionId == 2) {

                    Intent i = new Intent(mContext, N_SearchDrugsActivity.class);
                    mContext.startActivity(i);
                }
                if (PositionId == 3) {
                    Log.d("Login Type:", strSupplierID);
                    supplierSessionManager.logoutUser();

                }
            }
        });
        // Same dispatch as the row listener, except that id 2 here starts
        // LiveTenderAgainstSubsItemsActivity rather than N_SearchDrugsActivity.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supplierSessionManager = new SupplierSessionManager(mContext);

                HashMap<String, String> user = supplierSessionManager.getUserDetails();
                strSupplierID = user.get("user_id");
                strSupplierName = user.get("password");

                String icon = album.getSubject();
                int PositionId = Integer.parseInt(album.getId());

                if (PositionId == 0) {

                    getDialog();
                }
                if (PositionId == 1) {

                    Intent i = new Intent(mContext, LiveTenderActivity.class);
                    mContext.startActivity(i);
                }
                if (PositionId == 2) {

                    Intent i = new Intent(mContext, LiveTenderAgainstSubsItemsActivity.class);
                    mContext.startActivity(i);
                }
                if (PositionId == 3) {
                    Log.d("Login Type:", strSupplierID);
                    supplierSessionManager.logoutUser();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per HelperHome entry.
        return quizList.size();
    }

    private void session_suppler() {


    }

    private void getDialog() {

        // A new dialog and new listeners are built on every call, each one writing into the shared
        // spinner, list view and field state.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_supplier);
        // Width is set through the window attributes before show so the dialog spans the screen;
        // the transparent background lets the layout's own background show.
        dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not close the dialog; only tvExitBatch dismisses it.
        dialog.setCancelable(false);

        spnFinYearLoad = (Spinner) dialog.findViewById(R.id.spnFinYearLoad);
        spnPo = (ListView) dialog.findViewById(R.id.spnPo);
        TextView tvExitBatch = (TextView) dialog.findViewById(R.id.tvExitBatch);

        // The order list stays hidden until the PO task has a reply to show.
        spnPo.setVisibility(View.GONE);

        // Gives the spinner a prompt row while the year request runs. The list is not cleared
        // here; the year task clears it when it completes.
        arrayListFinYear.add(new HELPER_PO_STATUS("0", "Seect Year", "DEV"));
        adapterFinYearSpiner = new Custom_Spinner_Edl_Catg_Adpt(mContext, R.layout.custom_warehouse_spinner, arrayListFinYear);
        spnFinYearLoad.setAdapter(adapterFinYearSpiner);

        new AsyncTaskFinancialYear().execute();

        spnFinYearLoad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Takes the id and name from the chosen row; the id is what the PO request and the
                // dashboard intent send.
                strFinYear = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getId();
                strFinYearValue = ((HELPER_PO_STATUS) parent.getItemAtPosition(position)).getName();
                Log.d("Year Id", strFinYear);
                Log.d("Year Value", strFinYearValue);

                // Row 0 always has id "0" and is either the prompt or the no-data row, so only a
                // real year row starts the PO request.
                if (position != 0) {
                    new AsyncTaskPOStatus().execute();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });


        spnPo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // After a "WSFAIL" response, the only row has an empty id and number, and tapping
                // it opens nothing.
                String Poid = ((HelperSupplerPoDetails) parent.getItemAtPosition(position)).getPoNoId();
                if (Poid == null || Poid.isEmpty()) {
                    return;
                }
                String Ponumber = ((HelperSupplerPoDetails) parent.getItemAtPosition(position)).getPoNumber();

                // The dashboard gets the PO id, the PO number, the selected year id and the
                // supplier id.
                Intent intent = new Intent(mContext, SupplierPODashboardActivity.class);
                intent.putExtra("POID", Poid);
                intent.putExtra("PONAME", Ponumber);
                intent.putExtra("FINYEAR", strFinYear);
                intent.putExtra("SUID", strSupplierID);

                mContext.startActivity(intent);
            }
        });


        tvExitBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Stored in the pd field so onPostExecute can dismiss it. It cannot be cancelled,
            // which blocks input until the reply arrives.
            pd = new ProgressDialog(mContext);
            pd.setTitle("PO,Details");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Blocking web call on the worker thread. The reply goes into a field rather than the
            // return value, so onPostExecute ignores its parameter.
            strPoStatus = WebService.getPODetails(strFinYear, strSupplierID, "fillPO");
            Log.d("PO STATUS:", strPoStatus);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {

                // WSFAIL is matched ignoring case and replaced by one row with an empty id and
                // number, which the item-click listener ignores.
                if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
                    spnPo.setVisibility(View.VISIBLE);
                    aryListSuupPO.clear();
                    aryListSuupPO.add(new HelperSupplerPoDetails("", "", "No Record Found"));
                    AdapterSimleListView adapterSimpleViewLit = new AdapterSimleListView(mContext, R.layout.custom_simple_listview, aryListSuupPO);
                    spnPo.setAdapter(adapterSimpleViewLit);
                    adapterSimpleViewLit.notifyDataSetChanged();
                } else {

                    spnPo.setVisibility(View.VISIBLE);
                    aryListSuupPO.clear();
                    String[] strPo;
                    String[] strPo_Id;
                    String strPoId = "", strPoNo = "", strTenderIdNo = "";
                    // The '$' is escaped because split takes a regex. For example,
                    // "11#P1#T9$12#P2#T4" gives two rows: (11, P1, T9) and (12, P2, T4).
                    strPo = strPoStatus.split("\\$");
                    for (int m = 0; m < strPo.length; m++) {

                        // A record with fewer than three '#' fields throws
                        // ArrayIndexOutOfBoundsException. That is caught below, leaving the rows
                        // parsed so far in the list and no new adapter set.
                        strPo_Id = strPo[m].split("#");

                        strPoId = strPo_Id[0];
                        strPoNo = strPo_Id[1];
                        strTenderIdNo = strPo_Id[2];

                        aryListSuupPO.add(new HelperSupplerPoDetails(strPoId, strPoNo, strTenderIdNo));

                    }
                    AdapterSimleListView adapterSimpleViewLit = new AdapterSimleListView(mContext, R.layout.custom_simple_listview, aryListSuupPO);
                    spnPo.setAdapter(adapterSimpleViewLit);
                    adapterSimpleViewLit.notifyDataSetChanged();

                }
            } catch (Exception e) {
                // Parse or view errors are only printed; the dialog stays open with whatever it
                // already shows.
                e.printStackTrace();
            }
        }
    }


    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses its own pd_ field, so it does not share a dialog reference with the PO task's
            // pd.
            pd_ = new ProgressDialog(mContext);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Blocking call on the worker thread; onPostExecute reads the stored reply, not the
            // return value.
            strFinancialYear = WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);


            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd_ != null) {
                pd_.dismiss();
            }
            try {

                // On WSFAIL the spinner gets a single id "0" no-data row, which the selection
                // listener never turns into a PO request, and parsing is skipped.
                if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
                    arrayListFinYear.clear();
                    arrayListFinYear.add(new HELPER_PO_STATUS("0", "No Data Found", "DEV"));
                    adapterFinYearSpiner = new Custom_Spinner_Edl_Catg_Adpt(mContext, R.layout.custom_warehouse_spinner, arrayListFinYear);
                    spnFinYearLoad.setAdapter(adapterFinYearSpiner);
                    return;
                }

                // Clearing here drops the prompt row added in getDialog and any rows from an
                // earlier opening before the prompt is re-added.
                arrayListFinYear.clear();
                arrayListFinYear.add(new HELPER_PO_STATUS("0", "Seect Year", "DEV"));
                adapterFinYearSpiner = new Custom_Spinner_Edl_Catg_Adpt(mContext, R.layout.custom_warehouse_spinner, arrayListFinYear);
                spnFinYearLoad.setAdapter(adapterFinYearSpiner);

                String[] strArraryFinancialYear;
                // This local strFinYear shadows the field, so parsing never changes the
                // selected-year id.
                String strSysid = "", strFinYear = "", strCurrentYear = "";
                strArraryFinancialYear = strFinancialYear.split("\\$");
                for (int p = 0; p < strArraryFinancialYear.length; p++) {

                    String[] strFinYeardEtails;
                    strFinYeardEtails = strArraryFinancialYear[p].split("#");

                    // Fields are passed to HELPER_PO_STATUS in the order 0, 2, 1. For example,
                    // "5#A#B" becomes HELPER_PO_STATUS("5", "B", "A").
                    strSysid = strFinYeardEtails[0];
                    strCurrentYear = strFinYeardEtails[2];
                    strFinYear = strFinYeardEtails[1];

                    arrayListFinYear.add(new HELPER_PO_STATUS(strSysid, strCurrentYear, strFinYear));
                    // After each row is appended, the spinner is given a fresh adapter over the
                    // same list.
                    adapterFinYearSpiner = new Custom_Spinner_Edl_Catg_Adpt(mContext, R.layout.custom_warehouse_spinner, arrayListFinYear);
                    spnFinYearLoad.setAdapter(adapterFinYearSpiner);
                    adapterFinYearSpiner.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
