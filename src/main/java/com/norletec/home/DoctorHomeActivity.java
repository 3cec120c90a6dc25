/*
 * The doctor dashboard: reads the doctor and facility names from the doctor session, builds a
 * custom action bar, and shows a fixed three-item menu in a four-column grid through
 * DoctorMnuAdapter. onCreate's order matters: session_doctor must fill the name fields before
 * widgets writes them to the screen, and loadAryList fills the list before the adapter is
 * attached. Tapping a menu item is handled entirely by the adapter.
 */
package com.norletec.home;

import android.app.Activity;
import android.content.Context;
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

import com.galvodor.edl_cgms.R;
import com.norletec.util.session.DoctorSessionSessionManager;
import com.bribetor.home.HelperHome;

import java.util.ArrayList;
import java.util.HashMap;

public class DoctorHomeActivity extends Activity {
    private ArrayList<HelperHome> aryListDocMnu = new ArrayList<HelperHome>();
    private RecyclerView recylerMenuDoctor;
    private DoctorMnuAdapter doctorMnuAdapter;
    DoctorSessionSessionManager sessionDocotr;
    private TextView tvDoctorLogin, tvFacLoginName;
    private String strDocName, strFacName, strFacId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_home);
        // Must run before widgets, which shows strDocName and strFacName.
        session_doctor();
        headerNavigation();
        widgets();
        loadAryList();
        // Four columns, so the three items fit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recylerMenuDoctor.setLayoutManager(layoutManager);
        // dpToPx(0) returns 0, so every offset the decoration computes is 0 and the items sit
        // without gaps.
        recylerMenuDoctor.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
        recylerMenuDoctor.setItemAnimator(new DefaultItemAnimator());
        doctorMnuAdapter = new DoctorMnuAdapter(this, aryListDocMnu);
        recylerMenuDoctor.setAdapter(doctorMnuAdapter);
    }

    private void widgets() {
        recylerMenuDoctor = (RecyclerView) findViewById(R.id.recylerMenuDoctor);
        tvDoctorLogin = (TextView) findViewById(R.id.tvDoctorLogin);
        tvFacLoginName = (TextView) findViewById(R.id.tvFacLoginName);
        //===========================================Set Value
        tvDoctorLogin.setText("Welcome: " + strDocName);
        tvFacLoginName.setText(strFacName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * RecyclerView item decoration - give equal margin around grid item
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
            // Worked example with includeEdge, spanCount 4 and spacing 8: column 0 gets left 8 and
            // right 2, column 1 gets left 6 and right 4, and column 3 gets left 2 and right 8.
            // Each inner gap is 2+6=8 and each outer edge is 8.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spacing 8 and spanCount 4 give column 0 left 0 and right 6, and
                // column 1 left 2 and right 4. Inner gaps still total 8, but the outer edges get
                // 0.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get a top offset, so the first row sits flush with the
                // top.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // Multiplies by the screen density and rounds to whole pixels; for example, 8 dp at
        // density 2.0 gives 16 px.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    private void loadAryList() {
        // DoctorMnuAdapter parses these ids with Integer.parseInt to choose the action, so they
        // must stay numeric and match its 0, 1 and 2 branches.
        aryListDocMnu.add(new HelperHome("0", "Main Store Stock", R.drawable.ic_n_cgmsc_rept));
        aryListDocMnu.add(new HelperHome("1", "Data Moving Status", R.drawable.ic_fast_moving));
        aryListDocMnu.add(new HelperHome("2", "Logout", R.drawable.ic_cgmsc_logout_na));
    }

    private void session_doctor() {
        sessionDocotr = new DoctorSessionSessionManager(DoctorHomeActivity.this);
        HashMap<String, String> user = sessionDocotr.getUserDetails();
        // The map keys must match the ones the session manager stores; a missing key yields null.
        strDocName = user.get("key_doc_name");
        strFacName = user.get("fac_name");
    }

    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        this.getActionBar().setHomeButtonEnabled(true);
        this.getActionBar().setDisplayShowTitleEnabled(false);
        this.getActionBar().setDisplayUseLogoEnabled(false);
        this.getActionBar().setDisplayShowCustomEnabled(true);
        this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
        this.getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        this.getActionBar().setCustomView(mCustomView);
        // These views are looked up through the activity after setCustomView has attached the
        // header layout.
        ImageButton imgBackBtn = (ImageButton) this.findViewById(R.id.imgBackBtn);
        TextView imgLogo = (TextView) this.findViewById(R.id.imgLogo);
        imgLogo.setText("DOCTOR DASHBOARD");
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
