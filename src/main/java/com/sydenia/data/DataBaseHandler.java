/*
 * Stores recipe records as rows of one SQLite table and converts them to and from Cook objects.
 * SQLiteOpenHelper creates the table the first time the file is opened, and drops and recreates it
 * when the requested version is higher than the stored one. Each write method opens a writable
 * database, runs one insert, update or delete, and closes it again. Each read method opens a
 * readable database and runs a query ordered by _id descending. It copies every row through the
 * Cook setters into the shared cookArrayList, which it clears first and then returns. Because
 * every method opens and closes the file itself, no call order is needed after construction, but
 * each read replaces the contents of the list that earlier reads returned.
 */
package com.sydenia.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sydenia.model.Cook;

import java.util.ArrayList;

/**
 * Instances keep no open connection between calls; besides what SQLiteOpenHelper holds, the only
 * per-instance state is cookArrayList.
 */
public class DataBaseHandler extends SQLiteOpenHelper {


    /**
     * Every read method clears this list at its start and returns it at its end, so all callers
     * share one object. For example, if a caller keeps the list from getMeatCook and later calls
     * getFavourite, the kept list then holds the favourites.
     */
    ArrayList<Cook> cookArrayList= new ArrayList<Cook>();
    /**
     * The one-argument constructor passes this to SQLiteOpenHelper; raising it makes the next open
     * run onUpgrade, which discards every stored row.
     */
    public static final int DATABASE_VERSION=1;
    /**
     * File name used by the one-argument constructor; SQLiteOpenHelper resolves it inside the
     * app's private database directory.
     */
    public static final String DATABAS_NAME="CooksDB";
    /**
     * deletAll writes the table name literally as "cooks" instead of using this constant, so a
     * rename has to change both places.
     */
    public static final String TABLE_NAME="cooks";

    /**
     * Declared INTEGER PRIMARY KEY in onCreate, so SQLite treats it as the rowid and assigns it
     * when addCook leaves it out; every reader sorts by it descending, which puts the most recent
     * insert first.
     */
    public static final String COOK_ID="_id";
    public static final String COOK_NAME="name";
    /**
     * Created with type INT and read back with getInt, so the value is stored and returned as an
     * integer.
     */
    public static final String COOK_IMAGE="image";
    public static final String COOK_TYPE="type";
    public static final String COOK_INTRO="introduction";
    public static final String COOK_COOKING_TIME="cookingTime";
    public static final String COOK_PREPRATIONTIME="preprationTime";
    public static final String COOK_NUMBER_OF_PECIESE="numberOfPeceisea";
    public static final String COOK_INGREDIENTS="ingredients";
    public static final String COOK_STEPS="steps";
    public static final String COOK_NOTES="notes";
    /**
     * Holds text; setLiked and setLikedWitName write "true", setUnLiked writes "false", and
     * getFavourite keeps only rows whose value is exactly "true".
     */
    public static final String COOK_IS_LIKEd="isLiked";

