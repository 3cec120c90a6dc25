/*
 * Builds the home screen: a custom action bar whose back button closes the screen, a two-column
 * grid of eight public menu entries, a five-column grid of five login entries, and three text
 * links that open the about, contact and disclaimer screens. onCreate runs the setup in a fixed
 * order, and the two menu lists are filled in place before the adapters are built from them. A
 * nested item decoration works out the padding for each cell in both grids.
 */
package com.bribetor.home;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.DisclaimerActivity;
import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class N_HomeActivity extends Activity {

    /**
     * recylerMenuList shows the public menu and recylerLoginList the login menu; both stay null
     * until widgetsHomeActivity binds them.
     */
    private RecyclerView recylerMenuList,recylerLoginList;
    private HomePublicMnuAdapter homeActivityAdapter;
    /**
     * Both lists are created empty here so loadAryList can append to them, and the adapters are
     * later built from these same list objects.
     */
    private ArrayList<HelperHome> aryMenuPublic=new ArrayList<>();
    private ArrayList<HelperHome> aryMenuLogin=new ArrayList<>();
    private TextView tvDisclaimer,tvContactUs,tvAboutUs;
    private HomeLoginMnuAdapter homeLoginMnuAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__home);
        // The order matters: the layout must be set before any view lookup, widgetsHomeActivity
        // must bind the views before they get layout managers or listeners, and loadAryList must
        // fill the lists before the adapters are created.
        headerNavigation();
        widgetsHomeActivity();
        loadAryList();
        // Each decoration gets the same span count as its layout manager so its column math
        // matches the grid; the spacing is dpToPx(0), which is 0, so every offset it computes here
        // is 0.
        GridLayoutManager layoutManager=new GridLayoutManager(N_HomeActivity.this,2);
        recylerMenuList.setLayoutManager(layoutManager);
        recylerMenuList.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(0), true));
        recylerMenuList.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager layoutManagerLoginList=new GridLayoutManager(N_HomeActivity.this,5);
        recylerLoginList.setLayoutManager(layoutManagerLoginList);
        recylerLoginList.addItemDecoration(new GridSpacingItemDecoration(5, dpToPx(0), true));
        recylerLoginList.setItemAnimator(new DefaultItemAnimator());
        homeActivityAdapter=new HomePublicMnuAdapter(N_HomeActivity.this,aryMenuPublic);
        recylerMenuList.setAdapter(homeActivityAdapter);
        homeLoginMnuAdapter=new HomeLoginMnuAdapter(N_HomeActivity.this,aryMenuLogin);
        recylerLoginList.setAdapter(homeLoginMnuAdapter);


        // Each of the three links starts its own screen on top of this one without finishing this
        // activity.
        tvAboutUs.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intentContactUs=new Intent(N_HomeActivity.this,AboutCGMSCActivity.class);
                startActivity(intentContactUs);
            }
        });
        tvContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentContactUs=new Intent(N_HomeActivity.this, ContactUsActivity.class);
                startActivity(intentContactUs);
            }
        });
        tvDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentDis=new Intent(N_HomeActivity.this, DisclaimerActivity.class);
                startActivity(intentDis);
            }
        });



    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Must run after setContentView, since the lookups search the layout set there.
     */
    private void widgetsHomeActivity() {
        recylerMenuList=(RecyclerView)findViewById(R.id.recylerMenuList);
        recylerLoginList=(RecyclerView)findViewById(R.id.recylerLoginList);
        tvDisclaimer=(TextView)findViewById(R.id.tvDisclaimer);
        tvContactUs=(TextView)findViewById(R.id.tvContactUs);
        tvAboutUs=findViewById(R.id.tvAboutUs);

    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // Scales by the screen density and rounds to the nearest int, for example 8 dp at density
        // 2.0 gives 16 px; 0 dp gives 0 on any screen.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Splits the spacing across columns so every column gets the same total left plus right
     * padding, ignoring integer rounding, and the grid looks even.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Column is the adapter position modulo the span count, for example position 5 in a
            // 2-column grid is column 1.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 10 and 2 columns, column 0 gets left 10 and right 5, and column 1
                // gets left 5 and right 10, so both outer edges are 10 and the gap between cells
                // is 5+5=10. Integer division truncates: with 3 columns, column 1 gets left 10-3=7
                // and right 20/3=6.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset while every row gets a bottom one, so each
                // gap between rows is a single spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            }
            else {
                // Without edges the outer cells get no side padding: with spacing 10 and 2
                // columns, column 0 gets left 0 and right 5, and column 1 gets left 5 and right 0.
                // Every row after the first gets a top offset, so there is no gap above the first
                // row.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Replaces the action bar title and logo with the header_back_only layout on a green
     * background; the icon is set to the same green so it blends into the bar.
     */
    public void headerNavigation(){
        LayoutInflater abyouInflator=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View abyourView=abyouInflator.inflate(R.layout.header_back_only,null);
        ActionBar ab = getActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayShowCustomEnabled(true);

        ColorDrawable colorDrawable=new ColorDrawable(getResources().getColor(R.color.color_green));
        getActionBar().setBackgroundDrawable(colorDrawable);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(abyourView);

        // imgBackBtn is looked up through the activity only after setCustomView has placed the
        // inflated header in the action bar; tapping it finishes this activity.
        ImageButton imgBackBtn=(ImageButton)findViewById(R.id.imgBackBtn);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills both menus with fixed entries, where the first argument matches each entry's index in
     * its list and the third is a drawable id. It is called once from onCreate; a second call
     * would append duplicate entries.
     */
    private void loadAryList(){
        aryMenuPublic.add(new HelperHome("0","EDL List",R.drawable.miidd));
        aryMenuPublic.add(new HelperHome("1","CGMSC Stock",R.drawable.drugss));
        aryMenuPublic.add(new HelperHome("2","Warehouse Stock",R.drawable.warehouse));
        aryMenuPublic.add(new HelperHome("3","Search Drugs",R.drawable.drugss));
        aryMenuPublic.add(new HelperHome("4","Drug Lifting",R.drawable.courrere));
        aryMenuPublic.add(new HelperHome("5","Facility Lifting",R.drawable.lifting));
        aryMenuPublic.add(new HelperHome("6","Batch Details",R.drawable.ico_search));
        aryMenuPublic.add(new HelperHome("7","e-Feedback",R.drawable.msg));

        aryMenuLogin.add(new HelperHome("0","Admin Login",R.drawable.addminn));
        aryMenuLogin.add(new HelperHome("1","Warehouse Login",R.drawable.www));
        aryMenuLogin.add(new HelperHome("2","Facility Store Login",R.drawable.ficii));
        aryMenuLogin.add(new HelperHome("3","Doctors Login",R.drawable.doctorlogin1));
        aryMenuLogin.add(new HelperHome("4","Supplier Login",R.drawable.supplier));

    }


}
