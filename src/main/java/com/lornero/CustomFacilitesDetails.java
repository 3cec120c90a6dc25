/*
 * Builds striped card rows for FacilitesDetails items, showing drug code, name, issued amount,
 * unit and serial number. Each getView call loads a new blink animation, registers this adapter as
 * its listener and starts it on the batch text view. The item's issue-date value acts as a switch:
 * when it reads "VISIBLE" the row shows the requested quantity and hides the issue-date view,
 * otherwise the reverse.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.evdazo.FacilitesDetails;

import java.util.ArrayList;

public class CustomFacilitesDetails extends ArrayAdapter<FacilitesDetails> implements Animation.AnimationListener{
    Context ctx;
    ArrayList<FacilitesDetails> facilityList;
    private CardView card_viewFac;
    /**
     * Reassigned in every getView call, so it holds only the animation of the latest row.
     */
    Animation animationBlink;
    SpannableStringBuilder builder = new SpannableStringBuilder();
    LinearLayout linearLayoutFacIssued;
    public CustomFacilitesDetails(Context ctx, int resource, ArrayList<FacilitesDetails> facilityList)
    {
        super(ctx, resource,facilityList);
        this.ctx = ctx;
        this.facilityList = facilityList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)ctx).getLayoutInflater();
        View view2= inflater.inflate(R.layout.custom_facilites_details, null, true);
        // A separate Animation instance is loaded for each row rather than shared across rows.
        animationBlink = AnimationUtils.loadAnimation(ctx, R.anim.blink);
        animationBlink.setAnimationListener(this);
        linearLayoutFacIssued = view2.findViewById(R.id.linearLayoutFacIssued);
        TextView drugcode = (TextView) view2.findViewById(R.id.tvDrugFacCode);
        TextView drugName = (TextView) view2.findViewById(R.id.tvDrugFacName);
        TextView drugUnit = (TextView) view2.findViewById(R.id.tvDrugFacUnit);
        TextView drugIssue = (TextView) view2.findViewById(R.id.tvDrugFacIssue);
        TextView drugIssueDate = (TextView) view2.findViewById(R.id.tvDrugFacIssueDate);
        TextView drugBatch = (TextView) view2.findViewById(R.id.tvDrugBatch);
        TextView drugsno = (TextView) view2.findViewById(R.id.tvDrugSno);
        TextView reqQty = (TextView) view2.findViewById(R.id.tvDrugFacReqQty);
        card_viewFac = (CardView) view2.findViewById(R.id.card_viewFac);
        FacilitesDetails fd = facilityList.get(position);
        drugcode.setText(fd.getDrugCode());
        drugName.setText(fd.getDrugName());
        drugIssue.setText(fd.getDrugIssue());
        drugUnit.setText(fd.getDrugUnit());
        drugsno.setText(fd.getDrugsno());
        drugBatch.startAnimation(animationBlink);
        // The comparison ignores case, so "visible" or "Visible" also selects the
        // requested-quantity mode; toString() on a null issue date throws NullPointerException.
        if(fd.getDrugIssueDate().toString().equalsIgnoreCase("VISIBLE"))
        {
            reqQty.setVisibility(View.VISIBLE);
            reqQty.setText(fd.getRequestedQty());
            drugIssueDate.setVisibility(View.GONE);
        }
        else
        {
            // Any other value hides the requested quantity and shows the issue-date view.
            reqQty.setVisibility(View.GONE);
            drugIssueDate.setVisibility(View.VISIBLE);
        }
        // Even positions get white cards, odd ones translucent mint.
        if(position%2 ==0)
        {
            card_viewFac.setCardBackgroundColor(ctx.getResources().getColor(R.color.white_color));
        }
        else
            card_viewFac.setCardBackgroundColor(ctx.getResources().getColor(R.color.color_mint_trans));

        return view2;
    }

    /**
     * Required by Animation.AnimationListener; start, end and repeat events cause no action.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