    /**
     * Opening is lazy: constructing does not create the file or table; the first
     * getReadableDatabase or getWritableDatabase call does, and that is when onCreate runs.
     */
    public DataBaseHandler(Context context) {
        super(context, DATABAS_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets the caller pick file name and version. A version above the one stored in that file
     * makes the first open run onUpgrade and lose all rows; a lower one reaches SQLiteOpenHelper's
     * default onDowngrade, which throws.
     */
    public DataBaseHandler(Context context, String nome, int versao) {
        super(context, nome, null, versao);
    }


    /**
     * SQLiteOpenHelper calls this only when the file has no schema yet, that is when its stored
     * version is 0.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Apart from _id and image, every column is TEXT, so times and piece counts come back as
        // strings. The readers look up columns by name, so they do not depend on the order of
        // columns in this statement.
        String sql= "CREATE TABLE "+TABLE_NAME+"("+COOK_ID+" INTEGER PRIMARY KEY ,"+
                COOK_NAME+" TEXT "+
                " ,"+COOK_IMAGE+"  INT "+
                " ,"+COOK_TYPE+" TEXT "+
                " ,"+COOK_INTRO+" TEXT "+
                " ,"+COOK_COOKING_TIME+" TEXT "+
                " , "+COOK_PREPRATIONTIME+" TEXT "+
                " ,"+COOK_NUMBER_OF_PECIESE+" TEXT "+
                " ,"+COOK_INGREDIENTS+" TEXT "+
                " , "+COOK_STEPS+" TEXT "+
                " ,"+COOK_NOTES+" TEXT "+
                " , "+COOK_IS_LIKEd+"  TEXT "+
                " ) ; ";
        // The statement has no IF NOT EXISTS, so running it against a file that already has the
        // table throws; onUpgrade avoids that by dropping the table first.
        db.execSQL(sql);


    }

    /**
     * Runs when the stored version is below the requested one, for example stored 1 and
     * constructor given 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Removes the table together with all its rows; nothing is copied over, so after any
        // upgrade the table starts empty.
        String sql= "DROP TABLE IF EXISTS "+TABLE_NAME;
        db.execSQL(sql);
        // Recreates the table with the current columns so that every getColumnIndex lookup in the
        // readers finds its column.
        onCreate(db);
    }



    /**
     * Inserts one row per call. The Cook's own id is not written, so adding a Cook that was read
     * back earlier creates a second row with a new _id instead of replacing the first.
     */
    public void addCook(Cook cook){
        // Opens or creates the file; on the very first use this is where onCreate runs.
        SQLiteDatabase db= this.getWritableDatabase();

        ContentValues values= new ContentValues();

        values.put(COOK_NAME, cook.getName());
        values.put(COOK_IMAGE, cook.getImage());
        values.put(COOK_TYPE, cook.getType());
        values.put(COOK_INTRO, cook.getIntroduction());
        values.put(COOK_COOKING_TIME, cook.getCookingTime());
        values.put(COOK_PREPRATIONTIME, cook.getPrepartiontime());
        values.put(COOK_NUMBER_OF_PECIESE, cook.getNumberOfPeices());
        // The ingredients column is filled from getIngredient1, and every reader fills
        // setIngredient1 from it, so the two stay paired.
        values.put(COOK_INGREDIENTS, cook.getIngredient1());
        values.put(COOK_STEPS, cook.getSteps());
        values.put(COOK_NOTES, cook.getNotes());
        values.put(COOK_IS_LIKEd, cook.getLiked());

        // insert reports failure by returning -1 rather than throwing; the result is not kept, and
        // the log line below runs in both cases.
        db.insert(TABLE_NAME, null , values);

        Log.v("Save ","Succed");

        // Closing here means every public method reopens the file, and no connection is carried
        // from one call to the next.
        db.close();
    }


    /**
     * Empties the table but keeps its definition, unlike onUpgrade, which drops and recreates it.
     */
    public void deletAll(){
        SQLiteDatabase db= this.getWritableDatabase();
        // With no WHERE clause every row is removed. Because _id has no AUTOINCREMENT, SQLite may
        // give id 1 again to the next insert once the table is empty.
        String sql=("DELETE " +
                " FROM cooks");
        db.execSQL(sql);

        db.close();
    }

    /**
     * Returns every row as a Cook, highest _id first; the result is the shared cookArrayList.
     */
    public ArrayList<Cook> getAllCooks(){
        // Clearing first keeps rows from a previous read out of this result, but it also empties
        // any list returned earlier, because it is the same object.
        cookArrayList.clear();

        SQLiteDatabase db= this.getReadableDatabase();
        // Names the same twelve columns the table defines, so these rows carry the same fields
        // that SELECT * gives the other readers.
        String columns[]= new String[]{COOK_ID,
                COOK_NAME,
                COOK_IMAGE,
                COOK_TYPE,
                COOK_INTRO,
                COOK_COOKING_TIME,
                COOK_PREPRATIONTIME,
                COOK_NUMBER_OF_PECIESE,
                COOK_INGREDIENTS,
                COOK_STEPS,
                COOK_NOTES,
                COOK_IS_LIKEd
        };

        // The arguments after the column list are selection, selectionArgs, groupBy, having and
        // orderBy; all are null except the ordering, so no row is filtered out.
        Cursor cursor= db.query(TABLE_NAME,columns, null , null , null ,null, COOK_ID+" DESC");
        // moveToFirst returns false on an empty table, which skips the loop; the method then
        // returns an empty list, not null.
        if(cursor.moveToFirst()){
            do{
                Cook cook= new Cook();
                // Each column is found by name through getColumnIndex, so its position in the
                // result does not matter.
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                // The image column is read with getInt to match the INT type it was created with.
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        // The Cook objects already hold copies of the row values, so closing the cursor and
        // database leaves the returned list usable.
        cursor.close();
        db.close();
        return cookArrayList;
    }


    /**
     * Looks up the single row with this _id.
     */
    public Cook getCookById(int id){

        // Created before the query, so an id with no row still returns a Cook, on which none of
        // the setters below has run, rather than null.
        Cook cook= new Cook();

        SQLiteDatabase db= this.getReadableDatabase();
        // id is an int, so the concatenated text holds only digits and an optional minus sign; for
        // example, id 7 gives WHERE _id=7.
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+ COOK_ID+"="+id;
        Cursor cursor= db.rawQuery(rawQuery, null);
        // _id is the primary key, so at most one row matches, and only that first row is read.
        if(cursor.moveToFirst()){
            cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
            cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
            cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
            cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
            cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
            cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
            cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
            cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
            cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
            cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
            cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
            cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));
        }
        cursor.close();
        db.close();

        // The returned object is new on each call and is not the shared list, so later reads do
        // not change it.
        return cook;
    }


    /**
     * Marks the row with this _id as liked by writing the text "true" into isLiked.
     */
    public void setLiked(int id){
        SQLiteDatabase db= this.getWritableDatabase();

        ContentValues values= new ContentValues();

        values.put(COOK_IS_LIKEd,"true");

        // The WHERE text is built from the int, for example "_id = 7". If no row has that id,
        // update changes nothing and does not throw.
        db.update(TABLE_NAME, values, COOK_ID+" = "+id,null);
        // This line is written whether or not update matched a row.
        Log.v("Updated","row updated ");
        db.close();
    }

    /**
     * Works like setLiked but selects rows by exact name, so every row that shares the name is
     * marked.
     */
    public void setLikedWitName(String name){
        SQLiteDatabase db= this.getWritableDatabase();

        ContentValues values= new ContentValues();

        values.put(COOK_IS_LIKEd,"true");

        // The name is bound to the ? placeholder rather than concatenated, so quotes inside it are
        // matched literally. "=" compares text case-sensitively, so "Rice" does not match "rice".
        // A null name becomes the string "null" through String.valueOf.
        db.update(TABLE_NAME, values, COOK_NAME+" = ?" , new String[]{String.valueOf(name)});
        Log.v("Updated","row updated ");
        db.close();
    }


    /**
     * Writes "false", which getFavourite's filter on "true" then leaves out; setLiked with the
     * same id reverses it.
     */
    public void setUnLiked(int id){
        SQLiteDatabase db= this.getWritableDatabase();

        ContentValues values= new ContentValues();

        // Stored as text, the same column type and format that setLiked writes.
        values.put(COOK_IS_LIKEd,"false");

        db.update(TABLE_NAME, values, COOK_ID+" = "+id,null);
        Log.v("Updated","row updated ");
        db.close();
    }

    /**
     * Returns only rows whose type is exactly "meat", newest first. The other category readers
     * below have the same shape and differ only in the literal they compare.
     */
    public ArrayList<Cook> getMeatCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        // "=" is case-sensitive for TEXT here, so a row stored with type "Meat" or "meat " does
        // not appear; the stored type must equal the literal exactly.
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'meat'"+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        // An empty match skips the loop and returns the cleared, empty shared list.
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;
    }


    /**
     * Returns rows whose isLiked text equals "true", newest first; rows holding "false", null or
     * any other text are left out.
     */
    public ArrayList<Cook> getFavourite(){

        cookArrayList.clear();

        SQLiteDatabase db= this.getReadableDatabase();
        // The value is compared as text, so a row holding "True" or "1" is not treated as a
        // favourite.
        String rawQuery="SELECT * " +
                " FROM "+ TABLE_NAME+
                " WHERE "+COOK_IS_LIKEd+ "= 'true'"+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return cookArrayList;
    }

    /**
     * Same steps as getMeatCook with the literal "chicken". Because the shared list is refilled, a
     * list a caller kept from getMeatCook holds the chicken rows after this call.
     */
    public ArrayList<Cook> getChickenCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        // The type must equal "chicken" exactly, with the same case-sensitive comparison as the
        // other category readers.
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'chicken'"+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }


    /**
     * Category reader for rows whose type is exactly "fish".
     */
    public ArrayList<Cook> getFishCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        // The space after 'fish' lies outside the quotes, so it is part of the SQL text and not of
        // the compared value.
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'fish' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }

