/*
 * Keeps a local SQLite database of professors, staff, places and departments, filled once from a
 * fixed seed list and then read back as model objects. SQLiteOpenHelper calls onCreate the first
 * time a database is requested on a new install. onCreate creates the four tables and inserts
 * every seed row through the create* methods, using the database it was handed. onUpgrade drops
 * all four tables and reruns onCreate whenever the stored version is below DATABASE_VERSION. Each
 * read method opens the database with getReadableDatabase, runs one SELECT, copies each cursor row
 * into a new model object and closes the cursor.
 */
package com.example.abdessamad.emifind;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data of its own; every query goes through the helper's cached connection, which
 * stays open between calls until closeDB is called.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Tag for the Log.e calls that print each SELECT before it runs; it is the fully qualified
     * class name.
     */
    private static final String LOG = DBHelper.class.getName();
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file. Raising it
     * makes the next open call onUpgrade, which deletes every table and reseeds them. Edits to the
     * seed lists in onCreate therefore reach existing installs only when this number goes up.
     */
    private static final int DATABASE_VERSION = 44;
    /**
     * Name of the database file the helper creates in the app's private database directory and
     * reopens on every later getReadableDatabase call.
     */
    private static final String DATABASE_NAME = "EMIFindDB";
    /**
     * Table names are also used in onUpgrade's DROP statements. A table added here must be dropped
     * there as well, otherwise onCreate's CREATE TABLE fails because the old table still exists.
     */
    private static final String TABLE_PROF = "prof";
    private static final String TABLE_PERSO = "perso";
    private static final String TABLE_LIEU = "lieu";
    private static final String TABLE_DEPT = "dept";
    /**
     * Column names are shared across tables: nom, nom_ar, img and dest appear in all four CREATE
     * statements, and prenom and email appear in two. Renaming one constant therefore changes
     * every table that uses it and the matching getColumnIndex lookups together.
     */
    private static final String KEY_ID = "id";
    /**
     * Holds the department id on prof rows. Departments get ids 1 to 8 in insertion order, so
     * these values only line up while that order stays fixed.
     */
    private static final String ID_DEPT = "id_dept";
    private static final String NOM = "nom";
    private static final String NOM_AR = "nom_ar";
    private static final String PRENOM = "prenom";
    private static final String PRENOM_AR = "prenom_ar";
    private static final String FCT = "fct";
    private static final String FCT_AR = "fct_ar";
    private static final String IMG = "img";
    private static final String EMAIL = "email";
    private static final String CODE_PROF = "code_prof";
    private static final String CODE_PERSO = "code_perso";
    private static final String CODE_LIEU = "code_lieu";
    private static final String CODE_DEPT = "code_dept";
    private static final String DEST = "dest";
    private static final String CHEM = "chem";
    private static final String DEST_CHEM = "dest_chem";
    private static final String DEPART = "depart";
    /**
     * id is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid and is filled automatically
     * when an insert leaves it out, as every create* method does. The VARCHAR lengths are not
     * enforced by SQLite, so longer strings are stored whole.
     */
    private static final String CREATE_TABLE_PROF = "CREATE TABLE " + TABLE_PROF
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," + ID_DEPT + " INTEGER,"
            + NOM + " VARCHAR(25)," + NOM_AR + " VARCHAR(25),"
            + PRENOM + " VARCHAR(25)," + PRENOM_AR + " VARCHAR(25),"
            + IMG + " VARCHAR(10)," + EMAIL + " VARCHAR(50)," + CODE_PROF
            + " VARCHAR(10)," + DEST + " INTEGER," + CHEM + " INTEGER," + DEST_CHEM + " INTEGER" + ")";
    /**
     * Perso rows carry fct and fct_ar text plus a code_perso, in place of the id_dept, chem and
     * dest_chem columns of prof rows.
     */
    private static final String CREATE_TABLE_PERSO = "CREATE TABLE " + TABLE_PERSO
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," + NOM + " VARCHAR(25),"
            + NOM_AR + " VARCHAR(25)," + PRENOM + " VARCHAR(25)," + PRENOM_AR
            + " VARCHAR(25)," + FCT + " VARCHAR(80)," + FCT_AR + " VARCHAR(80)," + EMAIL
            + " VARCHAR(50)," + CODE_PERSO + " VARCHAR(10)," + IMG + " VARCHAR(10)," + DEST
            + " INTEGER" + ")";
    /**
     * Lieu and dept rows both carry depart and dest integers. Column order here does not matter to
     * the readers, since every mapper looks columns up by name.
     */
    private static final String CREATE_TABLE_LIEU = "CREATE TABLE " + TABLE_LIEU
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," + NOM + " VARCHAR(25),"
            + NOM_AR + " VARCHAR(25)," + IMG + " VARCHAR(10)," + DEPART + " INTEGER,"
            + CODE_LIEU + " VARCHAR(10)," + DEST + " INTEGER" + ")";
    private static final String CREATE_TABLE_DEPT = "CREATE TABLE " + TABLE_DEPT
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," + NOM + " VARCHAR(25),"
            + NOM_AR + " VARCHAR(25)," + CODE_DEPT + " VARCHAR(10)," + IMG + " VARCHAR(10)," + DEST + " INTEGER," + DEPART + " INTEGER" + ")";


    /**
     * Passes no cursor factory, so default cursors are used. The file is not opened or created
     * here but on the first getReadableDatabase call, which is when onCreate or onUpgrade runs.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this inside a transaction on an empty database. If any statement
     * throws, the tables and seed rows are rolled back and the version is not recorded, so the
     * next open tries again. The tables must exist before the inserts below. The create* calls
     * reuse the db argument because asking the helper for a database from inside onCreate fails as
     * a recursive call.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PROF);
        db.execSQL(CREATE_TABLE_PERSO);
        db.execSQL(CREATE_TABLE_LIEU);
        db.execSQL(CREATE_TABLE_DEPT);


        // DEPTS
        List<Dept> depts = new ArrayList<Dept>();
        // Departments are inserted first and in this order, so the empty table hands out ids 1 to
        // 8: Informatique 1, Civil 2, Mécanique 3, Electrique 4, Procédés 5, Industriel 6, Minéral
        // 7, M.I.S 8. The leading number of each prof row below matches these ids; the CIVIL block
        // uses 2 and MINERAL uses 7. Reordering this list breaks that match.
        Dept dept;
        dept = new Dept("Informatique", "هندسة المعلوميات", "info", "img_info", 7, 12);
        depts.add(dept);
        dept = new Dept("Civil", "الهندسة المدنية", "civ", "img_civ", 3, 12);
        depts.add(dept);
        dept = new Dept("Mécanique", "الهندسة الميكانيكية", "mec", "img_mec", 5, 12);
        depts.add(dept);
        dept = new Dept("Electrique", "الهندسة الكهربائية", "elec", "img_elec", 3, 12);
        depts.add(dept);
        dept = new Dept("Procédés", "هندسة العمليات التحويلية", "proc", "img_proc", 6, 12);
        depts.add(dept);
        dept = new Dept("Industriel", "الهندسة الصناعية", "indus", "img_inds", 3, 12);
        depts.add(dept);
        dept = new Dept("Minéral", "الهندسة المعدنية", "min", "img_min", 6, 12);
        depts.add(dept);
        dept = new Dept("M.I.S", "شعبة التعليم العام والتقني", "mis", "img_mis", 4, 4);
        depts.add(dept);

        // Inserts go in list order; the id or -1 returned by createDept is not checked.
        for (Dept d : depts) {
            createDept(d, db);
        }
        // PROFS
        List<Prof> profs = new ArrayList<Prof>();
        // 154 prof rows follow, grouped by department, and are inserted in list order. They
        // receive ids 1 to 154: Civil 1–25, Minéral 26–38, Procédés 39–49, Electrique 50–80,
        // Informatique 81–102, Mécanique 103–123, Industriel 124–138 and M.I.S 139–154.
        Prof prof;
        // CIVIL
        prof = new Prof(2, "NAME1", "اسم1", "Name2", "اسم2", "DEFAULT_MALE", "user1@school.example", "code1", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME3", "اسم3", " NAME4", "اسم4", "DEFAULT_MALE", "user2@school.example", "code2", 3, 3, 1);
        profs.add(prof);
        // code_prof has no UNIQUE constraint, so shared values such as "civdef" or "elecdef" are
        // stored on many rows and do not identify a single prof.
        prof = new Prof(2, "NAME5", "اسم5", "NAME6", "اسم6 ", "DEFAULT_MALE", "user3@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME7", "اسم7", "NAME8", "اسم8", "DEFAULT_MALE", "user4@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME9", "اسم9", "NAME10", "اسم10 ", "DEFAULT_MALE", "user5@school.example", "code3", 3, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME11", " اسم11", "NAME12", "اسم12", "DEFAULT_MALE", "user6@school.example", "code4", 2, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME13", "اسم13", "NAME14", "اسم14 ", "DEFAULT_MALE", "user7@school.example", "code5", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME15", "اسم15", "NAME16", "اسم16", "DEFAULT_MALE", "user8@school.example", "code6", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME17", " اسم17", "NAME18", "اسم18", "DEFAULT_MALE", "user9@school.example", "code7", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME19", "اسم19", "NAME20", "اسم20 ", "DEFAULT_MALE", "user10@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME21", "اسم21", "NAME22", "اسم22 ", "DEFAULT_MALE", "user11@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME23", "اسم23", "NAME24", "اسم24 ", "DEFAULT_MALE", "user12@school.example", "code8", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME25", "اسم25", "NAME26", "اسم26 ", "DEFAULT_MALE", "user13@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME27", "اسم27", "NAME28", "اسم28 ", "DEFAULT_MALE", "user14@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME29", "اسم29", "NAME30", "اسم30 ", "DEFAULT_MALE", "user15@school.example", "code9", 3, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME31", "اسم31", "NAME32", "اسم32", "DEFAULT_MALE", "NAME31", "code10", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME33", "اسم33", "NAME34", "اسم34 ", "DEFAULT_MALE", "user16@school.example", "code11", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(2, "NAME35", "اسم35", "NAME36", "اسم36", "DEFAULT_MALE", "user17@school.example", "code12", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME37", "اسم37", "NAME38", "اسم38", "DEFAULT_MALE", "user18@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME39", " اسم39", "NAME40", "اسم40", "DEFAULT_MALE", "user19@school.example", "code13", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME41", "اسم41", "NAME18", "اسم42", "DEFAULT_MALE", "user20@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME42", "اسم43", "NAME34", "اسم34 ", "DEFAULT_MALE", "user21@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME43", "اسم44", "NAME44", "اسم45", "DEFAULT_MALE", "user22@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(2, "NAME45", "اسم46", "NAME46", "اسم47  ", "DEFAULT_MALE", "user18@school.example", "code14", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(2, "NAME47", "اسم48", "NAME48", "اسم49 ", "DEFAULT_MALE", "user23@school.example", "civdef", 2, 0, 0);
        profs.add(prof);
        // MINERAL
        prof = new Prof(7, "NAME49", "اسم50", "NAME50", "اسم51 ", "DEFAULT_MALE", "user24@school.example", "code15", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(7, "NAME51", "اسم52", "NAME18", "اسم18 ", "DEFAULT_MALE", "user25@school.example", "code16", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(7, "NAME52", "اسم53", "NAME53", "اسم54", "DEFAULT_MALE", "user26@school.example", "code17", 1, 5, 5);
        profs.add(prof);
        prof = new Prof(7, "NAME54", "اسم55", "NAME55", "اسم56 ", "DEFAULT_MALE", "user27@school.example", "code18", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(7, "NAME56", " اسم57", "NAME57", "اسم58", "DEFAULT_MALE", "user28@school.example", "code19", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(7, "NAME58", "اسم59", "NAME59", " اسم60", "DEFAULT_MALE", "user29@school.example", "code20", 6, 6, 7);
        profs.add(prof);
        prof = new Prof(7, "NAME60", "اسم61", "NAME61", "اسم62 ", "DEFAULT_MALE", "user30@school.example", "code21", 1, 5, 5);
        profs.add(prof);
        prof = new Prof(7, "NAME62", "اسم63", "NAME44", "اسم45", "DEFAULT_MALE", "user31@school.example", "code22", 3, 6, 7);
        profs.add(prof);
        prof = new Prof(7, "NAME63", "اسم64", "NAME12", "اسم12 ", "DEFAULT_MALE", "user32@school.example", "code23", 4, 6, 7);
        profs.add(prof);
        prof = new Prof(7, "NAME64", "اسم65", "NAME65", "اسم66 ", "DEFAULT_MALE", "user33@school.example", "code24", 4, 6, 7);
        profs.add(prof);
        prof = new Prof(7, "NAME66", "اسم67", "NAME61", "اسم62 ", "DEFAULT_MALE", "user34@school.example", "code25", 2, 6, 7);
        profs.add(prof);
        prof = new Prof(7, "NAME67", "اسم68", "NAME68", "اسم69 ", "DEFAULT_MALE", "user35@school.example", "code26", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(7, "NAME69", "اسم70", "NAME70", "اسم26 ", "DEFAULT_MALE", "user36@school.example", "code27", 1, 6, 7);
        profs.add(prof);
        // PROCEDES
        prof = new Prof(5, "NAME71", " اسم71", "NAME72", "اسم72", "DEFAULT_MALE", "user37@school.example", "procdef", 2, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME73", " اسم73", "NAME74", "اسم74", "DEFAULT_MALE", "user38@school.example", "code28", 2, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME75", " اسم75", "NAME76", "اسم76", "DEFAULT_MALE", "user39@school.example", "code29", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME77", "اسم77", "NAME78", "اسم78 ", "DEFAULT_MALE", "user40@school.example", "code30", 2, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME79", " اسم79", "NAME70", "اسم26", "DEFAULT_MALE", "user41@school.example", "code31", 4, 0, 0);
        profs.add(prof);
        prof = new Prof(5, "NAME80", " اسم80", "Name81", "اسم26", "DEFAULT_MALE", "user42@school.example", "code32", 1, 4, 2);
        profs.add(prof);
        prof = new Prof(5, "NAME82", " اسم81", "NAME83", "اسم82", "DEFAULT_MALE", "user43@school.example", "code33", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME69", " اسم70", "Name84", "اسم18", "DEFAULT_MALE", "user44@school.example", "code34", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(5, "NAME85", " اسم83", "NAME70", "اسم26", "DEFAULT_MALE", "user45@school.example", "code35", 1, 3, 1);
        profs.add(prof);
        prof = new Prof(5, "NAME86", " اسم84", "NAME57", "اسم58", "DEFAULT_MALE", "user46@school.example", "code36", 1, 4, 4);
        profs.add(prof);
        prof = new Prof(5, "NAME87", " اسم85", "NAME88", "اسم86", "DEFAULT_MALE", "user47@school.example", "code37", 1, 3, 1);
        profs.add(prof);
        // ELEC
        prof = new Prof(4, "NAME89", "اسم87", "NAME18", "اسم18 ", "DEFAULT_MALE", "user48@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME90", "اسم88", "NAME70", "اسم26", "DEFAULT_MALE", "user49@school.example", "code38", 2, 6, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME91", " اسم89", "NAME92", "اسم90", "DEFAULT_MALE", "user50@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME93", "اسم91", "NAME94", "اسم92 ", "DEFAULT_MALE", "user51@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME95", "اسم93", "NAME96", " اسم94", "DEFAULT_MALE", "user52@school.example", "code39", 1, 3, 7);
        profs.add(prof);
        prof = new Prof(4, "NAME97", "اسم95", "NAME98", "اسم96", "DEFAULT_MALE", "user53@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME99", " اسم97", "NAME100", "اسم98", "DEFAULT_MALE", "user54@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME101", "اسم99", "NAME102", "اسم100", "DEFAULT_MALE", "user55@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME19", " اسم19", "NAME70", "اسم26", "DEFAULT_MALE", "user10@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME103", "اسم101", "NAME34", "اسم34 ", "DEFAULT_MALE", "user56@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME104", "اسم102", "NAME53", "اسم54", "DEFAULT_MALE", "user57@school.example", "code40", 1, 3, 7);
        profs.add(prof);
        prof = new Prof(4, "NAME105", " اسم103", "NAME57", "اسم58", "DEFAULT_MALE", "user58@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME106", "اسم104", "NAME107", "اسم105 ", "DEFAULT_MALE", "user59@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME108", " اسم106", "NAME14", "اسم14", "DEFAULT_MALE", "user60@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME109", " اسم107", "NAME110", "اسم108", "DEFAULT_MALE", "user61@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME111", " اسم109", "NAME70", "اسم26", "DEFAULT_MALE", "user62@school.example", "code41", 2, 6, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME112", " اسم110", "NAME113", "اسم111", "DEFAULT_MALE", "user63@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME114", " اسم112", "NAME70", "اسم26", "DEFAULT_MALE", "user64@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME115", "اسم113", "NAME116", "اسم114 ", "DEFAULT_MALE", "user65@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME117", " اسم115", "NAME118", "اسم116", "DEFAULT_MALE", "user66@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME119", "اسم117", "NAME100", "اسم98", "DEFAULT_MALE", "user67@school.example", "code42", 2, 5, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME120", " اسم118", "NAME121", "اسم26", "DEFAULT_MALE", "user68@school.example", "code43", 1, 6, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME122", " اسم119", "NAME123", "اسم92", "DEFAULT_MALE", "user69@school.example", "code44", 1, 6, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME124", " اسم120", "NAME70", "اسم26", "DEFAULT_MALE", "user70@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME125", " اسم121", "NAME126", "اسم122", "DEFAULT_MALE", "user71@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME127", "اسم123", "NAME128", "اسم124", "DEFAULT_MALE", "user72@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME129", " اسم125", "NAME130", "اسم82", "DEFAULT_MALE", "user73@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME131", "اسم126", "NAME70", "اسم26 ", "DEFAULT_MALE", "user74@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME132", " اسم127", "NAME121", "اسم26", "DEFAULT_MALE", "user75@school.example", "code45", 2, 5, 2);
        profs.add(prof);
        prof = new Prof(4, "NAME133", " اسم128", "NAME134", "اسم129", "DEFAULT_MALE", "user76@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        prof = new Prof(4, "NAME135", "اسم130", "NAME136", "اسم131 ", "DEFAULT_MALE", "user77@school.example", "elecdef", 0, 4, 8);
        profs.add(prof);
        // INFO
        prof = new Prof(1, "NAME137", " اسم132", "NAME138", "اسم133", "DEFAULT_MALE", "user78@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME139", " اسم134", "NAME140", "اسم135", "DEFAULT_MALE", "user79@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME141", " اسم136", "NAME142", "اسم137", "DEFAULT_MALE", "user80@school.example", "code46", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME143", " اسم138", "NAME144", "اسم139", "DEFAULT_MALE", "user81@school.example", "code46", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME145", " اسم140", "NAME146", "اسم72", "DEFAULT_MALE", "user82@school.example", "code47", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME147", " اسم141", "NAME148", "اسم142", "photo1", "user83@school.example", "code48", 4, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME149", "اسم143", "NAME57", "اسم58 ", "DEFAULT_MALE", "'user84@school.example", "code49", 5, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME150", "اسم144", "NAME151", "اسم145", "DEFAULT_MALE", "user85@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME152", "اسم146", "NAME153", "اسم147", "photo2", "user86@school.example", "code49", 5, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME154", " اسم148", "NAME155", "اسم149", "DEFAULT_MALE", "user87@school.example", "code50", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME156", " اسم150", "NAME157", "اسم151", "DEFAULT_MALE", "user88@school.example", "code51", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME158", " اسم152", "NAME159", "اسم120", "DEFAULT_MALE", "user89@school.example", "code52", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME160", " اسم153", "NAME57", "اسم58", "DEFAULT_MALE", "user90@school.example", "code53", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME161", " اسم154", "NAME34", "اسم34", "DEFAULT_MALE", "user91@school.example", "code54", 4, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME162", "اسم155", "NAME163", "اسم156 ", "DEFAULT_MALE", "user92@school.example", "code55", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME164", " اسم157", "NAME165", "اسم158", "DEFAULT_MALE", "user93@school.example", "code54", 4, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME166", " اسم159", "NAME167", "اسم160", "DEFAULT_MALE", "user94@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME168", "اسم161", "NAME169", "اسم26 ", "DEFAULT_MALE", "user95@school.example", "code49", 5, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME170", " اسم162", "NAME171", "اسم163", "DEFAULT_MALE", "user96@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME172", "اسم164", "NAME173", "اسم165", "DEFAULT_MALE", "user97@school.example", "infodef", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME174", " اسم166", "NAME175", "اسم167", "DEFAULT_MALE", "user98@school.example", "code56", 4, 0, 0);
        profs.add(prof);
        prof = new Prof(1, "NAME176", " اسم168", "NAME177", "اسم169", "DEFAULT_MALE", "user99@school.example", "code49", 5, 0, 0);
        profs.add(prof);
        // MEC
        prof = new Prof(3, "NAME178", "اسم170", "NAME70", "اسم26 ", "DEFAULT_MALE", "user100@school.example", "code57", 1, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME179", " اسم171", "NAME180", "اسم172", "DEFAULT_MALE", "user101@school.example", "code58", 14, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME181", "اسم173", "NAME182", "اسم174 ", "DEFAULT_MALE", "user102@school.example", "code59", 5, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME183", "اسم175", "NAME55", "اسم56 ", "DEFAULT_MALE", "user103@school.example", "code60", 11, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME184", "اسم176", "NAME34", "اسم177", "DEFAULT_MALE", "user104@school.example", "mecdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME185", "اسم178", "NAME186", "اسم179", "DEFAULT_MALE", "user105@school.example", "code61", 1, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME187", "اسم180", "NAME188", "اسم181 ", "DEFAULT_MALE", "user106@school.example", "code62", 11, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME189", "اسم182", "NAME190", "اسم183 ", "DEFAULT_MALE", "user107@school.example", "code63", 12, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME191", "اسم184", "NAME88", "اسم86 ", "DEFAULT_MALE", "user108@school.example", "code64", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME192", "اسم185", "NAME50", "اسم51 ", "DEFAULT_MALE", "user108@school.example", "code65", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME193", "اسم186", "NAME194", "اسم187", "DEFAULT_MALE", "user109@school.example", "mecdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME195", "اسم188", "NAME196", "اسم189 ", "DEFAULT_MALE", "user110@school.example", "code66", 3, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME197", "اسم190", "NAME181", "اسم191 ", "DEFAULT_MALE", "user111@school.example", "mecdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME198", "اسم192", "NAME199", "اسم193 ", "DEFAULT_MALE", "user112@school.example", "code67", 1, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME200", "اسم194", "NAME201", "اسم90", "DEFAULT_MALE", "user113@school.example", "code68", 12, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME202", "اسم195", "NAME186", "اسم179 ", "DEFAULT_MALE", "user114@school.example", "code69", 13, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME203", "اسم196", "NAME121", "اسم26", "DEFAULT_MALE", "user115@school.example", "code70", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME204", "اسم197", "NAME205", "اسم198", "DEFAULT_MALE", "user116@school.example", "mecdef", 2, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME206", "اسم199", "NAME207", "اسم200 ", "DEFAULT_MALE", "user117@school.example", "code71", 14, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME208", "اسم201", "NAME209", " اسم202", "DEFAULT_MALE", "user118@school.example", "code72", 8, 0, 0);
        profs.add(prof);
        prof = new Prof(3, "NAME210", "اسم203", "NAME211", "اسم204 ", "DEFAULT_MALE", "user119@school.example", "code60", 11, 0, 0);
        profs.add(prof);
        // INDUS
        prof = new Prof(6, "NAME212", "اسم205", "NAME128", "اسم124", "DEFAULT_MALE", "user120@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME213", "اسم206", "NAME214", "اسم207", "DEFAULT_MALE", "user121@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME11", "اسم11", "NAME14", "اسم14", "DEFAULT_MALE", "user122@school.example", "code73", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME215", "اسم208", "NAME70", "اسم26", "DEFAULT_MALE", "user123@school.example", "code74", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME216", "اسم209", "NAME217", "اسم210", "DEFAULT_MALE", "user124@school.example", "code75", 1, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME218", "اسم211", "NAME44", "اسم45", "DEFAULT_MALE", "user125@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME19", "اسم212", "NAME219", "اسم213", "DEFAULT_MALE", "user10@school.example", "code74", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME220", "اسم214", "NAME221", "اسم215", "DEFAULT_MALE", "user126@school.example", "code76", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME222", "اسم216", "NAME223", "اسم217", "DEFAULT_MALE", "user127@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME224", "اسم218 ", "NAME30", "اسم30", "DEFAULT_MALE", "user128@school.example", "code77", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME225", "اسم219", "NAME226", "اسم220", "DEFAULT_MALE", "user129@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME227", "اسم221 ", "NAME228", "اسم222", "DEFAULT_MALE", "user130@school.example", "code78", 1, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME229", "اسم223", "NAME230", "اسم224", "DEFAULT_MALE", "user131@school.example", "code79", 2, 3, 2);
        profs.add(prof);
        prof = new Prof(6, "NAME231", "اسم225", "NAME232", "اسم226", "DEFAULT_MALE", "user132@school.example", "indusdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(6, "NAME233", "اسم227", "NAME234", " اسم26", "DEFAULT_MALE", "user133@school.example", "code80", 2, 3, 2);
        profs.add(prof);
        // MIS
        prof = new Prof(8, "NAME235", " اسم228", "Name236", " اسم96 ", "DEFAULT_MALE", " \tuser134@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME237", " اسم229 ", "Name238", " اسم230 ", "DEFAULT_MALE", "user135@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME239", "اسم231", "Name240", "اسم8", "DEFAULT_MALE", "user136@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME241", "اسم232 ", "Name242", " اسم47 ", "DEFAULT_MALE", "user137@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME71", " اسم71 ", "Name243", " اسم45 ", "DEFAULT_MALE", "user138@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME244", " اسم233 ", "Name245", " اسم234 ", "DEFAULT_MALE", "user139@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME246", " اسم235 ", "Name247", " اسم236 ", "DEFAULT_MALE", "user140@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME248", " اسم237 ", "Name249", " اسم238 ", "DEFAULT_MALE", "user141@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME250", " اسم239 ", "Name251", " اسم240 ", "DEFAULT_MALE", "user142@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME252", " اسم241 ", "Name253", " اسم242 ", "DEFAULT_MALE", "user143@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME254", " اسم243 ", "Name255", " اسم10 ", "DEFAULT_MALE", "user144@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME256", " اسم244 ", "Name257", " اسم245 ", "DEFAULT_MALE", "user145@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME258", " اسم246 ", "Name259", " اسم247 ", "DEFAULT_MALE", "user146@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME260", " اسم248 ", "Name261", " اسم249 ", "DEFAULT_MALE", "user147@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME262", " اسم250 ", "Name81", " اسم26 ", "DEFAULT_MALE", "user148@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        prof = new Prof(8, "NAME263", " اسم251 ", "Name264", " اسم252 ", "DEFAULT_MALE", "user149@school.example", "misdef", 0, 0, 0);
        profs.add(prof);
        // Strings are stored exactly as written above, including leading and trailing spaces in
        // some Arabic names. The name searches compare whole values, so a value stored with a
        // leading space only matches a search that includes that space.
        for (Prof p : profs) {
            createProf(p, db);
        }
        
        // PERSONNELS
        List<Perso> persos = new ArrayList<Perso>();
        // 16 staff rows follow and receive ids 1 to 16 in list order. Some names, such as NAME1,
        // also appear as prof rows; the two tables are independent, so such a name can be found by
        // both getAllProfsByName and getAllPersosByName.
        Perso perso;
        perso = new Perso("NAME1", "اسم1", "NAME265", "اسم2", "Directeur", "المدير", "user1@school.example", "dir", "DEFAULT_MALE", 5);
        persos.add(perso);
        perso = new Perso("NAME85", "اسم253", "NAME70", "اسم26", "Directeur adjoint", "مدير مساعد", "user45@school.example", "dirad", "DEFAULT_MALE", 8);
        persos.add(perso);
        perso = new Perso("NAME266", "اسم254", "NAME267", " اسم255", "Secrétaire général ", "كاتب عام", "user150@school.example", "secg", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME268", "اسم256 ", "NAME269", "اسم257", "Resp. centre de documentation ", "مسؤولة مركز التوتيق", "user151@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME270", "اسم247", "NAME271", "اسم258", "Resp. centre de formation continue ", "مسوول مركز تكوين مستمر", "user152@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME272", "اسم259 ", "NAME273", "اسم260", "Resp. centre de reprographie ", "", "user153@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME174", "اسم261", "NAME274", "اسم262", "Resp. service affaires administratives et juridiques", "مصلحة الشؤون الادارية والقانونية", "user98@school.example", "juri", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME275", "اسم263", "NAME276", "اسم264", "Resp. service communication", "مصلحة الاتصالات", "user154@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME277", "اسم265", "NAME278", "اسم100", "Resp. service cooperation", "مصلحة التعاون", "user155@school.example", "coop", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME279", "اسم266", "NAME142", "اسم267", "Resp. service doctorat et habilitation  ", "مصلحة الدكتوراه والتمكين", "user156@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME280", "اسم268", "NAME281", "اسم269", "Resp. service maintenance", "مصلحة الصيانة", "user157@school.example", "code81", "DEFAULT_MALE", 5);
        persos.add(perso);
        perso = new Perso("NAME282", "اسم270", "NAME283", "اسم271", "Resp. service financier", "مصلحة المالية", "user158@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        perso = new Perso("NAME87", " اسم85", "NAME284", "اسم272", "Resp. service gestion des informations et des statistiques ", "مصلحة الزيارات والتداريب", "user76@school.example", "inform", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME285", "اسم273", "NAME286", "اسم274", "Resp. service enseigements", "مصلحة التعليم", "user159@school.example", "suiv", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME287", "اسم275", "NAME286", "اسم274", "Resp. service gestion des residences", "مصلحة إدارة المساكن", "user160@school.example", "internat", "DEFAULT_MALE", 7);
        persos.add(perso);
        perso = new Perso("NAME288", "اسم276", "NAME289", "اسم151", "Resp. centre informatique", "مصلحة الاعلاميات", "user161@school.example", "addef", "DEFAULT_MALE", 6);
        persos.add(perso);
        for (Perso p : persos) {
            createPerso(p, db);
        }
        // LIEUX
        List<Lieu> lieux = new ArrayList<Lieu>();
        // 14 places follow and receive ids 1 to 14. The department names reappear here in a
        // separate table, so a search for "Civil" returns one row from getAllLieuxByName and
        // another from getAllDeptByName.
        Lieu lieu;
        lieu = new Lieu("Réfectoir", "المطعم", "refect", 6, "ref", 3);
        lieux.add(lieu);
        lieu = new Lieu("Administration", "الإدارة", "admin", 9, "adm", 2);
        lieux.add(lieu);
        lieu = new Lieu("La mosquée", "المسجد", "mosk", 10, "mosq", 2);
        lieux.add(lieu);
        lieu = new Lieu("Salle d'étude", "قاعة الدراسة", "salle_etude", 9, "setd", 2);
        lieux.add(lieu);
        lieu = new Lieu("Salle Polyvalante", "قاعة متعددة الاختصاصات", "salle_poly", 12, "spoly", 1);
        lieux.add(lieu);
        lieu = new Lieu("Informatique", "هندسة المعلوميات", "info", 12, "info", 2);
        lieux.add(lieu);
        lieu = new Lieu("Civil", "الهندسة المدنية", "civ", 12, "civ", 2);
        lieux.add(lieu);
        lieu = new Lieu("Mécanique", "الهندسة الميكانيكية", "mec", 12, "mec", 4);
        lieux.add(lieu);
        lieu = new Lieu("Electrique", "الهندسة الكهربائية", "info", 12, "elec", 2);
        lieux.add(lieu);
        lieu = new Lieu("Procédés", "هندسة العمليات التحويلية", "proc", 12, "proc", 5);
        lieux.add(lieu);
        lieu = new Lieu("Industriel", "الهندسة الصناعية", "indus", 12, "indus", 3);
        lieux.add(lieu);
        lieu = new Lieu("Minéral", "الهندسة المعدنية", "proc", 12, "min", 5);
        lieux.add(lieu);
        lieu = new Lieu("Grand amphi", "المدرج الكبير", "gamphi", 4, "gamphi", 3);
        lieux.add(lieu);
        lieu = new Lieu("AIEM", "جمعية خريجي المدرسة المحمدية للمهندسين", "aiem", 4, "aiem", 4);
        lieux.add(lieu);
        for (Lieu l : lieux) {
            createLieu(l, db);
        }

    }

    /**
     * Copies the eleven prof fields into ContentValues and leaves id out, so SQLite assigns the
     * next rowid. The caller supplies the database, so this works inside onCreate as well as from
     * code already holding a writable database.
     */
    public long createProf(Prof prof, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(ID_DEPT, prof.getId_dept());
        values.put(NOM, prof.getNom());
        values.put(NOM_AR, prof.getNom_ar());
        values.put(PRENOM, prof.getPrenom());
        values.put(PRENOM_AR, prof.getPrenom_ar());
        values.put(IMG, prof.getImg());
        values.put(EMAIL, prof.getEmail());
        values.put(CODE_PROF, prof.getcode_prof());
        values.put(DEST, prof.getDest());
        values.put(CHEM, prof.getChem());
        values.put(DEST_CHEM, prof.getDest_chem());
        // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing, so
        // the caller sees either the new rowid or -1.
        long prof_id = db.insert(TABLE_PROF, null, values);
        return prof_id;
    }

    /**
     * Looks up one prof by id, with the id concatenated into the SQL as a number. After a fresh
     * seed, getProf(26) returns the first Minéral row and getProf(1) the first Civil row.
     */
    public Prof getProf(long prof_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_PROF + " WHERE "
                + KEY_ID + " = " + prof_id + "";

        // Logs the full statement at error level on every call; the other readers do the same.
        Log.e(LOG, selectQuery);
        Cursor c = db.rawQuery(selectQuery, null);
        // The result of moveToFirst is not checked. When no row has this id, the first getInt
        // below throws instead of the method returning null, so callers must pass an existing id.
        if (c != null)
            c.moveToFirst();
        // Columns are looked up by name, so column order in CREATE_TABLE_PROF can change without
        // touching this mapper. A name missing from the table makes getColumnIndex return -1, and
        // the read then fails.
        Prof pf = new Prof();
        pf.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        pf.setId_dept(c.getInt(c.getColumnIndex(ID_DEPT)));
        pf.setNom((c.getString(c.getColumnIndex(NOM))));
        pf.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
        pf.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
        pf.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
        pf.setImg(c.getString(c.getColumnIndex(IMG)));
        pf.setEmail((c.getString(c.getColumnIndex(EMAIL))));
        pf.setcode_prof((c.getString(c.getColumnIndex(CODE_PROF))));
        pf.setDest(c.getInt(c.getColumnIndex(DEST)));
        pf.setChem(c.getInt(c.getColumnIndex(CHEM)));
        pf.setDest_chem(c.getInt(c.getColumnIndex(DEST_CHEM)));
        // Closes the cursor after all values are copied; the returned Prof keeps no reference to
        // it.
        c.close();
        return pf;

    }

    /**
     * Returns every prof row sorted by one name column chosen from the language code. An empty
     * table gives an empty list.
     */
    public List<Prof> getAllProfs(String langue) {
        List<Prof> profs = new ArrayList<Prof>();
        String selectQuery;
        // Any code starting with "ar", such as "ar" or "ar-MA", sorts by nom_ar; anything else,
        // such as "fr", sorts by nom. A null code throws on startsWith. Sorting uses SQLite's
        // default binary comparison, so a value with a leading space sorts ahead of the same text
        // without one.
        if (langue.startsWith("ar"))
            selectQuery = "SELECT  * FROM " + TABLE_PROF + " ORDER BY " + NOM_AR;
        else
            selectQuery = "SELECT  * FROM " + TABLE_PROF + " ORDER BY " + NOM;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty result, which skips the loop. Otherwise the
        // do-while reads the current row before advancing, so the first row is not skipped.
        if (c.moveToFirst()) {
            do {
                Prof pf = new Prof();
                pf.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                pf.setId_dept(c.getInt(c.getColumnIndex(ID_DEPT)));
                pf.setNom((c.getString(c.getColumnIndex(NOM))));
                pf.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                pf.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
                pf.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
                pf.setImg(c.getString(c.getColumnIndex(IMG)));
                pf.setEmail((c.getString(c.getColumnIndex(EMAIL))));
                pf.setcode_prof((c.getString(c.getColumnIndex(CODE_PROF))));
                pf.setDest(c.getInt(c.getColumnIndex(DEST)));
                pf.setChem(c.getInt(c.getColumnIndex(CHEM)));
                pf.setDest_chem(c.getInt(c.getColumnIndex(DEST_CHEM)));
                profs.add(pf);
            } while (c.moveToNext());
        }

        c.close();
        return profs;
    }

    /**
     * Uses the same mapping as getAllProfs but filters on id_dept, written into the SQL as an
     * integer literal. For example, IdDept 4 returns the 31 Electrique rows seeded in onCreate,
     * and an id with no profs, such as 9, returns an empty list.
     */
    public List<Prof> getProfsByDept(int IdDept, String langue) {
        List<Prof> profs = new ArrayList<Prof>();
        String selectQuery;
        // Same "ar" prefix rule as getAllProfs chooses the sort column.
        if (langue.startsWith("ar"))
            selectQuery = "SELECT  * FROM " + TABLE_PROF + " WHERE "
                    + ID_DEPT + " = " + IdDept + " ORDER BY "
                    + NOM_AR;
        else
            selectQuery = "SELECT  * FROM " + TABLE_PROF + " WHERE "
                    + ID_DEPT + " = " + IdDept + " ORDER BY "
                    + NOM;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Prof pf = new Prof();
                pf.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                pf.setId_dept(c.getInt(c.getColumnIndex(ID_DEPT)));
                pf.setNom((c.getString(c.getColumnIndex(NOM))));
                pf.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                pf.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
                pf.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
                pf.setImg(c.getString(c.getColumnIndex(IMG)));
                pf.setEmail((c.getString(c.getColumnIndex(EMAIL))));
                pf.setcode_prof((c.getString(c.getColumnIndex(CODE_PROF))));
                pf.setDest(c.getInt(c.getColumnIndex(DEST)));
                pf.setChem(c.getInt(c.getColumnIndex(CHEM)));
                pf.setDest_chem(c.getInt(c.getColumnIndex(DEST_CHEM)));
                profs.add(pf);
            } while (c.moveToNext());
        }

        c.close();
        return profs;

    }

    /**
     * Exact-match name search that returns every matching prof, or an empty list. There is no
     * ORDER BY, so the order of the matches is not sorted.
     */
    public List<Prof> getAllProfsByName(String searchName) {
        List<Prof> profs = new ArrayList<Prof>();
        searchName.toUpperCase();
        // Matches exact equality against the single name fields or the "nom prenom" concatenation.
        // With SQLite's default BINARY collation the comparison is case-sensitive and
        // space-sensitive. Example: "Name1 Name2" (as stored by createProf) finds the first Civil
        // row, but "Name2 Name1" does not, because the concatenation is nom first.
        String selectQuery = "SELECT  * FROM " + TABLE_PROF + " WHERE " + NOM
                + " = ? OR " + NOM_AR + " = ?" + " OR " + PRENOM + " = ?" + " OR " + PRENOM_AR + " = ? OR "
                + NOM + "||' '||" + PRENOM + " = ?" + " OR " + NOM_AR + "||' '||" + PRENOM_AR + " = ?";
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        // The same string fills all six placeholders, and the array length must equal the number
        // of ? marks, so searching one more column means adding one more entry here. Binding
        // rather than concatenating means an apostrophe in the search text does not end the SQL
        // string.
        Cursor c = db.rawQuery(selectQuery, new String[]{searchName, searchName, searchName, searchName,
                searchName, searchName});
        if (c.moveToFirst()) {
            do {
                Prof pf = new Prof();
                pf.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                pf.setId_dept(c.getInt(c.getColumnIndex(ID_DEPT)));
                pf.setNom((c.getString(c.getColumnIndex(NOM))));
                pf.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                pf.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
                pf.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
                pf.setImg(c.getString(c.getColumnIndex(IMG)));
                pf.setEmail((c.getString(c.getColumnIndex(EMAIL))));
                pf.setcode_prof((c.getString(c.getColumnIndex(CODE_PROF))));
                pf.setDest(c.getInt(c.getColumnIndex(DEST)));
                pf.setChem(c.getInt(c.getColumnIndex(CHEM)));
                pf.setDest_chem(c.getInt(c.getColumnIndex(DEST_CHEM)));
                profs.add(pf);
            } while (c.moveToNext());
        }
        c.close();
        return profs;

    }

    /**
     * Counts by fetching every row and asking the cursor for its size. It returns 0 on an empty
     * table and 154 right after onCreate.
     */
    public int getProfCount() {
        String countQuery = "SELECT  * FROM " + TABLE_PROF;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Same pattern as createProf for the ten perso fields, returning the new rowid or -1 from
     * insert.
     */
    public long createPerso(Perso perso, SQLiteDatabase db) {

        ContentValues values = new ContentValues();
        values.put(NOM, perso.getNom());
        values.put(NOM_AR, perso.getNom_ar());
        values.put(PRENOM, perso.getPrenom());
        values.put(PRENOM_AR, perso.getPrenom_ar());
        values.put(FCT, perso.getFct());
        values.put(FCT_AR, perso.getFct_ar());
        values.put(EMAIL, perso.getEmail());
        values.put(CODE_PERSO, perso.getcode_perso());
        values.put(IMG, perso.getImg());
        values.put(DEST, perso.getDest());
        long perso_id = db.insert(TABLE_PERSO, null, values);

        return perso_id;
    }

    /**
     * Reads one staff row by id under the same rules as getProf: the id must exist, because the
     * cursor position is not checked before the column reads. getPerso(1) returns the first seeded
     * row, the one whose fct is "Directeur".
     */
    public Perso getPerso(long perso_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_PERSO + " WHERE "
                + KEY_ID + " = " + perso_id + "";
        Log.e(LOG, selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // As in getProf, a missing row surfaces as an exception on the first column read below.
        if (c != null)
            c.moveToFirst();
        Perso p = new Perso();
        p.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        p.setNom((c.getString(c.getColumnIndex(NOM))));
        p.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
        p.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
        p.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
        p.setFct((c.getString(c.getColumnIndex(FCT))));
        p.setFct_ar((c.getString(c.getColumnIndex(FCT_AR))));
        p.setImg(c.getString(c.getColumnIndex(IMG)));
        p.setEmail((c.getString(c.getColumnIndex(EMAIL))));
        p.setcode_perso((c.getString(c.getColumnIndex(CODE_PERSO))));
        p.setDest(c.getInt(c.getColumnIndex(DEST)));

        c.close();
        return p;
    }

    /**
     * Returns staff rows sorted by nom_ar when the language code starts with "ar" and by nom
     * otherwise. An empty table gives an empty list, and a null code throws on startsWith.
     */
    public List<Perso> getAllPersos(String langue) {
        List<Perso> persos = new ArrayList<Perso>();
        String selectQuery;
        if (langue.startsWith("ar"))
            selectQuery = "SELECT  * FROM " + TABLE_PERSO + " ORDER BY " + NOM_AR;
        else
            selectQuery = "SELECT  * FROM " + TABLE_PERSO + " ORDER BY " + NOM;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Perso p = new Perso();
                p.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                p.setNom((c.getString(c.getColumnIndex(NOM))));
                p.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                p.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
                p.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
                p.setFct((c.getString(c.getColumnIndex(FCT))));
                p.setFct_ar((c.getString(c.getColumnIndex(FCT_AR))));
                p.setImg(c.getString(c.getColumnIndex(IMG)));
                p.setEmail((c.getString(c.getColumnIndex(EMAIL))));
                p.setcode_perso((c.getString(c.getColumnIndex(CODE_PERSO))));
                p.setDest(c.getInt(c.getColumnIndex(DEST)));

                persos.add(p);
            } while (c.moveToNext());
        }

        c.close();
        return persos;
    }

    /**
     * Returns the row count of perso: 16 after a fresh seed, 0 on an empty table.
     */
    public int getPersoCount() {
        String countQuery = "SELECT  * FROM " + TABLE_PERSO;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Works like getAllProfsByName but also matches the fct columns, so staff can be found by
     * title. Matching is whole-value and exact: "Directeur" finds only the row whose fct is
     * exactly that, not "Directeur adjoint". "Secrétaire général" without the trailing space
     * stored in the seed does not find its row.
     */
    public List<Perso> getAllPersosByName(String searchName) {
        List<Perso> persos = new ArrayList<Perso>();
        searchName.toUpperCase();
        // Eight placeholders, in this order: nom, nom_ar, prenom, prenom_ar, the two space-joined
        // name concatenations, fct and fct_ar.
        String selectQuery = "SELECT  * FROM " + TABLE_PERSO + " WHERE " + NOM
                + " = ? OR " + NOM_AR + " = ?" + " OR " + PRENOM + " = ?" + " OR " + PRENOM_AR + " = ? OR "
                + NOM + "||' '||" + PRENOM + " = ?" + " OR " + NOM_AR + "||' '||" + PRENOM_AR + " = ? OR "
                + FCT + " = ? OR " + FCT_AR + " = ?";
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        // All eight entries carry the same search text, and the count must stay equal to the
        // placeholders in the query or the query fails.
        Cursor c = db.rawQuery(selectQuery, new String[]{searchName, searchName, searchName, searchName,
                searchName, searchName, searchName, searchName});
        if (c.moveToFirst()) {
            do {
                Perso p = new Perso();
                p.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                p.setNom((c.getString(c.getColumnIndex(NOM))));
                p.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                p.setPrenom((c.getString(c.getColumnIndex(PRENOM))));
                p.setPrenom_ar(c.getString(c.getColumnIndex(PRENOM_AR)));
                p.setFct((c.getString(c.getColumnIndex(FCT))));
                p.setFct_ar((c.getString(c.getColumnIndex(FCT_AR))));
                p.setImg(c.getString(c.getColumnIndex(IMG)));
                p.setEmail((c.getString(c.getColumnIndex(EMAIL))));
                p.setcode_perso((c.getString(c.getColumnIndex(CODE_PERSO))));
                p.setDest(c.getInt(c.getColumnIndex(DEST)));
                persos.add(p);
            } while (c.moveToNext());
        }

        c.close();
        return persos;

    }

    /**
     * Inserts the six place fields, leaving id to SQLite, and returns the assigned rowid or -1.
     */
    public long createLieu(Lieu lieu, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(NOM, lieu.getnom());
        values.put(NOM_AR, lieu.getnom_ar());
        values.put(IMG, lieu.getImg());
        values.put(DEPART, lieu.getDepart());
        values.put(CODE_LIEU, lieu.getCode_lieu());
        values.put(DEST, lieu.getDest());

        long id = db.insert(TABLE_LIEU, null, values);

        return id;
    }

    /**
     * Reads one place by id, 1 to 14 after a fresh seed. As with getProf, an id with no row makes
     * the first column read throw.
     */
    public Lieu getLieu(long lieu_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_LIEU + " WHERE "
                + KEY_ID + " = " + lieu_id + "";
        Log.e(LOG, selectQuery);
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null)
            c.moveToFirst();
        Lieu l = new Lieu();
        l.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        l.setnom((c.getString(c.getColumnIndex(NOM))));
        l.setnom_ar(c.getString(c.getColumnIndex(NOM_AR)));
        l.setDepart(c.getInt(c.getColumnIndex(DEPART)));
        l.setImg(c.getString(c.getColumnIndex(IMG)));
        l.setCode_lieu(c.getString(c.getColumnIndex(CODE_LIEU)));
        l.setDest(c.getInt(c.getColumnIndex(DEST)));
        c.close();
        return l;
    }

    /**
     * Returns all places with no ORDER BY and no language argument, so callers must not rely on
     * any sort. A fresh seed gives 14 rows; an empty table gives an empty list.
     */
    public List<Lieu> getAllLieux() {
        List<Lieu> lieux = new ArrayList<Lieu>();
        String selectQuery = "SELECT  * FROM " + TABLE_LIEU;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Lieu l = new Lieu();
                l.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                l.setnom((c.getString(c.getColumnIndex(NOM))));
                l.setnom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                l.setDepart(c.getInt(c.getColumnIndex(DEPART)));
                l.setImg(c.getString(c.getColumnIndex(IMG)));
                l.setCode_lieu(c.getString(c.getColumnIndex(CODE_LIEU)));
                l.setDest(c.getInt(c.getColumnIndex(DEST)));
                lieux.add(l);
            } while (c.moveToNext());
        }
        c.close();
        return lieux;
    }

    /**
     * Returns the row count of lieu: 14 after a fresh seed.
     */
    public int getLieuCount() {
        String countQuery = "SELECT  * FROM " + TABLE_LIEU;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Matches nom or nom_ar exactly. "Salle d'étude" must be given with its apostrophe and accent
     * to match; binding carries the apostrophe without escaping.
     */
    public List<Lieu> getAllLieuxByName(String searchName) {
        List<Lieu> lieux = new ArrayList<Lieu>();
        String selectQuery = "SELECT  * FROM " + TABLE_LIEU + " WHERE "
                + NOM + " = ? OR " + NOM_AR
                + " = ?";
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf turns a null search into the text "null" instead of binding a null, so a
        // null argument matches only a row literally named null, and the seed has none.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(searchName), String.valueOf(searchName)});
        if (c.moveToFirst()) {
            do {
                Lieu l = new Lieu();
                l.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                l.setnom((c.getString(c.getColumnIndex(NOM))));
                l.setnom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                l.setDepart(c.getInt(c.getColumnIndex(DEPART)));
                l.setImg(c.getString(c.getColumnIndex(IMG)));
                l.setCode_lieu(c.getString(c.getColumnIndex(CODE_LIEU)));
                l.setDest(c.getInt(c.getColumnIndex(DEST)));
                lieux.add(l);
            } while (c.moveToNext());
        }
        c.close();
        return lieux;
    }

    /**
     * Inserts the six department fields and returns the rowid or -1. onCreate calls it in list
     * order, which fixes the ids the prof rows refer to.
     */
    public long createDept(Dept dept, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(NOM, dept.getNom());
        values.put(NOM_AR, dept.getNom_ar());
        values.put(CODE_DEPT, dept.getCode_dept());
        values.put(IMG, dept.getImg());
        values.put(DEST, dept.getDest());
        values.put(DEPART, dept.getDepart());

        long id = db.insert(TABLE_DEPT, null, values);

        return id;
    }

    /**
     * Reads one department by id, 1 to 8 after a fresh seed. An id outside that range throws on
     * the first column read.
     */
    public Dept getDept(long dept_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_DEPT + " WHERE "
                + KEY_ID + " = " + dept_id + "";
        Log.e(LOG, selectQuery);
        Cursor c = db.rawQuery(selectQuery, null);
        if (c != null)
            c.moveToFirst();
        Dept d = new Dept();
        d.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        d.setNom((c.getString(c.getColumnIndex(NOM))));
        d.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
        d.setImg(c.getString(c.getColumnIndex(IMG)));
        d.setCode_dept(c.getString((c.getColumnIndex(CODE_DEPT))));
        d.setDest(c.getInt(c.getColumnIndex(DEST)));
        d.setDepart(c.getInt(c.getColumnIndex(DEPART)));
        c.close();
        return d;
    }

    /**
     * Returns all departments with no ORDER BY: 8 rows after a fresh seed, in no guaranteed order.
     */
    public List<Dept> getAllDepts() {
        List<Dept> depts = new ArrayList<Dept>();
        String selectQuery = "SELECT  * FROM " + TABLE_DEPT;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Dept d = new Dept();
                d.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                d.setNom((c.getString(c.getColumnIndex(NOM))));
                d.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                d.setImg(c.getString(c.getColumnIndex(IMG)));
                d.setCode_dept(c.getString((c.getColumnIndex(CODE_DEPT))));
                d.setDest(c.getInt(c.getColumnIndex(DEST)));
                d.setDepart(c.getInt(c.getColumnIndex(DEPART)));
                depts.add(d);
            } while (c.moveToNext());
        }

        c.close();
        return depts;
    }

    /**
     * Returns the row count of dept: 8 after seeding.
     */
    public int getDeptCount() {
        String countQuery = "SELECT  * FROM " + TABLE_DEPT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Matches nom or nom_ar exactly. "M.I.S" must include its dots; "MIS" finds nothing.
     */
    public List<Dept> getAllDeptByName(String searchName) {
        List<Dept> depts = new ArrayList<Dept>();
        String selectQuery = "SELECT  * FROM " + TABLE_DEPT + " WHERE "
                + NOM + " = ? OR " + NOM_AR
                + " = ?";
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();
        // Same null handling as getAllLieuxByName: String.valueOf binds the text "null" rather
        // than a null.
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(searchName), String.valueOf(searchName)});
        if (c.moveToFirst()) {
            do {
                Dept d = new Dept();
                d.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                d.setNom((c.getString(c.getColumnIndex(NOM))));
                d.setNom_ar(c.getString(c.getColumnIndex(NOM_AR)));
                d.setImg(c.getString(c.getColumnIndex(IMG)));
                d.setCode_dept(c.getString((c.getColumnIndex(CODE_DEPT))));
                d.setDest(c.getInt(c.getColumnIndex(DEST)));
                d.setDepart(c.getInt(c.getColumnIndex(DEPART)));
                depts.add(d);
            } while (c.moveToNext());
        }
        c.close();
        return depts;
    }

    /**
     * Gets the helper's connection, which opens the database first if it is closed, then closes
     * it. A later getReadableDatabase call reopens it.
     */
    public void closeDB() {
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * Discards all stored rows: each table is dropped and onCreate rebuilds and reseeds it, so
     * rows written after install are lost on every version increase. The oldVersion and newVersion
     * values are not consulted.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop old tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROF);
        // The drops must cover every table onCreate creates, or its CREATE TABLE fails on the
        // leftover table. Drop order does not matter, since no table declares a foreign key to
        // another.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PERSO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LIEU);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEPT);
        // Create new tables
        onCreate(db);
    }

}
