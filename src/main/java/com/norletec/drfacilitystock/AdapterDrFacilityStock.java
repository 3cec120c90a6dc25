/*
 * Shows one list row per HelperDrFacStock entry and filters the rows by name. The constructor
 * shares its list with the ArrayAdapter superclass and saves a copy of it. getView inflates a row
 * and fills eight text views from the entry at that position of the shared list, and filter
 * rebuilds the shared list from the copy before asking the list view to redraw. Unlike the
 * moving-status adapters it applies no text colors.
 */
package com.norletec.drfacilitystock;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDrFacilityStock extends ArrayAdapter<HelperDrFacStock> {
    /**
     * Cast to Activity in getView to get a LayoutInflater; other Context types throw
     * ClassCastException.
     */
    Context ctx;
    List<HelperDrFacStock> listWHStockSearch;
    /**
     * Overwritten on each getView call, so they point only at the last row built.
     */
    TextView tvDrFacStockSno, tvDrFacStockCode, tvDrFacStockItem, tvDrFacStockType, tvDrFacStockStore,tvDrFacStockWhReady, tvDrFacStockWhQc, tvDrFacStockWhPipeLine;
    /**
     * Copy taken once at construction; each filter starts from it, so later additions to the
     * shared list are lost on the next filter.
     */
    ArrayList<HelperDrFacStock> aryListDrFacStock;


    public AdapterDrFacilityStock(Context context, int resource, List<HelperDrFacStock> listWHStockSearch) {
        super(context, R.layout.report_dr_facility_stock, listWHStockSearch);
        this.ctx = context;
        this.listWHStockSearch = listWHStockSearch;
        aryListDrFacStock = new ArrayList<HelperDrFacStock>();
        aryListDrFacStock.addAll(listWHStockSearch);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) ctx).getLayoutInflater();
        View vi = layoutInflater.inflate(R.layout.report_dr_facility_stock, null, false);
        tvDrFacStockSno = (TextView) vi.findViewById(R.id.tvDrFacStockSno);
        tvDrFacStockCode = (TextView) vi.findViewById(R.id.tvDrFacStockCode);
        tvDrFacStockItem = (TextView) vi.findViewById(R.id.tvDrFacStockItem);
        tvDrFacStockType = (TextView) vi.findViewById(R.id.tvDrFacStockType);
        tvDrFacStockStore = (TextView) vi.findViewById(R.id.tvDrFacStockStore);
        tvDrFacStockWhReady = (TextView) vi.findViewById(R.id.tvDrFacStockWhReady);
        tvDrFacStockWhQc = (TextView) vi.findViewById(R.id.tvDrFacStockWhQc);
        tvDrFacStockWhPipeLine = (TextView) vi.findViewById(R.id.tvDrFacStockWhPipeLine);
        // position indexes the shared, possibly filtered, list.
        HelperDrFacStock helperDrFacStock = listWHStockSearch.get(position);

        tvDrFacStockSno.setText(helperDrFacStock.getSNo());
        tvDrFacStockCode.setText(helperDrFacStock.getCode());
        tvDrFacStockItem.setText(helperDrFacStock.getName());
        tvDrFacStockType.setText(helperDrFacStock.getType());
        tvDrFacStockStore.setText(helperDrFacStock.getStore());
        tvDrFacStockWhReady.setText(helperDrFacStock.getWhReady());
        tvDrFacStockWhQc.setText(helperDrFacStock.getWhQC());
        tvDrFacStockWhPipeLine.setText(helperDrFacStock.getWhPipeline());


        return vi;
    }

   /* Filtering*/
    public void filter(String str) {
        // Query and names are lowercased with the default locale, so "amox" matches "Amoxicillin";
        // a null query throws.
        str = str.toLowerCase(Locale.getDefault());
        // Changes the caller's list too, which must be modifiable.
        listWHStockSearch.clear();
        // An empty query restores every saved entry.
        if (str.length() == 0) {
            listWHStockSearch.addAll(aryListDrFacStock);
        } else {
            for (HelperDrFacStock helperDrFacStock : aryListDrFacStock) {
                // getName must not return null, or the loop throws.
                if (helperDrFacStock.getName().toLowerCase(Locale.getDefault()).contains(str)) {
                    listWHStockSearch.add(helperDrFacStock);
                }
            }
        }
        // Redraws the attached list view; call filter from the UI thread.
        notifyDataSetChanged();
    }
}
