/*
 * Shows medicine records read from the local SQLite table medicineTable, in one of three modes
 * chosen by the "DRUGCODE" intent extra. In mode "3" every row of one group is listed with a
 * category adapter. In mode "2" rows whose itemcode equals the "DRUG_NAME" extra are listed with a
 * details adapter, and in mode "1" rows whose itemname equals it. onCreate binds the adapter to
 * the shared listMed, and onStart refills that list and notifies the adapter. Each row has a stock
 * action that opens wareClass with the drug's name, code, unit and strength and then finishes this
 * activity.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

/**
 * Any "DRUGCODE" value other than "1", "2" or "3" leaves the list with no adapter, and onStart
 * then loads nothing.
 */
public class MedicineListClass extends Activity {


    ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu;
    static String menus;
    static boolean flagMenu;
    private String itemCode, itemName, unit, strength;
    String displayText;
    String data_drug_name,data_drug_code;
    int groupCode;

    /**
     * Only one of drugAdatper or drugDetailsAdapter is created, depending on the mode, and onStart
     * notifies the same one it filled.
     */
    ArrayAdapter<MedicineList> adapterlist, adapterDrugName;
    DrugCategoryAdapter drugAdatper;
    CustomDrugDetails drugDetailsAdapter;
    private ListView medilist;

    int data;
    String selected_ID = "";
    String imgstrBase64 = "";
    String HCID = "";
    String Lati = "";
    String Longti = "";
    /**
     * The row source for whichever adapter is active. ArrayAdapter keeps this list object, so
     * clearing and refilling it in onStart and then calling notifyDataSetChanged updates the
     * screen.
     */
    ArrayList<MedicineList> listMed = new ArrayList<>();
    ArrayList<MedicineList> listDrugName = new ArrayList<>();




    TextView tv,tvDrugName;
    EditText et;
    ProgressBar pg;
    Intent in;
    ListView mDrawerList_Left;

    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();

    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;

    int counter = 0;
    int offset = 0;





