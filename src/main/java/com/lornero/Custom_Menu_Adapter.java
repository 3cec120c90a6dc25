/*
 * Builds menu rows that pair a label from menuName with a drawable resource from images at the
 * same index. The base adapter counts rows from menuName, so images needs at least as many
 * entries; otherwise getView throws ArrayIndexOutOfBoundsException for the extra positions.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

public class Custom_Menu_Adapter extends ArrayAdapter<String> {

    String[] menuName;
    int [] images;

    Context ctx;
    public Custom_Menu_Adapter(Context context, int resource, String[] menuName1, int[] images1) {
        super(context, resource, menuName1);
        ctx=context;
        images=images1;
        menuName=menuName1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        // Inflated with no parent, so the attach flag has no effect and the inflater does not
        // apply the row root's XML layout params.
        View convertview=layoutInflater.inflate(R.layout.custom_all_menu_listview,null,true);

        TextView tvMenuName;
        ImageView imgMenu;

        tvMenuName=(TextView)convertview.findViewById(R.id.tvMenuNameLogin);
        imgMenu=(ImageView)convertview.findViewById(R.id.imgMenuLogin);

        // CENTER_CROP fills the image view and crops whatever overflows, keeping the drawable's
        // aspect ratio.
        imgMenu.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tvMenuName.setText(menuName[position]);
        imgMenu.setImageResource(images[position]);

        return convertview;
    }
}
