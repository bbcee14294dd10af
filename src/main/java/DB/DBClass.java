/*
 * Keeps a prebuilt SQLite file, shipped as an app asset, in the app's databases directory and
 * wraps the app's reads and writes against it. Construction copies the asset into place when no
 * openable file exists there. openDataBase must then be called to open the shared handle in db and
 * to add the recently_viewed table, because the data methods all work through that handle. Writers
 * bind API model objects or plain strings into insert-or-replace or update statements, and each
 * insert runs in a transaction that is rolled back when an exception is caught. Readers run a
 * query supplied by the caller and turn the rows into strings, lists or model objects; errors are
 * printed and swallowed, so callers get empty results instead of exceptions.
 */
package DB;

import API.Get_Address.Address;
import API.Get_Country.Country;
import API.Get_Country.State;
import API.Get_Search_List.Product;
import API.Login.BillingAddress;
import API.Login.Userinfo;
import API.PrivacyPolicy.Response;

import Model.Recently_View_Model;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The New Relic annotation marks the class for that agent. Every query and statement below is run
 * either directly or through SQLiteInstrumentation, depending on the db check.
 */
@Instrumented
public class DBClass extends SQLiteOpenHelper {

    /**
     * Single instance handed out by getDBAdapterInstance. It keeps the Context from the first call
     * for the life of the process.
     */
    private static DBClass mDBConnection;
    /**
     * Handle opened by openDataBase and used by every data method. Until openDataBase succeeds it
     * is null, and the data methods fall into their catch blocks.
     */
    private SQLiteDatabase db;
    /**
     * This value is static, so the static checkDataBase can build the file path. It stays empty
     * until a constructor runs, and each constructor call overwrites it for all instances.
     */
    private static String DB_PATH = "";
    private final Context myContext;
    /**
     * The same name is used for the asset that gets copied and for the file written under DB_PATH,
     * so the two must match.
     */
    private static final String DB_NAME = "PASDB.sqlite";
    /**
     * Kept at 1 with empty onCreate and onUpgrade, so the schema comes only from the asset file.
     * The one exception is the table added in UpdateTable.
     */
    private static final int DATABASE_VERSION = 1;

