/*
 * Loads the wards of the logged-in facility into a spinner. onCreateView inflates the layout,
 * finds the spinner and starts AsyncTaskWard with the facility id from the user session. The task
 * calls the web service in the background. Back on the main thread, it rebuilds listWard with
 * "Select Ward" first and one HelperSpinner per parsed record, then sets a new adapter on the
 * spinner.
 */
package com.torvemex;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.fendefen.WebService;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.torrenor.HelperSpinner;

import java.util.ArrayList;

/**
 * Item part of a new ward issue: the wards of the logged-in facility ("getWardName", records
 * "id#name" joined by '$') to pick the ward the items go to.
 */
public class WardIssueItemsFragment extends Fragment {
    private Spinner spnWardName;
    private ArrayList<HelperSpinner> listWard = new ArrayList<HelperSpinner>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ward_issue_items, container, false);
        spnWardName = (Spinner) view.findViewById(R.id.spnWardName);
        new AsyncTaskWard().execute(new UserSessionManager(getActivity()).getUserDetails().get("facilites_id"));
        return view;
    }

    private class AsyncTaskWard extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            return WebService.getWardName(params[0], "getWardName");
        }

        @Override
        protected void onPostExecute(String response) {
            // Stops if the fragment has left its activity meanwhile, since the adapter needs that
            // activity as its context.
            if (getActivity() == null) return;
            // Cleared first so that a rerun does not add the wards twice.
            listWard.clear();
            // The placeholder has id "0" and stays at position 0 even when the call fails.
            listWard.add(new HelperSpinner("0", "Select Ward"));
            if (!response.equalsIgnoreCase("WSFAIL")) {
                // '$' is escaped because split takes a regex. For "12#Ward A$13#Ward B" this gives
                // two records, and so two wards with ids 12 and 13.
                for (String record : response.split("\\$")) {
                    String[] field = record.split("#");
                    // A record without '#' is skipped, such as the single empty record of an empty
                    // reply. Fields after the second are ignored.
                    if (field.length > 1) {
                        listWard.add(new HelperSpinner(field[0], field[1]));
                    }
                }
            }
            spnWardName.setAdapter(new ArrayAdapter<HelperSpinner>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listWard));
        }
    }
}
