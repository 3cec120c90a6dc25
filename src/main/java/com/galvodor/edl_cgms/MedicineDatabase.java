/*
 * Creates and fills a local SQLite catalogue of medicines and supply items for an Android app. The
 * constructor hands its arguments to SQLiteOpenHelper. The first time a caller asks that helper
 * for a database with the given name, it calls onCreate. onCreate then creates medicineTable, with
 * five columns keyed by itemcode, and seeds it with a fixed list of rows, one execSQL call per
 * row. The inserts depend on the CREATE TABLE statement running first and on every itemcode being
 * distinct. onUpgrade has an empty body, so a version change leaves the stored table and its rows
 * as they are.
 */
package com.galvodor.edl_cgms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * No file is opened when an instance is built. The first call to getReadableDatabase or
 * getWritableDatabase on the helper opens or creates the file, and that call is what runs onCreate
 * or onUpgrade below.
 */
public class MedicineDatabase extends SQLiteOpenHelper {

    /**
     * Passes all four arguments through unchanged. name is the database file name; null gives an
     * in-memory database that is built again on every open. A null cursorFactory selects the
     * default cursor type. version must be 1 or more, or the base constructor throws
     * IllegalArgumentException. On each open the helper compares this version with the one stored
     * in the file to choose between onCreate, onUpgrade and the base class's downgrade handling.
     */
    public MedicineDatabase(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version){
        super(context, name, cursorFactory, version);
    }

