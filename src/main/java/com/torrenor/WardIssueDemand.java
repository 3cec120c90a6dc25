/*
 * Screen for raising a ward issue demand. It prefills the issue date with today's date and lets
 * the user pick a requested date and an issue date through date-picker dialogs. The generate
 * button shows a WardIssueItemsFragment inside the items container. The two date setters share the
 * same formatting steps and differ only in which field and text box they write.
 */
package com.torrenor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galvodor.edl_cgms.R;
import com.torvemex.WardIssueItemsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WardIssueDemand extends AppCompatActivity {
    private LinearLayout linearLayoutIssueItems;
    private LinearLayout linearLayoutWard;
    private TextView tvIssueReqDate;
    private TextView tvWardIssueReqDate;
    private EditText txtWardIssueDate;
    private EditText txtIssueReqDate;
    private Button btnGenerateIssueNo;
    private String strReqIssueBy;
    private SimpleDateFormat format;
    private String strReqIssueDate;
    private String strIssueDate;
    private String currentDate;
    private String strGenIssueNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torrenor_demand);
        linearLayoutIssueItems=(LinearLayout)findViewById(R.id.linearLayoutItems);
        format = new SimpleDateFormat("dd-MM-yyyy");
        Date date = Calendar.getInstance().getTime();
        System.out.println("Current time => " + date);

        // Today's date shows the default locale's month abbreviation, for example 05-Mar-2019,
        // while picked dates use numeric months, for example 05-03-2019.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        currentDate = df.format(date);
        txtIssueReqDate=(EditText)findViewById(R.id.txtIssueReqDate);
        tvIssueReqDate=(TextView)findViewById(R.id.tvIssueReqDate);

        txtWardIssueDate=(EditText)findViewById(R.id.txtWardIssueDate);
        tvWardIssueReqDate=(TextView)findViewById(R.id.tvWardIssueReqDate);
        btnGenerateIssueNo=(Button)findViewById(R.id.btnGenerateIssueNo);

        txtWardIssueDate.setText(currentDate);

        // The picker opens when the TextView is tapped, and the chosen date is written into
        // txtIssueReqDate.
        tvIssueReqDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedDate();
            }
        });
        tvWardIssueReqDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIssueDate();
            }
        });

        btnGenerateIssueNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WardIssueItemsFragment fragment = new WardIssueItemsFragment();
                FragmentTransaction transaction;
                transaction = getSupportFragmentManager().beginTransaction();
                // replace swaps out whatever fragment is in linearLayoutItems, so repeated clicks
                // leave one new fragment there instead of stacking them.
                transaction.replace(R.id.linearLayoutItems, fragment);
                // No back-stack entry is added, so Back does not undo the replacement.
                transaction.commit();
            }
        });
    }
    /**
     * Opens a date picker that starts at today; the chosen date is stored in strReqIssueDate and
     * shown in txtIssueReqDate.
     */
    public void setRequestedDate(){
        Calendar calender = Calendar.getInstance();

        DatePickerDialog datePickerDialog=new DatePickerDialog(
                WardIssueDemand.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, hence the +1, and a single-digit month
                        // or day gets a leading zero. Example: 5 March 2019 arrives as year 2019,
                        // monthOfYear 2, dayOfMonth 5 and becomes 05-03-2019.
                        String formattedMonth = (monthOfYear +1 < 10) ? "0" : "";
                        String formattedDay = (dayOfMonth < 10) ? "0" : "";
                        strReqIssueDate=formattedDay + dayOfMonth + "-" + formattedMonth + (monthOfYear+1) + "-" + year;
                        txtIssueReqDate.setText(strReqIssueDate);
                    }
                },
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    /**
     * Uses the same picker and formatting as setRequestedDate, but stores the result in
     * strIssueDate and overwrites today's date in txtWardIssueDate.
     */
    public void setIssueDate(){
        Calendar calender = Calendar.getInstance();

        DatePickerDialog datePickerDialog=new DatePickerDialog(
                WardIssueDemand.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String formattedMonth = (monthOfYear +1 < 10) ? "0" : "";
                        String formattedDay = (dayOfMonth < 10) ? "0" : "";
                        // For example, day 12 with monthOfYear 10 yields 12-11-2019; no zero is
                        // added because both parts already have two digits.
                        strIssueDate=formattedDay + dayOfMonth + "-" + formattedMonth + (monthOfYear+1) + "-" + year;
                        txtWardIssueDate.setText(strIssueDate);
                    }
                },
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }
}