    public DBClass(Context context) {

            super(context, DB_NAME, null, DATABASE_VERSION);
            myContext = context;
                // From API 17 the directory comes from ApplicationInfo.dataDir. Older releases
                // build the conventional /data/data/<package>/databases/ path by hand. Either way
                // it ends with a slash, because DB_NAME is appended directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    DB_PATH = myContext.getApplicationInfo().dataDir + "/databases/";
                } else {
                    DB_PATH = "/data/data/" + myContext.getPackageName() + "/databases/";
                }
            try {
                // The path has to be set before this call, because checkDataBase reads the static
                // DB_PATH.
                checkOrCreateDataBase();
            } catch (IOException e) {
                // A copy failure is only printed, so the object is still built even if the file
                // under DB_PATH was never filled.
                e.printStackTrace();
            }

    }

    /**
     * Unlike createDataBase, this method swallows a copy failure instead of turning it into an
     * Error.
     */
    public void checkOrCreateDataBase() throws IOException {
        // Existence here means the file opens read-write, not just that it is present on disk.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are going to be able to overwrite that database with our database.
            this.getReadableDatabase();
            try {
                copyDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams the database file, 1024 bytes at a time, to a file of the same name in the root of
     * external storage. It creates the target first if needed and overwrites any earlier copy. Any
     * I/O failure is thrown to the caller.
     */
    public void copyDataBaseOut() throws IOException{

        int numRead = 0;
        byte[] buf = new byte[1024];
        InputStream instream = new FileInputStream(DB_PATH + DB_NAME);
        File dir = Environment.getExternalStorageDirectory();
        File file = new File(dir.getAbsolutePath() + "/" + DB_NAME);
        if(!file.exists()){
            file.createNewFile();
        }
        OutputStream osstream = new FileOutputStream(file);
        // read returns -1 at end of stream, which ends the loop. Only numRead bytes of each chunk
        // are written, so the last, partial chunk is not padded.
        while ((numRead = instream.read(buf)) > 0) {
            osstream.write(buf, 0, numRead);
        }
        osstream.flush();
        osstream.close();
        instream.close();
    }

    /**
     * Opens and immediately closes the file as a probe. A SQLiteException (missing or unreadable
     * file) leaves db null, so the method returns false.
     */
    public static boolean checkDataBase() {
        SQLiteDatabase db = null;
        try{
            // Uses the static DB_PATH. If no DBClass has been built yet, the path is just
            // "PASDB.sqlite".
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            e.printStackTrace();
            //database does't exist yet.
        }

        if (db != null) {
            //database exists
            db.close();
        }
        return db != null;
    }

    /**
     * Overwrites the file at DB_PATH + DB_NAME with the asset of the same name, byte for byte, in
     * 1024-byte chunks. Whatever was at that path before is replaced.
     */
    private void copyDataBase() throws IOException {
        //Open your local db as the input stream
        try {
            InputStream myInput;
            myInput = myContext.getAssets().open(DB_NAME);
            // Path to the just created empty db
            String outFileName = DB_PATH + DB_NAME;
            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the output file
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }catch (Exception e){
            e.printStackTrace();
            // The caught exception is printed and then rethrown unchanged. Since the try body can
            // only throw IOException or unchecked exceptions, the method still needs only throws
            // IOException.
            throw e;
        }
    }

    /**
     * synchronized so that two threads calling at the same time cannot both see null and build two
     * instances. Later calls ignore their context argument.
     */
    public static synchronized DBClass getDBAdapterInstance(Context context) {
        if (mDBConnection == null) {
            mDBConnection = new DBClass(context);
        }
        return mDBConnection;
    }

    /**
     * Closes the handle opened by openDataBase before letting SQLiteOpenHelper close the one it
     * manages itself.
     */
    @Override
    public void close() {
        if (db != null) {
            db.close();
        }
        super.close();
    }

    /**
     * Does the same existence check and asset copy as checkOrCreateDataBase. The difference is
     * that a failed copy becomes an Error, which normal Exception handlers do not catch.
     */
    public void createDataBase() throws IOException {

        //If the database does not exist, copy it from the assets.

        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            // getReadableDatabase makes the helper create the databases directory and an empty
            // file. copyDataBase then writes over that file.
            this.getReadableDatabase();

            try {
                //Copy the database from assests
                copyDataBase();
            } catch (IOException mIOException) {
                throw new Error("Error copying database");
            }
        } else {
            Log.i("datbase exists", "db exists");
        }

    }

    /**
     * Left empty on purpose: the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Must run before any save, update, delete or query method, because those all use the db
     * field. Any failure is printed and db may stay null.
     */
    public void openDataBase() throws SQLException {
        //Open the database
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
            // A stored first-run flag of 0 triggers one removal of a database under another file
            // name. Saving 1 afterwards means this happens only once.
            if (sharedPrefrances.getFirstRunDB(myContext) == 0) {
                String myPath = DB_PATH + "ProAudioStarDatabase.sqlite";
                myContext.deleteDatabase(myPath);
                sharedPrefrances.SaveFirstRunDB(myContext, 1);
            }
            // Runs on every open; CREATE TABLE IF NOT EXISTS makes repeated runs harmless.
            UpdateTable();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes each Response as one static_data row keyed by id. insert or replace means an existing
     * id is overwritten. An empty list still commits an empty transaction.
     */
    public void saveStaticDataInDB(List<Response> staticDataModelList) {
        try {
            // The column is spelled titel in this statement; the same spelling must be used in any
            // query against static_data.
            String sql = "insert or replace into static_data(id,titel,content) values(?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            if (staticDataModelList.size() > 0) {

                for (int index = 0; index < staticDataModelList.size(); index++) {

                    Response staticDataModel = staticDataModelList.get(index);

                    String id = staticDataModel.getId();
                    String titel = staticDataModel.getTitle();
                    String content = staticDataModel.getContent();


                    // One compiled statement is reused for every row. Bindings are cleared first
                    // so no value from the previous row carries over.
                    statement.clearBindings();

                    // bindString throws IllegalArgumentException on null. So a Response with any
                    // null field lands in the catch, and the whole batch is rolled back.
                    statement.bindString(1, id);
                    statement.bindString(2, titel);
                    statement.bindString(3, content);

                    statement.execute();
                }
            }
            db.setTransactionSuccessful();
            // Because setTransactionSuccessful came first, endTransaction commits here. In the
            // catch block, endTransaction without it rolls the batch back.
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            // inTransaction guards against calling endTransaction when the exception came from
            // compileStatement, before beginTransaction ran.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Runs the caller's query and copies columns 0 to 2 into a Response in the order id, title,
     * content. Each row overwrites the previous one, so the last row wins. With no rows, an empty
     * Response is returned.
     */
    public Response getPrivacyPolicyFromDB(String query) {
        Cursor cursor = null;
        Response staticDataModel = new Response();
        try {
            // db is declared as SQLiteDatabase, so this test fails only when db is null. In every
            // other case the query goes through SQLiteInstrumentation.
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }
            if (cursor.moveToFirst()) {
                do {
                    staticDataModel.setId(cursor.getString(0));
                    staticDataModel.setTitle(cursor.getString(1));
                    staticDataModel.setContent(cursor.getString(2));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return staticDataModel;
    }

    /**
     * Empties static_data without dropping the table.
     */
    public void deleteStaticDataFromDB(){
        try {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("delete from static_data");
            }else{
                SQLiteInstrumentation.execSQL(db, "delete from static_data");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Empties profile. DeleteProfileFromDB runs the same statement.
     */
    public void deleteUserProfileFromDB(){
        try {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("delete from profile");
            }else{
                SQLiteInstrumentation.execSQL(db, "delete from profile");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Adds recently_viewed to the asset schema. Because productId is the primary key,
     * saveProductDetailForRecentlyViewItem's insert or replace keeps one row per product.
     */
    public void UpdateTable() {
        try {
            String createRecentlyViewedTable = "CREATE TABLE IF NOT EXISTS recently_viewed (productId TEXT PRIMARY KEY  NOT NULL , typeId TEXT, name TEXT,final_price TEXT,price TEXT,special_price TEXT,app_price TEXT,image TEXT,in_stock TEXT,prod_deal_price TEXT,entered_date DATETIME)";

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(createRecentlyViewedTable);
            }else{
                SQLiteInstrumentation.execSQL(db, createRecentlyViewedTable);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Empties address. DeleteAddressDB runs the same statement.
     */
    public void deleteUserAddressFromDB(){
        try {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("delete from address");
            }else{
                SQLiteInstrumentation.execSQL(db, "delete from address");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores only the first Userinfo of the list as a profile row. An empty list throws inside the
     * transaction and is rolled back.
     */
    public void saveUserInfoInDB(List<Userinfo> userProfileDataList) {
        try {
            String sql = "insert or replace into profile(customer_id,first_name,last_name,email,gender,currentpoints,totalpoints,fbpoints,twitterpoints,emailpoints,userimage,default_billing,parent_id,is_active,city,region,postcode,country_id,telephone,street,region_id) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            String customer_id = userProfileDataList.get(0).getCustomerId();
            // This call happens before the insert, so it has already run even if a later bind
            // fails and the insert is rolled back.
            sharedPrefrances.saveCustomerID(myContext, customer_id);
            String first_name = userProfileDataList.get(0).getFirstname();
            String last_name = userProfileDataList.get(0).getLastname();
            String email = userProfileDataList.get(0).getEmail();
            String gender = userProfileDataList.get(0).getGender();
            String currentpoints = userProfileDataList.get(0).getCurrentpoints();
            String totalpoints = userProfileDataList.get(0).getTotalpoints();
            String fbpoints = userProfileDataList.get(0).getFbpoints();
            String twitterpoints = userProfileDataList.get(0).getTwitterpoints();
            String emailpoints = userProfileDataList.get(0).getEmailpoints();
            String userimage = userProfileDataList.get(0).getUserimage();
            String default_billing = userProfileDataList.get(0).getDefaultBilling();
            String quote_id_final = "";
            String quote_count_final = "";
            String parent_id = "";
            String is_active = "";
            String city = "";
            String region = "";
            String postcode = "";
            String country_id = "";
            String telephone = "";
            String street = "";
            String region_id = "";

            // A null quote id or count becomes "" before it is used.
            String quote_id_check = userProfileDataList.get(0).getQuoteId();
            if (quote_id_check == null) {
                quote_id_final = "";
            } else {
                quote_id_final = quote_id_check;
            }

            String quote_count_check = userProfileDataList.get(0).getQuoteCount();
            if (quote_count_check == null) {
                quote_count_final = "";
            } else {
                quote_count_final = quote_count_check;
            }

            // A non-numeric count parses to 0. For example, "3" gives 3 and "abc" or "" give 0.
            int quoteCount = 0;
            if (quote_count_final.equalsIgnoreCase("")) {
                quoteCount = 0;
            } else {
                try {
                    quoteCount = Integer.parseInt(quote_count_final);
                } catch (Exception e) {
                    quoteCount = 0;
                }
            }

            // The quote id and cart count are passed on only when the count is positive, so a zero
            // or unparsable count leaves those saved values untouched.
            if (quoteCount > 0) {
                sharedPrefrances.saveQuote_ID(myContext, quote_id_final);
                sharedPrefrances.SaveCart_Count(myContext, quoteCount);
            }

            // Only the first billing address is used. With none, the 9 address columns stay "".
            // Here fields are bound without null checks, unlike the Get_Profile overload below.
            List<BillingAddress> addressList = userProfileDataList.get(0).getBillingAddress();
            if(addressList.size() > 0){
                BillingAddress data = addressList.get(0);
                parent_id = data.getParentId();
                is_active = data.getIsActive();
                city = data.getCity();
                region = data.getRegion();
                postcode = data.getPostcode();
                country_id = data.getCountryId();
                telephone = data.getTelephone();
                street = data.getStreet();
                region_id = data.getRegionId();
            }

            statement.clearBindings();

            // The 21 binds follow the column order in the SQL above. getProfileDataFromDB reads
            // the columns back by the same positions.
            statement.bindString(1, customer_id);
            statement.bindString(2, first_name);
            statement.bindString(3, last_name);
            statement.bindString(4, email);
            statement.bindString(5, gender);
            statement.bindString(6, currentpoints);
            statement.bindString(7, totalpoints);
            statement.bindString(8, fbpoints);
            statement.bindString(9, twitterpoints);
            statement.bindString(10, emailpoints);
            statement.bindString(11, userimage);

            statement.bindString(12, default_billing);
            statement.bindString(13, parent_id);
            statement.bindString(14, is_active);
            statement.bindString(15, city);
            statement.bindString(16, region);
            statement.bindString(17, postcode);
            statement.bindString(18, country_id);
            statement.bindString(19, telephone);
            statement.bindString(20, street);
            statement.bindString(21, region_id);

            statement.execute();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Same flow as saveUserInfoInDB, but for the Get_Profile model. Here each billing-address
     * field is turned from null into "" before binding, so a partly filled address still saves.
     */
    public void saveUserProfileInDB(List<API.Get_Profile.Response> userProfileDataList) {
        try {
            String sql = "insert or replace into profile(customer_id,first_name,last_name,email,gender,currentpoints,totalpoints,fbpoints,twitterpoints,emailpoints,userimage,default_billing,parent_id,is_active,city,region,postcode,country_id,telephone,street,region_id) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            String customer_id = userProfileDataList.get(0).getCustomerId();
            sharedPrefrances.saveCustomerID(myContext, customer_id);
            String first_name = userProfileDataList.get(0).getFirstname();
            String last_name = userProfileDataList.get(0).getLastname();
            String email = userProfileDataList.get(0).getEmail();
            String gender = userProfileDataList.get(0).getGender();
            String currentpoints = userProfileDataList.get(0).getCurrentpoints();
            String totalpoints = userProfileDataList.get(0).getTotalpoints();
            String fbpoints = userProfileDataList.get(0).getFbpoints();
            String twitterpoints = userProfileDataList.get(0).getTwitterpoints();
            String emailpoints = userProfileDataList.get(0).getEmailpoints();
            String userimage = userProfileDataList.get(0).getUserimage();
            String default_billing = userProfileDataList.get(0).getDefaultBilling();
            String quote_id_final = "";
            String quote_count_final = "";
            String parent_id = "";
            String is_active = "";
            String city = "";
            String region = "";
            String postcode = "";
            String country_id = "";
            String telephone = "";
            String street = "";
            String region_id = "";

            // The getter names differ from Userinfo's (getQuote_id, getQuote_count), but the
            // null-to-empty and parsing rules are the same.
            String quote_id_check = userProfileDataList.get(0).getQuote_id();
            if (quote_id_check == null) {
                quote_id_final = "";
            } else {
                quote_id_final = quote_id_check;
            }

            String quote_count_check = userProfileDataList.get(0).getQuote_count();
            if (quote_count_check == null) {
                quote_count_final = "";
            } else {
                quote_count_final = quote_count_check;
            }

            int quoteCount = 0;
            if (quote_count_final.equalsIgnoreCase("")) {
                quoteCount = 0;
            } else {
                try {
                    quoteCount = Integer.parseInt(quote_count_final);
                } catch (Exception e) {
                    quoteCount = 0;
                }
            }

            if (quoteCount > 0) {
                sharedPrefrances.saveQuote_ID(myContext, quote_id_final);
                sharedPrefrances.SaveCart_Count(myContext, quoteCount);
            }

            List<API.Get_Profile.BillingAddress> addressList = userProfileDataList.get(0).getBillingAddress();
            if(addressList.size() > 0){
                API.Get_Profile.BillingAddress data = addressList.get(0);

                String parent_id_check = data.getParentId();
                if (parent_id_check == null){
                    parent_id = "";
                }else{
                    parent_id = parent_id_check;
                }

                String is_active_check = data.getIsActive();
                if (is_active_check == null){
                    is_active = "";
                }else{
                    is_active = is_active_check;
                }

                String city_check = data.getCity();
                if (city_check == null){
                    city = "";
                }else{
                    city = city_check;
                }

                String region_check = data.getRegion();
                if (region_check == null){
                    region = "";
                }else{
                    region = region_check;
                }

                String postcode_check = data.getPostcode();
                if (postcode_check == null){
                    postcode = "";
                }else{
                    postcode = postcode_check;
                }

                String country_id_check = data.getCountryId();
                if (country_id_check == null){
                    country_id = "";
                }else{
                    country_id = country_id_check;
                }

                String telephone_check = data.getTelephone();
                if (telephone_check == null){
                    telephone = "";
                }else{
                    telephone = telephone_check;
                }

                String street_check = data.getStreet();
                if (street_check == null){
                    street = "";
                }else{
                    street = street_check;
                }

                String region_id_check = data.getRegionId();
                if (region_id_check == null){
                    region_id = "";
                }else{
                    region_id = region_id_check;
                }
            }

            statement.clearBindings();

            statement.bindString(1, customer_id);
            statement.bindString(2, first_name);
            statement.bindString(3, last_name);
            statement.bindString(4, email);
            statement.bindString(5, gender);
            statement.bindString(6, currentpoints);
            statement.bindString(7, totalpoints);
            statement.bindString(8, fbpoints);
            statement.bindString(9, twitterpoints);
            statement.bindString(10, emailpoints);
            statement.bindString(11, userimage);

            statement.bindString(12, default_billing);
            statement.bindString(13, parent_id);
            statement.bindString(14, is_active);
            statement.bindString(15, city);
            statement.bindString(16, region);
            statement.bindString(17, postcode);
            statement.bindString(18, country_id);
            statement.bindString(19, telephone);
            statement.bindString(20, street);
            statement.bindString(21, region_id);

            statement.execute();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Writes a minimal profile row: the four given values, plus "" for the other 17 columns. If it
     * conflicts with an existing row's unique key, insert or replace deletes that row and inserts
     * this one, so points and address columns become empty.
     */
    public void saveUserProfileInDB(String customer_id, String first_name, String last_name, String email) {
        try {
            String sql = "insert or replace into profile(customer_id,first_name,last_name,email,gender,currentpoints,totalpoints,fbpoints,twitterpoints,emailpoints,userimage,default_billing,parent_id,is_active,city,region,postcode,country_id,telephone,street,region_id) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            statement.clearBindings();

            statement.bindString(1, customer_id);
            statement.bindString(2, first_name);
            statement.bindString(3, last_name);
            statement.bindString(4, email);
            statement.bindString(5, "");
            statement.bindString(6, "");
            statement.bindString(7, "");
            statement.bindString(8, "");
            statement.bindString(9, "");
            statement.bindString(10, "");
            statement.bindString(11, "");

            statement.bindString(12, "");
            statement.bindString(13, "");
            statement.bindString(14, "");
            statement.bindString(15, "");
            statement.bindString(16, "");
            statement.bindString(17, "");
            statement.bindString(18, "");
            statement.bindString(19, "");
            statement.bindString(20, "");
            statement.bindString(21, "");
            statement.execute();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Rewrites the name, email and address columns of the row whose customer_id matches. Every
     * argument is trimmed, so a null argument throws and is caught, and no update happens. No
     * matching row means no change.
     */
    public void UpdateUserProfileInDB(String customer_id, String first_name, String last_name, String email, String city, String region, String postcode, String country_id, String telephone, String street, String region_id) {
        try {
            String sql = "update profile set first_name=?,last_name=?,email=?,city=?,region=?,postcode=?,country_id=?,telephone=?,street=?,region_id=? where customer_id=?";
            // The array order follows the placeholders in the SQL, with customer_id last because
            // it fills the WHERE clause.
            Object[] args = new Object[]{first_name.trim(), last_name.trim(), email.trim(), city.trim(), region.trim(), postcode.trim(), country_id.trim(), telephone.trim(), street.trim(), region_id.trim(), customer_id.trim()};

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(sql, args);
            }else{
                SQLiteInstrumentation.execSQL(db, sql, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates one address row by address_id with trimmed values. The flag is stored exactly as
     * passed, so getAddressDataFromDB reads it as checked only when it equals "true", ignoring
     * case.
     */
    public void UpdateAddressInDB(String address_id, String first_name, String last_name, String company_name, String telephone_no, String street_address, String city_name, String state_id, String country_id, String zip_code, String flag) {
        try {

            String sql = "update address set first_name=?,last_name=?,company_name=?,telephone_no=?,street_address=?,city_name=?,state_id=?,country_id=?,zip_code=?,flag=? where address_id=?";
            Object[] args = new Object[]{first_name.trim(), last_name.trim(), company_name.trim(), telephone_no.trim(), street_address.trim(), city_name.trim(), state_id.trim(), country_id.trim(), zip_code.trim(), flag.trim(), address_id.trim()};

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(sql, args);
            }else{
                SQLiteInstrumentation.execSQL(db, sql, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces only userimage for the matching customer. Both values are trimmed first.
     */
    public void UpdateUserImageInDB(String customer_id, String userimage) {
        try {
            String sql = "update profile set userimage=? where customer_id=?";
            Object[] args = new Object[]{userimage.trim(), customer_id.trim()};

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(sql, args);
            }else{
                SQLiteInstrumentation.execSQL(db, sql, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a single address by its trimmed id. An id with no match deletes nothing.
     */
    public void DeleteAddressFromDB(String address_id) {
        try {
            String sql = "delete from address where address_id=?";
            Object[] args = new Object[]{address_id.trim()};

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(sql, args);
            }else{
                SQLiteInstrumentation.execSQL(db, sql, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void DeleteProfileFromDB() {
        try {

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("delete from profile");
            }else{
                SQLiteInstrumentation.execSQL(db, "delete from profile");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void DeleteAddressDB() {
        try {

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("delete from address");
            }else{
                SQLiteInstrumentation.execSQL(db, "delete from address");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter order (fb, twitter, email, current, total) differs from the SQL order. The
     * array below is arranged to match the SQL, with customer_id last for the WHERE clause.
     */
    public void UpdateUserPointsInDB(String customer_id, String fbpoints, String twitterpoints, String emailpoints, String currentpoints, String totalpoints) {
        try {
            String sql = "update profile set currentpoints=?,totalpoints=?,fbpoints=?,twitterpoints=?,emailpoints=? where customer_id=?";
            Object[] args = new Object[]{currentpoints.trim(), totalpoints.trim(), fbpoints.trim(), twitterpoints.trim(), emailpoints.trim(), customer_id.trim()};

            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL(sql, args);
            }else{
                SQLiteInstrumentation.execSQL(db, sql, args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens countries into one row per state, repeating the country id and name. For example, a
     * country with 3 states gives 3 rows. A country with no states gives one row with the three
     * state columns set to "".
     */
    public void saveCountryInDB(List<Country> countryList) {
        try {
            String sql = "insert or replace into country(country_id,country_name,state_id,state_name,state_code) values(?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            String country_id = "";
            String country_name = "";
            String state_id = "";
            String state_name = "";
            String state_code = "";

            for (int i = 0; i < countryList.size(); i++) {
                country_id = countryList.get(i).getCountryId();
                country_name = countryList.get(i).getCountryName();
                List<State> listOfState = countryList.get(i).getStates();
                // Without this branch, a country with an empty state list would write no row at
                // all.
                if(listOfState.size() > 0){

                    for (int j = 0; j < listOfState.size(); j++) {
                        state_id = listOfState.get(j).getRegionId();
                        state_name = listOfState.get(j).getDefaultName();
                        state_code = listOfState.get(j).getCode();
                        statement.clearBindings();

                        statement.bindString(1, country_id);
                        statement.bindString(2, country_name);
                        statement.bindString(3, state_id);
                        statement.bindString(4, state_name);
                        statement.bindString(5, state_code);
                        statement.execute();
                    }
                }else{
                    statement.clearBindings();

                    statement.bindString(1, country_id);
                    statement.bindString(2, country_name);
                    statement.bindString(3, "");
                    statement.bindString(4, "");
                    statement.bindString(5, "");
                    statement.execute();
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Inserts or replaces one address row per Address in a single transaction. A null in any bound
     * field other than the three checked below rolls back the whole list.
     */
    public void saveAddressInDB(List<Address> addressList) {
        try {
            String sql = "insert or replace into address(address_id,first_name,last_name,company_name,telephone_no,street_address,city_name,state_id,country_id,zip_code,flag) values(?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            String address_id = "";
            String first_name = "";
            String last_name = "";
            String company_name = "";
            String telephone_no = "";
            String street_address = "";
            String city_name = "";
            String state_id = "";
            String country_id = "";
            String zip_code = "";
            boolean flag = false;

            String company_check = "";
            String state_check = "";
            String zip_check = "";
            for (int i = 0; i < addressList.size(); i++) {
                address_id = addressList.get(i).getCustomerAddressId();
                first_name = addressList.get(i).getFirstname();
                last_name = addressList.get(i).getLastname();
                // The company_name column is filled from getRegion(), not from a company field,
                // and null becomes "".
                company_check = addressList.get(i).getRegion();
                if (company_check == null) {
                    company_name = "";
                } else {
                    company_name = company_check;
                }
                telephone_no = addressList.get(i).getTelephone();
                street_address = addressList.get(i).getStreet();
                city_name = addressList.get(i).getCity();
                state_check = addressList.get(i).getRegionId();
                if (state_check == null) {
                    state_id = "";
                } else {
                    state_id = state_check;
                }
                country_id = addressList.get(i).getCountryId();
                zip_check = addressList.get(i).getPostcode();
                if (zip_check == null) {
                    zip_code = "";
                } else {
                    zip_code = zip_check;
                }
                // The boolean is stored as the text "true" or "false". getAddressDataFromDB turns
                // it back into a boolean with a case-insensitive compare.
                flag = addressList.get(i).isIsDefaultBilling();
                statement.clearBindings();

                statement.bindString(1, address_id);
                statement.bindString(2, first_name);
                statement.bindString(3, last_name);
                statement.bindString(4, company_name);
                statement.bindString(5, telephone_no);
                statement.bindString(6, street_address);
                statement.bindString(7, city_name);
                statement.bindString(8, state_id);
                statement.bindString(9, country_id);
                statement.bindString(10, zip_code);
                statement.bindString(11, "" + flag);
                statement.execute();
            }
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Stores id and name pairs from a search result. SearchProdutFromDB later reads them back as
     * Product objects.
     */
    public void saveProductNameInDB(List<Product> searchList) {
        try {
            String sql = "insert or replace into product_name(product_id,product_name) values(?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            String product_id = "";
            String product_name = "";

            for (int i = 0; i < searchList.size(); i++) {
                product_id = searchList.get(i).getProdId();
                product_name = searchList.get(i).getProdName();
                statement.clearBindings();

                statement.bindString(1, product_id);
                statement.bindString(2, product_name);
                statement.execute();
            }

            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Single-row form of saveAddressInDB with values passed in directly. No trimming or null
     * handling, so a null argument rolls back the insert.
     */
    public void saveSingleAddressInDB(String address_id, String first_name, String last_name, String company_name, String telephone_no, String street_address, String city_name, String state_id, String country_id, String zip_code, String flag) {
        try {
            String sql = "insert or replace into address(address_id,first_name,last_name,company_name,telephone_no,street_address,city_name,state_id,country_id,zip_code,flag) values(?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            statement.clearBindings();

            statement.bindString(1, address_id);
            statement.bindString(2, first_name);
            statement.bindString(3, last_name);
            statement.bindString(4, company_name);
            statement.bindString(5, telephone_no);
            statement.bindString(6, street_address);
            statement.bindString(7, city_name);
            statement.bindString(8, state_id);
            statement.bindString(9, country_id);
            statement.bindString(10, zip_code);
            statement.bindString(11, flag);
            statement.execute();

            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    public String getHomeProfile(String query) {
        Cursor cursor = null;
        String homeProfile = "";
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    homeProfile = cursor.getString(0) + "~" + cursor.getString(1) + "~" + cursor.getString(2) + "~" + cursor.getString(3);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return homeProfile;
    }

    /**
     * Joins columns 0 and 1 with a space, for example "Ann Lee". The last row wins, and the result
     * is "" when nothing matches.
     */
    public String getUserName(String query) {
        Cursor cursor = null;
        String UserName = "";
        try {
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    UserName = cursor.getString(0)+" "+cursor.getString(1);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return UserName;
    }


    /**
     * Expects the 21 profile columns in insert order and joins them with "~". Callers split on "~"
     * and rely on positions, so an empty column still takes up a slot, as in "5~Ann~~...".
     */
    public String getProfileDataFromDB(String query) {
        Cursor cursor = null;
        String profileData = "";
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {

                    String id = cursor.getString(0);
                    String firstName = cursor.getString(1);
                    String lastName = cursor.getString(2);
                    String email = cursor.getString(3);
                    String gender = cursor.getString(4);

                    String currentPoints = cursor.getString(5);
                    String totalPoints = cursor.getString(6);
                    String faceBookPoints = cursor.getString(7);
                    String twitterPoints = cursor.getString(8);
                    String emailPoints = cursor.getString(9);

                    String already_upload_image = cursor.getString(10);
                    String defaultBilling = cursor.getString(11);
                    String parent_id = cursor.getString(12);
                    String is_active = cursor.getString(13);
                    String city = cursor.getString(14);
                    String region = cursor.getString(15);
                    String postcode = cursor.getString(16);
                    String country_id = cursor.getString(17);
                    String telephone = cursor.getString(18);
                    String street = cursor.getString(19);
                    String region_id = cursor.getString(20);

                    profileData = id + "~" + firstName + "~" + lastName
                            + "~" + email + "~" + gender + "~" + currentPoints +
                            "~" + totalPoints + "~" + faceBookPoints + "~"
                            + twitterPoints + "~" + emailPoints + "~"
                            + already_upload_image + "~" + defaultBilling
                            + "~" + parent_id + "~" + is_active + "~" + city + "~" + region
                            + "~" + postcode + "~" + country_id + "~" + telephone + "~" + street + "~" + region_id;

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return profileData;
    }

    /**
     * Returns column 0 of the last row, or "" when the query returns no rows.
     */
    public String getIDFromDB(String query) {
        Cursor cursor = null;
        String id = "";
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {


                    id = cursor.getString(0);

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Same shape as getIDFromDB: column 0 of the last row, or "".
     */
    public String getCountryNameFromDB(String query) {
        Cursor cursor = null;
        String CountryName = "";
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    CountryName = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return CountryName;
    }

    /**
     * Collects column 0 from every row and skips empty strings. This drops the country-only rows'
     * empty state names when the query selects state_name.
     */
    public ArrayList<String> getCountryNameFormDB(String query) {
        Cursor cursor = null;
        ArrayList<String> countryNameList = new ArrayList<>();
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    String CountryName = cursor.getString(0);
                    // A null column value throws here. The catch then ends the loop, and the names
                    // gathered so far are returned.
                    if (CountryName.length() > 0) {
                        countryNameList.add(CountryName);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryNameList;
    }

    /**
     * Builds an Address for each row from the 11 address columns. Constructor slots this table has
     * no column for are filled with "".
     */
    public ArrayList<Address> getAddressDataFromDB(String query) {

        Cursor cursor =null;
        ArrayList<Address> dataArray = new ArrayList<>();
        try {
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    String address_id = cursor.getString(0);
                    String first_name = cursor.getString(1);
                    String last_name = cursor.getString(2);
                    String company_name = cursor.getString(3);
                    String telephone_no = cursor.getString(4);
                    String street_address = cursor.getString(5);
                    String city_name = cursor.getString(6);
                    String state_id = cursor.getString(7);
                    String country_id = cursor.getString(8);
                    String zip_code = cursor.getString(9);
                    String flag = cursor.getString(10);
                    boolean isCheck = false;
                    // Only the text "true", in any case, counts as checked. Anything else,
                    // including "", is false. A null flag throws and ends the loop through the
                    // catch.
                    if(flag.equalsIgnoreCase("true")){
                        isCheck = true;
                    }else{
                        isCheck = false;
                    }
                    // isCheck is passed to two constructor slots, so both flags on the Address get
                    // the same stored value.
                    Address data = new Address(address_id,"","",city_name,country_id,first_name,last_name,zip_code,company_name,state_id,street_address,"",telephone_no,isCheck,isCheck);
                    dataArray.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataArray;
    }

    /**
     * Turns each row's columns 0 and 1 into a Product with id and name. The query decides the
     * filtering, for example a LIKE on product_name.
     */
    public ArrayList<Product> SearchProdutFromDB(String query) {
        Cursor cursor = null;
        ArrayList<Product> productDataArrayList = new ArrayList<>();
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    String prod_id = cursor.getString(0);
                    String prod_name = cursor.getString(1);
                    productDataArrayList.add(new Product(prod_id, prod_name));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return productDataArrayList;
    }

    /**
     * Reads rows in the column order of the recently_viewed table created in UpdateTable.
     */
    public ArrayList<Recently_View_Model> getRecentlyViewItemsFromDb(String query){
        Cursor cursor = null;

        ArrayList<Recently_View_Model> myListData = new ArrayList<>();
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {

                    String productId = cursor.getString(0);
                    String typeId = cursor.getString(1);
                    String name = cursor.getString(2);
                    String final_price = cursor.getString(3);
                    String price = cursor.getString(4);
                    String specialPrice = cursor.getString(5);
                    String appPrice = cursor.getString(6);
                    String image = cursor.getString(7);
                    String inStock = cursor.getString(8);
                    String prod_dealPrice = cursor.getString(9);
                    String enteredDate = cursor.getString(10);

                    // The constructor takes enteredDate before prod_dealPrice, the reverse of
                    // their column positions 9 and 10, so the two are swapped here on purpose.
                    myListData.add(new Recently_View_Model(productId,typeId,name,final_price,price,specialPrice,appPrice,image,inStock,enteredDate,prod_dealPrice));

                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return myListData;
    }

    /**
     * Records one viewed product. Because productId is the primary key, viewing the same product
     * again replaces its row, including entered_date, instead of adding a duplicate.
     */
    public void saveProductDetailForRecentlyViewItem(String productId, String typeId, String name, String final_price, String price,String specialPrice,String appPrice,String image,int inStock,String enteredDate,String prodDealPrice) {
        try {
            String sql = "insert or replace into recently_viewed(productId,typeId,name,final_price,price,special_price,app_price,image,in_stock,prod_deal_price,entered_date) values(?,?,?,?,?,?,?,?,?,?,?);";
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();

            statement.clearBindings();

            statement.bindString(1, productId);
            statement.bindString(2, typeId);
            statement.bindString(3, name);
            statement.bindString(4, final_price);
            statement.bindString(5, price);

            statement.bindString(6, specialPrice);
            statement.bindString(7, appPrice);
            statement.bindString(8, image);
            // in_stock is a TEXT column, so the int is stored as its decimal text, for example 1
            // becomes "1".
            statement.bindString(9, "" + inStock);
            statement.bindString(10, prodDealPrice);

            statement.bindString(11, enteredDate);

            statement.execute();
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
    }

    /**
     * Collects column 0 of every row and skips empty ids. A null id ends the loop through the
     * catch, and the ids gathered so far are returned.
     */
    public ArrayList<String> getRecentlyViewedProductIDFromDB(String query) {
        Cursor cursor = null;
        ArrayList<String> productIDList = new ArrayList<>();
        try {

            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery(query, null);
            }else{
                cursor = SQLiteInstrumentation.rawQuery(db, query, null);
            }

            if (cursor.moveToFirst()) {
                do {
                    String product_id = cursor.getString(0);
                    if(product_id.length() > 0){
                        productIDList.add(product_id);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return productIDList;
    }
}
