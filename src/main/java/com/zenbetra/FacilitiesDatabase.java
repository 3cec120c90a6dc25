/*
 * Builds a local SQLite table of health facilities and fills it with a fixed list; each row links
 * a numeric facility id to a name, a type id, a district id and an optional text code. The class
 * is an SQLiteOpenHelper, so constructing it does nothing on disk. The platform calls onCreate the
 * first time a caller asks for a readable or writable database on a file with no schema version
 * yet. onCreate makes the single table and then runs 256 insert statements in order, all inside
 * the transaction the helper opens around it. Later opens with a higher version go to onUpgrade,
 * which leaves the stored table as it is.
 */
package com.zenbetra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Extending SQLiteOpenHelper hands the lifecycle to the platform. The platform opens or creates
 * the file, compares the version stored in it with the version passed to the constructor, and then
 * calls onCreate or onUpgrade. Callers read rows by calling getReadableDatabase or
 * getWritableDatabase on an instance and querying facilityTable. The helper keeps the connection
 * it opened, so repeated calls on one instance reuse it instead of reopening the file.
 */
public class FacilitiesDatabase extends SQLiteOpenHelper{


	/**
	 * All four arguments go straight to the superclass. The name is the database file name; a null
	 * name gives an in-memory database, which onCreate rebuilds and refills each time it is
	 * opened. The version must be at least 1, or the superclass constructor throws
	 * IllegalArgumentException. Raising the version later sends existing files to onUpgrade
	 * instead of onCreate. A null factory makes the platform use its default cursor.
	 */
	public FacilitiesDatabase(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// No file is touched here. The file is opened, and onCreate or onUpgrade chosen, only on
		// the first call to getReadableDatabase or getWritableDatabase. Constructing the helper is
		// therefore cheap, while that first open does all the table creation and the inserts
		// below.
		super(context, name, factory, version);
	}

