/*
 * Builds the list rows for a purchase order's warehouse distribution. Each HelperPODistribution
 * becomes one row with serial number, warehouse, ordered quantity, received quantity and balance.
 * The backgrounds alternate between two colours.
 */
package com.cydenex.purchaseorder.distributiondetails;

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

/**
 * The five row text views and the row layout are fields, so each getView call rebinds them to the
 * row it is building.
 */
public class AdapterPoDistribution extends ArrayAdapter<HelperPODistribution> {

    private Context context;
    private ArrayList<HelperPODistribution> list;

    TextView tvPoDisSno,tvPoDisWarehouse,tvPoDisOrderQty,tvPODisReceiptWHQty,tvPODisReceiptBalQty;
    private LinearLayout layoutPoDistribution;

    /**
     * Keeps its own reference to the list given to the base class, and getView reads rows from it
     * by position.
     */
    public AdapterPoDistribution(Context context, int resource, ArrayList<HelperPODistribution> objects) {
        super(context, resource, objects);
        this.list=objects;
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        LayoutInflater  layoutInflater=((Activity)context).getLayoutInflater();
        // A new row is inflated on every call, and the recycled convertView passed in is replaced
        // rather than reused.
        convertView=layoutInflater.inflate(R.layout.report_po_distribution,null,true);

        this.tvPoDisSno=(TextView)convertView.findViewById(R.id.tvPoDisSno);
        this.tvPoDisWarehouse=(TextView)convertView.findViewById(R.id.tvPoDisWarehouse);
        this.tvPoDisOrderQty=(TextView)convertView.findViewById(R.id.tvPoDisOrderQty);
        this.tvPODisReceiptWHQty=(TextView)convertView.findViewById(R.id.tvPODisReceiptWHQty);
        this.tvPODisReceiptBalQty=(TextView)convertView.findViewById(R.id.tvPODisReceiptBalQty);
        this.layoutPoDistribution=(LinearLayout)convertView.findViewById(R.id.layoutPoDistribution);

        HelperPODistribution helperPODistribution=list.get(position);
        // Even positions get white and odd ones cyan: position 0 is white, 1 cyan, 2 white.
        if(position%2==0){
            layoutPoDistribution.setBackgroundResource(R.color.white_color);
        }else {
            layoutPoDistribution.setBackgroundResource(R.color.cyan);
        }
        // Every value is a String, so setText shows it as text and does not treat it as a resource
        // id.
        this.tvPoDisSno.setText(helperPODistribution.getsNo());
        this.tvPoDisWarehouse.setText(helperPODistribution.getWareHouse());
        this.tvPoDisOrderQty.setText(helperPODistribution.getOrderQty());
        this.tvPODisReceiptWHQty.setText(helperPODistribution.getWhQty());
        this.tvPODisReceiptBalQty.setText(helperPODistribution.getBalWhQty());
        return  convertView;
    }
}
