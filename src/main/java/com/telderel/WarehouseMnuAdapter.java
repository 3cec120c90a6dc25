/*
 * Builds the warehouse home menu as a RecyclerView of cards, each showing a title and an icon from
 * a HelperHome item, and turns taps into navigation. Each view holder, when it is created, reads
 * the warehouse session from SharedPreferences into fields shared by the whole adapter. The click
 * handlers later send those fields as Intent extras. Binding attaches the same id-based dispatch
 * to both the row layout and the icon: the item's numeric id picks which activity to start and
 * which extras to send, and id 12 logs out. The date sent to the issue report is fixed once, when
 * the adapter is built.
 */
package com.telderel;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.CgmscBatchWiseSearch;
import com.galvodor.edl_cgms.CgmscDrugExpiry;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_admin.CgmscWarehouseReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWarhouseIssueReportActivity;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.bribetor.home.HelperHome;
import com.welnorix.EDLDrugFilterActivity;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WarehouseMnuAdapter extends RecyclerView.Adapter<WarehouseMnuAdapter.MyViewHolder> {

    /**
     * Set once in the constructor. An adapter that stays alive past midnight keeps sending the
     * earlier day as both FROMDATE and TODATE for id 6.
     */
    private String currentDate;
    int[] img;
    /**
     * Shared by the whole adapter and replaced by every new view holder, so all click handlers use
     * whichever instance was created last. Every instance reads the same preferences file.
     */
    WarehouseSessionManager session;
    private int count = 0;
    /**
     * These fields are filled in the view holder constructor, not here, so they stay null until
     * the first holder exists. Each new holder reads them again, so they hold the stored session
     * as of the most recent holder creation.
     */
    private String strLoginType;
    private String strWhId;
    private String strWhName;
    private CardView card_view;
    private Context mContext;
    /**
     * Held by reference, not copied. The caller must notify the adapter after changing this list,
     * or getItemCount and binding will disagree with what is drawn.
     */
    private List<HelperHome> quizList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_quiz, artist_quiz, duration_quiz, count;
        ImageView list_image_quiz, navNaxt_quiz, imgHomeMenu;
        CardView cardViewMenu;
        RelativeLayout layoutMenu;

        public MyViewHolder(View view) {
            super(view);
            // Every view holder opens its own session manager on the adapter's context, not the
            // item view's context.
            session = new WarehouseSessionManager(mContext);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);

            // getUserDetails returns null for any key that was never stored, for example after
            // logout cleared the preferences. In that case the WHID and WHNAME extras sent below
            // are null.
            HashMap<String, String> user = session.getUserDetails();
            strLoginType = user.get(WarehouseSessionManager.KEY_PASSWORD);
            strWhId = user.get(WarehouseSessionManager.KEY_WHID);
            strWhName = user.get(WarehouseSessionManager.KEY_WHNAME);

        }
    }

    public WarehouseMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
        Calendar c = Calendar.getInstance();
        // The pattern gives a two-digit day, a short month name in the default locale and a
        // four-digit year. The same string is sent as both ends of the issue report range.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        currentDate = df.format(c.getTime());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card the RecyclerView's
        // layout params but leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Final so the anonymous listeners below can capture it. Each bind installs fresh
        // listeners, replacing those left from the item this holder showed before.
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());
        // Picasso shows the launcher icon until the item's icon has loaded, then scales the bitmap
        // to 72 by 72 pixels.
        Picasso.with(mContext)
                .load(album.getIcon())
                .placeholder(R.drawable.ic_cgmsc_launcher)
                .resize(72, 72)
                .into(holder.imgHomeMenu);

        // A tap on the row and a tap on the icon (listener below) run the same chain of branches,
        // so any change to one branch must be made in both.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is parsed on every tap. A non-numeric id throws NumberFormatException,
                // and a number with no branch below, such as 13, does nothing.
                int intId = Integer.parseInt(album.getId());

                if (intId == 1) {

                    Intent i=new Intent(mContext,CheckAmedmentActivity.class);
                    mContext.startActivity(i);

                } else if (intId == 0) {

                    Intent i=new Intent(mContext,CheckOnlineFacilityActivity.class);
                    mContext.startActivity(i);
                }else if (intId == 2) {
                    Intent i=new Intent(mContext,EDLDrugFilterActivity.class);
                    mContext.startActivity(i);
                }
                else if (intId == 6) {

                    // Id 6 opens the issue report for the stored warehouse, with FROMDATE and
                    // TODATE both equal to currentDate, giving a one-day range of the adapter's
                    // creation day. It also asks the report to show its calendar.
                    Intent i=new Intent(mContext,CgmscWarhouseIssueReportActivity.class);
                    i.putExtra("WHID",strWhId);
                    i.putExtra("FROMDATE",currentDate);
                    i.putExtra("TODATE",currentDate);
                    i.putExtra("USER","WHLOGIN");
                    i.putExtra("CALENDER","VISIBLE");
                    mContext.startActivity(i);

                }
                else if (intId == 7) {
                    Intent i=new Intent(mContext,CgmscWarehouseReportActivity.class);
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);
                }
                else if (intId == 8) {
                    // Ids 8, 9 and 3 all open WarehouseFacilityActivity. Only the RANGE extra
                    // (DATE, YEAR or FACSTOCK) tells that screen which view to build.
                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);
                    i.putExtra("RANGE","DATE");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 9) {

                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);
                    i.putExtra("RANGE","YEAR");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 10) {

                    Intent i=new Intent(mContext,CgmscDrugExpiry.class);
                    i.putExtra("USER","WHLOGIN");

                    // Id 10 is the only branch that sends both the warehouse name and the
                    // warehouse id.
                    i.putExtra("WHNAME",strWhName);
                    i.putExtra("WHID",strWhId);
                    mContext.startActivity(i);

                }
                else if (intId == 11) {
                    Intent i=new Intent(mContext,CgmscBatchWiseSearch.class);
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);
                }
                else if (intId == 5) {

                    // Id 5 sends only the warehouse name, not the id.
                    Intent i=new Intent(mContext,WH_Faclity_Issue_abstract_FilterActivity.class);
                    i.putExtra("WHNAME",strWhName);
                    mContext.startActivity(i);

                }
                else if (intId == 4) {

                    Intent i=new Intent(mContext,DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(i);

                }
                else if (intId == 3) {

                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);

                    i.putExtra("RANGE","FACSTOCK");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 12) {

                    // logoutUser clears every stored preference, including the warehouse id and
                    // name read above. It then starts the home activity with CLEAR_TOP and
                    // NEW_TASK.
                    session.logoutUser();
                }
            }
        });

        // Because the icon has its own listener, a tap on it is handled here and not by the row
        // listener. It reaches the same branches with the same extras.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int intId = Integer.parseInt(album.getId());

                if (intId == 1) {

                    Intent i=new Intent(mContext,CheckAmedmentActivity.class);
                    mContext.startActivity(i);

                } else if (intId == 0) {

                    Intent i=new Intent(mContext,CheckOnlineFacilityActivity.class);
                    mContext.startActivity(i);
                }else if (intId == 2) {
                    Intent i=new Intent(mContext,EDLDrugFilterActivity.class);
                    mContext.startActivity(i);
                }
                else if (intId == 6) {

                    Intent i=new Intent(mContext,CgmscWarhouseIssueReportActivity.class);
                    i.putExtra("WHID",strWhId);
                    i.putExtra("FROMDATE",currentDate);
                    i.putExtra("TODATE",currentDate);
                    i.putExtra("USER","WHLOGIN");
                    i.putExtra("CALENDER","VISIBLE");
                    mContext.startActivity(i);

                }
                else if (intId == 7) {
                    Intent i=new Intent(mContext,CgmscWarehouseReportActivity.class);
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);
                }
                else if (intId == 8) {
                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);
                    i.putExtra("RANGE","DATE");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 9) {

                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);
                    i.putExtra("RANGE","YEAR");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 10) {

                    Intent i=new Intent(mContext,CgmscDrugExpiry.class);
                    i.putExtra("USER","WHLOGIN");

                    i.putExtra("WHNAME",strWhName);
                    i.putExtra("WHID",strWhId);
                    mContext.startActivity(i);

                }
                else if (intId == 11) {
                    Intent i=new Intent(mContext,CgmscBatchWiseSearch.class);
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);
                }
                else if (intId == 5) {

                    Intent i=new Intent(mContext,WH_Faclity_Issue_abstract_FilterActivity.class);
                    i.putExtra("WHNAME",strWhName);
                    mContext.startActivity(i);

                }
                else if (intId == 4) {

                    Intent i=new Intent(mContext,DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(i);

                }
                else if (intId == 3) {

                    Intent i=new Intent(mContext,WarehouseFacilityActivity.class);

                    i.putExtra("RANGE","FACSTOCK");
                    i.putExtra("USER","WHLOGIN");
                    mContext.startActivity(i);

                }
                else if (intId == 12) {

                    // Holders that already exist keep the old warehouse values in the adapter
                    // fields until a new holder is created and reads the now-cleared session.
                    session.logoutUser();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live size of the caller's list, since the list is not copied.
        return quizList.size();
    }

}
