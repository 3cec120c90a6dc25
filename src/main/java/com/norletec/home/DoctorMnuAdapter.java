/*
 * Binds each menu entry to a menu_card view, setting its title and loading its icon with Picasso.
 * Clicks on the card layout and on the icon run the same routing, chosen by the entry's numeric
 * id: 0 opens DrFacilityStockActivity, 1 opens DataMovingStatusActivity, and both pass "NA"
 * facility extras with access "DOC_LOGIN"; 2 calls logoutUser on the doctor session. The session
 * manager is created in each view holder's constructor and stored in an adapter field that the
 * click handlers read.
 */
package com.norletec.home;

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

import com.galvodor.edl_cgms.R;
import com.norletec.datamovingstatus.activity.DataMovingStatusActivity;
import com.norletec.drfacilitystock.DrFacilityStockActivity;
import com.norletec.util.session.DoctorSessionSessionManager;
import com.bribetor.home.HelperHome;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DoctorMnuAdapter extends RecyclerView.Adapter<DoctorMnuAdapter.MyViewHolder> {
    private Context mContext;
    private List<HelperHome> quizList;
    private int count = 0;
    /**
     * Each new view holder overwrites this field, so it holds the card of the holder created most
     * recently.
     */
    private CardView card_view;
    /**
     * Reassigned every time a view holder is created; every instance is built from the same
     * mContext, and the click handlers use whichever instance was stored last.
     */
    DoctorSessionSessionManager sessionSessionManager;
    int[] img;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_quiz, duration_quiz, count, artist_quiz;
        ImageView imgHomeMenu, list_image_quiz, navNaxt_quiz;
        CardView cardViewMenu;
        RelativeLayout layoutMenu;

        public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
            // mContext is already set because holders are created only after the adapter's
            // constructor has run.
            sessionSessionManager = new DoctorSessionSessionManager(mContext);
        }
    }


    public DoctorMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_card, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());
        // The icon is a drawable resource id; Picasso shows the launcher icon as a placeholder and
        // resizes the image to 72 by 72 pixels.
        Picasso.with(mContext).load(album.getIcon()).placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(holder.imgHomeMenu);
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-numeric id throws NumberFormatException here; a numeric id other than 0, 1
                // or 2 does nothing.
                int flag = Integer.parseInt(album.getId());
                if (flag == 0) {
                    // The "NA" facility values and "DOC_LOGIN" access tell the target screen that
                    // a doctor, not a facility, opened it.
                    Intent intent = new Intent(mContext, DrFacilityStockActivity.class);
                    intent.putExtra("FACILITES_NAME", "NA");
                    intent.putExtra("FACILITES_ID", "NA");
                    intent.putExtra("ACCESS", "DOC_LOGIN");
                    mContext.startActivity(intent);
                } else if (flag == 1) {
                    Intent intent = new Intent(mContext, DataMovingStatusActivity.class);
                    intent.putExtra("FACILITES_NAME", "NA");
                    intent.putExtra("FACILITES_ID", "NA");
                    intent.putExtra("ACCESS", "DOC_LOGIN");
                    mContext.startActivity(intent);
                } else if (flag == 2) {
                    sessionSessionManager.logoutUser();
                }
            }
        });

        // Same routing as the tile.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int flag = Integer.parseInt(album.getId());
                if (flag == 0) {
                    Intent intent = new Intent(mContext, DrFacilityStockActivity.class);
                    intent.putExtra("FACILITES_NAME", "NA");
                    intent.putExtra("FACILITES_ID", "NA");
                    intent.putExtra("ACCESS", "DOC_LOGIN");
                    mContext.startActivity(intent);
                } else if (flag == 1) {
                    Intent intent = new Intent(mContext, DataMovingStatusActivity.class);
                    intent.putExtra("FACILITES_NAME", "NA");
                    intent.putExtra("FACILITES_ID", "NA");
                    intent.putExtra("ACCESS", "DOC_LOGIN");
                    mContext.startActivity(intent);
                } else if (flag == 2) {
                    sessionSessionManager.logoutUser();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list the activity passed in, so the count reflects that same list.
        return quizList.size();
    }
}