	/**
	 * The helper calls this once per database file, when the stored version is 0, meaning the file
	 * is new. The helper has already begun a transaction, so the create statement and every insert
	 * below commit together. If any execSQL throws, the helper rolls back the whole set and the
	 * exception reaches the caller of getReadableDatabase or getWritableDatabase. The version then
	 * stays 0, and the next open runs this method again from the start.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The statement has no IF NOT EXISTS, so running it on a database that already holds the
		// table throws; this does not arise because the helper calls onCreate only for new files.
		// Declaring facilityid as integer primary key makes it an alias for SQLite's rowid, so its
		// values must be unique. A facilityid repeated in any insert below raises a constraint
		// error and rolls back the whole fill. facilitytypeid and districtid get integer affinity
		// and nhm_hcid gets text affinity, which decides how the quoted literals below are stored.
		db.execSQL("create table facilityTable(facilityid integer primary key, facilityname text, facilitytypeid integer, districtid integer, nhm_hcid text)");
		// Every value is written as a quoted literal, but column affinity converts it. '23483' in
		// facilityid and '355' in facilitytypeid are stored as the integers 23483 and 355, so
		// where facilityid = 23483 matches this row. The tabs between values sit outside the
		// quotes and the SQL parser skips them. The '' in nhm_hcid is stored as a zero-length text
		// value, not NULL, so a filter on nhm_hcid IS NULL does not find this row.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23483',	'CS, BDM Champa',	'355',	'2214',	'')");
		// nhm_hcid has text affinity, so '0254009' keeps its leading zero. Cursor.getString on
		// this column returns "0254009", while getInt or getLong converts the text and returns
		// 254009. Code that compares these codes with other strings has to read them with
		// getString.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23486',	'CHC, Navagarh (Janjgir)',	'358',	'2198',	'0254009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23487',	'DME, Govt. Dental College Raipur (C.G.)',	'364',	'2204',	'')");
		// Rows are not grouped by district here: this row and the next share districtid 2202 with
		// the rows for 23335 and 23338 further down. A list for one district therefore comes from
		// a where clause on districtid, not from the position of a row in this method.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23488',	'CHC, Bishrampur',	'358',	'2202',	'0239720')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23489',	'CHC, Bhatgaon',	'358',	'2202',	'0271735')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23491',	'CHC, Nelasnar',	'358',	'2217',	'0263136')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23492',	'CHC, Rajim',	'358',	'2213',	'0244003')");
		// The order of inserts does not fix the order of query results; ids jump from 23494 here
		// back to 23248 on the next line. A caller that shows the list in id or name order needs
		// an ORDER BY clause.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23494',	'CS, Mental hospital sendri',	'355',	'2196',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23248',	'CHC, Baloda Bazar',	'358',	'2207',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23335',	'CHC, Patna',	'358',	'2202',	'0253204')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23344',	'CHC, Lohandigunda',	'358',	'2217',	'0245009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23355',	'CHC, Bhairamgarh',	'358',	'2203',	'0263002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23365',	'CHC, Maalkharauda',	'358',	'2214',	'0254008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23375',	'CHC, Durgkondal',	'358',	'2210',	'0260008')");
		// Names are stored exactly as written, including case; this row is all upper case while
		// most rows use mixed case. In SQLite, = and ORDER BY on text compare case-sensitively by
		// default, so a name lookup typed in a different case misses this row. LIKE ignores ASCII
		// case by default, and COLLATE NOCASE does the same for = and ORDER BY.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23495',	'CIVIL HOSPITAL KHARSIYA',	'355',	'2194',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23496',	'CIVIL HOSPITAL DHARAMJAIGARH',	'355',	'2194',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23498',	'CHC UTAI',	'358',	'2218',	'0243014')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23499',	'CHC JHEET',	'358',	'2218',	'0243011')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23500',	'CHC AHIWARA',	'358',	'2218',	'0243596')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23501',	'CHC KUMHARI',	'358',	'2218',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23506',	'CHC ARJUNDA',	'358',	'2212',	'0243013')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23509',	'CHC KHAMARIYA',	'358',	'2219',	'0243591')");
		// A type id that appears on few rows, such as 354 here, still forms its own group when a
		// caller reads distinct facilitytypeid values or groups by that column. Every value that
		// occurs in the table then appears as a separate entry.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23510',	'FRU Sanetorium Gaurela',	'354',	'2196',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23511',	'Sickle Cell Project Biochemistry Department Medical College Raipur',	'364',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23512',	'CH Supela Bhilai',	'365',	'2218',	'')");
		// From here a run of rows shares facilitytypeid 353 and districtid 2204. A query with
		// where districtid = 2204 returns this whole run together with other 2204 rows, such as
		// 23244, 23389 and 23425. A list filtered on that district id therefore contains all of
		// them.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23513',	'DHS CMHO AMBIKAPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23534',	'DHS CMHO JANJGIR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23526',	'DHS CMHO JASHPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23531',	'DHS CMHO KABIRDHAM',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23527',	'DHS CMHO DURG',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23532',	'DHS CMHO BILASPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23529',	'DHS CMHO BEMETERA',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23533',	'DHS CMHO MUNGELI',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23520',	'DHS CMHO KONDAGAON',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23530',	'DHS CMHO RAJNANDGAON',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23525',	'DHS CMHO RAIGARH',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23515',	'DHS CMHO SURAJPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23521',	'DHS CMHO JAGDALPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23528',	'DHS CMHO BALOD',	'353',	'2204',	'')");
		// LIKE '%dhamtari%' matches this name, 'CMHO, Dhamtari' and 'CHC, Dhamtari (Gujra)',
		// because LIKE ignores ASCII case. A leading wildcard cannot use an index, so such a
		// search reads every row; with the 256 rows seeded here that scan stays small.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23518',	'DHS CMHO DHAMTARI',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23524',	'DHS CMHO DANTEWADA',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23514',	'DHS CMHO KOREA',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23522',	'DHS CMHO SUKMA',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23535',	'DHS CMHO KORBA',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23517',	'DHS CMHO KANKER',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23523',	'DHS CMHO BIJAPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23519',	'DHS CMHO NARAYANPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23516',	'DHS CMHO BALRAMPUR',	'353',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23538',	'CIVIL HOSPITAL PANKHAJUR',	'353',	'2210',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23537',	'CHC AMODA',	'353',	'2210',	'')");
		// Rows of one type id are spread through the method; 365 here also appears on 23512 above
		// and on 23542 further down. A query on facilitytypeid = 365 gathers them whatever their
		// position in this list.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23536',	'CIVIL HOSPITAL MANA',	'365',	'2204',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23541',	'Govt Medical College Hospital Rajnandgaon DME',	'364',	'2199',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23540',	'High Court Dispensary Bilaspur',	'353',	'2196',	'')");
		// The schema has no UNIQUE constraint on nhm_hcid, so nothing stops two rows from holding
		// the same code, and many rows hold ''. A lookup by nhm_hcid can therefore return zero,
		// one or several rows, and code that reads only the first row gets one match chosen by the
		// query plan.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23244',	'CHC, Dharsiwa',	'358',	'2204',	'0244010')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23249',	'CHC, Kasdol',	'358',	'2207',	'0244014')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23252',	'CHC, Palari',	'358',	'2207',	'0244004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23255',	'CHC, Devbhog',	'358',	'2213',	'0244005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23259',	'CHC, Mahasamund',	'358',	'2215',	'0258205')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23262',	'CHC, Basana',	'358',	'2215',	'0258002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23266',	'CHC, Dhamdha',	'358',	'2218',	'0243002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23269',	'CHC, Dondi',	'358',	'2212',	'0243010')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23273',	'CHC, Navagarh (Durg)',	'358',	'2219',	'0243004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23277',	'CHC, Ambagarhchouki',	'358',	'2199',	'0242001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23281',	'CHC, Chhuriya',	'358',	'2199',	'0242003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23284',	'CHC, Dongargaon',	'358',	'2199',	'0242004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23290',	'CHC, Baramkela',	'358',	'2194',	'0241001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23294',	'CHC, Tamnaar',	'358',	'2194',	'0241008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23338',	'CHC, Manendragarh',	'358',	'2202',	'0253004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23341',	'CHC, Tokapal',	'358',	'2217',	'0245012')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23347',	'CHC PONDUM',	'358',	'2206',	'0261219')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23350',	'CHC, Kunwakonda',	'358',	'2206',	'0261002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23356',	'CHC, Usur',	'358',	'2203',	'0263003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23359',	'CHC, Balauda',	'358',	'2214',	'0254002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23362',	'CHC, Shakti',	'358',	'2214',	'0254007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23366',	'CHC, Korba',	'358',	'2198',	'0255209')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23370',	'CHC, Kartala',	'358',	'2198',	'0255001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23374',	'CHC, Bhanupratappur',	'358',	'2210',	'0260005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23379',	'CHC, Kurud',	'358',	'2208',	'0259002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23382',	'CHC, Kondagaon',	'358',	'2211',	'0245008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23387',	'CHC, Narayanpur',	'358',	'2195',	'0262001')");
		// facilitytypeid 352 starts here and comes back in a second block further down, from 23389
		// to 23415. Other type ids sit between the two blocks, so selecting one type needs where
		// facilitytypeid = 352 rather than a range of ids.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23390',	'DH, Baloda Bazar',	'352',	'2207',	'0166000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23394',	'DH, Balod',	'352',	'2212',	'0169000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23397',	'DH, Kawardha',	'352',	'2216',	'0157000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23401',	'DH, Mungeli',	'352',	'2209',	'0170000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23404',	'DH, Surajpur',	'352',	'2197',	'0171000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23407',	'DH, Dantewada',	'352',	'2206',	'0161000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23411',	'DH, Korba',	'352',	'2198',	'0155000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23490',	'CHC, Lavan',	'358',	'2207',	'0244015')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23493',	'CHC, Ratanpur',	'358',	'2196',	'0240266')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23502',	'CHC BORI',	'358',	'2218',	'0243595')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23507',	'CHC DEORI',	'358',	'2212',	'0243585')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23542',	'Civil Hospital Bhanpuri',	'365',	'2217',	'')");
		// Each type id is stored as a bare integer, here 367; the table holds no type name next to
		// it. A label shown for a type cannot be read from this table and has to be mapped from
		// the id.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23543',	'MANA STORE DHS',	'367',	'2204',	'')");
		// Text keeps its inner spacing exactly. The double space in 'DME Medical College  Hospital
		// Bilaspur' is stored, so an equality match on this name must contain the same two spaces;
		// the same holds for 'CHC  VIJAYNAGAR' further down.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23418',	'DME Medical College  Hospital Bilaspur',	'364',	'2196',	'3040001')");
		// The nhm_hcid values differ in length, for example '159105' here against '0243596' above.
		// Because they are text, no padding or numeric comparison applies: '159105' does not equal
		// '0159105'. ORDER BY nhm_hcid compares character by character, so '0243596' sorts first,
		// '159105' next and '3040001' last.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23423',	'CMHO, Bemetara',	'353',	'2219',	'159105')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23427',	'CMHO, Mungeli',	'353',	'2209',	'159109')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23431',	'CMHO, Kawardha',	'353',	'2216',	'159113')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23435',	'CMHO, Dhamtari',	'353',	'2208',	'159127')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23439',	'CMHO, Bijapur',	'353',	'2203',	'159120')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23443',	'CMHO, Kondagaon',	'353',	'2211',	'159124')");
		// Ids in this block rise by one per row from 23245, skipping ids already used earlier,
		// such as 23248 above. Any id written a second time anywhere in the method breaks the
		// primary key and rolls back the entire onCreate, so a new row needs an id that appears
		// nowhere else in this list.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23245',	'CHC, Abhanpur',	'358',	'2204',	'0244001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23246',	'CHC, Tilda',	'358',	'2204',	'0244008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23247',	'CHC, Aarang',	'358',	'2204',	'0244002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23250',	'CHC, Bilaigarh',	'358',	'2207',	'0244012')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23251',	'CHC, Simga',	'358',	'2207',	'0244016')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23253',	'CHC, Bhantapara',	'358',	'2207',	'0244011')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23254',	'CHC, Gariyaband',	'358',	'2213',	'0244013')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23256',	'CHC, Mainpur',	'358',	'2213',	'0244007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23257',	'CHC, Chhura',	'358',	'2213',	'0244006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23258',	'CHC, Fingeshwar',	'358',	'2213',	'0244009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23260',	'CHC, Baagbahara',	'358',	'2215',	'0258001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23261',	'CHC, Pithaura',	'358',	'2215',	'0258003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23263',	'CHC, Saraipali',	'358',	'2215',	'0258004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23264',	'CHC, Durg (Nikum)',	'358',	'2218',	'0243593')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23265',	'CHC, Patan',	'358',	'2218',	'0243594')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23267',	'CHC, Balod',	'358',	'2212',	'0243001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23268',	'CHC, Gundardehi',	'358',	'2212',	'0243006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23270',	'CHC, Dondilohara',	'358',	'2212',	'0243007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23271',	'CHC, Gurur',	'358',	'2212',	'0243008')");
		// A row with '' in nhm_hcid is still a full row: its name, type id and district id are
		// stored normally, and it appears in district and type queries. Only a lookup by code
		// misses it, unless the query tests for the empty string.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23272',	'CHC KHANDSARA',	'358',	'2219',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23274',	'CHC, Saja',	'358',	'2219',	'0243005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23275',	'CHC, Berla',	'358',	'2219',	'0243009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23276',	'CHC, Ghumaka',	'358',	'2199',	'0242006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23278',	'CHC, dongargarh',	'358',	'2199',	'0242005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23279',	'CHC, Maanpur',	'358',	'2199',	'0242008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23280',	'CHC, Khairagarh',	'358',	'2199',	'0242007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23282',	'CHC, Mohla',	'358',	'2199',	'0242009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23283',	'CHC, Ghhuikhadan',	'358',	'2199',	'0242002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23285',	'CHC PIPARIYA',	'358',	'2216',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23286',	'CHC, Sahaspurlohara',	'358',	'2216',	'0257005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23287',	'CHC, Bodla',	'358',	'2216',	'0257001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23288',	'CHC, Pandriha',	'358',	'2216',	'0257004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23289',	'CHC LOING',	'358',	'2194',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23291',	'CHC, Sarangarh',	'358',	'2194',	'0241007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23292',	'CHC, Pusaur',	'358',	'2194',	'0241006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23293',	'CHC, Kharsiya',	'358',	'2194',	'0241002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23295',	'CHC, Gharghorha',	'358',	'2194',	'0241003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23296',	'CHC, Lailunga',	'358',	'2194',	'0241004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23297',	'CHC  VIJAYNAGAR',	'358',	'2194',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23298',	'CHC, Jashpur Nagar (Lodam)',	'358',	'2201',	'0256003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23299',	'CHC, Bugicha (Sanna)',	'358',	'2201',	'0256002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23300',	'CHC, Patthalgaon',	'358',	'2201',	'0256008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23301',	'CHC, Kasabel',	'358',	'2201',	'0256001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23302',	'CHC, Kunkuri',	'358',	'2201',	'0256004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23303',	'CHC, Farsabahar (Tapkara)',	'358',	'2201',	'0256005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23304',	'CHC, Duldula',	'358',	'2201',	'0256007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23305',	'CHC, Manora',	'358',	'2201',	'0256006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23306',	'CHC, Bilha',	'358',	'2196',	'0240001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23307',	'CHC, Gaurela',	'358',	'2196',	'0240002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23308',	'CHC, Kota',	'358',	'2196',	'0240003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23309',	'CHC, Marwahi',	'358',	'2196',	'0240005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23310',	'CHC, Masturi',	'358',	'2196',	'0240006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23311',	'CHC, Pendra',	'358',	'2196',	'0240009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23312',	'CHC, Takhatpur',	'358',	'2196',	'0240010')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23313',	'CHC, Mungeli',	'358',	'2209',	'0240008')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23314',	'CHC, Pathariya',	'358',	'2209',	'0240007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23315',	'CHC, Lormi',	'358',	'2209',	'0240004')");
		// The table stores only the numeric districtid, such as 2200 for this run, and no district
		// name. A district label for these rows cannot come from this table, and a filter built
		// from a name has to turn it into the same numeric id first.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23316',	'CHC Ambikapur Bhafoli',	'358',	'2200',	'0239003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23317',	'CHC, Batauli',	'358',	'2200',	'0239002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23318',	'CHC, Lakhanpur',	'358',	'2200',	'0239007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23319',	'CHC, Udaypur',	'358',	'2200',	'0239018')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23320',	'CHC, Dhaunrpur (Lundra)',	'358',	'2200',	'0239005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23321',	'CHC, Sitapur',	'358',	'2200',	'0239016')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23322',	'CHC, Mainpat',	'358',	'2200',	'0239008')");
		// Within a district run the ids follow insertion order, from 23323 to 23328 for districtid
		// 2193. Since ORDER BY is the only guarantee of output order, a list that groups by
		// district and orders by id inside each group has to request both, for example ORDER BY
		// districtid, facilityid.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23323',	'CHC, Balrampur',	'358',	'2193',	'0239001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23324',	'CHC, Ramanujganj (Ramchandrapur)',	'358',	'2193',	'0239013')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23325',	'CHC, Rajpur',	'358',	'2193',	'0239012')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23326',	'CHC, Wadrafan Nagar',	'358',	'2193',	'0239019')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23327',	'CHC, Shankargarh',	'358',	'2193',	'0239015')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23328',	'CHC, Kusami',	'358',	'2193',	'0239006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23329',	'CHC, Surajpur',	'358',	'2197',	'0239017')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23330',	'CHC, Odagi',	'358',	'2197',	'0239009')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23331',	'CHC, Ramanujnagar',	'358',	'2197',	'0239014')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23332',	'CHC, Premnagar',	'358',	'2197',	'0239011')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23333',	'CHC, Bhaiyyathan',	'358',	'2197',	'0239004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23334',	'CHC, Pratap Pur',	'358',	'2197',	'0239010')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23336',	'CHC, Sonhat',	'358',	'2202',	'0253005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23337',	'CHC, Janakpur',	'358',	'2202',	'0253003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23339',	'CHC, Khadgawan',	'358',	'2202',	'0253002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23340',	'CHC NANGUR',	'358',	'2217',	'0245006')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23342',	'CHC, Bastar',	'358',	'2217',	'0245004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23343',	'CHC, Bakawand',	'358',	'2217',	'0245003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23345',	'CHC BADEKILEPAL',	'358',	'2217',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23346',	'CHC, Darbha',	'358',	'2206',	'0245005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23348',	'CHC, Gidam',	'358',	'2206',	'0261001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23349',	'CHC, Katekalyan',	'358',	'2206',	'0261003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23351',	'CHC, Sukma',	'358',	'2205',	'0261005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23352',	'CHC, Chhindgarh',	'358',	'2205',	'0261004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23353',	'CHC, Konta',	'358',	'2205',	'0261006')");
		// This is another row with an empty nhm_hcid. For a caller that counts facilities with a
		// code, count(nhm_hcid) counts these rows too, because an empty string is not NULL.
		// Counting only coded rows needs a condition such as nhm_hcid <> ''.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23354',	'CHC GANGALOOR',	'358',	'2203',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23357',	'CHC, Bhopalpattnam',	'358',	'2203',	'0263004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23358',	'CHC, Akaltara',	'358',	'2214',	'0254001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23360',	'CHC, Dabhara',	'358',	'2214',	'0254004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23361',	'CHC, Bamhanidih',	'358',	'2214',	'0254003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23363',	'CHC, Jaijepur',	'358',	'2214',	'0254005')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23364',	'CHC, Paamgarh',	'358',	'2214',	'0254328')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23367',	'CHC, Katghora',	'358',	'2198',	'0255002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23368',	'CHC, Podiuproda',	'358',	'2198',	'0255004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23369',	'CHC, Paali',	'358',	'2198',	'0255003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23371',	'CHC DHANELIKANHAR',	'358',	'2210',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23372',	'CHC, Narharpur (Sarona)',	'358',	'2210',	'0260004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23373',	'CHC, Charama',	'358',	'2210',	'0260002')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23376',	'CHC, Antagarh',	'358',	'2210',	'0260007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23377',	'CHC, Koyalibeda',	'358',	'2210',	'0260006')");
		// Parentheses, commas and periods inside the quotes are stored as plain text. A single
		// quote inside a name would have to be written as two single quotes, because each literal
		// is delimited by single quotes and execSQL here takes no bound arguments.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23378',	'CHC, Dhamtari (Gujra)',	'358',	'2208',	'0259001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23380',	'CHC, Nagari (Sihava)',	'358',	'2208',	'0259004')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23381',	'CHC, Magarload',	'358',	'2208',	'0259003')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23383',	'CHC, Farsagaon',	'358',	'2211',	'0245011')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23384',	'CHC, Makadi',	'358',	'2211',	'0245010')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23385',	'CHC, Keshkal',	'358',	'2211',	'0245007')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23386',	'CHC VISHRAMPURI',	'358',	'2211',	'')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23388',	'CHC, Aorchha',	'358',	'2195',	'0262002')");
		// facilityid is the rowid alias, so a query on one facilityid uses the table's own B-tree
		// directly. onCreate creates no index, so filters on districtid, facilitytypeid or
		// nhm_hcid read every row.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23389',	'DH, Raipur',	'352',	'2204',	'0144000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23391',	'DH, Gariyaband',	'352',	'2213',	'0167000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23392',	'DH, Mahasamund',	'352',	'2215',	'0158000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23393',	'DH, Durg',	'352',	'2218',	'0143000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23395',	'DH, Bemetara',	'352',	'2219',	'0168000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23396',	'DH, Rajnandgaon',	'352',	'2199',	'0142000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23398',	'DH, Raigarh',	'352',	'2194',	'0141000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23399',	'DH, Jashpur',	'352',	'2201',	'0156000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23400',	'DH Bilaspur',	'352',	'2196',	'0140000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23402',	'DH, Ambikapur',	'352',	'2200',	'0139000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23403',	'DH, Balrampur',	'352',	'2193',	'0172000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23405',	'DH, Korea',	'352',	'2202',	'0153000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23406',	'DH, Jagdalpur',	'352',	'2217',	'0145000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23408',	'DH, Sukma',	'352',	'2205',	'0164000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23409',	'DH, Bijapur',	'352',	'2203',	'0163000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23410',	'DH, Janjgir-Chanpa',	'352',	'2198',	'0154000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23412',	'DH, Kanker',	'352',	'2210',	'0160000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23413',	'DH, Damtari',	'352',	'2208',	'0159000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23414',	'DH, Kondagaon',	'352',	'2211',	'0165000')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23415',	'DH, Narayanpur',	'352',	'2195',	'0162000')");
		// Names may include an ampersand and several periods, as here, and are stored unchanged. A
		// LIKE pattern over names treats only % and _ as wildcards, so these characters match
		// themselves.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23416',	'DME, Dr. B. R. Ambedkar Memorial Hospital, Raipur (C.G.)',	'364',	'2204',	'3044001')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23417',	'DME, Medical College & Hospital, Jagdalpur',	'364',	'2217',	'')");
		// The codes in this block run from '159101' to '159126' and all have six characters, so
		// sorting them as text gives the same order as sorting them as numbers. Text order and
		// number order differ only where codes of different length are mixed, as with the
		// seven-character codes above.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23419',	'CMHO, Surajpur',	'353',	'2197',	'159101')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23420',	'CMHO, Korba',	'353',	'2198',	'159102')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23421',	'CMHO, Ambikapur',	'353',	'2200',	'159103')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23422',	'CMHO, Gariyaband',	'353',	'2213',	'159104')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23424',	'CMHO, Raigarh',	'353',	'2194',	'159106')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23425',	'CMHO, Raipur',	'353',	'2204',	'159107')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23426',	'CMHO, Baloda Bazar',	'353',	'2207',	'159108')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23428',	'CMHO, Sukma',	'353',	'2205',	'159110')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23429',	'CMHO, Jagdalpur',	'353',	'2217',	'159111')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23430',	'CMHO, Balrampur',	'353',	'2193',	'159112')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23432',	'CMHO, Bilaspur',	'353',	'2196',	'159114')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23433',	'CMHO, Balod',	'353',	'2212',	'159115')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23434',	'CMHO, Dantewada',	'353',	'2206',	'159116')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23436',	'CMHO, Rajnandgaon',	'353',	'2199',	'159117')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23437',	'CMHO, Korea',	'353',	'2202',	'159118')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23438',	'CMHO, Mahasamund',	'353',	'2215',	'159119')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23440',	'CMHO, Janjgir-Chanpa',	'353',	'2198',	'159121')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23441',	'CMHO, Kanker',	'353',	'2210',	'159122')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23442',	'CMHO, Narayanpur',	'353',	'2195',	'159123')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23444',	'CMHO, Jashpur',	'353',	'2201',	'159125')");
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23445',	'CMHO, Durg',	'353',	'2218',	'159126')");
		// This is the last insert. When onCreate returns normally, the helper records newVersion
		// in the file, marks the transaction successful and commits it. From then on the helper
		// does not call onCreate again for this file, so later edits to this list reach only
		// databases created fresh.
		db.execSQL("insert into facilityTable(facilityid,facilityname,facilitytypeid,districtid,nhm_hcid) values ('23446',	'CHC, Tumgaon',	'358',	'2215',	'')");

	}

	/**
	 * The helper calls this instead of onCreate when the version stored in the file is lower than
	 * the version given to the constructor, inside its own transaction. The body is empty, so an
	 * upgrade only records the new version number. The schema and rows stay as first filled, and
	 * no row added to onCreate is written into an existing file.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}


}