    String strDrugName, str_drug_code_inetnt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicinelist);


        headerNavigation();
        // Despite the name, mode "2" compares this value with the itemcode column, while mode "1"
        // compares it with itemname.
        strDrugName = getIntent().getStringExtra("DRUG_NAME");

        str_drug_code_inetnt = getIntent().getStringExtra("DRUGCODE");

        tv = (TextView) findViewById(R.id.tv_result);
        medilist = (ListView) findViewById(R.id.listView1);
        tvDrugName = (TextView) findViewById(R.id.tvDrugName);
        tvDrugName.setText(strDrugName);


        // The adapter is bound here but stays empty until onStart queries the database, which runs
        // after onCreate.
        if (str_drug_code_inetnt.equalsIgnoreCase("3")){

            drugAdatper = new DrugCategoryAdapter(MedicineListClass.this,R.layout.custom_drug_catagory_list,listMed);
            medilist.setAdapter(drugAdatper);

        }
        if (str_drug_code_inetnt.equalsIgnoreCase("1")){

            drugDetailsAdapter = new CustomDrugDetails(MedicineListClass.this,R.layout.custom_drug_details,listMed);
            medilist.setAdapter(drugDetailsAdapter);
        }
        // Modes "1" and "2" share the details layout and differ only in the column used by the
        // query in onStart.
        if (str_drug_code_inetnt.equalsIgnoreCase("2")){

            drugDetailsAdapter = new CustomDrugDetails(MedicineListClass.this,R.layout.custom_drug_details,listMed);
            medilist.setAdapter(drugDetailsAdapter);
        }





    }

    /**
     * Puts a back-only custom view into the action bar. The logo and icon are painted in the bar's
     * green, so only the custom view stands out.
     */
    public void headerNavigation() {

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the activity is the whole back action; no result is returned to the
                // caller.
                finish();
            }
        });

    }


    /**
     * onStart runs each time the activity becomes visible again, so every mode clears listMed
     * first to keep rows from being added twice.
     */
    @Override
    protected void onStart() {
        super.onStart();


        if (str_drug_code_inetnt.equalsIgnoreCase("3")){

            listMed.clear();
            medilist.setSelected(false);

            // The group id defaults to 0 when the "data" extra is absent.
            data = getIntent().getIntExtra("data", 0);



            MedicineDatabase mydb = new MedicineDatabase(this, "essentialMedicineDb", null, 1);
            SQLiteDatabase sql = mydb.getWritableDatabase();
            // data is an int, so the concatenation can only produce a number in the SQL.
            String query = "select * from medicineTable where groupid =" + data + "";

            Log.e("query", query);

            Cursor cursor = sql.rawQuery(query, null);
            // Columns are read by index, so this relies on select * returning itemcode, itemname,
            // group id, unit and strength in that order.
            while (cursor.moveToNext()) {

                itemCode = cursor.getString(0);
                itemName = cursor.getString(1);
                groupCode = cursor.getInt(2);
                unit = cursor.getString(3);
                strength = cursor.getString(4);
                MedicineList medData = new MedicineList(itemCode, itemName, groupCode, unit, strength);
                Log.e("medData is", itemCode + " " + itemName + " " + groupCode + " " + unit + " " + strength);
                listMed.add(medData);


            }

            // The cursor and the database are both closed before the adapter is notified; the rows
            // are already copied into MedicineList objects.
            cursor.close();
            sql.close();

            drugAdatper.notifyDataSetChanged();

        }

        // Mode "2" matches the intent's "DRUG_NAME" text against itemcode and may yield zero or
        // more rows.
        if (str_drug_code_inetnt.equalsIgnoreCase("2")){

            listMed.clear();
            medilist.setSelected(false);


            Log.d("Drug Code>>>>>>>>>>>>>", "" + strDrugName);
            // This re-reads the same extra that onCreate already stored, so the logged value above
            // and the bound value are the same.
            strDrugName = getIntent().getStringExtra("DRUG_NAME");


            MedicineDatabase mydb = new MedicineDatabase(this, "essentialMedicineDb", null, 1);
            SQLiteDatabase sql = mydb.getWritableDatabase();
            // the drug name is bound as an argument, not concatenated into the SQL
            String query = "select * from medicineTable where itemcode = ?";

            Log.e("query", query);

            // String.valueOf turns a null extra into the text "null", so a missing name looks for
            // that literal instead of failing.
            Cursor cursor = sql.rawQuery(query, new String[]{String.valueOf(strDrugName)});
            while (cursor.moveToNext()) {

                itemCode = cursor.getString(0);
                itemName = cursor.getString(1);
                groupCode = cursor.getInt(2);
                unit = cursor.getString(3);
                strength = cursor.getString(4);
                MedicineList medData = new MedicineList(itemCode, itemName, groupCode, unit, strength);
                Log.d("medData is", itemCode + " " + itemName + " " + groupCode + " " + unit + " " + strength);
                listMed.add(medData);


            }

            cursor.close();
            sql.close();

            drugDetailsAdapter.notifyDataSetChanged();


        }

        // Mode "1" is the same lookup as mode "2", but against the itemname column.
        if (str_drug_code_inetnt.equalsIgnoreCase("1")){

            listMed.clear();
            medilist.setSelected(false);


            Log.d("Drug Code>>>>>>>>>>>>>", "" + strDrugName);
            strDrugName = getIntent().getStringExtra("DRUG_NAME");


            MedicineDatabase mydb = new MedicineDatabase(this, "essentialMedicineDb", null, 1);
            SQLiteDatabase sql = mydb.getWritableDatabase();
            // the drug name is bound as an argument, not concatenated into the SQL
            String query = "select * from medicineTable where itemname = ?";

            Log.e("query", query);

            Cursor cursor = sql.rawQuery(query, new String[]{String.valueOf(strDrugName)});
            while (cursor.moveToNext()) {

                itemCode = cursor.getString(0);
                itemName = cursor.getString(1);
                groupCode = cursor.getInt(2);
                unit = cursor.getString(3);
                strength = cursor.getString(4);
                MedicineList medData = new MedicineList(itemCode, itemName, groupCode, unit, strength);
                Log.d("medData is", itemCode + " " + itemName + " " + groupCode + " " + unit + " " + strength);
                listMed.add(medData);


            }

            cursor.close();
            sql.close();

            drugDetailsAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Lists the rows of one group by name, with a stock link that opens wareClass and a details
     * link that shows the record in a dialog. It is built with listMed, so drugList and listMed
     * are the same list.
     */
    public class DrugCategoryAdapter extends ArrayAdapter<MedicineList> {


        Context context;
       private LinearLayout layoutDrugCategory;
       private CardView card_viewDrugCategory;
        ArrayList<MedicineList> drugList;


        /**
         * The layout id argument is ignored; the super call and getView always use
         * custom_drug_catagory_list.
         */
        public DrugCategoryAdapter(Context ctx, int custom_drug_catagory_list, ArrayList<MedicineList> myDrugList){

            super(ctx,R.layout.custom_drug_catagory_list,myDrugList);

            drugList = myDrugList;
            context = ctx;

        }


        @Override
        public View getView( int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (( Activity )context).getLayoutInflater();


            // convertView is not reused, so every call inflates a new row view.
            View rowView = inflater.inflate(R.layout.custom_drug_catagory_list, null, true);

            TextView tvDrugCatagory = (TextView) rowView.findViewById(R.id.tvDrugCatagory);
            TextView tvShowDetails = (TextView) rowView.findViewById(R.id.tvShowDetails);

            layoutDrugCategory = rowView.findViewById(R.id.layoutDrugCategory);
            card_viewDrugCategory = rowView.findViewById(R.id.card_viewDrugCategory);
            TextView tvShowStock = (TextView) rowView.findViewById(R.id.tvShowStock);

            // Rows alternate colours by index: position 0 is white, 1 mint, 2 white, and so on.
            if ((position%2)==0){
                card_viewDrugCategory.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));

            }
            else {
                card_viewDrugCategory.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_light));
            }

            tvDrugCatagory.setText(drugList.get(position).getItemname());

            tvShowStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped view's parent is handed to getPositionForView, which works for
                    // any view inside a list row and gives that row's adapter position.
                    View parenView = (View) v.getParent();

                    medilist.getParent();
                    int pos1 = medilist.getPositionForView(parenView);
                    final MedicineList list=drugList.get(pos1);
                    String DrugName =  list.getItemname().toString();
                    String DrugCode =  list.getItemcode().toString();
                    String DrugUnit =  list.getUnit();
                    String DrugStrength =  list.getStrength();


                    // The four extras carry the tapped row's fields to wareClass.
                    Intent intent  = new Intent(getApplicationContext(), wareClass.class);
                    intent.putExtra("DRUGNAME", DrugName);
                    intent.putExtra("DRUGCODE", DrugCode);
                    intent.putExtra("DRUGUNIT", DrugUnit);
                    intent.putExtra("DRUGSTRENGTH", DrugStrength);
                    startActivity(intent);
                    // Finishing means that pressing back from wareClass skips this list.
                    finish();
                }
            });

            tvShowDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    View parentView = (View) v.getParent();

                    medilist.getParent();
                    int pos1 = medilist.getPositionForView(parentView);

                    final MedicineList list=drugList.get(pos1);
                    String drugCategory =  list.getItemname().toString();

                    // Every entry whose itemname equals the tapped one gets its own dialog, so two
                    // rows sharing a name open two stacked dialogs.
                    for (MedicineList medList : listMed){

                        String ItemName = medList.getItemname();

                        if (drugCategory.equals(ItemName)){

                            String code = medList.getItemcode();
                            String name  = medList.getItemname();
                            String unit = medList.getUnit();
                            String strength = medList.getStrength();

                            // The message joins code, name, unit and strength with single spaces.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MedicineListClass.this);
                            builder.setTitle("Drug Details");
                            builder.setMessage(code+" "+name+" "+unit+" "+strength);
                            builder.setPositiveButton("Got It", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                }
                            });

                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        }
                    }



                }
            });


            return rowView;
        }

    }

    /**
     * Shows each matched record with labelled name, code, unit and strength, plus a button that
     * opens wareClass for that record.
     */
    public class CustomDrugDetails extends ArrayAdapter<MedicineList>{

        Context ctx;
        ArrayList<MedicineList> myList;


        /**
         * The layout id argument is ignored; custom_drug_details is always used.
         */
        public  CustomDrugDetails(Context context, int custom_drug_details, ArrayList<MedicineList> myDrugList){

            super(context,R.layout.custom_drug_details,myDrugList);
            ctx = context;
            myList =myDrugList;


        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (( Activity )ctx).getLayoutInflater();


            // As in the category adapter, convertView is ignored and every row is inflated new.
            View rowView = inflater.inflate(R.layout.custom_drug_details, null, true);


            TextView tvDrugName = (TextView) rowView.findViewById(R.id.tvDrugName);
            TextView tvDrugCode = (TextView) rowView.findViewById(R.id.tvDrugCode);
            TextView tvDrugUnit = (TextView) rowView.findViewById(R.id.tvDrugUnit);
            TextView tvDrugStrength = (TextView) rowView.findViewById(R.id.tvDrugStrength);
           final Button btnSHowStock =(Button) rowView.findViewById(R.id.btnShowStock);

            // Each label gets a fixed prefix, so an empty field still shows its label, for example
            // "Drug Unit:".
            MedicineList list = myList.get(position);

            tvDrugName.setText("Drug Name:"+list.getItemname());
            tvDrugCode.setText("Drug Code:"+list.getItemcode());
            tvDrugUnit.setText("Drug Unit:"+list.getUnit());
            tvDrugStrength.setText("Drug Strength:"+list.getStrength());


            btnSHowStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    View parentView = (View) v.getParent();

                    medilist.getParent();
                    // The position comes from the button's parent row and not from the getView
                    // position, so the click reads the record shown in that row.
                    int pos1 = medilist.getPositionForView(parentView);

                    final MedicineList list=myList.get(pos1);

                    String DrugName =  list.getItemname().toString();
                    String DrugCode =  list.getItemcode().toString();
                    String DrugUnit =  list.getUnit();
                    String DrugStrength =  list.getStrength();


                    Intent intent  = new Intent(getApplicationContext(), wareClass.class);
                    intent.putExtra("DRUGNAME", DrugName);
                    intent.putExtra("DRUGCODE", DrugCode);
                    intent.putExtra("DRUGUNIT", DrugUnit);
                    intent.putExtra("DRUGSTRENGTH", DrugStrength);
                    startActivity(intent);
                    // This activity is closed once wareClass starts, as with the category stock
                    // link.
                    finish();



                }
            });



            return rowView;
        }


    }
}
