/*
 * Lists medicines from medicineTable in one of three modes chosen by the DRUGCODE intent extra:
 * "3" loads a whole group picked by the integer extra "data", while "2" looks up by item code and
 * "1" by item name, both using the DRUG_NAME extra. onCreate sets up a custom action bar with back
 * and home buttons and binds DrugCategoryAdapter to listMed. onStart then refills listMed from the
 * database and notifies the adapter, so the list is reloaded on every return to the screen.
 * Tapping a row's name opens DHSDashboardBActivity with that row's item code.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.obtabex.DHSDashboardBActivity;

import java.util.ArrayList;

public class DrugListByCategory extends Activity
{


	ImageButton imgHomeMenu,imgLeftMenu,imgRightMenu;
	Intent in;
	ListView mDrawerList_Left;
	String strDrugName;
	DrugCategoryAdapter drugAdatper;
	
	private String itemCode;
    private String itemName;
    /**
     * itemCode through strength hold the last row read by onStart's cursor loop and are
     * overwritten for each row.
     */
    int groupId;
    private String unit;
    /**
     * Group id taken from the "data" extra in mode "3"; it is 0 when the extra is absent.
     */
    int data = 0;

	private String strength;
    private ListView medilist;
    String str_drug_code_inetnt;

    TextView tv,tvDrugName;

    /**
     * Backing list shared with drugAdatper; onStart changes it in place, and the adapter shows the
     * new rows after notifyDataSetChanged.
     */
    ArrayList<MedicineList> listMed=new ArrayList<MedicineList>();

    ArrayList<String> dataArray_left=new ArrayList<String>();

    ArrayList<Object> objectArray_left = new ArrayList<Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicinelist);

        headerNavigation();
        // DRUG_NAME is shown as the screen heading and, in modes "1" and "2", is the search value
        // used by onStart.
        strDrugName=getIntent().getStringExtra("DRUG_NAME");

        // Mode selector; for digit strings equalsIgnoreCase behaves the same as equals.
        str_drug_code_inetnt=getIntent().getStringExtra("DRUGCODE");
     tv=(TextView)findViewById(R.id.tv_result);
     medilist=(ListView)findViewById(R.id.listView1);
        tvDrugName=(TextView)findViewById(R.id.tvDrugName);
        tvDrugName.setText(strDrugName);
        // An adapter is attached in modes "3", "2" and "1", and onStart fills listMed for it.
        if(str_drug_code_inetnt.equalsIgnoreCase("3") || str_drug_code_inetnt.equalsIgnoreCase("2") || str_drug_code_inetnt.equalsIgnoreCase("1"))
        {
            drugAdatper=new DrugCategoryAdapter(this,R.layout.custom_drug_catagory_list,listMed);
            medilist.setAdapter(drugAdatper);
        }

    }
	
	// Navigation Header
	public void headerNavigation()
    {
        // Installs the shared header as the action bar's custom view with the left menu hidden.
        // Back just finishes this screen, while home opens HomeActivity and then finishes this one
        // so it does not stay underneath.
        LayoutInflater mInflater = (LayoutInflater)    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Inflate the custom view from xml
        View mCustomView = mInflater.inflate(R.layout.header, null);

        imgLeftMenu=(ImageButton)mCustomView.findViewById(R.id.imgLeftMenu);
        imgLeftMenu.setVisibility(View.GONE);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        //Remove the left caret
        this.getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        android.R.color.transparent)));

        //Set the newly inflated layout.
        getActionBar().setCustomView(mCustomView);

        imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);
        imgRightMenu=(ImageButton)mCustomView.findViewById(R.id.imgBackBtn);
        imgRightMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DrugListByCategory.this.finish();

            }
        });

        imgHomeMenu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent in = new Intent(DrugListByCategory.this, HomeActivity.class);
                startActivity(in);
                DrugListByCategory.this.finish();


            }
        });


    }


    //////////////////////////////////// addapter for drug category/////////////////////////////////////////
    public class DrugCategoryAdapter extends ArrayAdapter<MedicineList>
    {

        /**
         * The same list object as listMed, so the rows always reflect whatever onStart last
         * loaded.
         */
        ArrayList<MedicineList> drugList;
        Context context;

        public DrugCategoryAdapter(Context context, int textViewResourceId,
                                   ArrayList<MedicineList> drugList) {
            // The layout given to the superclass only matters for its default getView, which this
            // class overrides with a different row layout.
            super(context, R.layout.custom_drug_catagory_list, drugList);
            this.context = context;
            this.drugList = drugList;

        }

        /**
         * Inflates a new row on every call rather than reusing convertView; the title shows the
         * name followed by the code in parentheses, so an item Paracetamol with code 101 reads
         * "Paracetamol(101)".
         */
        public View getView(final int position, View convertView, ViewGroup parent) {

            View row_a = ((Activity)context).getLayoutInflater().inflate(R.layout.custom_drug_catagory_list_a, null,true);

            TextView tvItemName = (TextView) row_a.findViewById(R.id.tvDrugCatagory);
            TextView tvItemDetails = (TextView) row_a.findViewById(R.id.tvShowDetails);
            TextView tvItemStock = (TextView) row_a.findViewById(R.id.tvShowStock);
            final MedicineList ObjMediListNew=drugList.get(position);

            tvItemName.setText(ObjMediListNew.getItemname()+"("+ObjMediListNew.getItemcode()+")");

            tvItemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View p1= (View) v.getParent();
                    medilist.getParent();



                    // The row position is recovered from the view tree: getPositionForView walks
                    // up from the given view to the list's direct child, so this works while the
                    // tapped text sits inside a visible row, and it returns INVALID_POSITION when
                    // the view is not in the list.
                    int checkPosition = medilist.getPositionForView(p1);
                    String strGoing = drugList.get(checkPosition).getItemcode().toString();




                    Intent in = new Intent(DrugListByCategory.this, DHSDashboardBActivity.class);
                    // The item code is passed to the next screen under the extra key CODE.
                    in.putExtra("CODE",strGoing);
                    startActivity(in);




                }
            });

            return row_a;

        }
    }
    //////////////////////////////////// addapter for drug category ends/////////////////////////////////////////

    @Override
    protected void onStart() {
        super.onStart();

        ///////////////////Drug Category////////////////////////////////////
        if(str_drug_code_inetnt.equalsIgnoreCase("3"))
        {

            // Each mode block clears listMed first so a restart replaces the rows rather than
            // appending them; only one block runs, since the mode can equal at most one of "1",
            // "2" and "3".
            listMed.clear();
            medilist.setSelected(false);

            data = getIntent().getIntExtra("data", 0);
            MedicineDatabase myOpenHelper = new MedicineDatabase(this, "essentialMedicineDb", null, 1);

            SQLiteDatabase db = myOpenHelper.getWritableDatabase();
            // The group id is concatenated into the SQL text: with data 4 the query reads select *
            // from medicineTable where groupid =4, and without the extra it searches group 0.
            String query = "select * from medicineTable where groupid =" + data;

            Log.e("query", query);
            Cursor c = db.rawQuery(query, null);

            while (c.moveToNext()) {
                // Columns are read by position, so the table order must be code, name, group id,
                // unit, strength.
                itemCode = c.getString(0);
                itemName = c.getString(1);
                groupId = c.getInt(2);
                unit = c.getString(3);
                strength = c.getString(4);

                MedicineList obj = new MedicineList(itemCode, itemName, groupId, unit, strength);

                Log.e("medData is", itemCode + " " + itemName + " " + groupId + " " + unit + " " + strength);

                listMed.add(obj);

            }


            c.close();
            db.close();
         // Tells the adapter attached in onCreate that listMed changed, so the list redraws with
         // the new rows.
         drugAdatper.notifyDataSetChanged();

        }

        ///////////////////////medicine list //////////////////////////
        if(str_drug_code_inetnt.equalsIgnoreCase("2"))
        {
            listMed.clear();
            medilist.setSelected(false);
            Log.d("Drug Code>>>>>>>>>>>>>","" +strDrugName);
            // DRUG_NAME is read again after logging, so the log line above shows the value stored
            // by onCreate.
            strDrugName=getIntent().getStringExtra("DRUG_NAME");
            MedicineDatabase myOpenHelper = new MedicineDatabase(this,"essentialMedicineDb", null, 1);
            SQLiteDatabase db = myOpenHelper.getWritableDatabase();
            String query = "select * from medicineTable where itemcode = ?";

            Log.e("query",query);
            // The DRUG_NAME value is compared with itemcode as a bound argument; if the extra is
            // missing, String.valueOf makes it the text "null".
            Cursor c = db.rawQuery(query, new String[]{String.valueOf(strDrugName)});

            while (c.moveToNext())
            {
                itemCode = c.getString(0);
                itemName = c.getString(1);
                groupId = c.getInt(2);
                unit = c.getString(3);
                strength = c.getString(4);

                MedicineList obj = new MedicineList(itemCode, itemName, groupId, unit, strength);

                Log.d("medData is", itemCode + " " + itemName + " " + groupId + " " + unit + " " + strength);

                listMed.add(obj);

            }
            c.close();
            db.close();
            drugAdatper.notifyDataSetChanged();
        }


        //////////////////////////////////////////////////////////Search DRug //////////////////////

        if(str_drug_code_inetnt.equalsIgnoreCase("1"))
        {

            listMed.clear();
            medilist.setSelected(false);
            Log.d("Drug Code>>>>>>>>>>>>>","" +strDrugName);
            strDrugName=getIntent().getStringExtra("DRUG_NAME");
            MedicineDatabase myOpenHelper = new MedicineDatabase(this,"essentialMedicineDb", null, 1);

            SQLiteDatabase db = myOpenHelper.getWritableDatabase();
            String query = "select * from medicineTable where itemname = ?";

            Log.e("query",query);
            // Only rows whose itemname equals the whole value are returned; = does no pattern
            // matching, so a partial name yields an empty list.
            Cursor c = db.rawQuery(query, new String[]{String.valueOf(strDrugName)});

            while (c.moveToNext())
            {
                itemCode = c.getString(0);
                itemName = c.getString(1);
                groupId = c.getInt(2);
                unit = c.getString(3);
                strength = c.getString(4);

                MedicineList obj = new MedicineList(itemCode, itemName, groupId, unit, strength);

                Log.d("medData is", itemCode + " " + itemName + " " + groupId + " " + unit + " " + strength);

                listMed.add(obj);

            }
            c.close();
            db.close();
            // Redraws the list from the rows just loaded; with no match the list is simply left
            // empty.
            drugAdatper.notifyDataSetChanged();


        }

    }

}
