/*
 * Supplier login form. It binds the name field, the password field and the login button, and
 * creates a SupplierSessionManager. Tapping the button copies both fields' text into
 * strSupplierName and strSupplierPassword.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cydenex.util.SupplierSessionManager;

public class SupplierLoginActivity extends Activity {
	EditText txtSupplierName, txtSupplierPassword;
	Button btnSupplierLogin_;

	SupplierSessionManager supplierSessionManager;
	String strSupplierName, strSupplierPassword;
	String strSupplierResponse=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_supplier_login_new);

		// Must run before the click listener is attached, because btnSupplierLogin_ is null until
		// this binds it.
		widgetSupplierLogin();
		
		supplierSessionManager= new SupplierSessionManager(SupplierLoginActivity.this);

		btnSupplierLogin_.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				strSupplierName= txtSupplierName.getText().toString();
				strSupplierPassword=txtSupplierPassword.getText().toString();
			}
		});

	}

	private void widgetSupplierLogin() {
		txtSupplierName=(EditText)findViewById(R.id.txtSupplierName);
		txtSupplierPassword=(EditText)findViewById(R.id.txtSupplierPassword);
		btnSupplierLogin_=(Button)findViewById(R.id.btnSupplierLogin_);
	}

}
