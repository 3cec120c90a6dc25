/*
 * Shows a pie chart of expiry counts for the facility type passed in the launching intent's "TYPE"
 * extra. onCreate sets up the toolbar and chart, then starts AsyncTaskGraphData. Its
 * doInBackground stores the web service reply in the shared strGraphData field. onPostExecute then
 * runs on the UI thread, parses that field into the NoOfEmp entries and year labels, and hands
 * them to the chart. Tapping a slice reports its value through onValueSelected as a log line and a
 * toast.
 */
package com.bratera;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class GraphActivity extends AppCompatActivity implements OnChartValueSelectedListener {

    private ProgressDialog pDialog;
    private Toolbar toolbar;
    private PieChart pieChart;
    /**
     * strGraphData is written by the background task and read once it finishes; strFacType is null
     * if the launching intent carries no "TYPE" extra.
     */
    private String strFacType,strGraphData;
    /**
     * NoOfEmp and year are parallel lists filled together: element i of each belongs to record i,
     * and the chart pairs slices with labels by that position.
     */
    private ArrayList NoOfEmp;
    private ArrayList year;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph);
        strFacType = getIntent().getStringExtra("TYPE");

        /*--------------------TOOLBER-----------------------------------*/
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        /*---------------PIE CHAT--------------------------*/
        pieChart = (PieChart) findViewById(R.id.piechart);
        // Slices show the raw counts rather than percentages.
        pieChart.setUsePercentValues(false);
        pieChart.setHoleRadius(30f);
        pieChart.setTransparentCircleRadius(30f);

        // Both lists must exist before the task starts, because onPostExecute appends to them.
        NoOfEmp = new ArrayList();
        year = new ArrayList();
        /*-----Get Graph Data-----*/
        new AsyncTaskGraphData().execute();
    }






    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getVal() + ", xIndex: " + e.getXIndex()
                        + ", DataSet index: " + dataSetIndex);
        Toast.makeText(this, "VAL SELECTED"+"Value: " + e.getVal() + ", xIndex: " + e.getXIndex()
                + ", DataSet index: " + dataSetIndex,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow goes back to the screen that opened the chart.
        finish();
        return true;
    }



    /*--------------------Graph Data--------------------------------------------*/
    public class AsyncTaskGraphData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            pDialog = new ProgressDialog(GraphActivity.this);
            pDialog.setTitle("EDL-CGMSC");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply goes to the activity field, not the return value; onPostExecute ignores
            // its argument and reads strGraphData instead.
            strGraphData = WebService.getGraphData(strFacType,"getDirectorateNearEXP");
            return null;
        }

        @Override
        protected void onPostExecute(String strTransferData) {
            super.onPostExecute(strTransferData);

            // Dismissing before parsing closes the dialog even when parsing then throws.
            if (pDialog != null) {
                pDialog.dismiss();
            }

            try {

                if (strGraphData != null) {
                    // Records are split on "$" and fields on "#". Each record needs at least four
                    // fields: the second is an integer count and the fourth is the slice label.
                    // For "7#12#A#B$8#3#C#D" the loop adds entries (12, x 0) and (3, x 1) with
                    // labels "B" and "D".
                    String strGraphDataSplit[] = strGraphData.split("\\$");
                    for (int i = 0; i < strGraphDataSplit.length; i++)
                    {
                        String data[] = strGraphDataSplit[i].split("#");

                        String Id = data[0];
                        String numberOfDrug = data[1];
                        String ClusterName = data[2];
                        String clusterNamr2 = data[3];

                        // The loop index becomes the entry's x index, which ties it to the label
                        // added at the same position in year.
                        NoOfEmp.add(new Entry(Integer.valueOf(numberOfDrug), i));
                        year.add(clusterNamr2);

                    }//for close

                    PieDataSet dataset = new PieDataSet(NoOfEmp, "Number Of Expiry");
                    PieData data = new PieData(year, dataset);
                    pieChart.setData(data);
                    dataset.setColors(ColorTemplate.VORDIPLOM_COLORS);
                    // Registering the listener only after setData means slice taps are reported
                    // once data exists.
                    pieChart.animateXY(5000, 5000);
                    pieChart.setOnChartValueSelectedListener(GraphActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
