/*
 * Backs a RecyclerView of home menu cards, one per HelperHome entry, binding each card's subject
 * text and icon and routing taps to other screens. On each tap the item's id string is parsed to
 * an int and matched against ids 0 to 16: most ids open an activity, several with fixed extras
 * such as USER set to HOLOGIN, id 15 opens a dialog offering three graph choices, and id 16 logs
 * out through DhsHealthSessionManager. The same dispatch is attached to both the card's layout and
 * its icon, so tapping either behaves alike. The date sent with the id 10 report is captured once,
 * when the adapter is built.
 */
package com.obtabex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.CgmscBatchWiseSearch;
import com.galvodor.edl_cgms.CgmscDrugExpiry;
import com.galvodor.edl_cgms.FacilityFilterActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_admin.CgmscWarehouseReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWarhouseIssueReportActivity;
import com.telderel.WarehouseFacilityActivity;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.bratera.GraphActivity;
import com.bribetor.home.HelperHome;
import com.welnorix.EDLDrugFilterActivity;
import com.welnorix.Faclity_Issue_abstract_FilterActivity;
import com.welnorix.ItemStatusReportActivity;
import com.welnorix.PO_QC_Item_Status_Activity;
import com.welnorix.PSDashboradItemInfoActivity;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the caller's Context and uses it to start every activity, build the id 15 dialog and load
 * icons, so whatever context is passed in is the one that launches each screen.
 */
public class DHSMnuAdapter extends RecyclerView.Adapter<DHSMnuAdapter.MyViewHolder>{

    private Context mContext;
    private List<HelperHome> quizList;

    /**
     * Assigned in every view holder's constructor, so it holds the card view of the most recently
     * created holder, not that of any particular row.
     */
    private CardView card_view;
    private int count=0;
    int[] img;
    /**
     * Formatted once in the constructor, so an adapter kept alive past midnight still passes the
     * earlier day to the id 10 report.
     */
    private String currentDate;


    public DHSMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
        dhsHealthSessionManager=new DhsHealthSessionManager(mContext);