    /**
     * Runs once per database file, when the helper finds no stored version. SQLiteOpenHelper wraps
     * this call in a transaction. Every statement below therefore commits together, and an
     * exception from any of them rolls back the table and all rows. It also leaves the version
     * unset, so the next open calls onCreate again. Each statement is a fixed SQL string with no
     * bound arguments, so a single quote inside a value would have to be written as two quotes.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // itemcode is a TEXT primary key, not INTEGER PRIMARY KEY, so the table keeps a hidden
        // rowid and SQLite builds an implicit unique index on itemcode. Keys compare with the
        // default binary collation: 'D433' and 'D433M' are different keys, and so would 'd433' be.
        // groupid gets INTEGER affinity, and the other three columns get TEXT affinity. These
        // affinities decide how the quoted values below are stored.
        String createTable = "create table medicineTable(itemcode text primary key,itemname text,groupid integer,unit text,strength text)";
        // Must run before any insert, or each insert fails with a no such table error. There is no
        // IF NOT EXISTS, so this statement relies on the helper calling onCreate only for a file
        // with no stored version.
        sqLiteDatabase.execSQL(createTable);
        // Each insert names all five columns in table order. groupid arrives as the quoted text
        // '800', but INTEGER affinity turns well-formed integer text into the integer 800, so a
        // query with groupid = 800 matches it. The parentheses, plus and minus signs and slashes
        // in strength are plain characters because they sit inside quotes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D479','Sodium Chloride Inj. IP (Normal Saline)','800','500 ml FFS Bottle','0.9% Isotonic (equivalent to Na+ 150 mmol/l, Cl- 150 mmol/l)')");
        // From this row on, the values are separated by tab characters as well as commas. Outside
        // the quotes SQLite treats tabs as whitespace, so they add nothing to the stored values.
        // Whitespace inside the quotes is kept exactly.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP83','inj Adenochrome',	'814',	'2 ml Amp',	'100mg')");
        // Strength '200 mg' stays text under TEXT affinity. ORDER BY strength is therefore
        // lexical: '200 mg' sorts before '50 mg' because the first characters '2' and '5' decide,
        // whatever the numbers' sizes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D6','Acyclovir Tab. IP',	'793',	'10 X 10',	'200 mg')");
        // The name holds two spaces in a row. The default '=' comparison is exact, so a lookup by
        // this name must repeat the doubled space, or it returns nothing.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D544','Dextrose 25%  Inj., I.P.',	'800',	'100ml FFS  Bottle or Glass Bottle',	'25% (1% W/V)')");
        // SP131 further down has the same itemname, 'Tab- Arpiprazole'. The two rows differ in
        // strength ('10 mg' here, '15 mg' there) and in groupid (793 here, 814 there), so a lookup
        // by name alone returns both.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP130',	'Tab- Arpiprazole',	'793',	'10 X 10',	'10 mg')");
        // Rows go in in this order, but SQLite promises no row order for a SELECT without ORDER
        // BY. A caller that needs the insertion sequence has to sort by rowid, which is normally
        // one more than the largest existing rowid at each insert.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D394',	'Pancuronium Inj.',	'792',	'2 ml vial',	'2mg/ml')");
        // The plus signs in the name and strength are ordinary characters inside the literals. SQL
        // reads '+' as an operator only outside quotes, so this row still supplies exactly five
        // values.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP40',	'Cefepime + Tazobactem Powder for Inj.',	'814',	'vial',	'1 gm + 125 mg')");
        // groupid '791' is stored as the integer 791, so Cursor.getInt on this column returns 791
        // directly, without parsing text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D404',	'Phenobarbitone Syrup IP',	'791',	'60 ml Bottle',	'20mg/5ml')");
        // The name's lowercase first letter is stored as written. '=' and ORDER BY use binary
        // collation, so this name sorts after every name that starts with an uppercase letter.
        // LIKE matches ASCII letters regardless of case, so LIKE 'Isosorbide%' would still find
        // this row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D291',	'isosorbide Monoinitrate Sublingual Tablet IP',	'817',	'10 x 10',	'5 mg')");
        // The strength text lists a whole composition with commas. Those commas sit inside the
        // quotes, so they belong to the value and do not start a new column. The row still fills
        // exactly the five named columns.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP17',	'Electrolyte P Inj. (Multielectrolyte with Dextrose IV Injection type I I.P)',	'800',	'500 ml FFS bottle',	'Each 100ml contains: dextrose 5gm, potassium chloride 0.13gm, Sodium Acetate 0.32gm, dibasic potassium phosphate 0.026gm, magnesium chloride 0.31gm')");
        // D703 further down matches this row in itemname, groupid, unit and strength. The two rows
        // can exist side by side only because their itemcodes differ.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP239',	'Injection Nimotuzumeb',	'811',	'Vial',	'50 mg')");
        // Shares its itemname with D479 above and SP1 further down, and only itemcode is unique. A
        // query by name therefore returns all of them, and they differ in unit and strength.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP2',	'Sodium Chloride Inj. IP (Normal Saline)',	'800',	'100 ml FFSbottle',	'0.9% Isotonic (equivalent to Na+ 154 mmol/l, Cl- 154 mmol/l')");
        // A lookup by itemcode such as 'D143' can use the index SQLite keeps for the primary key.
        // itemname, groupid, unit and strength have no index, so filtering on any of them scans
        // every row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D143',	'Cyclophosphamide 50 Tablet IP',	'811',	'10 x 10',	'50mg')");
        // The strength '35 micrograms + 1.0 mg' mixes two units in one text value. No column holds
        // the amounts separately, so splitting them is up to the code that reads the row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D211',	'Ethinylestradiol 35mcg and  Levonorgestrel 1mg Tablet',	'786',	'10 x 10',	'35 micrograms + 1.0 mg')");
        // itemcode values compare as text, not by their digits. 'D238' sorts after 'D2' and before
        // 'D24', because the third characters, '3' and '4', are compared before length matters.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D238',	'Furosemide 20 Tablet IP',	'794',	'10 x 10',	'20 mg')");
        // SP206 and SP207 further down share the name 'Injection Docitaxel' and the unit 'Vial'.
        // The strengths 120, 20 and 80 mg are what set the three rows apart, apart from their
        // codes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP208',	'Injection Docitaxel',	'811',	'Vial',	'120 mg with Solvent')");
        // This strength is free wording rather than a dose. The column is TEXT with no CHECK
        // constraint, so any text is accepted.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D153',	'Deltamethrin I.S.',	'804',	'1 liter 25kg drum',	'As per NVBDCP')");
        // The hyphens and doubled spaces inside this strength are stored exactly. TEXT affinity
        // never trims or normalises whitespace, so two strengths that look alike on screen may
        // still compare unequal.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D212',	'Theophylline and Etofylline Tab.',	'797',	'10 X 10',	'Theophylline IP -  23 mg, Etophylline  IP -  77 mg')");
        // D36M further down has the same strength text but a longer name and unit '10 x 6' instead
        // of '10 x 10'. The M suffix makes it a separate key, so both inserts succeed.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D36',	'Amoxicillin + Clavulanic acid 375 Tablet',	'793',	'10 x 10',	'Amoxicillin 250mg  Clavulanic acid 125mg (375mg)')");
        // The empty quotes store an empty string, not NULL. strength IS NULL does not find this
        // row, but strength = '' does.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D499',	'Tetanus Toxoid (adsorbed) Inj., IP',	'821',	'5 ml Vial',	'')");
        // The slash and parentheses in '(228.5mg)/5ml' are characters of the value. The
        // comma-separated list of values ends only at the closing parenthesis that sits outside
        // all quotes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D32',	'Amoxicillin + Clavulanic acid 228.5 oral suspension',	'793',	'30 ml bottle',	'Amoxicillin 200mg  Clavulanic acid 28.5 mg (228.5mg)/5ml')");
        // groupid 797 appears on many rows. With no index on groupid, WHERE groupid = 797 reads
        // the whole table and picks out the matches.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D461',	'Salbutamol Sulphate 2 Tablet IP',	'797',	'10 X 10',	'2 mg')");
        // '0.02' looks numeric, but the column has TEXT affinity, so it is stored as the text
        // '0.02'. Sorting by strength compares it character by character with the other texts.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP53',	'Hydroxypropyl methyl cellulose, Inj',	'803',	'2 ml Amp',	'0.02')");
        // D60 further down holds the 250 mg form under a matching name. Strength is written
        // '500mg' here and '250 mg' there, so a text comparison on strength has to allow for the
        // optional space.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D61',	'Azithromycine 500 Tablet IP',	'793',	'10 x 10',	'500mg')");
        // The percent sign here is plain text. In a LIKE pattern, though, % is a wildcard, so a
        // search for a literal '%' in strength needs an ESCAPE clause.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D125',	'Ciprofloxacin Eye Drops USP',	'803',	'5 ml Vial',	'0.3% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D236',	'Furazolidone Tablet IP',	'793',	'10 x 10',	'100 mg')");
        // The trailing comma in 'Hypochlorite solution,' is inside the quotes and becomes part of
        // the stored name. An exact match on itemname must include it.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP190',	'Hypochlorite solution,',	'815',	'500 ml',	'3-8% sodium hypochlorite and 0.01-0.05% sodium hydroxide')");
        // D282, D283 and D281 spell the name 'Iohexol Inj. USP', 'Iohexol Inj. USP.' and 'Iohexol
        // Inj USP'. Names compare exactly, so GROUP BY itemname keeps these rows apart.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D282',	'Iohexol Inj. USP',	'802',	'10 ml Amp',	'350 mg Iodine/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP266',	'Sunitinib Capsule',	'814',	'10 X 10',	'25mg')");
        // SP210 holds the 50 mg vial under the same itemname, 'Injection Epirubicin'. D621 and
        // D622 cover 10 mg and 50 mg under other names and codes, and the schema links none of
        // these rows to each other.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP209',	'Injection Epirubicin',	'811',	'Vial',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D234',	'Folic acid sodium Inj IP',	'790',	'1 ml Amp',	'1 mg')");
        // The name ends with a comma inside the quotes, so the stored itemname ends with ','. An
        // exact search for 'Ciprofloxacin + Dexamethasone eye drop' without it finds nothing.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP171',	'Ciprofloxacin + Dexamethasone eye drop,',	'793',	'5 ml FFS Vial',	'0.3% + 0.1%')");
        // SP184 further down has the same itemname. The unit, '250gm' here and '500gm' there,
        // tells the two packs apart, and both share strength '0.01'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP183',	'silver sulphadiazine ointment IP',	'819',	'250gm',	'0.01')");
        // The 20 mg member of the 'Injection Docitaxel' rows. As text, '20 mg with Solvent' sorts
        // before '80 mg with Solvent' but after '120 mg with Solvent', because the leading '1' is
        // compared first.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP206',	'Injection Docitaxel',	'811',	'Vial',	'20 mg with Solvent')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP213',	'Injection Fulvestrant',	'814',	'Vial',	'250 mg')");
        // The slash in '200mg  film coated/Control Release' is a plain character. Strength has no
        // fixed format, so free wording like this is stored as given.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D86',	'Carbamazepine Tab. IP',	'791',	'10 X 10',	'200mg  film coated/Control Release')");
        // D246 further down has the same itemname, and both rows carry groupid 823 and unit '10 X
        // 10'. Only itemcode or strength ('2.5 mg' here, '5 mg' there) tells them apart.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D245',	'Glibenclamide Tab. IP',	'823',	'10 X 10',	'2.5 mg')");
        // The name starts with lowercase 'inj' and ends with a comma, and both are stored as
        // written. ORDER BY itemname places it after every name beginning with an uppercase
        // letter.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP75',	'inj Rocuronium,',	'814',	'5 ml vial',	'10mg/ml')");
        // D29 further down shares this exact itemname with strength '500mg'. Here it is '250 mg'
        // with a space, so the two strengths do not line up as text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D28',	'Amoxycillin Cap. IP',	'793',	'10 X 10',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D483',	'Spironolactone Tablet IP',	'794',	'10 x 10',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP106',	'Ketoconazole Tablet',	'814',	'10 X 10',	'200mg')");
        // '0.005' is quoted and stored as text. Under TEXT affinity it keeps its leading zero and
        // all three decimal places.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP29',	'Bupivacaine heavy inj',	'805',	'vial',	'0.005')");
        // SP140 and SP139 further down share the name 'Tab- Dothepine HCL'. The strengths 75mg,
        // 50mg and 25mg set them apart, and as text '75mg' sorts after the other two.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP141',	'Tab- Dothepine HCL',	'814',	'10 X 10',	'75mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D497',	'Terbutaline Tablet IP',	'797',	'10 x 10',	'2.5mg')");
        // Another empty strength. Cursor.getString on this column returns an empty string rather
        // than null, so a null check alone does not detect a missing strength.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP291',	'Chemotherepy Fluid administration system with prime stop & air stop',	'811',	'each',	'')");
        // SP216 further down holds the 200 mg vial under the same name, 'Injection Gemcitabine'.
        // As text, '1 gm' sorts before '200 mg' because '1' comes before '2'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP215',	'Injection Gemcitabine',	'811',	'Vial',	'1 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D7',	'Acyclovir Oral Solution, IP',	'793',	'60 ml Bottle',	'200mg/5ml')");
        // The ampersand in '(IM & IV Use)' is a literal character. execSQL passes the string
        // straight to SQLite, which gives '&' no meaning inside a quoted literal.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D453',	'Ranitidine HCL Inj. IP',	'787',	'2 ml Amp',	'50 mg/2ml (IM & IV Use)')");
        // Unit text has no fixed pattern: '1000X1' here, and both '10 X 10' and '10 x 10'
        // elsewhere. Grouping by unit treats each spelling as a separate value, because binary
        // comparison is case-sensitive.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP273',	'Chlorine Tab',	'814',	'1000X1',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D452',	'Ranitidine HCL Tab. IP',	'787',	'10 X 10',	'150 mg. Film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP269',	'Tetrastarch (hydroxyethyl starch) I.V',	'790',	'500 ml FFS bottle',	'6%')");
        // groupid '823' becomes the integer 823, the value shared by the glucose-related tablet
        // rows such as D245 above and D546 further down.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D277',	'Insulin (soluble) 100 IU Inj. BP',	'823',	'10 ml Vial',	'100 IU/ml')");
        // The parentheses in '125 mg (1 Capsule) + 80 mg (2 Capsule)' sit inside the quoted
        // strength. SQLite does not parse them as grouping, so they need not balance with anything
        // outside.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP256',	'Aprepitant Capsule kit',	'814',	'Kit of 3 Capsule',	'125 mg (1 Capsule) + 80 mg (2 Capsule)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D217',	'Fentanyl Citrate Inj. USP.',	'805',	'2 ml Amp',	'0.05mg/ml (100 Mcg in 2 ml Amps)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D224',	'Flurouracil Inj. IP',	'811',	'5 ml Amp',	'250 mg/5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP195',	'Formaldehyde,',	'815',	'450 ml',	'40% v/v')");
        // The same strength, '50 mg', appears on D682 further down under a differently spelled
        // name. Rows are matched only through itemcode, so these stay separate entries.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP223',	'Injection Leucovarin',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP35',	'Ceftrixone Powder for inj. I.P 500 mg',	'793',	'vial',	'500 mg')");
        // This strength is a long composition with commas and hyphens, all inside one literal. A
        // TEXT value has no column length limit, so the whole text is stored.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP187',	'Surface Disinfectant',	'815',	'500 ml',	'100ml contain Formaldehyd - 11.2gm, Glutaraldehyde - 5 gm, Benzalkonium Chloride - 5 gm, Alkyl Urea Derivative 3gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP271',	'Losartan 50 Tablet',	'814',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP233',	'Injection Trastuzumab',	'811',	'Vial',	'440 mg')");
        // SP229, SP228, D708 and D709 all describe Oxaliplatin vials under two different names.
        // Only the itemcode ties a request to one row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP229',	'Injection Oxaliplatin',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D400',	'Pentoprozole Inj.',	'787',	'Vial',	'40mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP272',	'Tab Amoxycillin, Cloxacillin, Lactobacillus',	'814',	'10 X 10',	'250mg + 250mg + 500mg')");
        // Under binary ordering, 'D100' (the 200 mg Cefixime tablet further down) sorts before
        // 'D99', so ORDER BY itemcode does not follow the numeric part of the code.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D99',	'Cefixime Tablet IP 100',	'793',	'10 x 10',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D22',	'Aminophylline Inj. IP',	'797',	'10 ml Amp',	'25 mg/ml')");
        // The trailing comma in '0.25%,' is inside the quotes and is stored as part of the
        // strength. The statement still has exactly five values, because that comma is not a
        // separator.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D80',	'Bupivacaine  (hydrochloride) inj. IP',	'805',	'20 ml Vial',	'0.25%,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP33',	'Tranexamic acid + Mefenamic acid',	'814',	'2 ml Amp',	'500 mg + 250 mg')");
        // Same itemname as D28 above. The strength is '500mg' here and '250 mg' there, written
        // with and without a space, so string comparison of strength cannot line the two up.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D29',	'Amoxycillin Cap. IP',	'793',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D396',	'Paracetamol Syrup. IP',	'818',	'60 ml Bottle',	'125mg/5ml')");
        // D623 further down lists the same 150 mg strength under the name 'Erlotinib 150mg
        // Tablet', with groupid 811 there and 814 here. Filtering on groupid would separate them.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP259',	'Tablet Erlotinib',	'814',	'10 X 10',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D265',	'Hydroxocobalamin Inj. IP',	'790',	'1 ml Amp',	'1 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D116',	'Chlorpheniramine maleate Tab. IP',	'788',	'10 X 10',	'4 mg')");
        // One of the 'Methyl Prednisolone inj. USP' rows whose names include the dose, along with
        // SP63 and SP65 to SP68. SP63 carries groupid 786 while this one carries 814, so a filter
        // on groupid splits the set.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP64',	'Methyl Prednisolone inj. USP 125 mg',	'814',	'Amp',	'125 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP150',	'Tab- Pregabalion+Methylcobalamine',	'814',	'10 X 10',	'150mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D447',	'Pyridoxine Hydrochloride (Vit B6) Tablet IP',	'801',	'10 x 10',	'25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D79',	'Bleomycin Inj',	'811',	'Vial',	'15mg')");
        // D545 further down holds the 1mg tablet in the same groupid, 823. '1mg' sorts before
        // '2mg' as text, matching numeric order here only because both are single digits.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D546',	'Glimepiride 2mg Tab.',	'823',	'10 X 10',	'2mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP54',	'Hyaluronidase inj',	'814',	'Vial',	'1500 IU')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP120',	'Tab. Ornidazole',	'793',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D273',	'Ibuprofen oral Suspension',	'818',	'60 ml Bottle',	'100mg/5ml')");
        // D285 further down is the 100 mg counterpart. As text, '100 mg' sorts before '50 mg', the
        // reverse of their numeric order.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D284',	'Iron Sucrose 50 Inj.',	'790',	'2.5ml Amp',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D334',	'Methotrexate Inj. IP',	'811',	'2 ml Vial',	'25 mg/ ml')");
        // D490 further down has a name without the trailing ' - DS' and half the amounts. Both
        // strengths end with a comma inside the quotes, so that comma is stored too.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D491',	'Cotrimoxazole Tab. (Sulphamethoxazole + Trimethoprim) IP - DS',	'793',	'10 X 10',	'Sulphamethoxazole - 400 mg + Trimethoprim - 80 mg,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D349',	'Miconazole Nitrate Cream IP',	'793',	'15 gm Tube',	'2 % w/w')");
        // Shares the name 'Water for Injection IP' with D534 and D532. Their units are 5 ml, 10 ml
        // and 2 ml ampoules, and all three carry groupid 800.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D533',	'Water for Injection IP',	'800',	'5 ml Amp',	'5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D164',	'Diazepam Inj. IP',	'805',	'2 ml Amp',	'5 mg/ml (IM / IV Use)')");
        // D509 further down holds the tablet form with the same groupid, 809. An injection and a
        // tablet sharing groupid 809 is a value the code stores, not one it derives.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D510',	'Tranexamic Acid Inj.',	'809',	'5 ml Amp',	'500mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D13',	'Albendazole Suspension USP',	'793',	'10 ml Bottle',	'200mg/5ml')");
        // SP109 and D319 further down are other Lorazepam rows with groupid 791, while this one
        // carries 816. Filtering by groupid would not collect all Lorazepam rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D318',	'Lorazepam 1 Tablet',	'816',	'10 X 10',	'1mg')");
        // The '=' inside '3.0 gm = (5MU)' is part of the string. SQL reads an equals sign as an
        // operator only outside quoted literals.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP25',	'Benzylpenicillin Inj.',	'814',	'vial',	'3.0 gm = (5MU)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D534',	'Water for Injection IP',	'800',	'10 ml Amp',	'10 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D293',	'Isoxsuprine Inj IP',	'807',	'2 ml Amp',	'5mg/ml')");
        // '0.03' is kept as text because the column has TEXT affinity and the value is quoted.
        // Cursor.getDouble would still return 0.03, since SQLite converts text that looks like a
        // number when it is read as a number.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D9',	'Acyclovir Ophthalmic Ointment, IP',	'793',	'5gm Tube',	'0.03')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D256',	'Heparin sodium 20000 IU Inj. IP',	'790',	'1 ml Amp',	'20000 IU')");
        // SP137 and SP138 further down share this name with 40mg and 60mg. Sorted as text, '20mg',
        // '40mg' and '60mg' come out in numeric order only because each has two digits; a '100mg'
        // value would sort before them all.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP136',	'Tab- Duloxetine',	'814',	'10 X 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D552',	'Tobramycine eye drop',	'803',	'10 ml FFS vial',	'0.003')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D95',	'Cephalexine (Cefalexine) Cap. IP 250',	'793',	'10 X 10',	'250 mg')");
        // groupid 789 appears here. Since groupid is an INTEGER-affinity column, the quoted '789'
        // is stored as a number and compares equal to the integer 789 in any query.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D485',	'Streptomycin sulphate Powder for Inj. IP',	'789',	'Vial',	'1 g')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D438',	'Promethazine HCL Inj. IP',	'787',	'2 ml Amp',	'25mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D466',	'Salbutamol Sulphate MDI Inhaler (200 dose)',	'797',	'MDI\ufffdInhaler',	'100mcg/dose in 200 doses')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP69',	'Valproate Sodium Inj.',	'814',	'5 ml vial',	'100mg/ml')");
        // D156 and D154 further down share the stem 'Dexamethasone' with strengths '1mg' and '0.5
        // mg' in the same groupid, 786. D157 is an injection in groupid 788.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D155',	'Dexamethasone 4mg Tablet IP',	'786',	'10 x 10',	'4 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D16',	'Allopurinol 100mg Tablet IP',	'818',	'10 X 10',	'100mg')");
        // D378 further down is the 200 mg Ofloxacin tablet, in groupid 793 like this one. As text,
        // '200mg' sorts before '400mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D379',	'Ofloxacin 400 Tablet',	'793',	'10 x 10',	'400mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP212',	'Injection Fluorouracil 500 mg',	'811',	'Amp',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D329',	'Mephenteramine Tablet',	'817',	'10 x 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D498',	'Terbutaline Inj. IP',	'797',	'1 ml Amp',	'0.5mg/ml')");
        // SP144 further down shares this name, trailing comma included, with strength '60mg'.
        // SP143 and SP144 differ only in itemcode and strength.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP143',	'Tab Fluoxetine,',	'814',	'10 X 10',	'40mg')");
        // D305 and D304 further down share this exact name with '50mcg' and '25mcg'. Sorted as
        // text the order is '100mcg', '25mcg', '50mcg', which is not numeric order.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D306',	'Levothyroxine Sodium Tab. IP',	'786',	'10 X 10',	'100mcg')");
        // SP264 further down is the 100mg capsule under a matching name. 'SP264' sorts before
        // 'SP265' by the last character '4' against '5'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP265',	'Temozolamide 250mg Capsule',	'811',	'10 X 10',	'250mg')");
        // Empty strength again, with groupid 784. D454 further down shares groupid 784, so a query
        // on that group returns items that have no strength text alongside others that do.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D229',	'Fluorescein Sodium',	'784',	'10 x 10',	'')");
        // groupid 785 is also used by D477 further down. Both are ear products, but the code only
        // stores the number; nothing here defines what 785 stands for.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP175',	'polymyxin B sulphate, neomycin sulphate and hydrocortisone ear drop,',	'785',	'5 ml FFS Vial',	'10000 I.U + 3400 I.U + 10 mg each ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP132',	'trifluoperazine + trihexyphenidyl tablet',	'814',	'10 X 10',	'5 mg + 2 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D285',	'Iron Sucrose 100 Inj.',	'790',	'5 ml Amp',	'100 mg')");
        // The strength holds the full phrase '0.12% of Betamethasone Valerate' rather than just a
        // figure. Code reading strength cannot assume it starts with a number.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D73',	'Betamethasone Valerate Ointment. IP',	'819',	'15 gm Tube',	'0.12% of Betamethasone Valerate')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D225',	'Flucanazole Tab IP',	'793',	'10 X 10',	'150mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D495',	'Succinyl Choline Chloride Inj. IP (Suxamethonium Chloride)',	'792',	'10 ml Vial',	'Each ml. containing 50 mg of Succinyl Choline Chloride IP (IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D470',	'Sertraline Tablet',	'816',	'10 x 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D135',	'Cloxacillin sodium 125 Powder for oral Suspension IP',	'793',	'30 ml Bottle',	'125 mg/5 ml')");
        // D44 further down is the 100 mcg form. Its unit 'Pre-filled Syringe/Vial' differs from
        // this row's 'Pre-filled Syringe/vial' only in the case of one letter, which binary
        // comparison treats as a different value.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D45',	'Human Anti D. Immunoglobulin (Polyclonal) Inj. B.P. 300',	'821',	'Pre-filled Syringe/vial',	'300mcg/Vial')");
        // The 500gm counterpart of SP183 above. The pair shows that itemname, groupid and strength
        // can repeat as long as itemcode does not.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP184',	'silver sulphadiazine ointment IP',	'819',	'500gm',	'0.01')");
        // SP104 further down names the same product as 'Hyosine butyl bromide Tablet', in
        // different case and without ' IP'. A case-insensitive comparison such as LIKE or COLLATE
        // NOCASE still fails because the wording differs.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D269',	'Hyosine Butyl Bromide Tablet IP',	'787',	'10 x 10',	'10mg')");
        // The strength '15 lacs IU/Vial' is stored verbatim. Nothing converts words or units
        // inside strength values.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D484',	'Streptokinase Inj. IP',	'790',	'Vial',	'15 lacs IU/Vial')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D183',	'Dinoprostone Injection',	'807',	'Syringe',	'0.5 mg dinoprostone / syringe')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D235',	'Framycetin Sulphate Cream',	'819',	'30 gm Tube',	'0.5% W/W')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D430',	'Prednisolone Sodium phosphate eye drop',	'803',	'5 ml FFS Vial',	'0.005')");
        // SP128 further down is 'Risperidone 4mg Tablet' with strength '4mg'. Nothing in the
        // schema links the two rows, since the only constraint is the unique itemcode.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D460',	'Risperidone Tab. 4',	'816',	'10 X 10',	'4 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D331',	'Mephenteramine 30 Inj. IP',	'817',	'10 ml Vial',	'30mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP20',	'Desflurane USP',	'805',	'240 ml Amber glass bottle',	'100% v/v')");
        // groupid 800 is shared here with the other intravenous fluid rows such as D479 above.
        // Stored as the integer 800, it compares equal to 800 in any WHERE clause.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP5',	'Haemaceal I.V',	'800',	'500 ml FFS bottle',	'3% Polygeline colloidal Interavenus Infusion Solution')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP57',	'Heparin Inj',	'790',	'vial',	'25000 IU')");
        // Same name as SP143 above. As text '40mg' sorts before '60mg', so ORDER BY strength gives
        // the expected order for this pair.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP144',	'Tab Fluoxetine,',	'814',	'10 X 10',	'60mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D530',	'warfarin sodium Tablet IP',	'790',	'10 X 10',	'1 mg')");
        // D688 further down matches this row in name, groupid, unit and strength. Only the primary
        // key keeps the two entries distinct.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP224',	'Injection Methotrixate',	'811',	'Vial',	'15 mg (preservative free)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D324',	'Mebendazole Tablet IP',	'793',	'10 X 10',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP247',	'Tablet Dasatinib',	'814',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP173',	'Cyclopentolate eye drop USP',	'803',	'5 ml FFS Vial',	'1% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D332',	'Mercaptopurine Tablet IP',	'811',	'10 x 10',	'50mg')");
        // D53 further down is 'Atenolol 25mg Tablet IP'. A search by the name 'Atenolol Tab. IP'
        // finds only this row, because the names differ beyond the first word.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D52',	'Atenolol Tab. IP',	'817',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D371',	'Nitroglycerine Inj. USP.',	'817',	'5ml Amp',	'25mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D93',	'Cefadroxyl 500 Tablet IP',	'793',	'10 X 10',	'500mg')");
        // D12W further down matches this row in name, groupid, unit and strength. The added W
        // makes a different key, so both inserts succeed.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D12',	'Albendazole Tablets IP',	'793',	'10 X 10',	'400 mg')");
        // D19, D21 and D20 share the name 'Amikacin Sulphate Inj. IP' and the unit '2 ml Vial'.
        // Only the strengths, 100, 500 and 250 mg, differ.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D19',	'Amikacin Sulphate Inj. IP',	'793',	'2 ml Vial',	'100 mg  (IM /IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP72',	'L- Ornithin L Aspartate Inj.',	'814',	'10 ml Amp',	'500 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP90',	'Tab Pheniramine maleate,',	'814',	'10 X 10',	'25mg')");
        // The unit '14 X 10' departs from the common '10 X 10'. Unit is free text, so code that
        // parses pack sizes must handle any numbers here.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D425',	'Povidone Iodine Vaginal Pessaries',	'793',	'14 X 10',	'200 mg  (20 mg available iodine)  One applicator with every 14 pessaries')");
        // D122 further down is the 250 mg form with the name ending '250'. As text, '250 mg film
        // coated' sorts before '500 mg film coated'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D123',	'Ciproflaxacin Tab. IP 500',	'793',	'10 X 10',	'500 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D94',	'Cefadroxyl Oral Syrup',	'793',	'30 ml Bottle',	'125mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D39',	'Ampicillin (as sodium salt) 250 capsule',	'793',	'10 x 10',	'250mg')");
        // D508 further down is the 1 gm tablet, 'Tinidazole 1 gm Tablet IP'. The strengths '500mg'
        // and '1gm' use different units, so ordering them as text does not reflect their size.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D507',	'Tinidazole 500 Tablet IP',	'793',	'10 X 10',	'500mg')");
        // D76 further down is the 0.25% form with strength '0.0025', while this one is '0.005'. As
        // text, '0.0025' sorts before '0.005' because the fifth characters '2' and '5' differ.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D77',	'Betaxolol Hydrochloride 0.5% eye drop',	'803',	'5ml FFS Vial',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D312',	'Lidocaine Hydrochloride Inj. IP (preservative free)',	'805',	'5 ml Amp',	'20 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D490',	'Cotrimoxazole Tab. (Sulphamethoxazole + Trimethoprim) IP',	'793',	'10 X 10',	'Sulphamethoxazole - 200 mg + Trimethoprim - 40 mg,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D462',	'Salbutamol Sulphate Tab. IP',	'797',	'10 X 10',	'4mg')");
        // D102 further down is the 250 mg vial. Here the strength is '1 gm', so comparing the two
        // strengths needs unit handling in code.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D103',	'Ceftazidime 1g Inj. IP',	'793',	'Vial',	'1 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D38',	'Amphotericin B powder for Inj.',	'793',	'Vial',	'50 mg')");
        // D736 further down has the same name, unit and strength but groupid 811 instead of 814.
        // Filtering on groupid returns one or the other, not both.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP244',	'Tablet Sorafenib',	'814',	'10 X 10',	'200 mg')");
        // '0.30%' keeps its trailing zero because it is text. If it were stored as a number, it
        // would read back as 0.3.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D126',	'Ciprofloxacin Eye/Ear Ointment. USP.',	'793',	'5 gm Tube',	'0.30%')");
        // groupid 788 is also carried by antihistamine rows such as D116 above. Storage of the
        // integer is the same whatever the group stands for.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP23',	'Pheniramine maleate inj I.P',	'788',	'10 ml Vial',	'22.75 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D344',	'Metronidazole Tab. IP',	'793',	'10 X 10',	'200 mg Film Coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D387',	'ORS Powder IP',	'800',	'Pouches 1liter',	'as per IP with flavour')");
        // D503 further down has the same itemname with groupid 811 and strength '500 mg / vial (IV
        // Use)', while this row has groupid 805 and '1.0 g'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D504',	'Thiopentone Sodium Inj. IP',	'805',	'20 ml Vial',	'1.0 g')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D263',	'Hydrocortisone Acetate Suppository IP',	'787',	'5 x 1',	'25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP169',	'Tricholine citrate + Sorbitol Syrup',	'814',	'60 ml Bottle',	'0.55g + 7.15g\ufffdeach10 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP166',	'Syp Flurazoledone,',	'793',	'60 ml Bottle',	'30 mg each 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP39',	'Cefepime Powder for Inj. USP 1 gm',	'814',	'50 ml vial',	'20 mg/ ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D347',	'Metronidazole Benzoate Oral Suspension IP',	'793',	'60 ml Bottle',	'200 mg/ 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP46',	'Diclofenac Inj.',	'818',	'10 ml vial',	'25mg /ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D439',	'Propofol Inj (1%)',	'805',	'20 ml Vial',	'10mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP230',	'inj Zolidronic Acid',	'814',	'Vial',	'4mg')");
        // groupid 811 is stored as an integer. It is the same value carried by the injection rows
        // such as SP208 above, since nothing restricts which items share a group.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP191',	'Glycerine',	'811',	'500ml',	'15% W/V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP67',	'Methyl Prednisolone inj. USP 40 mg',	'814',	'vial',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D247',	'Gluteraldehyde Solution B.P.',	'815',	'5 Ltrs Can',	'2% w/v with Stabiliser')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP50',	'Esmolol HCl Inj.',	'814',	'10 ml Vial',	'10mg/ml')");
        // This Lorazepam tablet carries groupid 791, while D318 above carries 816. Queries
        // grouping by groupid will place the two in different groups.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP109',	'Lorazepam 2mg Tablet',	'791',	'10 X 10',	'2mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D426',	'Pralidoxime iodide Inj.',	'812',	'20 ml Vial',	'25 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D319',	'Lorazepam 4 Inj.',	'791',	'2 ml Amp',	'2 mg/ml')");
        // The space before the comma and the parenthesised '(Alcohol base)' are part of the name.
        // An exact match must reproduce that spacing.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP194',	'Hand wash , (Alcohol base)',	'815',	'1 Liter Pet Bottle',	'1 Liter')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP10',	'Linozolid I.V',	'793',	'300 ml FFS bottle',	'2 mg/ml')");
        // D710 further down lists the same 260 mg strength as 'Paclitaxel Injection 260 mg with
        // solvent', with groupid 811 on both rows. The names differ, so they do not merge by name.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP231',	'Injection Paclitaxel',	'811',	'Vial',	'260 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D210',	'Ethinylestradiol 50mcg and  Levonorgestrel 250mcg Tablet',	'786',	'10 x 10',	'50 micrograms + 250 micrograms')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D74',	'Betamethasone dipropionate Inj IP',	'786',	'1 ml Amp',	'4mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP19',	'Piracetam Inj.',	'814',	'15 ml Vial',	'200mg/15ml')");
        // The strength packs the full composition of a liquid into one value, with commas and
        // hyphens. It stays a single TEXT value because all of it sits inside one pair of quotes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D18',	'Aluminium Hydroxide+ Magnesium Hydroxide + Active dimethicon/simethicon (Liq. Antacid)',	'787',	'60 ml Bottle',	'Each 5 ml contains Aluminium Hydroxide Gel IP - 250mg, Magnesium Hydroxide IP - 250mg ,  Active dimethicon/ simethicon - 50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D271',	'Ibuprofen Tab. IP',	'818',	'10 X 10',	'200 mg. film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP122',	'cap Ampicilline+cloxacilline,',	'793',	'10 X 10',	'500 mg')");
        // Same itemname as D245 above, with the 5 mg strength. groupid 823 repeats, which is
        // allowed because only itemcode is unique.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D246',	'Glibenclamide Tab. IP',	'823',	'10 X 10',	'5 mg')");
        // The slash in the itemname is a literal character. It has no special meaning to SQL or to
        // LIKE, so LIKE '%IP/Ergometrine%' matches it directly.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D201',	'Methyl ergometrine Inj. IP/Ergometrine Hydrogen Maleate',	'807',	'1 ml Amp',	'0.2 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP234',	'Injection Pegilated Liposomal Doxorubicin',	'811',	'vial',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D519',	'Vecuronium Powder for Inj.',	'792',	'Vial',	'20mg')");
        // The strength repeats '/ml' after 'Each ml contains'. The column stores whatever text is
        // given, with no check on its wording.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D91',	'Carboprost Tromethamine Inj. USP. (preservative free)',	'807',	'1 ml Amp',	'Each ml contains carboprost  0.25 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D553',	'Vitamin A Palmitate 25000 IU capsule USP',	'801',	'10 x 10',	'25000 IU')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D316',	'Lithium Carbonate Tab. IP',	'816',	'10 X 10',	'300 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D294',	'Isoxsuprine Hydrochloride 20 Tablet IP',	'807',	'10 x 10',	'20 mg')");
        // In 'ContainsMenadione' and '10mgEquivalent' the words run together, and they are stored
        // exactly so. Searching for 'Contains Menadione' with a space would not match.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D528',	'Vit K Inj.',	'790',	'1 ml Amp',	'Each ml ContainsMenadione Sodium Bisulphite IP - 10mgEquivalent to 5.2mg of Menadione')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D243',	'Gentamycin Inj. IP',	'793',	'2 ml Vail',	'80 mg/2 ml (IM / IV Use)')");
        // This long strength sentence is stored in one TEXT cell. Its full stop and commas are
        // characters, not SQL punctuation, because they lie inside the quotes.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D541',	'Zinc Sulphate Dispersible Tablets IP',	'787',	'10 X 10',	'Each Dispersible tablet contains Zinc Sulphate monohydrate  equivalent to 20 mg of elemental zinc.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D522',	'Vinblastine Inj. IP',	'811',	'Vial',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP49',	'Ephedrine Inj.',	'814',	'Vial',	'50mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D109',	'Chloramphenicol (as palmitate) Oral Suspension IP',	'793',	'60 ml Bottle',	'150 mg/5 ml')");
        // The strength '0.025%+0.1%+2.5%,' ends with a comma inside the quotes. The statement's
        // last value still closes with the quote before the parenthesis.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D75',	'Betamethasone dipropionate + phenylephrine + Lignocaine Ointment',	'787',	'20gm Tube',	'0.025%+0.1%+2.5%,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP268',	'Intravenous Lipid (Soyabean, Coconut, Olive, Fish oil)',	'812',	'250 ml FFS bottle',	'20%')");
        // D49 further down is the tablet form of Artesunate with groupid 804, the same as here. A
        // group can hold both injections and tablets.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D50',	'Artesunate Inj.',	'804',	'Vial',	'60mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D523',	'Vincristine Sulphate Inj. IP',	'811',	'Vial',	'1 mg / ml. (IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D158',	'Dextrose 5% Inj. IP',	'800',	'500 ml FFS Bottle',	'5% (IV Use)')");
        // groupid 788 is used here, while other steroid tablets such as D155 above use 786. The
        // code stores each row's number as given.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D427',	'Prednisolone Tab. IP',	'788',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D200',	'Methyl ergometrine Tablet IP/Ergometrine Hydrogen Maleate',	'807',	'10 X 10',	'125 mcg')");
        // D361 further down shares the stem 'Neostigmine Metilsulfate' with groupid 792, while
        // this row has groupid 812. The two land in different groups.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D362',	'Neostigmine Metilsulfate 2.5 Inj. IP',	'812',	'5 ml Amp',	'2.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP37',	'Cefotaxim Powder for Inj. I.P 500 mg',	'793',	'vial',	'500 mg')");
        // D412 further down is the 2% form with strength '0.02', while this row's is '0.04'. As
        // text, '0.02' sorts before '0.04'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D413',	'Pilocarpine Hydrochloride 4% eye drop',	'803',	'5ml FFS Vial',	'0.04')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP47',	'Drotaverine Hydrochloride inj',	'814',	'2 ml Amp',	'20 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP216',	'Injection Gemcitabine',	'811',	'Vial',	'200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP95',	'B.complex Caps',	'801',	'10 X 10',	'Thiamin (Vitamin B1) 1.4 mg, Riboflavin (Vitamin B2) 1.6 mg, Niacin 18 mg, Vitamin B6 2 mg, Folic Acid 200 \ufffdg, Vitamin B12 1 \ufffdg, Pantothenic Acid 6 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D330',	'Mephenteramine 15 Inj. IP',	'817',	'1 ml Amp',	'15mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP51',	'Valethamate Bromide Inj.',	'814',	'2ml amp',	'8 mg/1 mL')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D231',	'Fluphenazine Enantate Inj. IP',	'816',	'1 ml Amp',	'25 mg/ ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D70',	'Benzyl Benzoate Lotion IP',	'819',	'100 ml Bottle',	'0.25')");
        // The name contains doubled spaces between words. These are stored, so exact matching must
        // reproduce them, while LIKE with '%' around single words would still find the row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D361',	'Neostigmine  Metilsulfate  Inj. IP',	'792',	'1 ml amp',	'0.5 mg/ml (IM / SC)')");
        // SP226 further down is 'Paclitaxel 100mg Inj'. 'SP226' and 'SP227' sort next to each
        // other, but the numbers in the codes carry no meaning the code enforces.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP227',	'Paclitaxel 300mg Inj',	'811',	'Vial',	'300 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D136',	'Cloxacillin Inj. IP',	'793',	'Vial',	'500 mg  / Vial (IM / IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D89',	'Carbimazole Tab. IP',	'786',	'10 X 10',	'5 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D385',	'Ondansetron Oral Syrup',	'787',	'30 ml Bottle',	'2mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D219',	'Ferrous Sulphate Tablet IP',	'790',	'10 X 10',	'200mg equivalent to 60 mg elemental iron')");
        // A very long itemname with plus signs and parentheses. TEXT has no length limit short of
        // SQLite's overall value size cap, so it fits whole.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP278',	'Calcium Chloride Dihydrate + Magnesium Chloride Hexahydrate + Malic Acid + Potassium Chloride +  Sodium Acetate Trihydrate + Sodium Chloride (Steriofundin) I.V',	'801',	'500 ml',	'370 mg + 200 mg + 670 mg + 300 mg + 3.27g + 6.8 g / l')");
        // SP154 further down has the same name, 'Tab- Escitalopram', but groupid 816 instead of
        // 814. SP153 and SP154 also differ in strength, 5mg against 10mg.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP153',	'Tab- Escitalopram',	'814',	'10 X 10',	'5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D292',	'isosorbide Monoinitrate 10 Sublingual Tablet IP',	'817',	'10 x 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP121',	'Cap Omeprazole + Domperidone',	'787',	'10 X 10',	'20mg+10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D443',	'Propyl thiouracil 100 Tablet IP',	'786',	'10 x 10',	'100 mg')");
        // The name ends with ' ,', a space then a comma, both inside the quotes. That trailing
        // text is part of the key-less itemname column, not a separator.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP112',	'Tab Pantaprazole ,',	'787',	'10 X 10',	'40mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D345',	'Metronidazole Tab. IP',	'793',	'10 X 10',	'400 mg Film Coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D102',	'Ceftazidime 250 Inj. IP',	'793',	'Vial',	'250mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP186',	'Budenoside Nebulizing solution,',	'797',	'2ml',	'0.25 mg/mL')");
        // D37M further down has the same unit '10 x 6', a name ending ' I.P', and strength text
        // with an added 'and'. The M suffix makes the key distinct.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D37',	'Amoxicillin + Clavulanic acid 625 Tablet',	'793',	'10 x 6',	'Amoxicillin 500mg  Clavulanic acid 125mg (625mg)')");
        // SP252 further down is the 100 mg form. As text, '100 mg' sorts before '400 mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP253',	'Imatinib Mesylate 400 mg Tablet',	'811',	'10 X 10',	'400 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D409',	'Phenytoin Sodium Inj. IP',	'791',	'5 ml Amp',	'50mg /ml (IM & IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP210',	'Injection Epirubicin',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D115',	'Chlorpheniramine Inj. IP',	'788',	'1 ml Amp',	'10 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP62',	'Octreotide inj.',	'814',	'1 ml Amp',	'50mcg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP85',	'inj A B Arteether',	'814',	'2 ml Amp',	'75mg/ml')");
        // D368 further down is the 20mg form under the parallel name ending '- 20mg'. The hyphen
        // in the name is a literal character.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D367',	'Nifedipine Sustained Release Tab. IP - 10mg',	'817',	'10 X 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D253',	'Halothane IP',	'805',	'250 ml Bottle',	'250 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D402',	'Phenobarbitone 30mg Tab. IP',	'791',	'10 X 10',	'30 mg')");
        // D561 further down matches this name, unit and strength, but with groupid 811 instead of
        // 814.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP246',	'Tablet Anastrozole',	'814',	'10 X 10',	'1 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D442',	'Propyl thiouracil 50 Tablet IP',	'786',	'10 x 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D474',	'Silver Sulphadiazine Cream USP',	'819',	'50 gms Tube',	'1% w/w')");
        // The strength '5% W/V' mixes case ('W/V') where other rows use 'w/v'. Binary comparison
        // treats these as different text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D422',	'Povidone Iodine Solution IP',	'819',	'500 ml Bottle',	'5% W/V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D251',	'Haloperidol Inj IP',	'816',	'1 ml amp',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP107',	'Nimesulide Tablet',	'818',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP172',	'Tropicamide +phenylephrine  eye drop',	'803',	'5 ml FFS Vial',	'0.8% + 5%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP245',	'Tablet Lapatinib',	'814',	'10 X 10',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D502',	'Thiamine Hydrochloride (Vit B1) Inj. IP',	'801',	'10 ml Amp',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D408',	'Phenytoin Sodium Tab. IP',	'791',	'10 X 10',	'100 mg film coated')");
        // SP284 further down is the non-DS form with strength '48 mg + 90 mg + 100 mg'. The two
        // names differ only by ' DS'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP285',	'Trypsin + Bromelain + Rutoside trihydrate DS Tablet',	'814',	'10 x 10',	'96 mg + 180 mg + 200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D449',	'Quinine sulphate Oral Solution',	'804',	'60 ml Bottle',	'150mg/5ml')");
        // D380 further down is 'Olanzepine 5 Tablet' with strength '5mg'. As text, '10mg' sorts
        // before '5mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D381',	'Olanzepine 10 Tablet IP',	'816',	'10 x 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP93',	'Tab Alprazolam ,',	'791',	'10 X 10',	'0.25 mg')");
        // SP199 further down is the 150 mg form under the same name. D579 and D580 cover the same
        // strengths under the names 'Carboplatin 150mg Inj' and 'Carboplatin 450mg Inj'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP200',	'Injection Carboplatin',	'811',	'Vial',	'450mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D241',	'Frusemide Inj. IP',	'794',	'2 ml Amp',	'10 mg/ml  (IM & IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP115',	'Cap Tramadol,',	'814',	'10 X 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP270',	'Intravenous Aminoacid + Glucose + Fat',	'801',	'1000 ml FFS bottle',	'1000  ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D228',	'Fluconazole Oral Suspension',	'793',	'60 ml Bottle',	'50 mg/5ml')");
        // D475 further down is the 1.4% form. The strength texts carry their own mmol/l figures,
        // which are stored as characters only.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D476',	'Sodium bi carbonate 8.4% Inj. BP',	'800',	'10 ml Amp',	'8.4% (equivalent to Na+  1000 mmol/l, HCO3-1000 mmol/l)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP181',	'Povidone Iodine ointment,',	'819',	'250gm',	'0.05')");
        // D298 further down is a 10 ml Ketamine vial whose strength is '50 mg /ml' without '(IV)'.
        // The two strengths are unequal as text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D297',	'Ketamine Inj. IP',	'805',	'2 ml Vial',	'50 mg / ml. (IV)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D437',	'Promethazine Hydrochloride Oral Syrup IP',	'805',	'60 ml Bottle',	'5 mg/5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP99',	'Calcium Lactate Tablet',	'801',	'10 X 10',	'300mg')");
        // D433M further down is the 2.5 mg tablet. 'D433' and 'D433M' are separate keys, so
        // neither insert collides with the other.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D433',	'Primaquine diphosphate 15 Tablet IP',	'804',	'10 X 10',	'15 mg')");
        // The name here is written in lowercase after its first word. A case-insensitive LIKE
        // would match 'hyosine butyl bromide tablet' to this row, while '=' would not.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP104',	'Hyosine butyl bromide Tablet',	'814',	'10 X 10',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D308',	'Lignocaine HCL Inj. IP',	'805',	'30 ml Vial',	'2 % W/V  (IM Use)')");
        // D506 further down is the 0.5% form with strength '0.005'. Here it is '0.0025', so the
        // strengths differ in length as well as value.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D505',	'Timolol Maleate 0.25% Eye drop IP',	'803',	'5 ml FFS Vial',	'0.0025')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D4',	'Acetyl salicylic acid (Aspirin) \ufffd 325 Tab. IP',	'818',	'10 X 10',	'325 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP262',	'Tramadol Sustained Release Tablet',	'814',	'10 X 10',	'100 mg')");
        // D351 further down has this exact itemname with groupid 805 and strength '5mg/ml'. Here
        // it is groupid 791 and '1mg/ml'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D350',	'Midazolam Inj., B.P.',	'791',	'5ml Vial',	'1mg/ml')");
        // SP3 further down reuses the name 'Albumin inj.' with groupid 790 and strength '0.05'.
        // Name lookups return both rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D15',	'Albumin inj.',	'809',	'100 ml Vial',	'20%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D172',	'Dicyclomine HCL Tab. IP 10mg',	'787',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D321',	'Inj. Magnesium Sulphate',	'791',	'10 ml Amp',	'500mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP133',	'Tab Olanzepine',	'814',	'10 X 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP41',	'Cefoparazone inj',	'814',	'vial',	'1gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP4',	'Aminoacid I.V',	'801',	'250 ml FFS bottle',	'5%,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP156',	'Hydroxyzine Tablet',	'814',	'10 X 10',	'25mg')");
        // The strength holds '(=2.4 million IU)' with an equals sign inside quotes. It is literal
        // text, not a comparison.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D66',	'benzathine benzylpenicillin 2.4 IU powder for Inj. IP',	'793',	'5ml Vial',	'1.44 g benzylpenicillin (=2.4 million IU)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP86',	'Tinidazole I.V',	'793',	'100 ml bottle',	'400mg/100ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D112',	'Chloroquine hydrochloride Inj IP',	'804',	'5 ml Amp',	'40 mg/ml')");
        // D353 further down is the 100 mcg Misoprostol tablet. As text, '100mcg' sorts before
        // '200mcg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D354',	'Misoprostol 200 Tablet',	'807',	'10 x 10',	'200mcg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D21',	'Amikacin Sulphate Inj. IP',	'793',	'2 ml Vial',	'500 mg  (IM /IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP101',	'Diclofenac + Paracetamol Tablet',	'818',	'10 X 10',	'50 mg+500 mg,')");
        // This itemname begins with '('. Under binary ordering, '(' sorts before digits and
        // letters, so ORDER BY itemname puts this row ahead of names starting with a letter or
        // digit.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D526',	'(vitamin B12)cyanocobalamine',	'801',	'5 ml Amp',	'500 mcg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D110',	'Chloramphenicol (sodium succinate) 1g Powder for Inj. IP',	'793',	'Vial',	'1 gm')");
        // The name starts with the digit '0', so it sorts before letter-led names. It also carries
        // groupid 790, while the other normal saline rows, D479, SP2 and SP1, carry 800.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP242',	'0.9% Sodium Chloride (Normal Saline) I.V',	'790',	'100 ml bottle',	'100 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP68',	'Methyl Prednisolone inj. USP 1 gm',	'814',	'vial',	'1g')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D64',	'Barium Sulfate Oral aqueous suspension IP',	'802',	'60 ml Bottle',	'30 \ufffd 200% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D424',	'Povidone Iodine Drop USP',	'803',	'60 ml Bottle',	'0.006')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP179',	'Ciprofloxacin + Dexamethasone eye ointment,',	'803',	'5gm',	'0.3 % + 0.1%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D464',	'Salbutamol Sulphate Inj. IP',	'797',	'5 ml Amp',	'50 micrograms/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D375',	'Norfloxacin Tab. IP',	'793',	'10 X 10',	'400 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP283',	'Bromelain DT Tablet',	'814',	'10 x 10',	'200 mg')");
        // D454M further down is the 10-test kit in the same groupid, 784. 'D454' and 'D454M' are
        // separate keys.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D454',	'Rapid Diagnostic Kit',	'784',	'25 test Kit',	'25 Test for Malaria')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP258',	'Geftinib 250mg Tablet',	'811',	'10 X 10',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP34',	'Ceftrixone+Salbactum Powder for inj  USP 1.5 gm',	'793',	'vial',	'1 gm + 500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D493',	'Sulphasalazine Tablet',	'818',	'10 x 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP286',	'Hand Wash',	'815',	'500 ML',	'Each 100gm contain: Sodium Salicylate IP 0.46%, Sodium Benzoate IP 0.59%, Water soluble base q.s.')");
        // Same itemname as SP17 above. The strength texts differ in spacing and in one amount, so
        // deduplicating by name and strength would keep both rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D196',	'Electrolyte P Inj. (Multielectrolyte with Dextrose IV Injection type I I.P)',	'800',	'500 ml FFS Bottle',	'Each 100ml contains: dextrose 5gm, potassium chloride 0.13gm,Sodium Acetate 0.32gm,dibasic potassiumPhosphate 0.026gm, magnesium chloride 0.031gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D156',	'Dexamethasone 1mg Tablet IP',	'786',	'10 x 10',	'1mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D208',	'Ethinylestradiol 50 mcg Tablet IP',	'786',	'10 x 10',	'50 micrograms')");
        // Same name as SP153 above but with groupid 816. This shows that groupid is stored per row
        // and not derived from the name.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP154',	'Tab- Escitalopram',	'816',	'10 X 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D244',	'Gentamycine Eye Drops IP',	'803',	'5 ml FFS Vial',	'5ml. vial (0.3% W/V)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP88',	'inj Nikethamide',	'814',	'1.5 ml amp',	'0.25')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D78',	'Bisacodyl Tab. IP',	'787',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D486',	'Sulfadoxine and Pyrimethamine Tablet',	'804',	'10 X 10',	'500mg+ 25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP199',	'Injection Carboplatin',	'811',	'Vial',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D290',	'isosorbide dinitrate 10 Sublingual Tablet IP',	'817',	'10 x 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D117',	'Chlorpheniramine (hydrogen maleate) Oral Syrup',	'788',	'60 ml Bottle',	'2mg/5ml')");
        // D133 and D134 further down are Cloxacillin capsules. The codes 'D133' and 'D134' differ
        // in the last character only, and the key index keeps them apart.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D133',	'Cloxacillin Cap. IP',	'793',	'10 X 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D518',	'Vancomycin Hydrochloride 500 Powder for Inj.',	'793',	'Vial',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D154',	'Dexamethasone Tab. IP',	'786',	'10 X 10',	'0.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP48',	'Enoxaparin Sodium Inj. I.P',	'814',	'Prefilled Syringe',	'40mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D230',	'Fluoxetine Cap. B.P.',	'816',	'10 X 10',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D434',	'Procarbazin Capsule',	'811',	'10 x 10',	'50mg')");
        // 'D1' sorts first among codes that begin with 'D' followed by digits, because a shorter
        // string that is a prefix of another sorts before it: 'D1' < 'D10' < 'D100'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D1',	'Acetazolamide Tab. IP',	'794',	'10 X 10',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D173',	'Dicyclomine HCL Inj USP.',	'787',	'2 ml Amp',	'10mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D296',	'Ivermectin 6 Tablet',	'793',	'10 x 10',	'6mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D179',	'Digoxin 50 mcg Oral Solution IP',	'817',	'30 ml Bottle',	'50 mcg/ml')");
        // 'D2' sorts after 'D199' and before 'D20' under binary ordering, since only the
        // characters up to the first difference count.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D2',	'Acetyl salicylic acid (Aspirin) - 75 Tab. IP',	'818',	'10 X 10',	'75 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP52',	'Ethamsylate inj',	'814',	'2ml Amp',	'125 mg/ml')");
        // D588 further down is 'Clonazepam Tablet' with strength '0.5mg' and groupid 791. This row
        // has '0.5 mg' and groupid 816.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP97',	'Clonazepam Tablet 0.5 mg',	'816',	'10 X 10',	'0.5 mg')");
        // SP147 and SP145 further down share this name with '30 mg' and '7.5 mg'. Sorted as text,
        // the order is '15 mg', '30 mg', '7.5 mg', which puts the smallest dose last.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP146',	'Tab- Mitrazapine',	'814',	'10 X 10',	'15 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D106',	'Cetrizine Tab.',	'788',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D301',	'Levodopa + Carbidopa (Co-Carel Dopa) Tab. B.P.',	'799',	'10 X 10',	'Levodopa IP - 100 mg, Carbidopa B.P. - 10 mg Equivalent to anhydrous carbidopa')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D167',	'Diazepam Oral Suspension',	'791',	'60 ml Bottle',	'2mg/5ml')");
        // The unit '60ml Bottle with auto dispenser' shows that unit is free text. Code parsing
        // volumes from it has to cope with the extra wording.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D223',	'Ferrous sulphate and folic acid Syrup IP',	'790',	'60ml Bottle with auto dispenser',	'equivalent to 20 mg Iron  0.1mg Folic acid per 1ml in bottle')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D275',	'Imipramine Tab IP',	'816',	'10 X 10',	'25 mg sugar coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D111',	'Chlorhexidine 5% Solution',	'815',	'100 ml Bottle',	'5%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP80',	'Inj Cefotaxime , IP',	'793',	'vial',	'250 mg')");
        // The strength '500  IU/ vial' has a doubled space and a space after the slash. It is
        // stored as written, with no trimming.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D46',	'Anti Tetanus Immunoglobulin USP',	'821',	'Vial',	'500  IU/ vial')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP128',	'Risperidone 4mg Tablet',	'816',	'10 X 10',	'4mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D207',	'Ethinylestradiol 10mcg Tablet IP',	'786',	'10 x 10',	'10 micrograms')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP228',	'Injection Oxaliplatin',	'811',	'Vial',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D508',	'Tinidazole 1 gm Tablet IP',	'793',	'10 x 10',	'1gm')");
        // D672 further down matches this row's name, groupid, unit and strength. SP220 holds the
        // 100 mg vial under the same name.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP221',	'Injection Irinotecan',	'811',	'Vial',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP100',	'Drotaverine Tablet',	'814',	'10 X 10',	'80 mg')");
        // The strength '169.40 mg + 50.60 mg' keeps its trailing zeros because it is text. A
        // numeric column would drop them.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP45',	'Etofylline 169.40 mg+Theophylline inj',	'797',	'2 ml Amp',	'169.40 mg + 50.60 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D512',	'Tropicamide eye drop IP',	'803',	'5 ml FFS Vial',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D315',	'Liquid Paraffin IP',	'787',	'500 ml Bottle',	'500 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP76',	'inj Metoclopramide, BP',	'814',	'2 ml Amp',	'5mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP6',	'Intralipid Fat Emulsion I.V',	'812',	'500 ml FFS bottle',	'10%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D168',	'Diclofenac Sodium Tab. IP',	'818',	'10 X 10',	'50 mg enteric coated')");
        // 'SP260' sorts before 'SP261' and after 'SP26' as text, so codes sharing a prefix do not
        // cluster in numeric order.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP260',	'Bicalutamide 50 mg Tablet',	'811',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP147',	'Tab- Mitrazapine',	'814',	'10 X 10',	'30 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D8',	'Acyclovir Cream',	'819',	'15 gm Tube',	'0.05')");
        // D58 and D57 further down are the 0.5% and 0.1% eye drops with strengths '0.005' and
        // '0.001'. This row's '0.01' sorts after both as text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D59',	'Atropine Suphate 1% Eye drop IP',	'803',	'5 ml FFS Vial',	'0.01')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D272',	'Ibuprofen 400 Film coated Tablet IP',	'818',	'10 x 10',	'400 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP188',	'Povidone Iodine Gargle ,',	'793',	'100 ml',	'2% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP140',	'Tab- Dothepine HCL',	'814',	'10 X 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D395',	'Paracetamol Tab. IP',	'818',	'10 X 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP226',	'Paclitaxel 100mg Inj',	'811',	'Vial',	'100 mg')");
        // SP12 and D322 further down share the name 'Mannitol Inj. IP' with strength '20% W/V'.
        // Only the units, 300 ml and 100 ml, differ from this 250 ml row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP11',	'Mannitol Inj. IP',	'794',	'250 ml FFS bottle',	'20% W/V')");
        // D202 further down has the same name with '250 mg film coated'. As text it sorts before
        // '500 mg film coated'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D203',	'Erythromycin Stearate Tab. IP',	'793',	'10 X 10',	'500 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP77',	'Inj N Acetyl Cystine,',	'814',	'10 ml Amp',	'200mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D478',	'Sodium Chloride Inj. IP (Half isotonic)',	'800',	'250 ml FFS Bottle',	'0.45% Isotonic')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D515',	'Sodium Valporate  Control Release Tablet BP',	'816',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D192',	'Doxycycline Cap. IP',	'793',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D342',	'Metoprolol 50 Sustained Release Tablet USP',	'787',	'10 x 10',	'50mg')");
        // The unit here is '10 Lacs unit/Vial' and the strength gives the weight. Unit and
        // strength hold different kinds of text from row to row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D71',	'Benzyl Penicillin Inj. IP',	'793',	'10 Lacs unit/Vial',	'600 mg Benzyl Penicillin / vial  (IM / IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D543',	'Bromhexine Hydrochloride Syrup',	'797',	'60 ml Bottle',	'4mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D280',	'Iodine Solution IP',	'801',	'60 ml Bottle',	'8mg / 5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP98',	'Ibuprofen + paracetamol Tablet',	'818',	'10 X 10',	'400mg+325mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D406',	'Black Disinfectant Fluid (Phenyl/Phenol)',	'815',	'5 Ltrs Cans',	'Specification as per Schedule O Grade - I')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D33',	'Amoxicillin + Potassium Clavulanic 300 Inj. IP',	'793',	'Vial',	'Amoxicillin 250mg  Clavulanic acid 50mg (300mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP158',	'B complex oral Syrup',	'801',	'200 ml',	'200ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP22',	'Ketorolac inj.',	'814',	'2 ml Vial',	'15 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D416',	'Podophyllum Resin Topical Solution',	'819',	'60 ml Bottle',	'10 \ufffd2%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D122',	'Ciproflaxacin Tab. IP 250',	'793',	'10 X 10',	'250 mg film coated')");
        // D198 further down is the 5 mg form under a parallel name ending '5 Tab. IP'. The
        // parentheses in '(Scored)' are plain characters.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D197',	'Enalapril Maleate (Scored) 2.5 Tab. IP',	'817',	'10 X 10',	'2.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP159',	'Cefalexin Powder for Oral Suspension IP',	'793',	'30 ml Bottle',	'250mg/5ml,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D222',	'Ferrous Sulphate with Folic Acid Tab. (Paediatric)',	'790',	'10 X 10',	'Each film coated Tab. containing  Dried Ferrous Sulphate IP \ufffd equivalent to 20 mg Elemental Iron and Folic Acid IP - 100 mcg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D420',	'Potassium Iodide Tablet',	'786',	'10 x 10',	'60 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP103',	'Divalproex  Sodium Tablet',	'814',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP198',	'Bortezomeb Inj',	'811',	'Vial',	'2 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP155',	'Tab- Loperamide',	'814',	'10 X 10',	'2mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP26',	'butorphanol tartrate inj.USP',	'814',	'2 ml Vial',	'2mg/ml')");
        // D383 further down shares this exact name with '40mg'. The two rows differ in itemcode
        // and strength only.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D382',	'Omeprazole Cap. IP',	'787',	'10 X 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP31',	'Clonidine inj.',	'814',	'10 ml Vial',	'100 mcg/ml')");
        // D176 further down is the 50% form with strength '0.5'. Here it is '0.75', and as text
        // '0.5' sorts before '0.75'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D177',	'Diethyltoluamide 75% Solution IP (G.V.)',	'804',	'60 ml Bottle',	'0.75')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D51',	'Ascorbic Acid Tab. IP',	'801',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D220',	'Ferrous Sulphate Oral Solution',	'790',	'60 ml Bottle',	'equivalent to 25 mg iron')");
        // The strength '25mcg  125mcg/ dose' has a doubled space. Text matching must reproduce it.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D469',	'Salmeterol and  Fluiticasone 120 dose Inhaler',	'797',	'MDI Inhaler',	'25mcg  125mcg/ dose')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D378',	'Ofloxacin 200 Tablet IP',	'793',	'10 x 10',	'200mg')");
        // A long name with commas and parentheses, all inside one literal. groupid '823' becomes
        // the integer 823.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D278',	'Human Insulin (Intermediate acting) Inj. B.P., (as compound Insulin Zinc suspension or Isophane Insulin)',	'823',	'10 ml Vial',	'40 IU/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP257',	'Thalidomide 100mg Tablet',	'787',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D261',	'Hydrocortisone Sodium Succinate Inj. IP',	'786',	'Vial',	'100 mg base / Vial  (IM / IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP197',	'Tincture benzoin,',	'793',	'Pet bottle',	'450ml')");
        // SP124 further down shares this name with '150mg'. As text, '150mg' sorts before '300mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP125',	'Tab- Roxithromycin',	'793',	'10 X 10',	'300mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D188',	'Domperidone Tab',	'787',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D511',	'Trihexyphenidyl Hydrochloride Tab IP',	'799',	'10 X 10',	'2 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D62',	'Azithromycine Oral Suspention IP',	'793',	'15 ml Bottle',	'100 mg/5ml')");
        // This long strength has many commas, parentheses and full stops. All of them sit inside
        // one pair of single quotes, so the row still has exactly five values.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D418',	'Polyvalent Anti Snake Venum (Snake Anti Serum) IP (Freeze Dried)',	'821',	'10 ml Vial',	'Contain equivalent of 10ml of purified Equine Globulins, 1ml of reconstituted serum neutrolizes 0.6mg of dried Cobra (NAJA-NAJA) Venom. 0.45mg of the dried common kraite (Bungaral)')");
        // D684 further down is 'Meropenem 500mg Injection'. The two rows do not share a name, so a
        // name search for one misses the other.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP56',	'Meropenem inj',	'793',	'vial',	'1 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP232',	'Injection Thio Tepa',	'811',	'Vial',	'15 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D49',	'Artesunate Tablet',	'804',	'10 x 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP203',	'Injection Dacarbazine',	'811',	'Vial',	'200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D69',	'Benzoyl Peroxide Gel',	'819',	'20gm Tube',	'0.025')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP222',	'L.Asparaginase Injection',	'814',	'Vial',	'10000 I.U')");
        // D712 further down matches this name, unit and strength with groupid 811 instead of 814.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP237',	'Injection Pemetrixate',	'814',	'Vial',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D134',	'Cloxacillin Sodium 1gm Capsule IP',	'793',	'10 x 10',	'1 g')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP145',	'Tab- Mitrazapine',	'814',	'10 X 10',	'7.5 mg')");
        // Same name and strength as D195 further down. The units differ only in the case of
        // 'bottle', which binary comparison treats as a different value.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP16',	'Electrolyte M Inj. IV (Multielectrolyte with 5% Dextrose IV Injection Type III IP)',	'800',	'500 ml FFS bottle',	'Each 100ml Contains: Anhydrous Dextrose 5 g; Sodium Acetate Trihydrate 0.28 g Potassium Chloride 0.15 g; Dibasic Potassium Phosphate 0.13 g, Sodium Chloride 0.091 g')");
        // The strength '1:80 000' holds a colon and a space inside a number. Text storage keeps it
        // exactly, where a numeric column could not.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D314',	'Lidocaine hydrochloride + Epinephrine (adrenaline) Dental Cartridge Inj. IP',	'805',	'50 ml Vial',	'2% + epinephrine 1:80 000 in 2.2ml cartridge')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D313',	'Lidocaine hydrochloride + Epinephrine (adrenaline) Inj. IP',	'805',	'30 ml Vial',	'1%+ epinephrine  1:200 000')");
        // The strength '300 /1500 IU' holds two figures. The column makes no attempt to pick one.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D451',	'Rabies immunoglobulin human',	'821',	'Vial',	'300 /1500 IU')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D459',	'Risperidone Tab. 2',	'816',	'10 X 10',	'2 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D114',	'Chloroquine Syrup I.P.',	'804',	'60 ml Bottle',	'Each 5 ml contains Chloroquine Phosphate I.P. - 50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D311',	'Lidocaine hydrochloride Topical Solution IP',	'805',	'30 ml Bottle',	'4% viscous solution Topical')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP27',	'Hyoscine butylbromide Inj.',	'814',	'1 ml amp',	'20mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D501',	'Tetracycline Hydrochloride Eye Ointment IP',	'803',	'5 gm Tube',	'0.01')");
        // D706 further down is 'Ondansetron Tablet' with the same '4mg' and groupid 812, while
        // this row is 814. The two names differ in one letter.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP105',	'Ondensetron Tablet',	'814',	'10 X 10',	'4mg')");
        // SP18 further down has the same strength text but a name ending 'Type III USP' rather
        // than 'Type IV IP'. Matching on strength alone would pair the two rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D194',	'Electrolyte G IP (Multielectrolyte with 5% Dextrose IV Injection Type IV IP)',	'800',	'500 ml FFS Bottle',	'Each 100ml Contains: Anhydrous Dextrose 5gm; Sodium Chloride 0.37gm; Potassium Chloride 0.13gm; Ammonium Chloride 0.37gm; Sodium Sulphite 15mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D436',	'Prochlorperazine 25 Tablet IP',	'787',	'10 x 10',	'25mg')");
        // The 80 mg member of the 'Injection Docitaxel' rows. With SP208 and SP206 above, the set
        // is three rows that share everything except code and strength.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP207',	'Injection Docitaxel',	'811',	'Vial',	'80 mg with Solvent')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP82',	'Inj Lipoxygenese Spinal Heavy ( Lox)',	'814',	'Amp',	'0.05')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D305',	'Levothyroxine Sodium Tab. IP',	'786',	'10 X 10',	'50mcg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D170',	'Diclofenac Sodium Inj. IP',	'818',	'3 ml Amp',	'25mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP123',	'Tab- Seratiopeptidase',	'814',	'10 X 10',	'10 mg')");
        // D666 further down lists Ifosphamide with Mesna under a different name and unit. Nothing
        // in the table ties the two rows together.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP219',	'Ifosphamide with Mesna Injection',	'814',	'Vial',	'1 gm')");
        // D560 further down is 'Amoxycilline Tab' with the same '125 mg' and groupid 793.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP92',	'Tab Amoxycilline,',	'793',	'10 X 10',	'125 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D258',	'Homatropine eye drop IP',	'803',	'5 ml FFS Vial',	'2% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP124',	'Tab- Roxithromycin',	'793',	'10 X 10',	'150mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D157',	'Dexamethasone Phosphate  DiSodium Inj. IP',	'788',	'2 ml Amp',	'4mg/ml (IM / IV Use)')");
        // The unit '1 x 10' uses lowercase 'x', as some rows do, while others use 'X'. GROUP BY
        // unit splits these spellings.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D352',	'Mifepristone Tablet IP',	'807',	'1 x 10',	'200mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D127',	'Cisplatin Inj. IP',	'811',	'Vial',	'10 mg')");
        // SP134 further down shares the name 'Tab- Clomipramine' with '25mg'. As text, '25mg'
        // sorts before '50mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP135',	'Tab- Clomipramine',	'814',	'10 X 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP15',	'Invert Sugar I.V',	'800',	'500 ml FFS bottle',	'0.1')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP87',	'Olanzepine powder for Inj',	'814',	'vial',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP238',	'Injection Cetuximeb',	'814',	'Vial',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D368',	'Nifedipine Sustained Release Tab. IP - 20mg',	'817',	'10 X 10',	'20mg')");
        // The strength begins '100 g solution contain:' and lists amounts with decimal points. The
        // whole sentence is stored as one value.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP289',	'Hand disinfectant',	'815',	'500 ml',	'100 g solution contain: 2-propanol 45.0 g, 1-propanol 30.0 g, mecetronium ethilsulfate 0.2 g.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP189',	'Calamine lotion,',	'819',	'30 ml',	'mixture of Zinc Oxide with about 0.5% ferric oxide')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D283',	'Iohexol Inj. USP.',	'802',	'20 ml Vial',	'350 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP38',	'Cefotaxim + Salbactum Powder for Inj, 1 gm',	'814',	'vial',	'500 mg + 500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D187',	'Dobutamine HCL Inj. USP',	'817',	'5 ml Amp',	'50mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D209',	'Ethinylestradiol 30mcg and  Levonorgestrel 150 mcg Tablet',	'786',	'10 x 10',	'30 micrograms + 150 micrograms')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D182',	'Diltiazem Inj.',	'817',	'Vial',	'30 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP108',	'Norfloxacin + Tinidazole Tablet',	'793',	'10 X 10',	'400 mg+600 mg,')");
        // The 100mg sibling of SP265 above. 'SP264' and 'SP265' are adjacent in text order.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP264',	'Temozolamide 100mg Capsule',	'811',	'10 X 10',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D338',	'Methylrosanilinium Chloride (Gentian Violet) Topical Solution',	'819',	'100 ml Bottle',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D542',	'Atropine eye Ointment IP',	'803',	'5 gm Tube',	'0.01')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D333',	'Metformin Tab. IP',	'823',	'10 X 10',	'500 mg. Film coated, scored tablets.')");
        // The unit here is 'Each' with a capital E, while SP291 above uses 'each'. Binary
        // comparison treats the two as different units.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP196',	'Tincture Iodine,',	'793',	'Each',	'each 100 mL, 1.8 to 2.2 grams of elemental iodine, and 2.1 to 2.6 grams of sodium iodide. Alcohol is 50 ml and the balance is purified water')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP118',	'Tab Terbutaline,',	'814',	'10 X 10',	'5mg')");
        // SP148 further down shares the name 'Tab- Chlordiazepoxide' with '10mg'. As text, '10mg'
        // sorts before '25mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP149',	'Tab- Chlordiazepoxide',	'814',	'10 X 10',	'25mg')");
        // This is D60, the 250 mg counterpart of D61 above. 'D60' sorts before 'D61', and both
        // sort after 'D6'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D60',	'Azithromycine 250 Tablet IP',	'793',	'10 x 10',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D240',	'Furosemide Oral Solution IP',	'817',	'60 ml Bottle',	'20mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D218',	'Ferrous Fumarate Drop',	'790',	'30 ml Bottle',	'5mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D298',	'Ketamine as hydrochloride Inj IP',	'805',	'10 ml Vial',	'50 mg /ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP192',	'Chlorhexidine Gluconate + Strong cetrimide',	'815',	'5 liter',	'1.5% v/v  +   3.0% w/v.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D214',	'Sterile Etoposide Concentrate inj. IP',	'811',	'5ml Vial',	'20mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP21',	'Dexmedetomidine Inj.',	'814',	'2 ml Amp',	'100 mcg/ml')");
        // D250 further down is 'Haloperidol Tab. IP 5'. The two tablet rows differ in name, so a
        // name lookup returns one of them, not both.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D249',	'Haloperidol Tab. IP',	'816',	'10 X 10',	'1.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP8',	'Flucanazole I.V',	'793',	'100 ml FFS bottle',	'2 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D239',	'Frusemide Tab. IP',	'794',	'10 X 10',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D477',	'Sodium bicarbonate glycerine Ear drop',	'785',	'5 ml FFS Vial',	'0.08')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D34',	'Amoxicillin + Clavulanic acid 600 Inj.',	'793',	'Vial',	'Amoxicillin 500mg + Clavulanic acid 100mg (600mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP177',	'Clindamycin gel',	'819',	'15gm',	'0.01')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D204',	'Erythromycin Estolate Oral Suspension USP',	'793',	'60 ml Bottle',	'125mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D266',	'Hydroxy Chloroquine phosphate Tablet IP',	'818',	'10 x 10',	'150 mg  (base)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D101',	'Cefixime oral Suspension IP',	'793',	'60 ml Bottle',	'50mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D63',	'Multivitamin Tab. NFI Formula',	'801',	'10 X 10',	'Sugar coated  Vit. A-2500IU, Vit. B1-2mg, Vit. B6-0.5mg, Vit. C-50mg, Calcium Pantothenite-1mg, Vit. D3-200IU, Vit. B2-2mg, Niacinamide-25mg, Folic acid\ufffd0.2mg(with appropriate overages).')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D471',	'Sevoflurane Inhaler',	'805',	'Inhaler',	'250ml PEN Bottle')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D374',	'Norethistrone Tab. IP',	'786',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D76',	'Betaxolol Hydrochloride   0.25% eye drop',	'803',	'5ml FFS Vial',	'0.0025')");
        // D85M further down is a calcium-with-vitamin-D3 tablet. 'D85' and 'D85M' are distinct
        // keys, so this row and that one coexist.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D85',	'Calcium Carbonate Tablet (with Flavour) IP',	'800',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D58',	'Atropine Suphate 0.5% Eye drop IP',	'803',	'5 ml FFS Vial',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP157',	'Syp Ampicillin',	'793',	'100 ml bottle',	'125mg/5ml,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP250',	'Tablet Ondansetron Dispersable/MD',	'814',	'10 X 10',	'4 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP84',	'Inj Urokinase',	'814',	'vial',	'250000 IU')");
        // D440 further down is the 10 mg Propranolol tablet, also in groupid 795. The two names
        // are spelled differently, so a name lookup returns only one.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D441',	'Propanolol 40mg Tablet IP',	'795',	'10 X 10',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP204',	'Injection Dactinomycin',	'811',	'Vial',	'0.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D113',	'Chloroquine Phosphate Tab. IP',	'818',	'10 X 10',	'250 mg (155 mg of Chloroquine)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D440',	'Propranolol 10 Tablet IP',	'795',	'10 x 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D480',	'Sodium Hypochlorite Powder for Solution',	'815',	'60 ml Bottle',	'0.001')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D310',	'Lidocaine HCL Gel IP',	'805',	'30gms Tube',	'2% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D242',	'Gentamycin Sulphate  Inj. IP',	'793',	'2 ml Amp',	'10 mg/ml (IM / IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP243',	'Tablet Sunitinib',	'814',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D309',	'Lidocaine hydrochloride 5% Spinal anesthesia Inj. IP',	'805',	'2 ml Amp',	'5% in 2-ml ampoule to be mixed with 7.5% glucose solution')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP117',	'Tab Spironolactone ,',	'814',	'10 X 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D428',	'Prednisolone 20 Tablet IP',	'788',	'10 X 10',	'20mg,')");
        // Same name as D480 above, but with groupid 811, unit '20 ml Vial' and a different
        // strength. Name lookups return both rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D503',	'Thiopentone Sodium Inj. IP',	'811',	'20 ml Vial',	'500 mg / vial (IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D401',	'Pethidine HCL Inj. IP',	'818',	'1 ml Amp',	'50 mg/ml (IM/IV Use)')");
        // D254 further down is a 1000 IU/ml Heparin vial of the same size. The strengths '5000
        // IU/1ml' and '1000 IU/ml' are written differently, so they are hard to compare as text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D255',	'Heparin Sodium Inj. IP',	'790',	'5ml Vial',	'5000 IU/1ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D248',	'Glycopyrrolate Inj., U.S.P.',	'805',	'1 ml Amp',	'0.2mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D254',	'Heparin sodium 1000 IU/ml Inj. IP',	'790',	'5ml Vial',	'1000 IU/ml')");
        // D558 further down has the same strength text and groupid 804. The units '10 X 1 Blister'
        // and '10 X 1Blister' differ by one space, which breaks an exact match.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP275',	'ACT (Artesunate Combination Theraphy) Age 2-4 years',	'804',	'10 X 1 Blister',	'Artesunate-150mg divided over three days, Sulphadoxine Pyremethamine-(500mg+25mg) single dose.Each Combi Blister pack: containing 3 Tablets Of Artesunate (each tablet of Artesunate 50mgstrength) and 1 Tablet Of Sulhadoxine Pyremethamine (500mg+25mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D369',	'Nitrofurantoin Tablet IP',	'793',	'10 x 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D351',	'Midazolam Inj., B.P.',	'805',	'5ml Vial',	'5mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D206',	'Ethanol 70% Solution IP',	'815',	'100 ml Bottle',	'70% (denatured)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D166',	'Diazepam Suppository IP',	'791',	'5 x 1',	'5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP44',	'Cefuroxime Powder for Inj. USP',	'814',	'vial',	'1 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D307',	'Lidocaine hydrochloride 1% Inj. IP',	'805',	'30 ml Vial',	'0.01')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D281',	'Iohexol Inj USP',	'802',	'5 ml Amp',	'350 mg Iodine/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP36',	'Cefotaxim Powder for Inj. I.P 1 gm',	'793',	'vial',	'1 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D432',	'Primaquine diphosphate 7.5 Tablet IP',	'804',	'10 X 10',	'7.5 mg')");
        // groupid 818 is stored as the integer 818. Several analgesic rows such as D395 above
        // carry the same number.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP59',	'Paracetmol Inj.',	'818',	'2 ml Amp',	'150mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP252',	'Imatinib Mesylate 100 mg Tablet',	'811',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D419',	'Potassium Chloride Inj.',	'800',	'20 ml Amp',	'11.2%  (equivalent to K+ 1.5 mmol/ml, Cl- 1.5 mmol/ml)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP12',	'Mannitol Inj. IP',	'794',	'300 ml FFS bottle',	'20% W/V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D547',	'Glipizide 2.5 Tablet BP',	'823',	'10 x 10',	'2.5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D492',	'Co-Trimoxazole Oral suspension IP',	'793',	'60 ml Bottle',	'Bottles of 60 mlEach 5ml containsTrimethoprim - 40 mg andSulphamethoxazole - 200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP13',	'Glucose, Lipid, Aminoacid and Electrolyte I.V',	'801',	'625 ml 3 bag  System',	'625 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP63',	'Methyl Prednisolone inj. USP 500 mg',	'786',	'vial',	'500 mg')");
        // D586 further down matches this row in name, groupid, unit and strength. Only itemcode
        // separates them.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP201',	'Injection Cisplatin',	'811',	'Vial',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D494',	'Surgical Spirit BP',	'815',	'500 ml Bottle',	'500 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D88',	'Carbamazepine Oral Syrup IP',	'791',	'60 ml Bottle',	'20 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D11',	'Adenosine Inj.',	'817',	'Vial',	'3mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D336',	'Methyl Prednisolone Sodium Succinate for Injection USP',	'786',	'Vial',	'40mg/ml')");
        // groupid 813 appears here. Any integer is accepted, because the column has no CHECK
        // constraint and no foreign key.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D527',	'Vitamin D3 Granules',	'813',	'Sachet',	'60000IU in 1gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D548',	'Glipizide sustain release Tab. B.P.',	'823',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D267',	'Hydroxyethyl starch Inj.',	'809',	'500ml FFS bottle',	'6 %')");
        // The strength '11.25 ml + 3.75 ml each 5 ml' gives volumes, not weights. The column's
        // content varies in kind from row to row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP164',	'Syp Milk of Mag+Liq paraffin,',	'787',	'100 ml bottle',	'11.25 ml + 3.75 ml each 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D398',	'Pentazocine Lactate Inj. IP',	'818',	'1 ml Amp',	'30 mg/ml (IM/IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP263',	'Capecitabine 500mg Capsule',	'811',	'10 X 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D5',	'Active Charcoal Powder',	'812',	'Sachet',	'10 gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D520',	'Verapamil Tab. IP',	'817',	'10 X 10',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D482',	'Spiranolactone Tab. IP',	'794',	'10 X 10',	'25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP138',	'Tab- Duloxetine',	'814',	'10 X 10',	'60mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D92',	'Cefadroxyl 250 Tablet IP',	'793',	'10 X 10',	'250mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP182',	'magnesium sulphate, urea and sulphacetamide sodium  paste',	'787',	'500 gm',	'58 %, + 1 %, + 2.5 %')");
        // D600 further down matches this row in name, groupid, unit and strength. The primary key
        // keeps both rows.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP205',	'Injection Daunorubicin',	'811',	'Vial',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP114',	'Tab Diclofenac+Serratio-peptidase,',	'818',	'10 X 10',	'50mg+15mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D340',	'Metaclopramide Inj. IP',	'787',	'2 ml Amp',	'10 mg/2ml (IM Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D20',	'Amikacin Sulphate Inj. IP',	'793',	'2 ml Vial',	'250 mg  (IM /IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP134',	'Tab- Clomipramine',	'814',	'10 X 10',	'25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D300',	'Labetalol Inj.',	'817',	'10 ml Vial',	'10 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D383',	'Omeprazole Cap. IP',	'787',	'10 X 10',	'40mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D81',	'Bupivacaine Hydrochloride Inj. IP',	'805',	'20 ml Vial',	'0.5% in vial')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP163',	'Cetirizine Syrup IP',	'788',	'60 ml Bottle',	'1 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP139',	'Tab- Dothepine HCL',	'814',	'10 X 10',	'25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D343',	'Metoprolol Inj.',	'817',	'5 ml Amp',	'1mg/ml')");
        // The unit '30ml bottle' has no space and a lowercase 'b', unlike '30 ml Bottle' on other
        // rows. GROUP BY unit treats them as different values.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D30',	'Amoxycillin Powder for Oral Suspension',	'793',	'30ml bottle',	'125 mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP60',	'Pilocarpine inj.',	'814',	'1 ml Amp',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP9',	'levofloxacin I.V',	'793',	'100 ml FFS bottle',	'5 mg /ml with 5% Dextrose')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP142',	'Tab- Disulfiram',	'814',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP284',	'Trypsin + Bromelain + Rutoside trihydrate Tablet',	'814',	'10 x 10',	'48 mg + 90 mg + 100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D302',	'Levodopa and carbidopa Control Release Tablet BP',	'799',	'10 x 10',	'250 mg + 25 mg')");
        // The strength holds a long run of spaces inside the quotes, which is stored as is.
        // Trimming would have to happen in the code that reads it.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP55',	'Multivitamin Infusion',	'814',	'vial',	'Vial-1 contain                                                    Ascorbic acid (Vitamin C)-200 mg Vitamin A** (as palmitate)-3 300 IU, Vitamin D3** (cholecalciferol)-200 IU, Thiamine (Vitamin B1) (as the hydrochloride) 6mg, Riboflavin (Vitamin B2) (as r')");
        // Same name as D479 and SP2 above, with unit '1000 ml FFSbottle'. Name lookups return this
        // row along with those.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP1',	'Sodium Chloride Inj. IP (Normal Saline)',	'800',	'1000 ml FFSbottle',	'0.9% Isotonic (equivalent to Na+ 154 mmol/l, Cl- 154 mmol/l')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D160',	'Dextrose 50% Hypertonic IV Fluid Inj. IP',	'800',	'500 ml FFS Bottle',	'50% Hypertonic')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D56',	'Atropine Sulphate Inj. IP',	'812',	'2 ml Amp',	'0.6 mg/ ml (SC/IM/IV Use)')");
        // D175M further down spells the name 'Diethylcarbamazine Citrate Tab IP' and uses a strip
        // unit. 'D175' and 'D175M' are different keys.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D175',	'Diethlcarbamazine Citrate Tab. IP',	'804',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D190',	'Dopamine HCL Inj. USP',	'817',	'5 ml Amp',	'40mg/ml (for IV Infusion)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP43',	'Clindamycin Inj. USP',	'793',	'2 ml vial',	'150 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D250',	'Haloperidol Tab. IP 5',	'816',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP24',	'Amoxicillin Powder for Inj.',	'814',	'vial',	'500 mg')");
        // SC003 further down is 'Tab. Folic Acid 5 mg IP' with the same strength and groupid 801
        // instead of 790.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D233',	'Folic Acid Tab. IP',	'790',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D87',	'Carbamazepine 400 Control Release Tablet IP',	'791',	'10 x 10',	'400 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D481',	'Compound Sodium Lactate Inj. IP (IV Use) (Ringer lactate Solution)',	'800',	'500 ml FFS Bottle',	'Each 100ml contains: Sodium Lactate 0.32gm, Potassium Chloride 0.4gm, Sodium Chloride 0.6gm, calcium chloride 0.027gm.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D176',	'Diethyltoluamide 50% Solution IP (G.V.)',	'804',	'60 ml Bottle',	'0.5')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D423',	'Povidone Iodine Ointment USP. XXII',	'819',	'15 gm Tube',	'5% W/W')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D289',	'Isosorbide Dinitrate Tab. IP',	'817',	'10 X 10',	'5  mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP110',	'Levofloxacin Tablet',	'793',	'10 X 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP193',	'Surgical Hand Antiseptic',	'815',	'1 liter',	'Tropanol- 45 gm, 1-Propanol 30gm, ethyal hexa decyldimedhyl ammonium ethyl sulphet- 0.2gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP167',	'Metronidazole Benzoate + Norfloxacin Syrup',	'793',	'60 ml Bottle',	'100 mg + 100 mg each 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D252',	'Haloperidol Liquid IP',	'816',	'30 ml Bottle',	'2mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D358',	'Morphine Sulphate Inj. IP',	'818',	'1 ml Amp',	'10mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D360',	'Neomycin Sulfate and Bacitracin Zinc Ointment',	'819',	'15 gm Tube',	'5 mg + 500 IU/gm')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D380',	'Olanzepine 5 Tablet',	'816',	'10 x 10',	'5mg')");
        // Empty strength again. Code that shows strength next to the name gets an empty string for
        // this row, not null.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP282',	'Non Ionic amphoteric Surfactant',	'815',	'500 ml',	'')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP78',	'Nandrolone decanoate Inj IP',	'786',	'1 ml Amp',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D159',	'Dextrose 10% isotonic Inj. IP',	'800',	'500 ml FFS Bottle',	'10%w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP148',	'Tab- Chlordiazepoxide',	'814',	'10 X 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP287',	'Skin antiseptic',	'815',	'250 ml',	'Isopropanol 63gm +bezalkonium chloride .025gm + water /100gm solution')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP281',	'Inj.non-ionic contrast media',	'814',	'10 Vial',	'Idixanol 320mg/ 100ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP225',	'Injection Methotrixate',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D40',	'Ampicillin (as sodium salt) 500 Tablet',	'793',	'10 x 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D465',	'Salbutamol Nebulizer Solution B.P.',	'797',	'15 ml Bottle',	'5mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D304',	'Levothyroxine Sodium Tab. IP',	'786',	'10 X 10',	'25mcg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D124',	'Ciprofloxacin Inj. IP',	'793',	'100 ml FFS Bottle',	'2mg/ml.')");
        // The strength contains '(150mg75mg)' with no separator between the figures, stored
        // exactly as given.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP277',	'ACT (Artesunate Combination Theraphy) Age 15 years and Above.',	'811',	'10 X 1Blister',	'Artesunate - 600 mg divided over three days Sulphadoxine Pyremethamine-(150mg75mg) single Dose.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D429',	'Prednisolone Oral Liquid IP',	'788',	'120 ml Bottle',	'5mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP94',	'ACT (Artesunate Combination Theraphy) Age 9-14 years',	'804',	'10 X 1Blister',	'Artesunate -450mg Divided over Three Days,SulphadoxinePyremethamine-(1000mg+50mg)Single Dose.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D82',	'Bupivacaine HCL Inj.',	'805',	'4 ml Amp',	'0.5% Bupivacaine (Heavy, Spinal)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D132',	'Clotrimozole Cream IP',	'793',	'15 gm Tube',	'2% w/w')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP185',	'Ipratropium bromide Respirator solution,',	'797',	'15ml',	'0.0002')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D130',	'Clotrimazole 1% Ear Drops',	'793',	'10 ml FFS Vial',	'1% W/V')");
        // D23 further down is the Amiodarone tablet in the same groupid, 817. 'D23' sorts before
        // 'D24'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D24',	'Amiodarone Inj',	'817',	'3ml Amp',	'50mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D3',	'Acetyl salicylic acid (Aspirin) - 150 Tab. IP',	'818',	'10 X 10',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP174',	'Flurbiprofen eye drop,',	'803',	'5 ml FFS Vial',	'0.03% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D199',	'Epinephrine Hydrochloride (Adrenaline Inj.) IP',	'788',	'1 ml Amp',	'1 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D237',	'Furazolidone Oral Suspension IP',	'793',	'60 ml Bottle',	'100 mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP66',	'Methyl Prednisolone inj. USP 250 mg',	'814',	'vial',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP236',	'inj Rituximeb',	'811',	'Vial',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP96',	'Cetirizin Hydrocloride Tablet 10 mg ,',	'788',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP267',	'Intravenous Glutamine Inj.',	'787',	'50 ml Vial',	'0.2 gm /ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D516',	'Sodium Valporate Oral Solution BP',	'791',	'100 ml Bottle',	'200mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP217',	'Injection Ibandronate',	'814',	'Vial',	'6mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP102',	'Doxophylline Tablet',	'814',	'10 X 10',	'400mg')");
        // D259 further down shares this exact name with strength '25mg (Scored)'. As text, '25mg
        // (Scored)' sorts before '50mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D260',	'Hydrochlorothiazide Tab., I.P.',	'817',	'10 X 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D198',	'Enalapril Maleate (Scored) 5 Tab. IP',	'817',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP71',	'Trypan blue Inj.',	'814',	'Amp',	'0.06%,')");
        // Same name as D15 above, with groupid 790 and strength '0.05' instead of 809 and '20%'.
        // Name lookups return both.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP3',	'Albumin inj.',	'790',	'250 ml Glass bottle',	'0.05')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP276',	'ACT (Artesunate Combination Theraphy) Age 5-8 years',	'804',	'10 X 1Blister',	'Artesunate -300mg Divided over Three Days, Sulphadoxine Pyremethamine-(750mg+37.5mg) Single Dose.Each Combi Blister Pack : Containing 3 Tablets Of Artesunate (Each Tablet Of Artesunate 100mg strength) and 1 tablet Of Sulphadoxine Pyremethamine (750mg+37.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D468',	'Salicylic Acid Topical Solution',	'818',	'60 ml Bottle',	'0.05')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D259',	'Hydrochlorothiazide Tab., I.P.',	'817',	'10 X 10',	'25mg (Scored)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP261',	'Exemestane 25mg Tablet',	'811',	'10 X 10',	'25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D366',	'Nifedipine Cap. IP',	'817',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D414',	'Piperacillin and Tazobactum 4.5gm Powder for Inj.',	'793',	'Vial',	'4gm+500mg')");
        // D754 further down is 'Tramadol Injection 50mg/ml' with the same groupid, unit and
        // strength. The names differ, so only the codes and values line the two up.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP70',	'Tramadol Inj.',	'818',	'2 ml Amp',	'50mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP170',	'Ofloxacin Syrup',	'793',	'60 ml Bottle',	'100 mg each 5 ml')");
        // D104 further down is the 250mg form, whose name ends '250mg IP.'. As text, '1 gm/Vial'
        // sorts before '250 mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D105',	'Ceftriaxone Powder for injection 1gm IP.',	'793',	'Vial',	'1 gm/Vial')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP61',	'Phenylephrine inj. IP',	'814',	'2 ml Amp',	'10mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D353',	'Misoprostol 100 Tablet',	'807',	'10 x 10',	'100mcg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D84',	'Calcium Gluconate Inj. IP',	'800',	'10 ml Amp',	'10% W/V of calcium Gluconate (IV Use)')");
        // D43 further down has the same strength, '2.5 I.U. per dose.', with a different name.
        // Both rows carry groupid 821.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D42',	'Anti Rabies vaccine (cellular Culture) I.P. (Intra Muscular)',	'821',	'Vial',	'2.5 I.U. per dose.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D180',	'Digoxin 250mcg Inj. IP',	'817',	'2 ml Amp',	'250 mcg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D171',	'Diclofenac Gel B.P. PG surfactant free',	'818',	'25 gm Tube',	'Diclofenac sodium 1% W/W in a gel')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D96',	'Cephalexine (Cefalexine) Cap. IP 500',	'793',	'10 X 10',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP151',	'Zolpidem 10mg Tablet',	'791',	'10 X 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP74',	'inj Nitroprusside, USP',	'814',	'2 ml Amp',	'50mg/2ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP65',	'Methyl Prednisolone inj. USP 20 mg',	'814',	'vial',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP28',	'B complex inj',	'801',	'10 ml Vial',	'Each mL contains: Thiamine Hydrochloride 100 mg, Riboflavin 5\ufffd Phosphate Sodium 2 mg, Pyridoxine Hydrochloride 2 mg, Dexpanthenol 2 mg, Niacinamide 100 mg, with Benzyl Alcohol 2% as preservative, in Water for Injection')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D35',	'Amoxicillin + Clavulanic acid 1.2 Inj',	'793',	'Vial',	'Amoxicillin 1gm + Clavulanic acid 200mg (1.2 gm)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D551',	'Ofloxacin eye drop USP',	'803',	'10 ml FFS vial',	'0.003')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D191',	'Doxorubicin Inj. IP',	'811',	'Vial',	'10 mg (Lyophillised powder)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP127',	'Risperidone 1mg Tablet',	'816',	'10 X 10',	'1mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D339',	'Metoclopramide Hydrochloride Tablet IP',	'787',	'10 x 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D174',	'Diethlcarbamazine Citrate Tab. IP',	'804',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP42',	'Cefoparazone + Salbactum Powder for Inj. 1gm',	'793',	'vial',	'500 gm + 500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D189',	'Domperidone Oral Syrup',	'787',	'30 ml Bottle',	'1mg/ml')");
        // The third 'Water for Injection IP' row, with D533 and D534 above. 'D532' sorts before
        // both.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D532',	'Water for Injection IP',	'800',	'2 ml Amp',	'2 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D161',	'Dextrose with sodium chloride (DNS) Inj. IP',	'800',	'500 ml FFS Bottle',	'5% w/v dextrose and 0.9% w/v Sodium chloride')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D169',	'Diclofenac sodium 100 Enteric coated Tablet IP',	'818',	'10 x 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP288',	'Aldehyde-free\ufffdinstrument disinfectant',	'815',	'1000 ml',	'Each 100gm contains N-(3-Aminopropyl)-N-dodecylpropane-1,3-diamine 9.2 g, didecyldimethyl-ammoniumchloride 13.0 g.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D473',	'Silver Nitrate eye drop',	'803',	'5 ml FFS Vial',	'0.01')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP248',	'Tablet Granisetron',	'814',	'10 X 10',	'1 mg')");
        // Same strength text as D194 above. The unit is '500 ml FFS bottle' here and '500 ml FFS
        // Bottle' there, a case difference that binary comparison keeps.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP18',	'Electrolyte G IP (Multielectrolyte with 5% Dextrose IV Injection Type III USP)',	'800',	'500 ml FFS bottle',	'Each 100ml Contains: Anhydrous Dextrose 5gm; Sodium Chloride 0.37gm; Potassium Chloride 0.13gm; Ammonium Chloride 0.37gm; Sodium Sulphite 15mg')");
        // Same name and strength as SP16 above, with unit '500 ml FFS Bottle'. Only itemcode and
        // the case of one unit letter differ.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D195',	'Electrolyte M Inj. IV (Multielectrolyte with 5% Dextrose IV Injection Type III IP)',	'800',	'500 ml FFS Bottle',	'Each 100ml Contains: Anhydrous Dextrose 5 g; Sodium Acetate Trihydrate 0.28 g Potassium Chloride 0.15 g; Dibasic Potassium Phosphate 0.13 g, Sodium Chloride 0.091 g')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D41',	'Ampicillin sodium Inj. IP',	'793',	'Vial',	'500 mg (IM / IV Use)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP129',	'Risperidone+Trihexyphenidyl Tablet',	'816',	'10 X 10',	'3mg+2mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP240',	'Injection Bevacizumeb',	'814',	'Vial',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP32',	'Chlorpromazine Inj.',	'814',	'1 ml amp',	'25mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D264',	'Hydrogen Peroxide Solution IP',	'815',	'1 Ltr Bottle',	'20 Volume')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D54',	'Atra Curium Besylate Inj., U.S.P.',	'792',	'2.5 ml Amp',	'10 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP7',	'Ofloxacin with Dextrose I.V',	'793',	'100 ml FFS bottle',	'400 mg + 5%')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D337',	'Methyldopa Tab. IP',	'817',	'10 X 10',	'250 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP79',	'Inj Ceftrixone Powder for Inj. IP',	'793',	'vial',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D202',	'Erythromycin Stearate Tab. IP',	'793',	'10 X 10',	'250 mg film coated')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D463',	'Salbutamol Sulphate Oral Syrup IP',	'797',	'100 ml Bottle',	'2 mg/5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP14',	'Succinylatid gelatine I.V',	'790',	'500 ml bottle',	'0.04')");
        // Same name as SP130 above. This row carries groupid 814 while that one carries 793.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP131',	'Tab- Arpiprazole',	'814',	'10 X 10',	'15 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP30',	'Calcium Chloride Inj. USP',	'814',	'10 ml Amp',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D137',	'Clozapine Tablet',	'816',	'10 x 10',	'100mg')");
        // A single '-' is stored as the strength. It is a non-empty string, so strength = '' does
        // not find this row.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP290',	'Omega 3 fatty acid with lipid I.V',	'790',	'100 ml',	'-')");
        // D27 follows with the 5 mg form. As text, '2.5 mg' sorts before '5 mg'.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D26',	'Amilodipine 2.5 Tab',	'817',	'10 X 10',	'2.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D27',	'Amilodipine 5 Tab',	'817',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D405',	'Phenobarbitone IP Injection',	'791',	'1 ml amp',	'200mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D384',	'Ondansetron Inj.',	'787',	'2 ml Amp',	'2mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D514',	'Sodium Valporate Control Release 200mg Tablet BP',	'791',	'10 X 10',	'200 mg')");
        // D555 further down is the matching pink infant pack. The two strength texts differ: there
        // the '+' inside the parentheses is missing.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP274',	'ACT (Artesunate Combination Theraphy) Infant i.e. < 1 year',	'804',	'10 X 1Blister',	'Artesunate-75mg divided over three days,Sulphadoxine Pyremethamine-(125mg+6.25mg) single dose. Each Combi Blister pack: containing 3 Tablets Of Artesunate (each tablet of Artesunate 25mg strength) and 1 Tablet Of Sulhadoxine Pyremethamine (125mg+6.25mg)')");
        // 'D100' sorts before 'D11' and after 'D10' under binary ordering, so this 200 mg Cefixime
        // tablet does not sit next to D99 when ordered by code.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D100',	'Cefixime Tablet IP 200',	'793',	'10 x 10',	'200mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D373',	'Nor adrenaline Inj. IP',	'817',	'2 ml Amp',	'4mg/2ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP119',	'Tamoxifen 10mg Tablet',	'811',	'10 X 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D10',	'Acyclovir (as sodium salt) powder for inj. IP',	'793',	'Vial',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP165',	'Syp Flurazoledone +Metronidazole Benzoate,',	'793',	'60 ml Bottle',	'40 mg + 100 mg each 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D421',	'Povidone Iodine Scrub Solution',	'819',	'500 ml Bottle',	'10% W/V Povidone Iodine (containing surfactants & suitable for hand wash)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP116',	'Tab- Aceclofenac,',	'814',	'10 X 10',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP58',	'Benzyl Penicillin Inj. IP 4 Lac',	'814',	'vial',	'4lac IU')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP255',	'Tablet Methotrixate',	'814',	'10 X 10',	'5 mg')");
        // D689 further down is 'Methyl prednisolone 4 mg Tablet' with groupid 788, while this row
        // uses 814. The two names differ in case and wording.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP249',	'Tab- Methyl Prednisolone',	'814',	'10 X 10',	'4mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP241',	'Injection Granisetron',	'814',	'Amp',	'3mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D279',	'Intermediate-acting Insulin 100 IU Inj. BP (as compound Insulin Zinc suspension or Isophane Insulin)',	'823',	'10 ml Vial',	'100 IU/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP161',	'Sulphadoxine+Pyrimethamine syrup',	'804',	'60 ml Bottle',	'500m+25 mg each 5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D403',	'Phenobarbitone 60mg Tab. IP',	'791',	'10 X 10',	'60 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D131',	'Clotrimazole 1% Mouth Paint IP',	'793',	'60 ml Bottle',	'1% W/V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D262',	'Hydrocortisone acetate Ointment',	'819',	'5 gm Tube',	'1% (as vale rate)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP73',	'Lidocain HCL spray',	'805',	'100 ml bottle',	'10 %,')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D145',	'Cytarabine Inj. IP',	'811',	'5 ml vial',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP137',	'Tab- Duloxetine',	'814',	'10 X 10',	'40mg')");
        // D765 further down reuses the name 'Cough Syrup' with groupid 793 and a 60 ml unit. This
        // row has 797 and 100 ml.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP168',	'Cough Syrup',	'797',	'100 ml bottle',	'Each 5 ml contain chloropheniramine maleat IP 3mg, Ammonium Chloride- 130mg, Sodium Citrate 65mg, Menthol 0.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP251',	'Tablet Ibandronic acid',	'814',	'10 X 10',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP279',	'Inj. Nonionic MR contrast media.',	'814',	'1 Vial',	'Gadodiamide 287mg caldiamide12mgHCl/NaOH q.s. to pH 6 -7  water for inj.')");
        // The leading zero in '05 ML vial' stays because unit has TEXT affinity. Only groupid,
        // with INTEGER affinity, would turn text like '05' into 5.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SC001',	'Vaccine Pneumococcal',	'821',	'05 ML vial',	'0.5 ML')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP280',	'Inj. Nonionic iso-osmolar contrast media',	'814',	'10 Vial',	'Idixanol 350mg/ 200ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP220',	'Injection Irinotecan',	'811',	'Vial',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP160',	'Calcium with vitamin D3 Syrup',	'801',	'100 ml bottle',	'250 mg + 125 IU each 5 ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP235',	'Injection Bendamustine',	'814',	'Vial',	'100 mg')");
        // itemcode has no length or pattern check, so an eight-character code such as this one is
        // accepted as long as it is unique.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('NIDDCP01',	'Salt Testing Kit',	'814',	'1 kit',	'As per Annexure I')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('HBNC02',	'Digital Thermometer',	'814',	'1 Nos',	'Detail as per Annexure-I')");
        // The strength '1' is quoted and stored as text under TEXT affinity. Cursor.getInt would
        // still read it as 1.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('ANC03',	'Test strips, urine, glue/prot/PAC-100',	'814',	'100 Test',	'1')");
        // Shares groupid 814 and unit '1 Nos' with HBNC02 above. Non-drug items sit in the same
        // table with the same five columns.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('HBNC04',	'Baby blankets',	'814',	'1 Nos',	'Detail as per Annexure-I')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D104',	'Ceftriaxone Powder for injection 250mg IP.',	'793',	'Vial',	'250 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D286',	'Isoflurane  inhalation',	'805',	'One pack',	'100ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D341',	'Metoprolol Tablet',	'817',	'10 X 10',	'25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D386',	'Oral Rehydration Salts Powder Sachet IP',	'801',	'Sachet for 200 ml',	'As per IP with flavour')");
        // Stored as the one-character text '0'. Cursor.getInt reads 0 and getString reads '0', and
        // neither is NULL.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D431',	'Pregnancy Diagnostic Kit',	'786',	'Kit',	'0')");
        // 'D433M' and 'D433' are separate keys under binary comparison, so this row does not
        // collide with D433 above.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D433M',	'Primaquine diphosphate 2.5 Tablet IP-',	'804',	'10 X 10',	'2.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D562',	'Arteether 150mg/2ml Inj.',	'804',	'2ml Amp',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D563',	'Atorvastatin 10mg Tablet',	'790',	'10 x 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D564',	'Atorvastatin 20mg Tablet',	'790',	'10 X 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D581',	'Cefpodoxime 50mg/ 5ml Syrup',	'793',	'60 ml Bottle',	'50 mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D582',	'Cefpodoxime 200mg  Tablet',	'793',	'10 X 10',	'200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D588',	'Clonazepam Tablet',	'791',	'10 X 10',	'0.5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D589',	'Clopidogrel Tablet',	'790',	'10 X 10',	'75mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D614',	'Docetaxel 120 mg Injection with Solvent',	'811',	'Vial',	'120 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D617',	'Doxorubicin 50 mg Injection',	'811',	'25ml Vial',	'2mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D618',	'Drotavarine 20 mg/ml Injection',	'805',	'2ml Amp',	'20 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D621',	'Epirubicin 10 mg Injection',	'811',	'Vial',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D622',	'Epirubicin 50 mg Injection',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D623',	'Erlotinib 150mg Tablet',	'811',	'10 X 10',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D652',	'Glycerine Sodium Chloride Enema',	'801',	'30ml bottle',	'15 % w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D666',	'Ifosphamide 1gm/vial + Mesna 200mg/2ml Amp. Injection',	'811',	'1 Vial  3 Amp',	'1 gm/Vial  200 mg/2ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D67',	'Benzioc acid compound (Benzoic acid + Sacilicic acid) Ointment',	'819',	'20gm Tube',	'(6% 3% )')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D683',	'Levocetirizine 5 mg Tablet',	'788',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D684',	'Meropenem 500mg Injection',	'793',	'Vial',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D693',	'Monteleukast 4mg Tab.',	'797',	'10 X 10',	'4mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D695',	'Moxifloxacin Eye drops solution',	'793',	'5 ml FFS Vial',	'0.5%w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D706',	'Ondansetron Tablet',	'812',	'10 X 10',	'4mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D708',	'Oxaliplatin Injection 100 mg',	'811',	'Vial',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D709',	'Oxaliplatin Injection 50 mg',	'811',	'Vial',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D710',	'Paclitaxel Injection 260 mg with solvent',	'811',	'Vial',	'260 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D714',	'Permethrin Cream',	'819',	'30 gm Tube',	'5% w/w')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D721',	'Promethazine  Tablet 10 mg',	'791',	'10 x 10',	'10 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D726',	'Ramipril 2.5 mg Tablet',	'790',	'10 x 10',	'2.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D727',	'Ramipril 5mg Tablet',	'790',	'10 x 10',	'5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D728',	'Rapid Acting Insuline Analogue Injection',	'790',	'3mlcrt 1pen device should supplied withevery 10Crt',	'100 IU/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D743',	'Telmisartan Tablet 20mg',	'790',	'10 x 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D744',	'Telmisartan Tablet 40mg',	'790',	'10 x 10',	'40mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D752',	'Torsemide Tablet 10mg',	'790',	'10 x 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D753',	'Tramadol Tablet 50mg',	'818',	'10 x 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D754',	'Tramadol Injection 50mg/ml',	'818',	'2 ml Amp',	'50mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D765',	'Cough Syrup',	'793',	'60 ml bottle',	'Each 5 ml contain chloropheniramine maleat IP 3mg Ammonium Chloride - 130mg, Sodium Citrate 65mg, Menthol 0.5mg')");
        // 'D85M' differs from 'D85' above by its suffix, so both keys stand. The strength '500 mg
        // 250 iu' keeps its doubled space.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D85M',	'Calcium (Elemental) With Vit D3 Tablet -500mg',	'801',	'10 x 10',	'500 mg  250 iu')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D97',	'Cefalexin (Powder for reconstitute with water)  Oral Solution',	'793',	'60 ml Bottle',	'125mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D694',	'Monteleukast 10mg Tab.',	'797',	'10 X 10',	'10mg')");
        // The M suffix keeps this key apart from D37 above, which has the same unit '10 x 6' and
        // almost the same strength text.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D37M',	'Amoxicillin + Clavulanic acid 625 Tablet I.P',	'793',	'10 x 6',	'Amoxicillin 500mg  and Clavulanic acid 125mg (625mg)')");
        // The name repeats its own code, 'D36M', at the end. This is just part of the stored text
        // and has no link to the itemcode column.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D36M',	'Amoxicillin + Clavulanic acid 375 Tablet D36M',	'793',	'10 x 6',	'Amoxicillin 250mg  Clavulanic acid 125mg (375mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D738',	'Sucralfate Suspension',	'787',	'60 ml Bottle',	'100mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D701',	'Netilmicin 10mg Injection',	'793',	'1ml Amp',	'10mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D654',	'Glyceryl Trinitrate 2.6 mg Tablet',	'817',	'10 X 10',	'2.6mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D619',	'Drotavarine 40 mg Tablet',	'787',	'10 x 10',	'40 mg')");
        // 'D454M' and 'D454' above are different keys. Both rows share groupid 784.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D454M',	'Rapid Diagnostic Kit-10',	'784',	'10 Test Kit',	'10 Test for Malaria')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D731',	'S-Amlodipine Tab 5mg',	'817',	'10 x 10',	'5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D715',	'Permethrin Lotion',	'819',	'100 ml Bottle',	'1% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D670',	'Ipratropium bromide Inhalation',	'797',	'inhaler of 200 MDI',	'20mcg/metered dose')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D730',	'S-Amlodipine Tab 2.5mg',	'817',	'10 x 10',	'2.5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D642',	'Fluticasone Nasal spray',	'788',	'1 Bottle',	'120 metered dose')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D524',	'Vitamin A Palmitate Tablet/Cap',	'801',	'10 X 10',	'50 000 IU')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D689',	'Methyl prednisolone 4 mg Tablet',	'788',	'10 X 10',	'4 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D529',	'Vitamin K1 Injection',	'790',	'1 ml Amp',	'1mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D759',	'Typhoid Vaccine Injection',	'821',	'Vial',	'0')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D509',	'Tranexamic Acid Tablet',	'809',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D723',	'Quetiapine 50mg Tablet IP',	'816',	'10 x 10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D31',	'Amoxicillin + Clavulanic acid Suspension',	'793',	'30 ml bottle',	'125mg 31.25mg (156mg)/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D682',	'Leucovorin 50 mg Injection',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D615',	'Dorzolamide Hydrochloride Eye drops solution 2% w/v',	'803',	'5ml FFS Vial',	'2% w/v')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D762',	'Zidovudine +Limuvidin+Nevirapine Tablet',	'793',	'10 x 10',	'300mg150mg200mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D630',	'Ethambutol Hydrochloride Tablet 200 mg',	'793',	'10 X 10',	'200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D23',	'Amiodarone Tablet',	'817',	'10 x 10',	'200mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('AWC12',	'Absorbent 400 gms cotton roll IP',	'814',	'1 rolls',	'400gm x 1 rolls')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV3',	'Latex Gloves M',	'814',	'50\ufffds or  100\ufffds piece packs',	'M pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV1',	'Latex Gloves XS',	'814',	'50\ufffds or 100\ufffds piece packs',	'XS pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('MN18',	'Lancet',	'814',	'20 lancet in pouch',	'')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('AWC13',	'Cotton Bandage 5cm x 5 mtrs. X 6 Rolls',	'814',	'6 Bandage Roll',	'')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('MN14',	'Gauze',	'814',	'Pack of 5 piece of Absorbent gauze 2 packs per kit',	'5 Pices of Gauze size 3X3 meter')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV12',	'Nitrile Gloves L',	'814',	'50\ufffds or 100\ufffds piece packs',	'L pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('MN15',	'Bandage',	'814',	'1 Pices of 3X3 meter',	'')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('MN12',	'Gamma BHC',	'814',	'1 bottle',	'1% w/w Gamma BHC in 100 ml Bottle')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('AWC05',	'Gama Benzene Hexachloride 100 ml IP',	'814',	'100 ml x 1 bottle',	'1 percent  W/ V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV9',	'Nitrile Gloves XS',	'814',	'50\ufffds or 100\ufffds piece packs',	'XS pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV4',	'Latex Gloves L',	'814',	'50\ufffds or  100\ufffds piece packs',	'L pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV11',	'Nitrile Gloves M',	'814',	'50\ufffds or  100\ufffds piece packs',	'M Pair')");
        // The unit here is '50 or 100' without the escapes that the other glove rows carry. GROUP
        // BY unit separates it from them.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV2',	'Latex Gloves S',	'814',	'50 or 100',	'S pair')");
        // The name 'Nitrile Gloves' has no size, while the strength gives 'S pair'. Code looking
        // for the size needs to read strength as well as the name.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('GV10',	'Nitrile Gloves',	'814',	'50\ufffds or 100\ufffds piece packs',	'S pair')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('MN16',	'Cotton',	'814',	'25 gm of Surgical Cotton NET',	'')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D556',	'ACT (Artesunate Combination Theraphy) red color  Age 9-14 years',	'804',	'10 X 1Blister',	'Each Combi Blister pack Containing 3 Tabs of Artesunate(each tablet of Artesunate 150mg strength) and 2 Tab of sulhadoxine pyremethamine(500mg25mg). Each row no. of Tabs (Red Colour) First Row (Day 1)1 tab of Artesulate (150 mg) and 2 tab Sulphadoxine Pyremethamin tab(500mg25mg of each tab) second Row(day 2)one tab of Artesunate(150mg) Third Row(day 3)one Tab of Artesunate(150mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D569',	'Biphasic Insuline Analogue',	'786',	'Vial',	'3ml/cart Injection (20 % to 30% and 70% to 80%)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D626',	'Escitalopram',	'816',	'10 x 10',	'10mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D121',	'Cinnarzine',	'788',	'10 x 10',	'25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D591',	'Clotrimazole + Steroid',	'793',	'10g Tube',	'1%w/w 0.025%w/w')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D608',	'Diclofenac Potasium',	'818',	'10x10',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D627',	'Escitalopram 20mg',	'816',	'10x10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D448',	'Quinine sulphate 300mg Tablet IP',	'793',	'10 X 10',	'300 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP111',	'Tab Prednisolone,',	'814',	'10 X 10',	'60 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP254',	'Tablet Lenalidomide',	'814',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP91',	'Clopidrogel 75mg Tablet',	'817',	'10 X 10',	'75mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D98',	'Cefalexin 250 (Powder for reconstitute with water) Oral Solution IP',	'793',	'30 ml Bottle',	'250mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D550',	'Lactulose Syrup',	'787',	'60 ml Bottle',	'667mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP113',	'Tab- olmesartan,',	'814',	'10 X 10',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP178',	'framycetin sulphate , dexamethasone acetate cream',	'819',	'15gm',	'1 % w/w +  0.1 %  w/w')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D53',	'Atenolol 25mg Tablet IP',	'817',	'10 x 10',	'25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP180',	'polymyxin B sulphate , neomycin sulphate,  zinc bacitracin and hydrocortisone  ointment,',	'819',	'5gm',	'5000 iu + 3400 iu +400 iu +10 mg each g')");
        // One of the longest strength texts. SQLite stores it whole in one TEXT cell, since no
        // column length is declared.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D557',	'ACT (Artesunate Combination Theraphy)  White Age 15 years and Above.',	'804',	'10 X 1Blister',	'ACT (Artesunate Combination Theraphy) White colour Age 15 years and Above.- 600 mg Divided over 3 Days,SulphadoxinePyremethamine-(1500mg+750mg) Single Dose. Combi Blister Pack: Containing 3 Tabs of Artesunate of 200mg and 3 Tabs of Sulphatoxine Pyrenethamine(500mg + 25mg). Each Row No. of Tabs (White Colour): First Row (Day 1) one tab of Artesunate (200mg) and 3 tab Sulphadoxine Pyremethamin Tab (500mg+25mg of each tab.); Second Row (Day 2) one tab of Artesunate(200mg).; Thrid Row (day 3) one tab of Artesunate(200 mg).')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D586',	'Injection Cisplatin',	'811',	'Vial',	'50mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SC003',	'Tab. Folic Acid 5 mg IP',	'801',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D560',	'Amoxycilline Tab',	'793',	'10 X 10',	'125 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D736',	'Tablet Sorafenib',	'811',	'10 X 10',	'200 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D688',	'Injection Methotrixate',	'811',	'Vial',	'15 mg (preservative free)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D558',	'ACT (Artesunate Combination Theraphy)  Yellow Age 2-4 years',	'804',	'10 X 1Blister',	'Artesunate-150mg divided over three days, Sulphadoxine Pyremethamine-(500mg+25mg) single dose.Each Combi Blister pack: containing 3 Tablets Of Artesunate (each tablet of Artesunate 50mgstrength) and 1 Tablet Of Sulhadoxine Pyremethamine (500mg+25mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D624',	'Injection Erythropoietin',	'811',	'Vial',	'10000 units')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SSM006',	'IFA tablet - Small',	'801',	'10 X 10',	'Tablet Iron Folic Acid- small Enteric coated. Each enteric coated shall contain dried ferrous sulphate  I P equivalent to 20 mg elemental iron and 100 mcg folic acid. Aluminium strips: Thickness of Aluminium foil: 40 micron, with LDPE 25 micron coating / heat seal lacquer. Strip of 10 tablets should be packed in an aluminium strip with IFA-IFSO name displayed prominently')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SSM008',	'Albendazole Oral Suspension',	'787',	'10 ml Bottle',	'Albendazole Oral Suspension, Palatable with measuring cap & plastic container as per IP.200mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D579',	'Carboplatin 150mg Inj',	'811',	'Vial',	'150 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D712',	'Injection Pemetrixate',	'811',	'Vial',	'500 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D646',	'Injection Granulocyte Colony Stimulating Factor (GCSF)',	'811',	'Vial',	'300 microgram')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SSM004',	'Vitamin-A Syrup',	'801',	'100 ml Pet bottle',	'100,000 IU Vitamin \ufffdA\ufffd Solution:  Oral liquid Vitamin A Solution \ufffd Palmitate with arachis oil, containing not less than 100,000 IUS of Vitamin A in ml (equivalent to about 109,500  IUS per gram)An orange flavouring agent')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SSM005',	'Iron Folic Acid Syrup',	'801',	'100 ml Bottle',	'(Each 5ml of syrup contains Ferrous Iron derived from Ferrous salt like ferrous Sulphate, Ferrous Fumarate, Ferrous Gluconate or Ferrous Ascorbate)-100mg, Folic Acid IP-0.5mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D672',	'Injection Irinotecan',	'811',	'Vial',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D545',	'Glimepiride 1mg Tab.',	'823',	'10 X 10',	'1mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D600',	'Injection Daunorubicin',	'811',	'Vial',	'20 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D703',	'Injection Nimotuzumeb',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D561',	'Tablet Anastrozole',	'811',	'10 X 10',	'1 mg')");
        // D221 further down has the same name, groupid and strength but unit '10 X 10'. 'D221W'
        // and 'D221' are different keys.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D221W',	'Ferrous Sulphate and Folic Acid Tab. (Blue Colored Tab)',	'790',	'10 X 15',	'Each Entric coated Tab. containing  Dried Ferrous Sulphate IP \ufffd equivalent to 100 mg Elemental Iron and Folic Acid IP - 0.5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D555',	'ACT (Artesunate Combination Theraphy)  Pink Infant i.e. less then 1 year',	'804',	'10 X 1Blister',	'Artesunate-75mg divided over three daysSulphadoxine Pyremethamine-(125mg6.25mg) single dose. Each Combi Blister pack containing 3 Tablets Of Artesunate (each tablet of Artesunate 25mg strength) and 1 Tablet Of Sulhadoxine Pyremethamine (125mg6.25mg)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D580',	'Carboplatin 450mg Inj',	'811',	'Vial',	'450mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D554',	'ACT (Artesunate Combination Theraphy)  Green Age 5-8 years',	'804',	'10 X 1Blister',	'Artesunate -300mg Divided over Three Days, Sulphadoxine Pyremethamine-(750mg+37.5mg) Single Dose.Each Combi Blister Pack : Containing 3 Tablets Of Artesunate (Each Tablet Of Artesunate 100mg strength) and 1 tablet Of Sulphadoxine Pyremethamine (750mg+37.5)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SSM007',	'IFA tablet - large',	'801',	'10 X 10',	'Tablet Iron Folic Acid- Enteric coated. Each enteric coated shall contain dried ferrous sulphate  I P equivalent to 100 mg elemental iron and 500 mcg folic acid. Aluminium strips: Thickness of Aluminium foil: 40 micron, with LDPE 25 micron coating / heat seal lacquer. Strip of 10 tablets should be packed in an aluminium strip with IFA-IFSO name displayed prominently')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D221',	'Ferrous Sulphate and Folic Acid Tab. (Blue Colored Tab)',	'790',	'10 X 10',	'Each Entric coated Tab. containing  Dried Ferrous Sulphate IP \ufffd equivalent to 100 mg Elemental Iron and Folic Acid IP - 0.5 mg')");
        // Matches D12 above in every column but itemcode. The primary key is what lets both rows
        // exist.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D12W',	'Albendazole Tablets IP',	'793',	'10 X 10',	'400 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D268',	'Hydroxyurea Capsule',	'790',	'10 x 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D346',	'Metroniadazole',	'793',	'100 ml FFS Bottle',	'500mg/100ml (Sterile Isotonic Solution)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D450',	'Quinine dihydrochloride Inj IP',	'804',	'2 ml Amp',	'300 mg/ml.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D44',	'Human Anti D. Immunoglobulin (Polyclonal) Inj. B.P. 100',	'821',	'Pre-filled Syringe/Vial',	'100mcg/vial')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D521',	'Verapamil Hydrochloride 2.5 Inj. IP',	'817',	'2 ml Amp',	'2.5 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D43',	'Anti Rabies vaccine (Verocell) I.P. (Intra Muscular)',	'821',	'Vial',	'2.5 I.U. per dose.')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D320',	'Losartan 25 Tablet',	'817',	'10 x 10',	'25mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D47',	'Artemether Inj.',	'804',	'1 ml amp',	'80 mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D356',	'Mitoxantrone Inj.',	'811',	'10 ml Vial',	'20mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D506',	'Timolol Maleate 0.5% Eye Drop IP',	'803',	'5 ml FFS Vial',	'0.005')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D475',	'Sodium bi carbonate 1.4% Isotonic Inj. BP',	'800',	'Vial',	'1.4% Isotonic (equivalent to Na+ 167 mmol/l, HCO3- 167 mmol/l)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP218',	'Injection Idarubicin',	'811',	'Vial',	'50 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D270',	'Hyosine Butyl Bromide Inj. IP',	'787',	'1 ml Amp',	'20mg/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D295',	'Isoxsuprine Hydrochloride 40 Tablet IP',	'807',	'10 x 10',	'40 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D276',	'Human Insulin (Short Acting) Inj. B.P. (Soluble)',	'823',	'10 ml Vial',	'40 IU/ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP211',	'Injection Erythropoietin',	'814',	'Vial',	'10000 units')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D393',	'Oxytocin Inj. IP',	'807',	'2 ml Amp',	'5 IU /ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP152',	'Tab- Vitamin-E',	'801',	'10 X 10',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D165',	'Diazepam Tab. IP',	'791',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D57',	'Atropine Sulphate 0.1% Eye drop IP',	'803',	'5 ml FFS Vial',	'0.001')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP202',	'Injection Cyclophosphamide',	'811',	'Vial',	'500mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D178',	'Digoxin Tab. IP',	'817',	'10 X 10',	'0.25 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP214',	'Injection G.C.S.F.',	'811',	'Vial',	'300 microgram')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP126',	'Azithromycin Dispersible tablet (DT)',	'793',	'10 X 10',	'100 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP176',	'Nystatin, neomycin sulphate, gramicidin, and triamcinolone acetonide mixed cream',	'819',	'15gm',	'Each gram contains  100 000 units  + 2.5 mg + 0.25 mg +1 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D412',	'Pilocarpine Hydrochloride 2% eye drop',	'803',	'5ml FFS Vial',	'0.02')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP162',	'Sucralfate Suspension',	'793',	'100 ml bottle',	'1000mg / 5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D625',	'Escitalopram Tab.',	'816',	'10 x 10',	'5mg')");
        // 'D175M' differs from 'D175' above only by its suffix. The unit text here is a long
        // phrase, which TEXT storage keeps in full.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D175M',	'Diethylcarbamazine Citrate Tab IP',	'804',	'30 Tab strip with perforation at each 3 tab',	'100mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D435',	'Prochlorperazine 5 Tablet IP',	'787',	'10 X 10',	'5 mg')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D322',	'Mannitol Inj. IP',	'794',	'100 ml Bottle',	'20% W/V')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D325',	'Mebendazole Oral Suspension',	'793',	'30 ml Bottle',	'100mg/5ml')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('D17',	'Aluminium Hydroxide + Magnesium Hydroxide (Antacid) chewable Tab. 500 mg',	'787',	'10 X 10',	'Each chewable Tab contains: Aluminium Hydroxide 250mg + Magnesium Hydroxide 250mg + Active dimethicon/ simethicon 50mg (With Flavour)')");
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP81',	'Inj Toresemide',	'814',	'2 ml Amp',	'2mg/ml')");
        // The last statement of onCreate. When it returns, the helper records the constructor's
        // version in the file, marks the transaction successful and commits, so onCreate does not
        // run again for this database.
        sqLiteDatabase.execSQL("insert into medicineTable (itemcode,itemname,groupid,unit,strength) values ('SP89',	'Tab Ranitidine ,',	'787',	'10 X 10',	'300 mg')");
    }

    /**
     * The helper calls this only when the stored version is lower than the constructor's, passing
     * the old and new numbers as i and i1. The body is empty, so the table and rows from onCreate
     * stay as they are, and rows added to onCreate later do not reach a database that already
     * exists. A stored version higher than the constructor's goes to the base class's onDowngrade,
     * which throws by default.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
