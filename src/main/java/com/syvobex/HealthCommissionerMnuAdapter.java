/*
 * Builds the menu grid of a launcher screen from a list of HelperHome items: each card shows the
 * item's subject and an icon loaded by Picasso, and a tap on the card or on its icon opens a
 * screen chosen by the item's numeric id. Most ids start one report or filter Activity, some with
 * extras such as a "HOLOGIN" user tag and today's date; id 14 opens a dialog offering three
 * GraphActivity views, and id 15 logs out through HealthCommSessionManager. The adapter's session
 * and currentDate fields are filled in each time a view holder is created, so binding relies on at
 * least one holder existing first, which RecyclerView guarantees before it binds.
 */
package com.syvobex;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

public class HealthCommissionerMnuAdapter extends RecyclerView.Adapter<HealthCommissionerMnuAdapter.MyViewHolder> {

    /**
     * Used to inflate nothing here; it is the Context for Picasso, every Intent, the dialog and
     * the session manager, so it must be able to start Activities.
     */
    private Context mContext;
    /**
     * Backing list; its order gives card positions and its size gives the item count.
     */
    private List<HelperHome> quizList;
    /**
     * Assigned by every view holder constructor, so it only ever holds the card of the most
     * recently created holder.
     */
    private CardView card_view;
    private int count = 0;
    /**
     * Created in the view holder constructor, not here, and then used by the id 15 branch to log
     * out.
     */
    private HealthCommSessionManager session;
    /**
     * Today's date as "dd-MM-yyyy", set when a holder is created and sent as both FROMDATE and
     * TODATE for id 9, so a report opened from that card covers a single day.
     */
    private String currentDate;
    int[] img;

