/*
 * Creates and seeds a local SQLite table, groupItem, that maps integer group ids to group names.
 * SQLiteOpenHelper calls onCreate only when the database file does not yet exist, so the rows are
 * written once for a given database name. Later opens read the stored table. onUpgrade does
 * nothing, so raising the version number passed to the constructor changes neither the schema nor
 * the rows.
 */
package com.galvodor.edl_cgms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataHelperClass extends SQLiteOpenHelper 
{

	/**
	 * name selects the database file, and version is compared with the stored version to choose
	 * between onCreate and onUpgrade. Both are passed straight to SQLiteOpenHelper.
	 */
	public DataHelperClass(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// groupid is an INTEGER PRIMARY KEY, so each inserted id must be unique; a repeated id
		// makes execSQL throw and database creation fails. Names carry no constraint, and 798 and
		// 799 share the same name.
		db.execSQL("create table groupItem(groupid integer primary key, groupname text)");
		// Forty rows follow, with consecutive ids 784 through 823. The trailing numbers count the
		// position from this first row, so id = 783 + position; for example, row 26 is 783 + 26 =
		// 809. Names sit inside single-quoted SQL literals, so a name containing an apostrophe
		// would need it doubled.
		db.execSQL("insert into groupItem(groupid,groupname) values(784,'DIAGNOSTIC AGENTS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(785,'Ear,Nose and Throat Prepration')");
		db.execSQL("insert into groupItem(groupid,groupname) values(786,'HORMONES,OTHER ENDOCRINE MEDICINES AND CONTRACEPTIVES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(787,'GASTROINTESTINAL MEDICINES')");//4
		db.execSQL("insert into groupItem(groupid,groupname) values(788,'ANTIALLERGICS AND MEDICINES USED IN ANAPHYLAXIS')");//5
		db.execSQL("insert into groupItem(groupid,groupname) values(789,'ANTI TUBERCULOSIS')");//6
		db.execSQL("insert into groupItem(groupid,groupname) values(790,'MEDICINES AFFECTING THE BLOOD')");//7
		db.execSQL("insert into groupItem(groupid,groupname) values(791,'ANTICONVULSANTS/ANTIEPILEPTICS')");//8
		db.execSQL("insert into groupItem(groupid,groupname) values(792,'MUSCLE RELAXANTS(PERIPHERALLY ACTING) AND CHOLINESTERASE INHIBITORS')");//9
		db.execSQL("insert into groupItem(groupid,groupname) values(793,'ANTI INFECTIVE, ANTI BACTRIAL, ANTI FUNGAL & ANTI BIOTICS DRUGS')");//10
		db.execSQL("insert into groupItem(groupid,groupname) values(794,'DIURETICS')");//11
		db.execSQL("insert into groupItem(groupid,groupname) values(795,'ANTIMIGRAINE MEDICINES')");//12
		db.execSQL("insert into groupItem(groupid,groupname) values(796,'ANTI LEPROSY')");//13
		db.execSQL("insert into groupItem(groupid,groupname) values(797,'MEDICINES ACTING ON THE RESPIRATORY TRACT')");//14
		db.execSQL("insert into groupItem(groupid,groupname) values(798,'NON ABSORABLE SUTURES BLACK BRAIDED SILK')");//15
		db.execSQL("insert into groupItem(groupid,groupname) values(799,'NON ABSORABLE SUTURES BLACK BRAIDED SILK')");//16
		db.execSQL("insert into groupItem(groupid,groupname) values(800,'SOLUTIONS CORRECTING WATER, ELECTROLYTE AND ACID-BASE DISTURBANCES')");//17
		db.execSQL("insert into groupItem(groupid,groupname) values(801,'VITAMINS AND MINERALS')");	
		db.execSQL("insert into groupItem(groupid,groupname) values(802,'RADIO CONTRAST MEDIA')");
		db.execSQL("insert into groupItem(groupid,groupname) values(803,'OPHTHALMOLOGICAL PREPARATIONS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(804,'ANTI MALARIAL & ANTI FILARIALS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(805,'ANAESTHETICS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(806,'CONSUMABLE AND SURGICAL PRODUCTS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(807,'OXYTOCICS AND ANTIOXYTOCICS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(808,'ABSORBABLE SUTURES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(809,'BLOOD PRODUCTS AND PLASMA SUBSTITUTES')");//26
		db.execSQL("insert into groupItem(groupid,groupname) values(810,'POLYDIOXANONE SUTURES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(811,'ANTINEOPLASTIC, IMMUNOSUPPRESSIVES AND MEDICINES USED IN PALLIATIVE')");
		db.execSQL("insert into groupItem(groupid,groupname) values(812,'ANTIDOTES AND OTHER SUBSTANCES USED IN POISONING')");
		db.execSQL("insert into groupItem(groupid,groupname) values(813,'SPECIFIC MEDICINES FOR NEONATAL CARE')");
		db.execSQL("insert into groupItem(groupid,groupname) values(814,'Not Applicable')");
		db.execSQL("insert into groupItem(groupid,groupname) values(815,'DISINFECTANTS AND ANTISEPTICS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(816,'PSYCHOTHERAPEUTIC MEDICINES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(817,'CARDIOVASCULAR MEDICINES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(818,'ANALGESICS, ANTIPYRETICS, NONSTEROIDAL ANTI-INFLAMMATORY MEDICINES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(819,'DERMATOLOGICAL MEDICINES (topical)')");
		db.execSQL("insert into groupItem(groupid,groupname) values(820,'PERITONEAL DIALYSIS SOLUTION')");
		db.execSQL("insert into groupItem(groupid,groupname) values(821,'IMMUNOLOGICALS')");
		db.execSQL("insert into groupItem(groupid,groupname) values(822,'POLYGLECAPRON SUTURES')");
		db.execSQL("insert into groupItem(groupid,groupname) values(823,'INSULINS & OTHER ANTIDIABETIC AGENTS')");

	}
	
	/**
	 * This is empty, so a higher version number is only recorded. Existing groupItem rows stay as
	 * they were created, and edits to the inserts above reach only databases created afterwards.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	
}