    /**
     * Category reader for rows whose type is exactly "pasta"; it also refills the shared list.
     */
    public ArrayList<Cook> getPastaCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'pasta' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }

    /**
     * Category reader for rows whose type is exactly "soup".
     */
    public ArrayList<Cook> getSoupCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'soup' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }

    /**
     * Category reader for rows whose type is exactly "salad".
     */
    public ArrayList<Cook> getSsladCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'salad' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }

    /**
     * Category reader for rows whose type is exactly "veg"; a row stored with a longer spelling of
     * the category does not match.
     */
    public ArrayList<Cook> getVegetableCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        // "=" checks the whole value rather than a prefix, so "vegetable" does not match 'veg'.
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'veg' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }

    /**
     * Category reader for rows whose type is exactly "pastry".
     */
    public ArrayList<Cook> getPastryCook(){
        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'pastry' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;

    }


    /**
     * Category reader for rows whose type is exactly "sweet", in the singular; "sweets" does not
     * match.
     */
    public ArrayList<Cook> getSweetsCook(){

        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'sweet' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;


    }

    /**
     * Category reader for rows whose type is exactly "drink"; "drinks" does not match.
     */
    public ArrayList<Cook> getDrinkingsCook(){

        cookArrayList.clear();
        SQLiteDatabase db= this.getReadableDatabase();
        String rawQuery="SELECT * FROM "+ TABLE_NAME+ " WHERE "+
                COOK_TYPE+"= 'drink' "+
                " ORDER BY "+COOK_ID+" DESC";
        Cursor cursor= db.rawQuery(rawQuery, null);
        if(cursor.moveToFirst()){
            do{
                Cook cook = new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return cookArrayList;


    }

    /**
     * Matches names against the pattern "%" + key + "%". With key "rice", "rice soup", "fried rice"
     * and "rice" all match.
     */
    public ArrayList<Cook> searchForCook(String key){
        // Like the other readers, this refills and returns the shared list, so results held from
        // earlier reads change here too.
        cookArrayList.clear();

        SQLiteDatabase db= this.getReadableDatabase();

       String rawQuey= "SELECT * "+
               " FROM "+TABLE_NAME+
               " WHERE "+COOK_NAME+
               " LIKE ? "+
               " ORDER BY "+COOK_ID+" DESC;";


        // SQLite's LIKE ignores case for ASCII letters by default. A "%" or "_" typed into the key
        // acts as a wildcard. An empty key gives "%%", which matches every name.
        Cursor cursor= db.rawQuery(rawQuey,new String[]{"%"+key+"%"});


        if(cursor.moveToFirst()){

            do{
                Cook cook= new Cook();
                cook.setId(cursor.getInt(cursor.getColumnIndex(COOK_ID)));
                cook.setName(cursor.getString(cursor.getColumnIndex(COOK_NAME)));
                cook.setType(cursor.getString(cursor.getColumnIndex(COOK_TYPE)));
                cook.setImage(cursor.getInt(cursor.getColumnIndex(COOK_IMAGE)));
                cook.setIntroduction(cursor.getString(cursor.getColumnIndex(COOK_INTRO)));
                cook.setCookingTime(cursor.getString(cursor.getColumnIndex(COOK_COOKING_TIME)));
                cook.setPrepartiontime(cursor.getString(cursor.getColumnIndex(COOK_PREPRATIONTIME)));
                cook.setNumberOfPeices(cursor.getString(cursor.getColumnIndex(COOK_NUMBER_OF_PECIESE)));
                cook.setIngredient1(cursor.getString(cursor.getColumnIndex(COOK_INGREDIENTS)));
                cook.setSteps(cursor.getString(cursor.getColumnIndex(COOK_STEPS)));
                cook.setNotes(cursor.getString(cursor.getColumnIndex(COOK_NOTES)));
                cook.setLiked(cursor.getString(cursor.getColumnIndex(COOK_IS_LIKEd)));

                cookArrayList.add(cook);

            }while(cursor.moveToNext());
        }
        // By this point every matching row has already been copied into a Cook, so the returned
        // list does not depend on the database or the cursor.
        db.close();
        cursor.close();

        // Returns an empty list when no name matches the pattern.
        return cookArrayList;
    }

}
