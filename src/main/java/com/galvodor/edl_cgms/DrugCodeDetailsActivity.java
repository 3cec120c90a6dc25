/*
 * Shows one medicine, looked up by the code passed in the DRUG_NAME intent extra, under a custom
 * action bar with a five-entry side menu. onCreate reads the code, builds the header, fills the
 * menu labels and then binds the menu adapter, in that order because the adapter sizes itself from
 * the labels. onStart runs after onCreate and again on every return to the screen, and it reloads
 * the matching rows from medicineTable into listMed. Tapping the details view later scans listMed
 * and opens a dialog for each row whose code matches.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DrugCodeDetailsActivity extends Activity
{
     ListItemsAdapter_Left Left_Adapter;
     ArrayAdapter<MedicineList> adapterlist;
     String drugCode;
     ListView mDrawerList_Left;
     ImageButton imgLeftMenu,imgRightMenu;
     Intent in;
     /**
      * Rows that onStart loads for the current drug code; rebuilt on each start and read only when
      * the details view is tapped.
      */
     ArrayList<MedicineList> listMed=new ArrayList<MedicineList>();
     TextView drugDetails;
    /**
     * Menu labels shown in the drawer; the adapter takes its row count and text from here, not
     * from objectArray_left.
     */
    ArrayList<String> dataArray_left=new ArrayList<String>();
    /**
     * One placeholder object per label, handed to the ArrayAdapter constructor so its backing list
     * has as many entries as there are labels.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left=5,leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;
    int selectedIndex = 0;
    int spareCounter = 0;
    private String itemCode;
    private String itemName;
    private int groupId;
    private String unit;
    private String strength;

    /**
     * Label of the most recently tapped menu entry; being static, it is shared by all instances of
     * this activity and outlives any one of them.
     */
    static String menus;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_code_details);
        // The extra is named DRUG_NAME but holds the value compared with item codes, both in the
        // onStart query and in the click handler.
        drugCode =getIntent().getStringExtra("DRUG_NAME");
        drugDetails=(Button)findViewById(R.id.tvdrugDetails);
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener()
       {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id)
           {

               int clickIndex = parent.getPositionForView(view);
               // getItemAtPosition goes through the adapter's getItem, so this yields the label
               // string; tapping position 1 stores "About Us".
               menus = mDrawerList_Left.getItemAtPosition(position).toString();

           }
       });

        // Fill_LeftListAfterUsreLogin must run before RefreshListView, which creates one
        // placeholder per entry in dataArray_left; with the labels still empty the drawer would
        // get no rows.
        headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();


        drugDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // listMed stays empty until onStart has run, and its query already filters by this
                // code, so the loaded rows normally all match; if several rows share the code, one
                // dialog is shown per row, stacked.
                for (MedicineList name : listMed)
                {

                    if(drugCode.equalsIgnoreCase(name.getItemcode()))

                    {
                        String temp_itemName = name.getItemname();
                        String temp_itemCode = name.getItemcode();
                        String temp_groupID = String.valueOf(name.getGroupid());
                        String temp_unit = name.getUnit();
                        String temp_strength = name.getStrength();

                        AlertDialog.Builder builder = new AlertDialog.Builder(DrugCodeDetailsActivity.this);
                        builder.setTitle("Drug Details");
                        // The name is joined straight to the code, and the group id, unit and
                        // strength follow with single spaces between them.
                        builder.setMessage( temp_itemName+temp_itemCode+ " "+  temp_groupID+ " " + temp_unit+" "+temp_strength );

                        builder.setPositiveButton("Got It", new DialogInterface.OnClickListener() {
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
    }

    /**
     * Inflates the shared header layout and installs it as the action bar's custom view, hiding
     * the title, logo and default icon so only the custom view shows.
     */
    public void headerNavigation()
    {
        LayoutInflater mInflater = (LayoutInflater)    getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Inflate the custom view from xml
        View mCustomView = mInflater.inflate(R.layout.header, null);

        imgLeftMenu=(ImageButton)mCustomView.findViewById(R.id.imgLeftMenu);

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

}


    /**
     * Rebuilds the drawer adapter from scratch: it clears the placeholders, adds one object per
     * label (five after Fill_LeftListAfterUsreLogin) and sets a new adapter on the list.
     */
    public void RefreshListView()
    {
        objectArray_left.clear();
        for(int i=0;i<dataArray_left.size();i++)
        {
            Object obj = new Object();
            objectArray_left.add(obj);
        }
        Log.d("object array", "" + objectArray_left.size());
        Left_Adapter = new ListItemsAdapter_Left(objectArray_left,1);

        mDrawerList_Left.setAdapter(Left_Adapter);
    }




    /**
     * Count and item text both come from dataArray_left, so the objects passed to the superclass
     * only need to exist in the right number.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object>
    {

        ViewHolder holder1;

        public ListItemsAdapter_Left(List<Object> objects,int a)
        {
            super(DrugCodeDetailsActivity.this,android.R.layout.simple_list_item_single_choice,objects);

        }
        public String getItem(int i)
        {
            return dataArray_left.get(i);
        }

        public long getItemId(int position) {
            return position;
        }

        public int getItemInteger(int position) {
            return position;
        }


        public int getCount()
        {
            return dataArray_left.size();
        }
        /**
         * Inflates a fresh navigation row on every call rather than reusing the recycled view, and
         * writes the label at this position into its text view.
         */
        public View getView(int position, View view, ViewGroup parent)
        {

            View listItem_left=null;
            listItem_left=DrugCodeDetailsActivity.this.getLayoutInflater().inflate(R.layout.navigation, null);

            holder1 = new ViewHolder();
            holder1.text = (TextView) listItem_left.findViewById(R.id.txtData);
            holder1.iv = (ImageView) listItem_left.findViewById(R.id.imgView);

            listItem_left.setTag(holder1);


            final String item = dataArray_left.get(position);
            holder1.text.setText(dataArray_left.get(position));
            holder1.text.getText().toString();


            return listItem_left;
        }
    }

    private class ViewHolder {

        TextView text,textcounter;
        ImageView iv;
    }

    // Method to add data to list
    // this method, we are just adding home data, aboutus data, contact us data etc.
    public void Fill_LeftListAfterUsreLogin()
    {
        // Clearing first keeps a repeated call from appending a second set of five labels.
        dataArray_left.clear();
        dataArray_left.add("Home");
        dataArray_left.add("About Us");
        dataArray_left.add("Services");
        dataArray_left.add("Contact");
        dataArray_left.add("Share The App");

        selectedIndex = 0;

    }


    @Override
    protected void onStart()
    {
        super.onStart();

        // Cleared first so that returning to the screen replaces the rows instead of appending the
        // same ones again.
        listMed.clear();
        MedicineDatabase myOpenHelper = new MedicineDatabase(this,"essentialMedicineDb", null, 1);
        SQLiteDatabase db = myOpenHelper.getWritableDatabase();
        String query = "select * from medicineTable where itemcode = ?";

        Log.e("query",query);
        // The code goes in as a bound argument for the ? placeholder rather than being spliced
        // into the SQL text; String.valueOf turns a null code into the text "null".
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(drugCode)});

        while (c.moveToNext())
        {
            // Columns are read by position, so the table must hold item code, name, group id, unit
            // and strength in that order; the fields keep only the last row's values.
            itemCode = c.getString(0);
            itemName = c.getString(1);
            groupId = c.getInt(2);
            unit = c.getString(3);
            strength = c.getString(4);

            MedicineList obj = new MedicineList(itemCode, itemName, groupId, unit, strength);

            Log.d("medData is", itemCode + " " + itemName + " " + groupId + " " + unit + " " + strength);

            listMed.add(obj);

        }
        // Cursor, database and helper are closed once reading ends; listMed holds plain objects
        // that need none of them afterwards.
        c.close();
        db.close();
        myOpenHelper.close();

    }
}
