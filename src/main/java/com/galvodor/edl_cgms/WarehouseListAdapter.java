/*
 * Shows each WarehouseName from the list as a card built from menu_card, with the warehouse name
 * and a fixed location icon. Tapping the card's layout or its icon opens
 * WarehouseStockDetailsActivity for that warehouse. The list is kept by reference, so the owner
 * refills it in place and calls a notify method to make the cards follow.
 */
package com.galvodor.edl_cgms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.WarehouseName;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter class for recycler view
 */

public class WarehouseListAdapter extends RecyclerView.Adapter<WarehouseListAdapter.MyViewHolder> {

    private CardView card_view;

    int img[];
    /**
     * Stored as passed, not copied; getItemCount and binding read it directly, so any change the
     * caller makes shows once it notifies the adapter.
     */
    private List<WarehouseName> quizList;
    private Context mContext;
    private int count = 0;

    /**
     * Looks up the card's child views once per inflated card, so binding does not search the view
     * tree again; only title_quiz, count, imgHomeMenu and layoutMenu are resolved.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_quiz, artist_quiz,duration_quiz,count;
        ImageView list_image_quiz, imgHomeMenu,navNaxt_quiz;
        RelativeLayout layoutMenu;
        CardView cardViewMenu;

        public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView)view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout)view.findViewById(R.id.layoutMenu);

        }
    }


    public WarehouseListAdapter(Context mContext, List<WarehouseName> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
    }

    @Override
    public WarehouseListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the root's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);

        return new WarehouseListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WarehouseListAdapter.MyViewHolder holder, final int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, so this get stays in
        // range.
        final WarehouseName warehouse = quizList.get(position);
        holder.title_quiz.setText(warehouse.getWhName());
        // The single-argument setTextSize takes scaled pixels (sp).
        holder.title_quiz.setTextSize(18);

        // Loads the same drawable for every row, scaled to 72x72 pixels, with that icon also shown
        // as the placeholder until loading ends.
        Picasso.with(mContext)
                .load(R.drawable.ic_wh_location)
                .placeholder(R.drawable.ic_wh_location).resize(72, 72)
                .into(holder.imgHomeMenu);

        // The listener captures this bind's warehouse and is replaced on every bind, so a recycled
        // card never opens the item it showed before.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String warehouseID = warehouse.getWhid();
                String warehouseName = warehouse.getWhName();

                int whId = Integer.parseInt(warehouseID);

                Intent intent = new Intent(mContext, WarehouseStockDetailsActivity.class);
                // The id and name travel as strings under the keys "WHID" and "WHNAME".
                intent.putExtra("WHID", warehouseID);
                intent.putExtra("WHNAME", warehouseName);
                mContext.startActivity(intent);
            }
        });

        // Same navigation as the layout tap, so both the icon and the card body open the details.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String warehouseID = warehouse.getWhid();
                String warehouseName = warehouse.getWhName();

                int whId = Integer.parseInt(warehouseID);

                Intent intent = new Intent(mContext, WarehouseStockDetailsActivity.class);
                intent.putExtra("WHID", warehouseID);
                intent.putExtra("WHNAME", warehouseName);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }
}
