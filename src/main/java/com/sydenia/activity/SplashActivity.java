/*
 * Seeds the recipe table on the first launch, then hands off to the main screen. onCreate reads
 * all cooks through DataBaseHandler. If there are none, it parses the cooks.json asset into Cook
 * rows, re-reads the table into the static coockArrayList, starts MainActivity and finishes. A
 * read or parse failure is only logged, so the list holds just the rows added before the failure,
 * and the main screen opens anyway.
 */
package com.sydenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Launcher. On the first run it fills the empty cooks table from the shipped cooks.json, keeps
 * every cook in coockArrayList, then opens the main screen and finishes.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Static so that other code can read it after this activity finishes. Each run of onCreate
     * replaces it.
     */
    public static ArrayList<Cook> coockArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBaseHandler dataBaseHandler = new DataBaseHandler(this);
        coockArrayList = dataBaseHandler.getAllCooks();
        // An empty table marks the first run. Later launches find rows and skip seeding, so the
        // shipped recipes are added once per table.
        if (coockArrayList.isEmpty()) {
            try {
                addShippedCooks(dataBaseHandler);
            } catch (IOException | JSONException e) {
                Log.e(TAG, e.toString());
            }
            // Re-read so that the list carries the rows with their database ids, including rows
            // stored before an exception.
            coockArrayList = dataBaseHandler.getAllCooks();
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    /**
     * Each recipe names its picture as a drawable, stored as that drawable's resource id.
     */
    private void addShippedCooks(DataBaseHandler dataBaseHandler) throws IOException, JSONException {
        JSONArray cooks;
        try (InputStream in = getAssets().open("cooks.json")) {
            // Reads the whole asset at once and decodes it as UTF-8, so non-Latin text keeps its
            // characters.
            cooks = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (int i = 0; i < cooks.length(); i++) {
            JSONObject item = cooks.getJSONObject(i);
            Cook cook = new Cook();
            cook.setName(item.getString("name"));
            // getIdentifier returns 0 when no drawable has that name, so a misspelt name is stored
            // as 0.
            cook.setImage(getResources().getIdentifier(item.getString("image"), "drawable", getPackageName()));
            cook.setType(item.getString("type"));
            cook.setIntroduction(item.getString("introduction"));
            cook.setCookingTime(item.getString("cookingTime"));
            cook.setPrepartiontime(item.getString("prepartiontime"));
            cook.setNumberOfPeices(item.getString("numberOfPeices"));
            // The JSON key is ingredients, although the setter is named Ingredient1. Every key
            // read here must be present, or getString throws and the remaining recipes are
            // skipped.
            cook.setIngredient1(item.getString("ingredients"));
            cook.setSteps(item.getString("steps"));
            cook.setNotes(item.getString("notes"));
            cook.setLiked(item.getString("isLiked"));
            // Adds one row per recipe, in array order.
            dataBaseHandler.addCook(cook);
        }
    }
}
