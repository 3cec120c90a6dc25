/*
 * Drives a grid of menu cards for a logged-in facility user. Each HelperHome entry is bound to a
 * card showing its subject and icon. A tap on the card or on its icon picks an action by the
 * entry's numeric id: open a screen, show a toast, log out, or open a report dialog. The
 * constructor reads district and facility details from UserSessionManager once and reuses them as
 * intent extras for every launch. The id 3 dialog preselects its month and year spinners from the
 * month and year captured at construction, and those spinner values become the extras of the
 * voucher report launch; its date pickers write into static EditText fields that only the dialog
 * assigns.
 */
package com.alvora;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.FacilityDrugWiseTtoalIssueActivity;
import com.galvodor.edl_cgms.FacilityVoucherReportActivity;
import com.galvodor.edl_cgms.FacilityWiseMenuActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.norletec.drfacilitystock.DrFacilityStockActivity;
import com.bribetor.home.HelperHome;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * One card per list entry; the dialog views and the strings the spinners and pickers fill are held
 * as adapter fields so the separate listeners can share them.
 */
public class FacilityMnuAdapter extends RecyclerView.Adapter<FacilityMnuAdapter.MyViewHolder> {

    private List<HelperHome> quizList;
    private Context mContext;
    private CardView card_view;

    private int count = 0;
    /**
     * Captured once at construction, so the month and year the dialog preselects are those of when
     * the adapter was built, not of when the dialog opens.
     */
    Calendar c = Calendar.getInstance();

    /**
     * monthValue runs 1 to 12 and is used directly as a spinner index, which works because
     * monthName has its placeholder at index 0.
     */
    int monthValue, yearValue;
    /**
     * Spinner index of the current year, kept as a string; stays null when the year is not in
     * yearName.
     */
    String yearData;

