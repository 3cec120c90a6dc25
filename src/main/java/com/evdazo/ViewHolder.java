/*
 * Bundles two TextViews and an ImageView as public fields, set and read directly.
 */
package com.evdazo;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    public TextView text;
    public TextView textcounter;
    public ImageView iv;
}
