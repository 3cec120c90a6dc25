/*
 * Builds the home menu grid. Each HelperHome item becomes an inflated menu_card that shows its
 * subject and an icon loaded by Picasso. A tap on either the card layout or the icon routes on the
 * item's numeric id. Ids 0 to 8 each open one activity. Id 9 opens a dialog whose three buttons
 * each start GraphActivity with a different TYPE extra, and id 10 logs the user out through the
 * session manager. The adapter keeps the context and list it was given and reads them on every
 * bind, so list changes show only after the adapter is notified. Any id outside 0 to 10 makes a
 * tap do nothing.
 */
package com.welnorix;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.FacilityFilterActivity;
import com.galvodor.edl_cgms.R;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.bratera.GraphActivity;
import com.bribetor.home.HelperHome;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PSMnuAdapter extends
		RecyclerView.Adapter<PSMnuAdapter.MyViewHolder> {

	/**
	 * Used for Picasso, for every Intent and Dialog the taps create, and for the session manager.
	 * It needs to be an Activity context, because a Dialog is built on it and activities are
	 * started from it without a new-task flag.
	 */
	private Context mContext;
	private List<HelperHome> quizList;
	/**
	 * Assigned inside each view holder's constructor, so it holds the card of the most recently
	 * created holder rather than one card per row.
	 */
	private CardView card_view;
	/**
	 * Recreated whenever a view holder is built. The id 10 handlers call logoutUser on whichever
	 * instance was assigned last.
	 */
	PSHealthSessionManager psHealthSessionManager;
	
	int[] img;
	private int count = 0;

	/**
	 * Caches the views of one menu_card. Only title_quiz, count, imgHomeMenu, layoutMenu and the
	 * outer card_view are looked up; the other fields stay null.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {

		TextView title_quiz, count;
		ImageView list_image_quiz, navNaxt_quiz;
		RelativeLayout layoutMenu;
		CardView cardViewMenu;
		TextView tvExitBatch, duration_quiz, artist_quiz;
		Button btnDialogCGMSCC, btnDialogDHSC, btnDialogDMEC;
		ImageView imgHomeMenu;

		public MyViewHolder(View view) {
			super(view);

			title_quiz = (TextView) view.findViewById(R.id.title_quiz);
			count = (TextView) view.findViewById(R.id.count);
			// The thumbnail view is stored as imgHomeMenu. onBindViewHolder loads the icon into it
			// and makes it clickable.
			imgHomeMenu = (ImageView) view.findViewById(R.id.thumbnail);

			card_view = (CardView) view.findViewById(R.id.card_view);
			layoutMenu = (RelativeLayout) view.findViewById(R.id.layoutMenu);
			// Runs once per holder and relies on mContext already being set, which the adapter
			// constructor does before any holder can be created.
			psHealthSessionManager = new PSHealthSessionManager(mContext);
		}
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it are seen on the next bind.
	 */
	public PSMnuAdapter(Context mContext, List<HelperHome> quizList) {
		this.mContext = mContext;
		this.quizList = quizList;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false because RecyclerView attaches item views itself. The
		// parent is still passed so the layout params from menu_card are kept.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.menu_card, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// Final so the click listeners below can capture the item. Each listener parses its id
		// again on every tap.
		final HelperHome album = quizList.get(position);
		holder.title_quiz.setText(album.getSubject());
		// Shows the launcher icon while the item's icon loads, then scales the image to 72 by 72
		// pixels before display.
		Picasso.with(mContext).load(album.getIcon())
				.placeholder(R.drawable.ic_cgmsc_launcher).resize(72, 72)
				.into(holder.imgHomeMenu);
		// Tap on the card body. The id string is parsed on each tap, so a non-numeric id makes
		// Integer.parseInt throw NumberFormatException. For example, id "3" opens
		// CheckOnlineFacilityActivity and id "11" does nothing.
		holder.layoutMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (Integer.parseInt(album.getId()) == 7) {
					Intent intent = new Intent(mContext,
							PO_QC_Item_Status_Activity.class);
					mContext.startActivity(intent);

				} else if (Integer.parseInt(album.getId()) == 6) {
					
					Intent intent = new Intent(mContext,
							PSDashboradItemInfoActivity.class);
					mContext.startActivity(intent);


				} else if (Integer.parseInt(album.getId()) == 1) {
				
					Intent intent = new Intent(mContext,
							EDLDrugFilterActivity.class);
					mContext.startActivity(intent);

				} else if (Integer.parseInt(album.getId()) == 0) {
				
					Intent intent = new Intent(mContext,
							DrugWiseFacStockFilterActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==2) {
					Intent intent = new Intent(mContext,
							CheckAmedmentActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==3) {
					Intent intent = new Intent(mContext,
							CheckOnlineFacilityActivity.class);
					mContext.startActivity(intent);
				}
				else if (Integer.parseInt(album.getId()) ==4) {
					Intent intent = new Intent(mContext,
							FacilityFilterActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==5) {
					Intent intent = new Intent(mContext,
							Faclity_Issue_abstract_FilterActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==9) {
					
					// Id 9 builds a fresh dialog on every tap. requestWindowFeature has to come
					// before setContentView, or the framework throws.
					final Dialog dialog = new Dialog(mContext);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_facility);
					dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
					// A transparent window background lets the dialog_facility layout draw its own
					// edges.
					dialog.getWindow().setBackgroundDrawableResource(
							android.R.color.transparent);
					// Not cancelable, so back presses and outside touches leave it open. Tapping
					// tvExitBatch is the way shown to dismiss it.
					dialog.setCancelable(false);

					TextView exitBatch = (TextView) dialog
							.findViewById(R.id.tvExitBatch);
					
					Button btnCgmsc = (Button) dialog
							.findViewById(R.id.btnDialogCGMSCC);
					Button btnDhsc = (Button) dialog
							.findViewById(R.id.btnDialogDHSC);
					Button btnDmec = (Button) dialog
							.findViewById(R.id.btnDialogDMEC);
					// Each of the three buttons starts GraphActivity with TYPE "1", "2" or "3" as
					// a string. The dialog stays open underneath the new screen.
					btnCgmsc.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "1");
							mContext.startActivity(intent);


						}
					});
					btnDhsc.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "2");
							mContext.startActivity(intent);
						}
					});
					btnDmec.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "3");
							mContext.startActivity(intent);
						}
					});
					exitBatch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();

				}
				else if (Integer.parseInt(album.getId()) ==10) {
					// Id 10 signs out through the shared session manager instead of starting an
					// activity.
					psHealthSessionManager.logoutUser();
				}
				else if (Integer.parseInt(album.getId()) ==8) {
					Intent intent = new Intent(mContext,
							ItemStatusReportActivity.class);
					mContext.startActivity(intent);

				
				} 

			}
		});
		// The icon uses the same id-to-screen mapping as the card body, so a tap on either reaches
		// the same destination. Any change to one branch needs the matching change here.
		holder.imgHomeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (Integer.parseInt(album.getId()) == 7) {
					
					Intent intent = new Intent(mContext,
							PO_QC_Item_Status_Activity.class);
					mContext.startActivity(intent);

				} 
				else if (Integer.parseInt(album.getId()) == 6) {
					
					Intent intent = new Intent(mContext,
							PSDashboradItemInfoActivity.class);
					mContext.startActivity(intent);



				}
				else if (Integer.parseInt(album.getId()) == 1) {
				
					Intent intent = new Intent(mContext,
							EDLDrugFilterActivity.class);
					mContext.startActivity(intent);

				} 
				else if (Integer.parseInt(album.getId()) == 0) {
					
					Intent intent = new Intent(mContext,
							DrugWiseFacStockFilterActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==2) {
					Intent intent = new Intent(mContext,
							CheckAmedmentActivity.class);
					mContext.startActivity(intent);

				}
				else if (Integer.parseInt(album.getId()) ==3) {
					Intent intent = new Intent(mContext,
							CheckOnlineFacilityActivity.class);
					mContext.startActivity(intent);

					
				}
				else if (Integer.parseInt(album.getId()) ==4) {
					Intent intent = new Intent(mContext,
							FacilityFilterActivity.class);
					mContext.startActivity(intent);

					

				}
				else if (Integer.parseInt(album.getId()) ==5) {
					Intent intent = new Intent(mContext,
							Faclity_Issue_abstract_FilterActivity.class);
					mContext.startActivity(intent);

					
				}
				else if (Integer.parseInt(album.getId()) ==9) {
					// Same id 9 dialog as in the card handler, built again on each tap.
					final Dialog dialog = new Dialog(mContext);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_facility);
					dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
					dialog.getWindow().setBackgroundDrawableResource(
							android.R.color.transparent);
					dialog.setCancelable(false);
					TextView exitBatch = (TextView) dialog
							.findViewById(R.id.tvExitBatch);
					Button btnCgmsc = (Button) dialog
							.findViewById(R.id.btnDialogCGMSCC);
					Button btnDhsc = (Button) dialog
							.findViewById(R.id.btnDialogDHSC);
					Button btnDmec = (Button) dialog
							.findViewById(R.id.btnDialogDMEC);
					btnCgmsc.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "1");
							mContext.startActivity(intent);


						}
					});
					btnDhsc.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "2");
							mContext.startActivity(intent);
						}
					});
					btnDmec.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(mContext,
									GraphActivity.class);
							intent.putExtra("TYPE", "3");
							mContext.startActivity(intent);
						}
					});
					exitBatch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
				else if (Integer.parseInt(album.getId()) ==10) {
					psHealthSessionManager.logoutUser();
				}
				else if (Integer.parseInt(album.getId()) ==8) {
					Intent intent = new Intent(mContext,
							ItemStatusReportActivity.class);
					mContext.startActivity(intent);
				}

			}
		});
	}

	@Override
	public int getItemCount() {
		// Read from the shared list at the time of the call, so the row count follows the list
		// once the adapter is notified.
		return quizList.size();
	}
}
