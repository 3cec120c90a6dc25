/*
 * Renders menu cards from HelperHome items, each with a title and an icon loaded by Picasso, and
 * opens a login or dashboard screen when a card is tapped. onCreateViewHolder inflates menu_card,
 * MyViewHolder looks up the views, and onBindViewHolder fills them and attaches click listeners.
 * The item's id string picks the target: 0 CGMSCLoginActivity, 1 CgmscWarehouseLoginActivity, 2
 * CGMSCFacilityLoginActivity, 3 DoctorDashboardActivity, 4 SupplierLoginActivity.
 */
package com.bribetor.home;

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

import com.galvodor.edl_cgms.CGMSCFacilityLoginActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_admin.CGMSCLoginActivity;
import com.telderel.CgmscWarehouseLoginActivity;
import com.norletec.dashboard.DoctorDashboardActivity;
import com.squareup.picasso.Picasso;
import com.cydenex.login.SupplierLoginActivity;

import java.util.List;

public class HomeLoginMnuAdapter extends RecyclerView.Adapter<HomeLoginMnuAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it directly, so
     * the rows follow whatever the list holds when RecyclerView next binds.
     */
    private List<HelperHome> quizList;
    /**
     * Every MyViewHolder constructor overwrites this field, so it holds the card of the most
     * recently created holder rather than that of any particular row.
     */
    private CardView card_view;
    int [] img;
    private int count = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView artist_quiz, title_quiz, count;
        ImageView navNaxt_quiz, imgHomeMenu, list_image_quiz;
        CardView cardViewMenu;
        TextView duration_quiz;
        RelativeLayout layoutMenu;


        public MyViewHolder(View view) {
            super(view);
            // Only these views are looked up; the holder's other fields stay null.
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
        }
    }

    public HomeLoginMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
    }

    @Override
    public HomeLoginMnuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);

        return new HomeLoginMnuAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeLoginMnuAdapter.MyViewHolder holder, int position) {
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());

        // The placeholder shows until the icon loads, and the loaded image is scaled to 72 by 72.
        Picasso.with(mContext).load(album.getIcon()).placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(holder.imgHomeMenu);


        // album is final, so the listener keeps the item bound at this position; a later rebind of
        // the holder replaces the listener.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMenuID = album.getId();
                // A non-numeric id throws NumberFormatException when tapped, and an id outside 0
                // to 4 does nothing.
                int id = Integer.parseInt(strMenuID);

                if (id == 3) {
                    Intent intent = new Intent(mContext, DoctorDashboardActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 0) {
                    Intent intent = new Intent(mContext, CGMSCLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 1) {
                    Intent intent = new Intent(mContext, CgmscWarehouseLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 2) {
                    Intent intent = new Intent(mContext, CGMSCFacilityLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 4) {
                    Intent intent = new Intent(mContext, SupplierLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });

        //Image
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            // The icon has its own listener with the same id-to-screen mapping, so tapping the
            // image behaves like tapping the card; any new id must be added to both.
            @Override
            public void onClick(View v) {
                String strMenuID = album.getId();
                int id = Integer.parseInt(strMenuID);

                if (id == 0) {
                    Intent intent = new Intent(mContext, CGMSCLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 1) {
                    Intent intent = new Intent(mContext, CgmscWarehouseLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 2) {
                    Intent intent = new Intent(mContext, CGMSCFacilityLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 4) {
                    Intent intent = new Intent(mContext, SupplierLoginActivity.class);
                    mContext.startActivity(intent);
                } else if (id == 3) {
                    Intent intent = new Intent(mContext, DoctorDashboardActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per list item; an empty list shows no cards.
        return quizList.size();
    }
}
