/*
 * Supplies the rows of a list of per-facility current stock for one drug. Each row shows a serial
 * number, a name and a stock figure from one HelperDrugWiseFacStock, and the row backgrounds
 * alternate in colour. The report activity builds the list and passes it to the constructor, and
 * getView reads from it by position.
 */
package com.weldelin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomFacStockDrugWiseAdapter extends ArrayAdapter<HelperDrugWiseFacStock> {
    Context context;
    ArrayList<HelperDrugWiseFacStock> listFacStock;

    TextView idFacStockSno, idFacStockDistrict, idFacStockCurrent;
    LinearLayout linearLayoutCustFacStock;

    public CustomFacStockDrugWiseAdapter(Context context, int resourceId, ArrayList<HelperDrugWiseFacStock> listFacStock) {
        super(context, resourceId, listFacStock);

        this.context = context;
        this.listFacStock = listFacStock;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity, because its inflater is taken through a cast; the
        // report activity passes itself.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        // A new row is inflated on each call, so the widget fields below point at the row just
        // built and are overwritten by the next call.
        View view = inflater.inflate(R.layout.cusotm_fac_stock_drug_wise, null, false);

        idFacStockSno = (TextView) view.findViewById(R.id.idFacStockSno);
        idFacStockDistrict = (TextView) view.findViewById(R.id.idFacStockDistrict);
        idFacStockCurrent = (TextView) view.findViewById(R.id.idFacStockCurrent);
        linearLayoutCustFacStock = (LinearLayout) view.findViewById(R.id.linearLayoutCustFacStock);

        idFacStockCurrent.setText(listFacStock.get(position).getStrCurrentStock());
        idFacStockSno.setText(listFacStock.get(position).getStrSno());
        idFacStockDistrict.setText(listFacStock.get(position).getStrName());

        // Even positions get white and odd ones mint, so rows 0, 1 and 2 come out white, mint,
        // white.
        if (position % 2 == 0) {
            linearLayoutCustFacStock.setBackgroundResource(R.color.white_color);
        } else {
            linearLayoutCustFacStock.setBackgroundResource(R.color.color_mint_light);
        }

        return view;
    }
}
