/*
 * Shows the admin home menu as a grid or list of cards and turns a tap on any card into
 * navigation. Each HelperHome item supplies a subject for the title, an icon reference that
 * Picasso loads, and a numeric id string. The click handlers parse that id to choose what to do.
 * Most ids start a report or filter activity, some with fixed extras, 17 opens a dialog offering
 * three graph types, and 18 logs out through the session manager. The view holder constructor
 * refreshes the adapter-wide date that the id 12 report receives as its range.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evdazo.UserSessionManagerCgmsc;
import com.telderel.WarehouseFacilityActivity;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.bratera.GraphActivity;
import com.bribetor.home.HelperHome;
import com.welnorix.EDLDrugFilterActivity;
import com.welnorix.Faclity_Issue_abstract_FilterActivity;
import com.welnorix.ItemStatusReportActivity;
import com.welnorix.LoadCategory_FinYearActivity;
import com.welnorix.PO_QC_Item_Status_Activity;
import com.welnorix.PSDashboradItemInfoActivity;
import com.welnorix.PurchaseOrderExecutiionFilter;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Binds one menu_card layout per HelperHome entry. The list passed to the constructor is kept by
 * reference, not copied, so later changes to it show up only after the adapter is notified.
 */
public class CgmscAdminMnuAdapter extends RecyclerView.Adapter<CgmscAdminMnuAdapter.MyViewHolder> {

    /**
     * Shared across all holders: each holder constructor overwrites it with its own card, so it
     * points at the card of the most recently created holder.
     */
    private CardView card_view;
    private int count = 0;
    /**
     * Holds today's date as dd-MM-yyyy. It is set when a view holder is built, not at click time,
     * so it carries the date of the latest holder creation.
     */
    String currentDate;
    int[] img;
    /**
     * Used as the Picasso context and as the source of every startActivity call and the graph
     * dialog. Showing a Dialog needs it to be able to host a window, such as an Activity.
     */
    private Context mContext;
    /**
     * Backing data; position i in the RecyclerView maps directly to index i here.
     */
    private List<HelperHome> quizList;
    /**
     * Built once per adapter from the constructor's context; only the id 18 branch uses it, to log
     * out.
     */
    UserSessionManagerCgmsc session;

