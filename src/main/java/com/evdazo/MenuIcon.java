/*
 * Shows the home icon with fixed padding for a matching menu entry.
 */
package com.evdazo;

import android.view.View;

import com.galvodor.edl_cgms.R;

public class MenuIcon {
	int leftmenu_left = 5, leftmemu_top = 10,

	leftmenu_right = 5, leftmenu_bottom = 10;

	int k = 0;

	/**
	 * Only the exact, case-sensitive name "Home" changes the holder. Any other name leaves it
	 * untouched, and a null name throws NullPointerException.
	 */
	public void setMenuIcons(String name, ViewHolder holder) {

		if (name.equals("Home")) {

			holder.iv.setImageResource(R.drawable.ic_cgmsc_left_menu_home);
			holder.iv.setPadding(leftmenu_left, leftmemu_top, leftmenu_right,
					leftmenu_bottom);
			holder.iv.setVisibility(View.VISIBLE);

		}

	}

}
