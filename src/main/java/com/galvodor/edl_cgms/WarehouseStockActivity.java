/*
 * Shows every warehouse stored in the local SQLite table as a three-column grid, sorted by
 * district name. onCreate builds the action-bar header and attaches a WarehouseListAdapter over
 * listWarehouse, which is still empty at that point. onStart runs after onCreate on each start, so
 * the adapter already exists when onStart refills that same list from the database and notifies
 * it. The back button in the header closes the activity.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornero.CustomWarehouseName;
import com.zenbetra.WarehouseDatabase;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseName;

import java.util.ArrayList;

public class WarehouseStockActivity extends Activity {
    String whid, whName;
    ListView listWarehouseName;
    ArrayAdapter<WarehouseName> warehouseAdpt;
    CustomWarehouseName myWarehouseAdpt;
    /**
     * Shared with the adapter by reference; it is cleared and refilled, never replaced, so the
     * adapter always sees the current rows.
     */
    ArrayList<WarehouseName> listWarehouse = new ArrayList<WarehouseName>();
    RecyclerView recylerWhList;
    private WarehouseListAdapter warehouseListAdapter;

    ListView mDrawerList_Left;
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;
    int k = 0, j = 0;
    Intent in;
    ImageButton imgHomeMenu, imgBackBtn, imgLeftMenu;

    static String menus;
    static boolean flagMenu;
    MenuIcon menu = new MenuIcon();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse_stock);
        recylerWhList = (RecyclerView) findViewById(R.id.recylerWhList);
        headerNavigation();

        // The decoration below is given the same span count of 3, which its column math depends
        // on.
        final RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recylerWhList.setLayoutManager(mLayoutManager);
        // dpToPx(0) is 0, so every offset is currently zero; only this argument needs to change to
        // add gaps.
        recylerWhList.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(0), true));
        recylerWhList.setItemAnimator(new DefaultItemAnimator());

        warehouseListAdapter = new WarehouseListAdapter(this, listWarehouse);
        recylerWhList.setAdapter(warehouseListAdapter);
    }

    public void headerNavigation() {
        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(
                        R.color.color_green)));
        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(v);

        // Looked up after setCustomView, once the inflated header has been placed in the action
        // bar.
        imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

    }

    // get warehouse and populate list
    @Override
    protected void onStart() {
        super.onStart();
        // Clearing first stops the rows from doubling when onStart runs again, for example after
        // returning from the details screen.
        listWarehouse.clear();

        // Opens the helper's database named "warehouseName" at version 1.
        WarehouseDatabase obj = new WarehouseDatabase(this, "warehouseName", null, 1);
        SQLiteDatabase myHelper = obj.getWritableDatabase();

        // Rows come back by district name, and the grid lays them out left to right in that order.
        String query = "select * from warehousesTable ORDER BY districtname ASC";
        Log.e("query", query);

        Cursor mycursor = myHelper.rawQuery(query, null);

        while (mycursor.moveToNext()) {
            // With select *, the columns are read by position: column 0 as the id and column 1 as
            // the name, so this depends on the table's column order.
            whid = mycursor.getString(0);
            whName = mycursor.getString(1);

            WarehouseName wh = new WarehouseName(whid, whName);
            listWarehouse.add(wh);
        }
        // Both are closed once reading ends, since the list holds plain objects and needs no open
        // cursor.
        mycursor.close();
        myHelper.close();
        warehouseListAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the spacing so each column gets the same total horizontal inset, which keeps all
     * cells the same width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets
                // 20 and 20, column 2 gets 10 and 30, so outer edges and inner gaps are all 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top space; every row gets bottom space, so rows stay
                // spacing apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spacing 30 gives column 0 left 0 and right 20, column 1 gets 10
                // and 10, column 2 gets 20 and 0: inner gaps are 30 and the outer edges are 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row but the first gets top space, so there is none above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Scales dp by the screen density and rounds, so 8 dp at density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

}