    /**
     * Caches the row views so binding does not repeat findViewById. Only title_quiz, count,
     * imgHomeMenu and layoutMenu are looked up; the other view fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView artist_quiz;
        CardView cardViewMenu;
        TextView count;
        TextView duration_quiz;
        ImageView imgHomeMenu;
        ImageView list_image_quiz;
        RelativeLayout layoutMenu;
        ImageView navNaxt_quiz;
        TextView title_quiz;

        /**
         * Runs once per inflated menu_card. Besides looking up views, it writes two adapter
         * fields, card_view and currentDate, so creating a holder changes state shared by every
         * row.
         */
        public MyViewHolder(View view) {
            super(view);
            this.title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            this.count = (TextView) view.findViewById(R.id.count);
            this.imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            // Writes to the enclosing adapter rather than the holder, so the value is replaced
            // each time RecyclerView creates another holder.
            CgmscAdminMnuAdapter.this.card_view = (CardView) view.findViewById(R.id.card_view);
            this.layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
            // Formats the device's current time with the default locale. For example, a holder
            // created on 5 March 2024 stores "05-03-2024", which id 12 then sends as both FROMDATE
            // and TODATE.
            CgmscAdminMnuAdapter.this.currentDate = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        }
    }

    /**
     * Stores the context and list as given; neither is checked for null, so a null list fails
     * later in getItemCount or onBindViewHolder.
     */
    public CgmscAdminMnuAdapter(Context context, List<HelperHome> list) {
        this.mContext = context;
        this.quizList = list;
        // Created eagerly so the logout branch can call it directly from a click listener.
        this.session = new UserSessionManagerCgmsc(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed only so the layout params from menu_card resolve against it.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // Captured as final so both click listeners read the id of the item bound at this
        // position. A recycled holder gets fresh listeners on its next bind.
        final HelperHome helperHome = this.quizList.get(i);
        myViewHolder.title_quiz.setText(helperHome.getSubject());
        // The placeholder shows until the icon loads and also stays if the load fails. resize(72,
        // 72) scales the bitmap to 72 by 72 pixels before it goes into the ImageView.
        Picasso.with(this.mContext).load(helperHome.getIcon()).placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(myViewHolder.imgHomeMenu);
        // Card-area taps and icon taps (see below) run the same id dispatch, so either target
        // leads to the same screen.
        myViewHolder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id must be a decimal integer string; anything else makes Integer.parseInt
                // throw NumberFormatException on the UI thread during the click. Ids that parse
                // but match no branch, such as 19 or -1, fall through and the tap does nothing.
                int parseInt = Integer.parseInt(helperHome.getId());
                // Each branch compares the parsed id against one value in turn; the order of the
                // checks does not affect the outcome because the values are distinct.
                if (parseInt == 12) {
                    Intent intent = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscWarhouseIssueReportActivity.class);
                    // Requests all warehouses and a one-day range from currentDate to currentDate.
                    // CALENDER set to VISIBLE is passed as is to the report screen.
                    intent.putExtra("WHID", "All");
                    intent.putExtra("FROMDATE", CgmscAdminMnuAdapter.this.currentDate);
                    intent.putExtra("TODATE", CgmscAdminMnuAdapter.this.currentDate);
                    // HOLOGIN is the USER value this adapter sends to every warehouse, expiry and
                    // batch screen it opens (ids 12 to 16).
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("CALENDER", "VISIBLE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent);
                } else if (parseInt == 13) {
                    Intent intent2 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscWarehouseReportActivity.class);
                    intent2.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent2);
                } else if (parseInt == 14) {
                    Intent intent3 = new Intent(CgmscAdminMnuAdapter.this.mContext, WarehouseFacilityActivity.class);
                    // RANGE is fixed to DATE for this screen; no date values go with it.
                    intent3.putExtra("RANGE", "DATE");
                    intent3.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent3);
                } else if (parseInt == 15) {
                    Intent intent4 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscDrugExpiry.class);
                    intent4.putExtra("USER", "HOLOGIN");
                    // WHNAME and WHID are both sent as the literal NONE, not as null, so the
                    // expiry screen receives a string in each.
                    intent4.putExtra("WHNAME", "NONE");
                    intent4.putExtra("WHID", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent4);
                } else if (parseInt == 16) {
                    Intent intent5 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscBatchWiseSearch.class);
                    intent5.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent5);
                } else if (parseInt == 7) {
                    Intent intent6 = new Intent(CgmscAdminMnuAdapter.this.mContext, PO_QC_Item_Status_Activity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent6);
                } else if (parseInt == 6) {
                    Intent intent7 = new Intent(CgmscAdminMnuAdapter.this.mContext, PSDashboradItemInfoActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent7);
                } else if (parseInt == 10) {
                    Intent intent8 = new Intent(CgmscAdminMnuAdapter.this.mContext, LoadCategory_FinYearActivity.class);
                    // Ids 10 and 11 open the same activity and differ only in SOURCE, "Tender
                    // Status" for 10 and "Tender Status P" for 11.
                    intent8.putExtra("SOURCE", "Tender Status");
                    intent8.putExtra("WHNAME", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent8);
                } else if (parseInt == 11) {
                    Intent intent9 = new Intent(CgmscAdminMnuAdapter.this.mContext, LoadCategory_FinYearActivity.class);
                    intent9.putExtra("SOURCE", "Tender Status P");
                    intent9.putExtra("WHNAME", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent9);
                } else if (parseInt == 1) {
                    Intent intent10 = new Intent(CgmscAdminMnuAdapter.this.mContext, EDLDrugFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent10);
                } else if (parseInt == 0) {
                    Intent intent11 = new Intent(CgmscAdminMnuAdapter.this.mContext, DrugWiseFacStockFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent11);
                } else if (parseInt == 2) {
                    Intent intent12 = new Intent(CgmscAdminMnuAdapter.this.mContext, CheckAmedmentActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent12);
                } else if (parseInt == 3) {
                    Intent intent13 = new Intent(CgmscAdminMnuAdapter.this.mContext, CheckOnlineFacilityActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent13);
                } else if (parseInt == 5) {
                    Intent intent14 = new Intent(CgmscAdminMnuAdapter.this.mContext, Faclity_Issue_abstract_FilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent14);
                } else if (parseInt == 4) {
                    Intent intent15 = new Intent(CgmscAdminMnuAdapter.this.mContext, FacilityFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent15);
                } else if (parseInt == 17) {
                    // Dialog to choose which graph to open
                    final Dialog dialog = new Dialog(CgmscAdminMnuAdapter.this.mContext);
                    // The window feature is requested before setContentView; Dialog requires
                    // features to be set before content is added, or it throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_facility);
                    // This changes the window's layout attributes before show(), so the width
                    // takes effect when the dialog window is first laid out.
                    dialog.getWindow().getAttributes().width = -1;
                    // The transparent window background lets the dialog_facility layout's own
                    // background and shape show without the default dialog frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Being non-cancelable, back presses and outside touches do not close the
                    // dialog; only tvExitBatch dismisses it.
                    dialog.setCancelable(false);
                    // All four views are looked up in dialog_facility; if any id were missing
                    // there, the setOnClickListener calls below would throw NullPointerException.
                    TextView textView = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button button = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button button2 = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button button3 = (Button) dialog.findViewById(R.id.btnDialogDMEC);
                    // The three buttons open GraphActivity with TYPE "1", "2" or "3". None of them
                    // dismisses the dialog, so it is still showing when the user returns from the
                    // graph.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "1");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "2");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    button3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "3");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    // This is the dialog's only exit, because setCancelable(false) blocks back and
                    // outside-touch dismissal.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            dialog.dismiss();
                        }
                    });
                    // Each tap on id 17 builds and shows a new Dialog. Nothing tracks an earlier
                    // one, so every tap adds a separate dialog.
                    dialog.show();
                } else if (parseInt == 18) {
                    // Logout is handed entirely to the session manager; the adapter starts no
                    // activity and changes no list state here.
                    CgmscAdminMnuAdapter.this.session.logoutUser();
                } else if (parseInt == 8) {
                    // Ids 8 and 9 come after 17 and 18 in the chain but behave like the other
                    // plain launches, starting an activity with no extras.
                    Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, ItemStatusReportActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                } else if (parseInt == 9) {
                    Intent intent17 = new Intent(CgmscAdminMnuAdapter.this.mContext, PurchaseOrderExecutiionFilter.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent17);
                }
            }
        });
        // The icon gets its own listener, so a tap on the ImageView runs the dispatch even if the
        // image is drawn over part of layoutMenu. Any change to an id's behaviour has to be made
        // both here and in the layoutMenu listener above.
        myViewHolder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parsing rule as the card listener: a non-numeric id throws, and an
                // unmatched number does nothing.
                int parseInt = Integer.parseInt(helperHome.getId());
                if (parseInt == 12) {
                    Intent intent = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscWarhouseIssueReportActivity.class);
                    intent.putExtra("WHID", "All");
                    // Reads currentDate at click time. The value is whatever the most recently
                    // created holder stored, not necessarily the date this row was bound.
                    intent.putExtra("FROMDATE", CgmscAdminMnuAdapter.this.currentDate);
                    intent.putExtra("TODATE", CgmscAdminMnuAdapter.this.currentDate);
                    intent.putExtra("USER", "HOLOGIN");
                    intent.putExtra("CALENDER", "VISIBLE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent);
                } else if (parseInt == 13) {
                    Intent intent2 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscWarehouseReportActivity.class);
                    intent2.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent2);
                } else if (parseInt == 14) {
                    Intent intent3 = new Intent(CgmscAdminMnuAdapter.this.mContext, WarehouseFacilityActivity.class);
                    intent3.putExtra("RANGE", "DATE");
                    intent3.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent3);
                } else if (parseInt == 15) {
                    Intent intent4 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscDrugExpiry.class);
                    intent4.putExtra("USER", "HOLOGIN");
                    intent4.putExtra("WHNAME", "NONE");
                    intent4.putExtra("WHID", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent4);
                } else if (parseInt == 16) {
                    Intent intent5 = new Intent(CgmscAdminMnuAdapter.this.mContext, CgmscBatchWiseSearch.class);
                    intent5.putExtra("USER", "HOLOGIN");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent5);
                } else if (parseInt == 7) {
                    Intent intent6 = new Intent(CgmscAdminMnuAdapter.this.mContext, PO_QC_Item_Status_Activity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent6);
                } else if (parseInt == 6) {
                    Intent intent7 = new Intent(CgmscAdminMnuAdapter.this.mContext, PSDashboradItemInfoActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent7);
                } else if (parseInt == 10) {
                    Intent intent8 = new Intent(CgmscAdminMnuAdapter.this.mContext, LoadCategory_FinYearActivity.class);
                    intent8.putExtra("SOURCE", "Tender Status");
                    intent8.putExtra("WHNAME", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent8);
                } else if (parseInt == 11) {
                    Intent intent9 = new Intent(CgmscAdminMnuAdapter.this.mContext, LoadCategory_FinYearActivity.class);
                    intent9.putExtra("SOURCE", "Tender Status P");
                    intent9.putExtra("WHNAME", "NONE");
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent9);
                } else if (parseInt == 1) {
                    Intent intent10 = new Intent(CgmscAdminMnuAdapter.this.mContext, EDLDrugFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent10);
                } else if (parseInt == 0) {
                    Intent intent11 = new Intent(CgmscAdminMnuAdapter.this.mContext, DrugWiseFacStockFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent11);
                } else if (parseInt == 2) {
                    Intent intent12 = new Intent(CgmscAdminMnuAdapter.this.mContext, CheckAmedmentActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent12);
                } else if (parseInt == 3) {
                    Intent intent13 = new Intent(CgmscAdminMnuAdapter.this.mContext, CheckOnlineFacilityActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent13);
                } else if (parseInt == 5) {
                    Intent intent14 = new Intent(CgmscAdminMnuAdapter.this.mContext, Faclity_Issue_abstract_FilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent14);
                } else if (parseInt == 4) {
                    Intent intent15 = new Intent(CgmscAdminMnuAdapter.this.mContext, FacilityFilterActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent15);
                } else if (parseInt == 17) {
                    // Dialog to choose which graph to open
                    final Dialog dialog = new Dialog(CgmscAdminMnuAdapter.this.mContext);
                    // As in the card listener, the window feature comes before setContentView to
                    // satisfy Dialog's ordering requirement.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_facility);
                    dialog.getWindow().getAttributes().width = -1;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Again non-cancelable, so tvExitBatch is the only way out of this dialog.
                    dialog.setCancelable(false);
                    TextView textView = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button button = (Button) dialog.findViewById(R.id.btnDialogCGMSCC);
                    Button button2 = (Button) dialog.findViewById(R.id.btnDialogDHSC);
                    Button button3 = (Button) dialog.findViewById(R.id.btnDialogDMEC);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            // TYPE values match the card listener exactly ("1", "2", "3"), so
                            // GraphActivity gets the same input whether the user tapped the card
                            // or its icon.
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "1");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "2");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    button3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, GraphActivity.class);
                            intent16.putExtra("TYPE", "3");
                            CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                        }
                    });
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            dialog.dismiss();
                        }
                    });
                    // A second dialog instance, independent of any opened from the card listener.
                    dialog.show();
                } else if (parseInt == 18) {
                    // Same logout call as the card listener; the session manager decides where the
                    // user goes next.
                    CgmscAdminMnuAdapter.this.session.logoutUser();
                } else if (parseInt == 8) {
                    Intent intent16 = new Intent(CgmscAdminMnuAdapter.this.mContext, ItemStatusReportActivity.class);
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent16);
                } else if (parseInt == 9) {
                    Intent intent17 = new Intent(CgmscAdminMnuAdapter.this.mContext, PurchaseOrderExecutiionFilter.class);
                    // Last branch of the chain; any id not matched above leaves the tap without
                    // effect.
                    CgmscAdminMnuAdapter.this.mContext.startActivity(intent17);
                }
            }
        });
    }

    /**
     * The item count equals the list size, so an empty list shows no cards and installs no
     * listeners.
     */
    @Override
    public int getItemCount() {
        return this.quizList.size();
    }
}
