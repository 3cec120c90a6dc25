/*
 * Fragment holding a ward issue form with two date fields. onCreate formats today's date before
 * onCreateView inflates the layout, binds the views and attaches listeners, so the issue-date
 * field can be prefilled. Tapping either date label opens a date picker that starts on today. The
 * chosen date is written as dd-MM-yyyy into the matching text field and kept in a string member.
 */
package com.torvemex;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WardIssueFragment extends Fragment {

    private SimpleDateFormat format;
    private String currentDate;
    private EditText txtIssueReqDate, txtWardIssueDate;
    private TextView tvIssueReqDate, tvWardIssueReqDate;
    private String strIssueDate, strGenIssueNo, strReqIssueBy, strReqIssueDate;
    private Button btnGenerateIssueNo;

    public WardIssueFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        format = new SimpleDateFormat("dd-MM-yyyy");

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Today's date uses a three-letter month name, while picked dates use a numeric month. The
        // issue field holds the named-month form until the user picks a date.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        currentDate = df.format(c);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_torrenor, container, false);


        txtIssueReqDate = view.findViewById(R.id.txtIssueReqDate);
        tvIssueReqDate = view.findViewById(R.id.tvIssueReqDate);
        txtWardIssueDate = view.findViewById(R.id.txtWardIssueDate);
        tvWardIssueReqDate = view.findViewById(R.id.tvWardIssueReqDate);
        btnGenerateIssueNo = view.findViewById(R.id.btnGenerateIssueNo);

        // set current date
        txtWardIssueDate.setText(currentDate);

        // Requested Date
        tvIssueReqDate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){


                setRequestedDate();

            }
        });

        // Issue Date
        tvWardIssueReqDate.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                setIssueDate();

            }
        });

        btnGenerateIssueNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {




            }
        });

        return view;

    }


    public void setRequestedDate() {

        final Calendar c = Calendar.getInstance();
        // getActivity() supplies the dialog's context, so this must run while the fragment is
        // attached.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog reports months as 0 to 11, so adding 1 gives the calendar month
                // number.
                month += 1;   //months start from 0
                String strmonth = "", strdayOfMonth = "";
                // Day and month are zero-padded by hand: day 7 with month index 2 becomes "07-03-"
                // followed by the year.
                if (month < 10)
                    strmonth = "0";
                if (dayOfMonth < 10)
                    strdayOfMonth = "0";
                // The result is kept in strReqIssueDate as well as shown in the requested-date
                // field.
                strReqIssueDate = strdayOfMonth + String.valueOf(dayOfMonth) + "-" + strmonth+String.valueOf(month)+"-"+String.valueOf(year);
                txtIssueReqDate.setText(strReqIssueDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


      /*
       Issue Date Click
   */
    public void setIssueDate() {

        // The picker opens on today's date, using Calendar's zero-based month just as the dialog
        // expects.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                month += 1;   //months start from 0
                String strmonth = "", strdayOfMonth = "";
                if (month < 10)
                    strmonth = "0";
                if (dayOfMonth < 10)
                    strdayOfMonth = "0";
                // This uses the same padding as the requested date, stores the result in
                // strIssueDate, and replaces the prefilled date in the issue field.
                strIssueDate = strdayOfMonth + String.valueOf(dayOfMonth) + "-" + strmonth + String.valueOf(month) + "-" + String.valueOf(year);
                txtWardIssueDate.setText(strIssueDate);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

}