    int img[];
    /**
     * Index 0 is a placeholder, so position n is month n, for example position 3 is "Mar".
     */
    public String monthName[] = {"Select Month", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    public String yearName[] = FacilityWiseMenuActivity.buildYearNames();

    TextView tvFacDialogExit, tvFianMFromDate, tvFinanMToDate;
    Spinner spnYear, spnMonth;
    Button btnFinancialMReport;
    /**
     * strMonth holds the month spinner position as text ("3" for Mar, "0" for the placeholder);
     * strYear holds the chosen year's text.
     */
    String strMonth, strYear;

    String strFacilities;

    /**
     * Static, and reassigned on every getPopUPWindow call, so the date pickers always write into
     * the most recently opened dialog.
     */
    static EditText txtFinanMFromDate, txtFinanMToDate;
    String strFromDDate;
    String strToDate;
    String strGetFromDate;
    String strFacilitesName;

    UserSessionManager session;

    String strIntentDistrict, strIntentDistrictID, strIntentFacilitesName, strIntentFacilitesID, strFacilityNHMID;

    /**
     * Shared by setFromDate to parse the chosen date and to format the default end date; both
     * sides must keep the same dd-MM-yyyy pattern.
     */
    SimpleDateFormat format;
    Date date, fromDate, toDate;
    String setFromDate, dateDiff;

    /**
     * Looks up only the title, count, thumbnail and layoutMenu views of menu_card; its other view
     * fields are left null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title_quiz, artist_quiz, duration_quiz, count;
        ImageView list_image_quiz;
        ImageView navNaxt_quiz;
        ImageView imgHomeMenu;

        RelativeLayout layoutMenu;

        CardView cardViewMenu;

        public MyViewHolder(View view) {
            super(view);

            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);

            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);

            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
        }
    }

    /**
     * Reads the session map once, then derives the current month and year and the spinner index of
     * that year.
     */
    public FacilityMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;

        // Kept as a field because the id 7 action logs out through this same session object.
        session = new UserSessionManager(mContext);
        HashMap<String, String> user = session.getUserDetails();
        strIntentDistrict = user.get("district_name");
        strIntentDistrictID = user.get("district_id");
        strIntentFacilitesName = user.get("facilites");
        strIntentFacilitesID = user.get("facilites_id");
        strFacilityNHMID = user.get("facilites_hhm_id");

        format = new SimpleDateFormat("dd-MM-yyyy");
        fromDate = null;
        toDate = null;

        // Formatting as MM-yyyy and splitting on '-' yields month then year; parseInt drops a
        // leading zero, so "07" becomes 7.
        String strDate = new SimpleDateFormat("MM-yyyy").format(c.getTime());
        String parts[] = strDate.split("\\-");
        String m = parts[0];
        String y = parts[1];

        monthValue = Integer.parseInt(m);
        yearValue = Integer.parseInt(y);

        Log.d("Month Value:", String.valueOf(monthValue));
        Log.d("Year Value:", String.valueOf(yearValue));

        // Remember the spinner position of the current year, if it is listed
        for (int i = 0; i < yearName.length; i++) {
            // If several entries match, the last index wins; if none match, yearData stays null
            // and the dialog falls back to index 0.
            if (yearName[i].equalsIgnoreCase(y)) {
                yearData = String.valueOf(i);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that both click listeners below can capture the entry for this position.
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());

        // Shows the launcher drawable until the icon loads, then scales it to 72 by 72.
        Picasso.with(mContext)
                .load(album.getIcon())
                .placeholder(R.drawable.ic_cgmsc_launcher)
                .resize(72, 72)
                .into(holder.imgHomeMenu);

        // The id comes from parseInt on getId, so a non-numeric id throws NumberFormatException on
        // tap. Ids 0, 1 and 4 start an activity with no extras, 2 sends all five session values, 5
        // sends facility name, id and ACCESS FAC_LOGIN, 3 opens the report dialog, 6 shows a toast
        // and 7 logs out; any other id does nothing.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = Integer.parseInt(album.getId());
                if (id == 0) {
                    Intent navToProduct = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(navToProduct);

                } else if (id == 1) {
                    Intent navToProduct = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(navToProduct);
                } else if (id == 2) {
                    Intent intent = new Intent(mContext, FacilityDrugWiseTtoalIssueActivity.class);
                    intent.putExtra("DISTRICT", strIntentDistrict);
                    intent.putExtra("DISTRICT_ID", strIntentDistrictID);
                    intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                    intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                    intent.putExtra("FACILITY_NHM_ID", strFacilityNHMID);
                    mContext.startActivity(intent);
                } else if (id == 3) {
                    getPopUPWindow();
                } else if (id ==5) {
                    Intent navToProduct = new Intent(mContext, DrFacilityStockActivity.class);
                    navToProduct.putExtra("FACILITES_NAME", strIntentFacilitesName);
                    navToProduct.putExtra("FACILITES_ID", strIntentFacilitesID);
                    navToProduct.putExtra("ACCESS","FAC_LOGIN");
                    mContext.startActivity(navToProduct);
                } else if (id == 4) {
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                }else if (id == 6) {
                    Toast.makeText(mContext,"Comming soon...",Toast.LENGTH_LONG).show();
                } else if (id == 7) {
                    session.logoutUser();
                }
            }
        });

        // Repeats the card's dispatch for taps on the icon itself, so a change to one branch must
        // be made in both listeners.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = Integer.parseInt(album.getId());
                if (id == 0) {
                    Intent navToProduct = new Intent(mContext, CheckAmedmentActivity.class);
                    mContext.startActivity(navToProduct);
                } else if (id == 1) {
                    Intent navToProduct = new Intent(mContext, CheckOnlineFacilityActivity.class);
                    mContext.startActivity(navToProduct);
                } else if (id == 2) {
                    Intent intent = new Intent(mContext, FacilityDrugWiseTtoalIssueActivity.class);
                    intent.putExtra("DISTRICT", strIntentDistrict);
                    intent.putExtra("DISTRICT_ID", strIntentDistrictID);
                    intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                    intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                    intent.putExtra("FACILITY_NHM_ID", strFacilityNHMID);
                    mContext.startActivity(intent);
                } else if (id == 3) {
                    getPopUPWindow();
                } else if (id ==5) {
                    Intent navToProduct = new Intent(mContext, DrFacilityStockActivity.class);
                    navToProduct.putExtra("FACILITES_NAME", strIntentFacilitesName);
                    navToProduct.putExtra("FACILITES_ID", strIntentFacilitesID);
                    navToProduct.putExtra("ACCESS","FAC_LOGIN");
                    mContext.startActivity(navToProduct);
                } else if (id == 4) {
                    Intent intent = new Intent(mContext, DrugWiseFacStockFilterActivity.class);
                    mContext.startActivity(intent);
                }else if (id == 6) {
                    Toast.makeText(mContext,"Comming soon...",Toast.LENGTH_LONG).show();
                } else if (id == 7) {
                    session.logoutUser();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One card per entry of the list passed in; the adapter never changes that list itself.
        return quizList.size();
    }

    /**
     * Builds a new dialog on every call, so each opening gets fresh views and resets the shared
     * view fields to them.
     */
    public void getPopUPWindow() {

        Dialog customDraDialog = new Dialog(mContext);
        // Android only accepts window features requested before setContentView, so this call must
        // stay ahead of it.
        customDraDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDraDialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        customDraDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = customDraDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Fills the screen in both directions; with the transparent background, only the layout's
        // own content is visible.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customDraDialog.setContentView(R.layout.custom_faclity_menu_dialog);
        customDraDialog.getWindow().setTitleColor(mContext.getResources().getColor(R.color.white_color));
        customDraDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvFacDialogExit = (TextView) customDraDialog.findViewById(R.id.tvFacDialogExit);
        tvFianMFromDate = (TextView) customDraDialog.findViewById(R.id.tvFianMFromDate);
        tvFinanMToDate = (TextView) customDraDialog.findViewById(R.id.tvFinanMToDate);
        spnYear = (Spinner) customDraDialog.findViewById(R.id.spnYear);
        spnMonth = (Spinner) customDraDialog.findViewById(R.id.spnMonth);
        btnFinancialMReport = (Button) customDraDialog.findViewById(R.id.btnFinancialMReport);
        txtFinanMFromDate = (EditText) customDraDialog.findViewById(R.id.txtFinanMFromDate);
        txtFinanMToDate = (EditText) customDraDialog.findViewById(R.id.txtFinanMToDate);

        final ArrayAdapter<String> monthadapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, monthName);
        spnMonth.setAdapter(monthadapter);

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, yearName);
        spnYear.setAdapter(adapter);

        // Preselects the current month by index and the current year by the index found in the
        // constructor.
        spnMonth.setSelection(monthValue);
        // The current year may not be in the list; fall back to the first entry
        spnYear.setSelection(yearData != null ? Integer.parseInt(yearData) : 0);

        spnMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the position, not the label, so the placeholder gives "0" and March gives
                // "3".
                strMonth = String.valueOf(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the year label itself rather than its position.
                strYear = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvFacDialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDraDialog.cancel();
            }
        });

        tvFianMFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFromDate();
            }
        });

        tvFinanMToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToDate();
            }
        });

        // The report launch carries only facility name, id, year and month; the from and to date
        // fields are not sent.
        btnFinancialMReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FacilityVoucherReportActivity.class);
                intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                intent.putExtra("YEAR", strYear);
                intent.putExtra("MONTH", strMonth);
                mContext.startActivity(intent);
            }
        });
        customDraDialog.show();
    }

    /**
     * Opens a picker at today's date. On confirm it writes the zero-padded dd-MM-yyyy date to the
     * from field and sets the to field to 30 days later. For example, day 5 with monthOfYear 2
     * gives "05-03-" plus the year.
     */
    public void setFromDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);

        DatePickerDialog picker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added before formatting.
                int monthValue = monthOfYear + 1;

                String customDateMonth = "";
                String customDateDay = "";

                if (monthValue < 10) {
                    customDateMonth = "0";
                }
                if (dayOfMonth < 10) {
                    customDateDay = "0";
                }

                strFromDDate = customDateDay + String.valueOf(dayOfMonth) + "-" + customDateMonth + String.valueOf(monthValue) + "-" + String.valueOf(year);
                txtFinanMFromDate.setText(strFromDDate);
                strGetFromDate = txtFinanMFromDate.getText().toString();

                Log.d("From Date>>>>>>>>>>>>>>>", "" + strGetFromDate);

                try {
                    // The text was just built in dd-MM-yyyy, the same pattern format parses, so it
                    // reads back as the chosen day.
                    date = format.parse(txtFinanMFromDate.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The "to" date defaults to 30 days after the chosen "from" date
                Calendar c2 = GregorianCalendar.getInstance();
                c2.setTime(date);
                c2.add(Calendar.DATE, 30);

                // Overwrites whatever the to field held, so choosing the from date after the to
                // date replaces the earlier end date.
                txtFinanMToDate.setText("" + format.format(c2.getTime()));
            }
        }, year, month, day);
        picker.show();
    }

    /**
     * Same picker and zero padding as setFromDate, but it writes only the to field and leaves the
     * from field as it is.
     */
    public void setToDate() {
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);

        DatePickerDialog picker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                int monthValue = monthOfYear + 1;

                String customDateMonth = "";
                String customDateDay = "";

                if (monthValue < 10) {
                    customDateMonth = "0";
                }
                if (dayOfMonth < 10) {
                    customDateDay = "0";
                }

                strToDate = customDateDay + String.valueOf(dayOfMonth) + "-" + customDateMonth + String.valueOf(monthValue) + "-" + String.valueOf(year);

                txtFinanMToDate.setText(strToDate);
            }
        }, year, month, day);
        picker.show();
    }
}