        Calendar calendar = Calendar.getInstance();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // dashes; for example the 5th day of the 3rd month gives 05-03- followed by the year.
        SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = mdformat.format(calendar.getTime());


    }

    /**
     * Created in the constructor from the same context; the adapter calls it only for logoutUser
     * on id 16.
     */
    DhsHealthSessionManager dhsHealthSessionManager;

  /**
   * Looks up the card's views once per inflated menu_card, so binding a recycled card only sets
   * its text, image and listeners.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
      TextView title_quiz,artist_quiz,count,duration_quiz;
      CardView cardViewMenu;
      ImageView imgHomeMenu,list_image_quiz,navNaxt_quiz;
      RelativeLayout layoutMenu;

       public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);

            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu= (ImageView) view.findViewById(R.id.thumbnail);
            card_view=(CardView) view.findViewById(R.id.card_view);
            layoutMenu=(RelativeLayout)view.findViewById(R.id.layoutMenu);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the card's layout params from menu_card are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyViewHolder myViewHolder = holder;
        // Final so the click listeners below can capture this row's item; each bind sets new
        // listeners, so a recycled card always acts for the item it currently shows.
        final HelperHome album = quizList.get(position);
        myViewHolder.title_quiz.setText(album.getSubject());
        // Picasso loads the icon asynchronously, shows the launcher drawable until it arrives and
        // scales the result to 72 by 72 pixels.
        Picasso.with(mContext).load(album.getIcon()).placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(myViewHolder.imgHomeMenu);

        myViewHolder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is parsed at tap time, not at bind time; a non-numeric id makes parseInt
                // throw NumberFormatException inside the click, and an id outside 0 to 16 matches
                // no branch and does nothing.
                int idMenu=Integer.parseInt(album.getId());
                 // This if stands apart from the chain below, but an int equals at most one of the
                 // values, so id 0 opens only DHSDashboardActivity.
                 if(idMenu==0){
                    Intent intent = new Intent(mContext, DHSDashboardActivity.class);
                    mContext.startActivity(intent);
                }

                if(idMenu==1){
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==2){
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==3){
                    Intent intent = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==4){
                    Intent intent = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==5){
                    Intent intent = new Intent(mContext, FacilityFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==6){
                    Intent intent = new Intent(mContext, Faclity_Issue_abstract_FilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==7){
                    Intent intent = new Intent(mContext, PSDashboradItemInfoActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==8){
                    Intent intent = new Intent(mContext, PO_QC_Item_Status_Activity.class);
                    mContext.startActivity(intent);
                }else if(idMenu==9){
                    Intent intent = new Intent(mContext, ItemStatusReportActivity.class);
                    mContext.startActivity(intent);
                }

                // A second chain begins here; ids 1 to 9 were handled above and pass through it
                // without matching.
                if(idMenu==10){

                    Intent intent=new Intent(mContext,CgmscWarhouseIssueReportActivity.class);
                    // Opens the warehouse issue report for all warehouses with currentDate as both
                    // the start and the end of the range, plus the HOLOGIN user and VISIBLE
                    // calendar flags for the target screen.
                    intent.putExtra("WHID","All");
                    intent.putExtra("FROMDATE",currentDate);
                    intent.putExtra("TODATE",currentDate);
                    intent.putExtra("USER","HOLOGIN");
                    intent.putExtra("CALENDER","VISIBLE");
                    mContext.startActivity(intent);
                }
                else if(idMenu==11){

                    Intent intent=new Intent(mContext,CgmscWarehouseReportActivity.class);
                    intent.putExtra("USER","HOLOGIN");
                    mContext.startActivity(intent);

                }
                else if(idMenu==12){

                    Intent intent=new Intent(mContext,WarehouseFacilityActivity.class);
                    intent.putExtra("RANGE","DATE");
                    intent.putExtra("USER","HOLOGIN");
                    mContext.startActivity(intent);

                }else if(idMenu==13){
                    // Both warehouse extras are NONE here, whereas the id 10 branch passes All as
                    // WHID.
                    Intent i = new Intent(mContext, CgmscDrugExpiry.class);
                    i.putExtra("USER","HOLOGIN");
                    i.putExtra("WHNAME","NONE");
                    i.putExtra("WHID","NONE");
                    mContext.startActivity(i);
                }else if(idMenu==14){
                    Intent i = new Intent(mContext, CgmscBatchWiseSearch.class);
                    i.putExtra("USER","HOLOGIN");
                    mContext.startActivity(i);
                }else if(idMenu==15){
                    // A new dialog is built from dialog_facility on every id 15 tap; each of its
                    // three buttons opens GraphActivity with TYPE 1, 2 or 3, and none of those
                    // buttons dismisses the dialog.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_facility);

                    // Widens the dialog window to match its parent and makes the window background
                    // transparent, so only the layout's own drawing shows.
                    WindowManager.LayoutParams lWindowParams = dialog.getWindow().getAttributes();
                    lWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                    // Back presses and outside taps don't close it; tvExit is the only control
                    // here that dismisses it.
                    dialog.setCancelable(false);
                    TextView tvExit = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button btnDialogCGMSCC = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button btnDialogDHSC = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button btnDialogDMEC = (Button) dialog.findViewById(R.id.btnDialogDMEC);



                    btnDialogCGMSCC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","1");
                            mContext.startActivity(intent);
                        }
                    });

                    btnDialogDHSC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","2");
                            mContext.startActivity(intent);

                        }
                    });

                    btnDialogDMEC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","3");
                            mContext.startActivity(intent);

                        }
                    });

                    tvExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else if(idMenu==16){
                    // Id 16 does nothing in this adapter beyond handing the logout to the session
                    // manager built in the constructor.
                    dhsHealthSessionManager.logoutUser();

                }


            }
        });


        // Setting a listener makes the icon clickable, so it handles its own taps instead of
        // passing them to layoutMenu; it therefore repeats the same branches, and any change to
        // the menu routing has to be made in both listeners.
        myViewHolder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int idMenu=Integer.parseInt(album.getId());

                // Same standalone id 0 check as in the card listener, ahead of the chain for ids 1
                // to 9.
                if(idMenu==0){
                    Intent intent = new Intent(mContext, DHSDashboardActivity.class);
                    mContext.startActivity(intent);
                }


                 if(idMenu==1){
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==2){
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==3){
                    Intent intent = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==4){
                    Intent intent = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==5){
                    Intent intent = new Intent(mContext, FacilityFilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==6){
                    Intent intent = new Intent(mContext, Faclity_Issue_abstract_FilterActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==7){
                    Intent intent = new Intent(mContext, PSDashboradItemInfoActivity.class);
                    mContext.startActivity(intent);
                }
                else if(idMenu==8){
                    Intent intent = new Intent(mContext, PO_QC_Item_Status_Activity.class);
                    mContext.startActivity(intent);
                }else if(idMenu==9){
                    Intent intent = new Intent(mContext, ItemStatusReportActivity.class);
                    mContext.startActivity(intent);
                }

                // Mirrors the card listener's second chain for ids 10 to 16, including the dates
                // taken from currentDate.
                if(idMenu==10){

                    Intent intent=new Intent(mContext,CgmscWarhouseIssueReportActivity.class);
                    intent.putExtra("WHID","All");
                    intent.putExtra("FROMDATE",currentDate);
                    intent.putExtra("TODATE",currentDate);
                    intent.putExtra("USER","HOLOGIN");
                    intent.putExtra("CALENDER","VISIBLE");
                    mContext.startActivity(intent);
                }
                else if(idMenu==11){

                    Intent intent=new Intent(mContext,CgmscWarehouseReportActivity.class);
                    intent.putExtra("USER","HOLOGIN");
                    mContext.startActivity(intent);

                }
                else if(idMenu==12){

                    Intent intent=new Intent(mContext,WarehouseFacilityActivity.class);
                    intent.putExtra("RANGE","DATE");
                    intent.putExtra("USER","HOLOGIN");
                    mContext.startActivity(intent);

                }else if(idMenu==13){
                    Intent i = new Intent(mContext, CgmscDrugExpiry.class);
                    i.putExtra("USER","HOLOGIN");
                    i.putExtra("WHNAME","NONE");
                    i.putExtra("WHID","NONE");
                    mContext.startActivity(i);
                }else if(idMenu==14){
                    Intent i = new Intent(mContext, CgmscBatchWiseSearch.class);
                    i.putExtra("USER","HOLOGIN");
                    mContext.startActivity(i);
                }else if(idMenu==15){
                    // Same dialog as the card's id 15 branch, built fresh on each tap of the icon.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_facility);

                    WindowManager.LayoutParams lWindowParams = dialog.getWindow().getAttributes();
                    lWindowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                    dialog.setCancelable(false);
                    TextView tvExit = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button btnDialogCGMSCC = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button btnDialogDHSC = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button btnDialogDMEC = (Button) dialog.findViewById(R.id.btnDialogDMEC);



                    btnDialogCGMSCC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","1");
                            mContext.startActivity(intent);
                        }
                    });

                    btnDialogDHSC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","2");
                            mContext.startActivity(intent);

                        }
                    });

                    btnDialogDMEC.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent=new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE","3");
                            mContext.startActivity(intent);

                        }
                    });



                    tvExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else if(idMenu==16){
                    // Same logout call as the card listener's id 16 branch.
                    dhsHealthSessionManager.logoutUser();

                }


            }
        });
    }

       @Override
    public int getItemCount() {
        // One card per HelperHome entry; the adapter keeps the caller's list reference, so changes
        // to that list show only after the caller notifies the adapter.
        return quizList.size();
    }
}
