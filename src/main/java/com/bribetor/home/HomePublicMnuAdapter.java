/*
 * Renders public menu cards from HelperHome items and opens a screen for each item id when the
 * card or its icon is tapped. The rows are built and bound the same way as the login menu:
 * menu_card is inflated, the views are looked up in MyViewHolder, and onBindViewHolder fills the
 * title, loads the icon and attaches listeners. Ids 0 to 5 and 7 start an activity directly. Id 6
 * first shows a dialog asking for a batch number, then starts BatchDetailsActivity with the
 * entered text under the "BATCHNO" extra. The card and the icon each carry their own copy of this
 * mapping, so a new menu id must be added to both listeners.
 */
package com.bribetor.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.CGMSCTotalDurgStockActivity;
import com.galvodor.edl_cgms.FacilityIssueActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WarehouseStockActivity;
import com.galvodor.edl_cgms_admin.BatchDetailsActivity;
import com.bribetor.home.n_drug_lifting.N_Drug_LiftingActivity;
import com.bribetor.home.n_search_drugs.N_SearchDrugsActivity;
import com.welnorix.EDLDrugFilterActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomePublicMnuAdapter extends RecyclerView.Adapter<HomePublicMnuAdapter.MyViewHolder> {

    private Context mContext;
    private List<HelperHome> quizList;
    /**
     * Each MyViewHolder constructor overwrites this field, so it refers only to the card of the
     * most recently created holder.
     */
    private CardView card_view;
    /**
     * This field is shared by every dialog the adapter opens. Each id 6 tap replaces it with the
     * new dialog's input field, and the send listener reads it at click time, so it always sees
     * the most recently built dialog.
     */
    EditText tvBHBatchNo;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView artist_quiz, title_quiz, count;
        ImageView navNaxt_quiz, imgHomeMenu, list_image_quiz;
        CardView cardViewMenu;
        TextView duration_quiz;
        RelativeLayout layoutMenu;

        public MyViewHolder(View view) {
            super(view);
            title_quiz = (TextView) view.findViewById(R.id.title_quiz);
            count = (TextView) view.findViewById(R.id.count);
            imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);
            card_view = (CardView) view.findViewById(R.id.card_view);
            layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
        }
    }

    /**
     * The list is kept by reference and read directly by getItemCount and onBindViewHolder.
     */
    public HomePublicMnuAdapter(Context mContext, List<HelperHome> quizList) {
        this.mContext = mContext;
        this.quizList = quizList;
    }

    @Override
    public HomePublicMnuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_card, parent, false);
        return new HomePublicMnuAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomePublicMnuAdapter.MyViewHolder holder, int position) {
        // album is final, so the click listeners below keep the item that was bound at this
        // position until the holder is rebound.
        final HelperHome album = quizList.get(position);
        holder.title_quiz.setText(album.getSubject());
        // The placeholder shows until the icon loads, and the loaded image is scaled to 72 by 72.
        Picasso.with(mContext).load(album.getIcon()).placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72).into(holder.imgHomeMenu);
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMenu = album.getSubject();
                String strMenuID = album.getId();
                // A non-numeric id throws NumberFormatException when tapped, and an id outside 0
                // to 7 does nothing.
                int id = Integer.parseInt(strMenuID);

                // Ids 0 to 2 and ids 3 to 7 sit in two separate if chains. Because id holds a
                // single value, at most one branch across both chains runs.
                if(id==0){
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                }else if (id==1){
                    Intent intent = new Intent(mContext, CGMSCTotalDurgStockActivity.class);
                    mContext.startActivity(intent);
                }else if (id==2){
                    Intent intent = new Intent(mContext, WarehouseStockActivity.class);
                    mContext.startActivity(intent);
                }

                if (id==3){
                    Intent intent = new Intent(mContext, N_SearchDrugsActivity.class);
                    mContext.startActivity(intent);
                } else if (id==4){
                    Intent intent = new Intent(mContext, N_Drug_LiftingActivity.class);
                    mContext.startActivity(intent);

                } else if (id==5){
                    Intent intent = new Intent(mContext, FacilityIssueActivity.class);
                    mContext.startActivity(intent);
                } else if (id==6){

                    // A new dialog is built on every tap: it has no title bar, fills the width of
                    // the screen and has a transparent window background.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_custom_batch_no);
                    dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog cannot be cancelled, so back or a tap outside will not close it;
                    // only the exit control dismisses it.
                    dialog.setCancelable(false);

                    tvBHBatchNo = (EditText) dialog.findViewById(R.id.tvBHBatchNo);
                    TextView btnExit = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button btnMsgSend = (Button) dialog.findViewById(R.id.tvBHButton);
                    btnMsgSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is read when send is pressed. The dialog stays open after
                            // the new screen starts, because only the exit control closes it.
                            String strBatchNo = tvBHBatchNo.getText().toString();
                            Intent intent = new Intent(mContext, BatchDetailsActivity.class);
                            // The batch number travels under the "BATCHNO" key, which the
                            // receiving screen must use to read it.
                            intent.putExtra("BATCHNO", strBatchNo);
                            mContext.startActivity(intent);
                        }
                    });

                    btnExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (id==7){
                    Intent intent = new Intent(mContext, FeedbackCGMSActivity.class);
                    mContext.startActivity(intent);

                }
            }
        });

        // The icon repeats the card's id-to-screen mapping, so tapping the image leads to the same
        // screen as tapping the card.
        holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strMenu = album.getSubject();
                String strMenuID = album.getId();
                // Parsing follows the same rules as the card listener: a non-numeric id throws,
                // and an unknown id does nothing.
                int id = Integer.parseInt(strMenuID);

                if(id==0){
                    Intent intent = new Intent(mContext, EDLDrugFilterActivity.class);
                    mContext.startActivity(intent);
                }else if (id==1){
                    Intent intent = new Intent(mContext, CGMSCTotalDurgStockActivity.class);
                    mContext.startActivity(intent);
                }else if (id==2){
                    Intent intent = new Intent(mContext, WarehouseStockActivity.class);
                    mContext.startActivity(intent);
                }

                if (id==3){
                    Intent intent = new Intent(mContext, N_SearchDrugsActivity.class);
                    mContext.startActivity(intent);
                } else if (id==4){
                    Intent intent = new Intent(mContext, N_Drug_LiftingActivity.class);
                    mContext.startActivity(intent);

                } else if (id==5){
                    Intent intent = new Intent(mContext, FacilityIssueActivity.class);
                    mContext.startActivity(intent);
                } else if (id==6){
                    // This is the same batch-number dialog as the card's, and it also reassigns
                    // the shared tvBHBatchNo field.
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_custom_batch_no);
                    dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setCancelable(false);

                    tvBHBatchNo = (EditText) dialog.findViewById(R.id.tvBHBatchNo);
                    TextView btnExit = (TextView) dialog.findViewById(R.id.tvExitBatch);
                    Button btnMsgSend = (Button) dialog.findViewById(R.id.tvBHButton);
                    btnMsgSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is read at click time, so whatever is typed when send is
                            // pressed is what goes out.
                            String strBatchNo = tvBHBatchNo.getText().toString();
                            Intent intent = new Intent(mContext, BatchDetailsActivity.class);
                            intent.putExtra("BATCHNO", strBatchNo);
                            mContext.startActivity(intent);
                        }
                    });

                    btnExit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (id==7){
                    Intent intent = new Intent(mContext, FeedbackCGMSActivity.class);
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
