/*
 * Shows the drug groups stored in the local database, filters them as the user types, and opens
 * MedicineListClass for the tapped group. onCreateView only wires the views and listeners; the
 * list itself is loaded in onStart, so adapterGroup stays null until the fragment first starts.
 * This is the androidx Fragment.
 */
package com.galvodor.edl_cgms_fragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.DataHelperClass;
import com.galvodor.edl_cgms.GroupList;
import com.galvodor.edl_cgms.MedicineListClass;
import com.galvodor.edl_cgms.R;
import com.lornero.Custom_Drug_Category_Adapter;

import java.util.ArrayList;
import java.util.Locale;

public class SearchByCategoryFragment extends Fragment {
	 
	ListView listDrugCategory;
	ArrayList<GroupList> listGroup=new ArrayList<GroupList>();
	Custom_Drug_Category_Adapter adapterGroup;
	AutoCompleteTextView autoSearchDrugCategory;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.search_by_category_fragment, container, false);
		listDrugCategory=(ListView)v.findViewById(R.id.listDrugCategory);
		autoSearchDrugCategory=(AutoCompleteTextView)v.findViewById(R.id.autoSearchDrugCategory);
		
		listDrugCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// items is the tapped GroupList's toString text, sent as DRUG_NAME; DRUGCODE is
				// always the fixed string "3".
				String items=parent.getItemAtPosition(position).toString();
				Intent i=new Intent(getActivity(), MedicineListClass.class);
				// "data" is the picked group's id.
				i.putExtra("data", ((GroupList) parent.getItemAtPosition(position)).getGroupId());
				i.putExtra("DRUG_NAME",items);
				i.putExtra("DRUGCODE", "3");
				startActivity(i);
			}
		});
		
		
		autoSearchDrugCategory.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Lowercased with the default locale; the null check covers typing before onStart
				// has built the adapter.
				String group_name=autoSearchDrugCategory.getText().toString().toLowerCase(Locale.getDefault());
				if(adapterGroup!=null)
				adapterGroup.filter(group_name);
			}
		});
		return v;
	}
	@Override
	public void onStart() {
		super.onStart();
		
		listDrugCategory.setSelected(false);
		
		// Runs on every start, so returning to this fragment reloads the groups, and clearing
		// listGroup first keeps rows from appearing twice.
		SQLiteDatabase sd=new DataHelperClass(getActivity(), "essentialdrugDb", null, 1).getWritableDatabase();
		Cursor cursor=sd.rawQuery("select * from groupItem ORDER BY groupname ASC", null);
		listGroup.clear();
		
		// Column 0 is read as the group id and column 1 as its name, in ascending name order.
		while(cursor.moveToNext()){
			int group_id=cursor.getInt(0);
			String group_name=cursor.getString(1);
			
			GroupList group_info=new GroupList(group_id, group_name);
			listGroup.add(group_info);
		}
		// The adapter wraps listGroup itself, which the next onStart clears and refills.
		adapterGroup=new Custom_Drug_Category_Adapter(getActivity(),R.layout.custom_searh_drug_category,listGroup);
		listDrugCategory.setAdapter(adapterGroup);
		
		cursor.close();sd.close();
		adapterGroup.notifyDataSetChanged();
	}
}