    /**
     * Stores the context and list without copying; changes to the list are only seen after the
     * caller notifies the adapter.
     */
    public HealthCommissionerMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;


    }

    /**
     * Inner (non-static) class so its constructor can write the adapter's card_view, session and
     * currentDate fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_quiz, artist_quiz;
        ImageView list_image_quiz, navNaxt_quiz;
        TextView count, duration_quiz;
        ImageView imgHomeMenu;
        CardView cardViewMenu;
        RelativeLayout layoutMenu;

        public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            // Writes the adapter field rather than a holder field, so each new holder replaces the
            // value left by the previous one.
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
            // A fresh session manager per holder; all of them read and write the same shared
            // preferences, so which one remains makes no difference to logout.
            session = new HealthCommSessionManager(mContext);

            //get system date
            final Calendar calendar = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // Fixed at holder creation time, so a screen left open past midnight still sends the
            // earlier day until new holders are made.
            currentDate = dateFormat.format(calendar.getTime());
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the card itself;
        // attaching here would add it twice.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listeners below can capture the item bound to this position.
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());
        // The placeholder shows until the icon arrives or if loading fails, and the image is
        // scaled to 72 by 72 pixels before display.
        Picasso.with(mContext).load(album.getIcon())
                .placeholder(R.drawable.ic_cgmsc_launcher)
                .resize(72, 72)
                .into(holder.imgHomeMenu);
        // A tap anywhere on the card layout dispatches here; the icon gets an identical listener
        // below so both targets open the same screen.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each tap rather than at bind time; a non-numeric id makes parseInt throw
                // NumberFormatException inside the click handler, and an id matching no branch,
                // such as 16, does nothing.
                int iconId = Integer.parseInt(album.getId());
                if (iconId == 9) {
                    // Id 9 opens the warehouse issue report for all warehouses ("All") over today
                    // only, with the calendar shown so the user can change the range.
                    Intent intent = new Intent(mContext, CgmscWarhouseIssueReportActivity.class);
                    intent.putExtra("WHID", "All");
                    intent.putExtra("FROMDATE", currentDate);
                    intent.putExtra("TODATE", currentDate);
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("CALENDER", "VISIBLE");
                    mContext.startActivity(intent);
                } else if (iconId == 10) {
                    // Ids 10 to 13 pass USER "HOLOGIN" so those shared screens can tell they were
                    // reached from this menu; id 12 also sends "NONE" for warehouse name and id.
                    Intent intent = new Intent(mContext, CgmscWarehouseReportActivity.class);
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 11) {
                    Intent intent = new Intent(mContext, WarehouseFacilityActivity.class);
                    intent.putExtra("RANGE", "DATE");
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 12) {
                    Intent intent = new Intent(mContext, CgmscDrugExpiry.class);
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("WHNAME", "NONE");
                    intent.putExtra("WHID", "NONE");
                    mContext.startActivity(intent);
                } else if (iconId == 13) {
                    Intent intent = new Intent(mContext, CgmscBatchWiseSearch.class);
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 7) {
                    // Ids 0 to 8 other than those above start their screens with no extras.
                    Intent intent = new Intent(mContext, PO_QC_Item_Status_Activity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 6) {
                    Intent intent = new Intent(mContext, PSDashboradItemInfoActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 1) {
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 0) {
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 5) {
                    Intent intent = new Intent(mContext, Faclity_Issue_abstract_FilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 4) {
                    Intent intent = new Intent(mContext, FacilityFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 2) {
                    Intent intent = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 3) {
                    Intent intent = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 14) {
                    // Id 14 builds a dialog from dialog_facility with no title bar and a
                    // full-width, transparent window so the layout's own background shows.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_facility);
                    dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.FILL_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Back press and outside taps do not close it; only the exit text below
                    // cancels it.
                    dialog.setCancelable(false);
                    TextView exitBatchView = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button cgmscButton = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button dhscButton = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button dmecButton = (Button) dialog.findViewById(R.id.btnDialogDMEC);
                    // The three buttons open GraphActivity with TYPE "1", "2" or "3"; none of them
                    // dismisses the dialog, so it is still showing when the user returns.
                    cgmscButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "1");
                            mContext.startActivity(intent);
                        }
                    });
                    dhscButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "2");
                            mContext.startActivity(intent);
                        }
                    });
                    dmecButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "3");
                            mContext.startActivity(intent);
                        }
                    });
                    exitBatchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                } else if (iconId == 15) {
                    // Clears every stored session value and starts the home Activity with
                    // clear-top and new-task flags.
                    session.logoutUser();
                }  else if (iconId == 8) {
                    Intent intent = new Intent(mContext, ItemStatusReportActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        // Same dispatch as the card listener, so a tap on the icon, which may consume the touch
        // before the layout does, behaves exactly like a tap on the card.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any change to the id mapping must be made in both listeners or the icon and the
                // card will disagree.
                int iconId = Integer.parseInt(album.getId());
                if (iconId == 9) {
                    Intent intent = new Intent(mContext, CgmscWarhouseIssueReportActivity.class);
                    intent.putExtra("WHID", "All");
                    intent.putExtra("FROMDATE", currentDate);
                    intent.putExtra("TODATE", currentDate);
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("CALENDER", "VISIBLE");
                    mContext.startActivity(intent);
                } else if (iconId == 10) {
                    Intent intent = new Intent(mContext, CgmscWarehouseReportActivity.class);
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 11) {
                    Intent intent = new Intent(mContext, WarehouseFacilityActivity.class);
                    intent.putExtra("RANGE", "DATE");
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 12) {
                    Intent intent = new Intent(mContext, CgmscDrugExpiry.class);
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("WHNAME", "NONE");
                    intent.putExtra("WHID", "NONE");
                    mContext.startActivity(intent);
                } else if (iconId == 13) {
                    Intent intent = new Intent(mContext, CgmscBatchWiseSearch.class);
                    intent.putExtra("USER", "HOLOGIN");
                    mContext.startActivity(intent);
                } else if (iconId == 7) {
                    Intent intent = new Intent(mContext, PO_QC_Item_Status_Activity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 6) {
                    Intent intent = new Intent(mContext, PSDashboradItemInfoActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 1) {
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 0) {
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 5) {
                    Intent intent = new Intent(mContext, Faclity_Issue_abstract_FilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 4) {
                    Intent intent = new Intent(mContext, FacilityFilterActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 2) {
                    Intent intent = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 3) {
                    Intent intent = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(intent);
                } else if (iconId == 14) {
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_facility);
                    dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.FILL_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(false);
                    TextView exitBatchView = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button cgmscButton = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button dhscButton = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button dmecButton = (Button) dialog.findViewById(R.id.btnDialogDMEC);
                    cgmscButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "1");
                            mContext.startActivity(intent);
                        }
                    });
                    dhscButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "2");
                            mContext.startActivity(intent);
                        }
                    });
                    dmecButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GraphActivity.class);
                            intent.putExtra("TYPE", "3");
                            mContext.startActivity(intent);
                        }
                    });
                    exitBatchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                } else if (iconId == 15) {
                    session.logoutUser();
                } else if (iconId == 8) {
                    Intent intent = new Intent(mContext, ItemStatusReportActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per list entry; the list must not be null when RecyclerView asks for the count.
        return quizList.size();
    }
}
