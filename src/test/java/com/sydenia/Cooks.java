package com.sydenia;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test recipes, stored through the app's own DataBaseHandler.
 */
public final class Cooks {

    public static Cook cook(String name, String type) {
        Cook cook = new Cook();
        cook.setName(name);
        cook.setType(type);
        cook.setImage(R.drawable.cook_meat);
        cook.setIntroduction(name + " intro");
        cook.setPrepartiontime("10");
        cook.setCookingTime("20");
        cook.setNumberOfPeices("4");
        cook.setIngredient1(name + " ingredients");
        cook.setSteps(name + " steps");
        cook.setNotes(name + " notes");
        cook.setLiked("false");
        return cook;
    }

    /**
     * Adds one recipe of the type for each name, in order, so the last name is the newest.
     */
    public static void add(Context context, String type, String... names) {
        DataBaseHandler dataBaseHandler = new DataBaseHandler(context);
        for (String name : names) {
            dataBaseHandler.addCook(cook(name, type));
        }
    }

    public static List<String> names(List<Cook> cooks) {
        List<String> names = new ArrayList<>();
        for (Cook cook : cooks) {
            names.add(cook.getName());
        }
        return names;
    }

    /**
     * Waits for the queries that the screens started on AsyncTask's serial executor, then runs
     * their results on the main thread.
     */
    public static void loaded() {
        CountDownLatch ended = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(ended::countDown);
        try {
            ended.await();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
