/*
 * Runs DataBaseHandler against a fresh database for each test and pins its contract. Listing
 * queries return rows newest first, and type queries filter on the exact type text. Favourites
 * need liked to be exactly "true", and liking by name changes only exact matches. Search matches
 * the key anywhere in the name, and the queries close the database even when nothing matches. A
 * missing id gives an empty Cook, and a version bump drops the rows. Rows get ids from 1 in the
 * order they are added, and the id lookups rely on that.
 */
package com.sydenia.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sydenia.Cooks;
import com.sydenia.model.Cook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import static com.sydenia.Cooks.names;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {
    private Context context;
    private DataBaseHandler db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new DataBaseHandler(context);
    }

    @Test
    public void addedCookKeepsEveryFieldAndListsNewestFirst() {
        Cook cook = Cooks.cook("kebab", "meat");
        // kebab is stored first, so it gets id 1.
        db.addCook(cook);
        Cooks.add(context, "soup", "lentil");

        // lentil was added second, so newest first puts it ahead of kebab.
        assertEquals(asList("lentil", "kebab"), names(db.getAllCooks()));
        Cook stored = db.getCookById(1);
        assertEquals(1, stored.getId());
        assertEquals(asList(cook.getName(), cook.getType(), cook.getIntroduction(), cook.getPrepartiontime(),
                        cook.getCookingTime(), cook.getNumberOfPeices(), cook.getIngredient1(), cook.getSteps(),
                        cook.getNotes(), cook.getLiked()),
                asList(stored.getName(), stored.getType(), stored.getIntroduction(), stored.getPrepartiontime(),
                        stored.getCookingTime(), stored.getNumberOfPeices(), stored.getIngredient1(), stored.getSteps(),
                        stored.getNotes(), stored.getLiked()));
        assertEquals(cook.getImage(), stored.getImage());
    }

    @Test
    public void eachTypeQueryReturnsOnlyItsTypeNewestFirst() {
        // LinkedHashMap keeps the order of the adds. Each type gets two rows so that the order
        // within a type shows.
        Map<String, Supplier<ArrayList<Cook>>> queries = new LinkedHashMap<>();
        queries.put("meat", db::getMeatCook);
        queries.put("chicken", db::getChickenCook);
        queries.put("fish", db::getFishCook);
        queries.put("pasta", db::getPastaCook);
        queries.put("soup", db::getSoupCook);
        queries.put("salad", db::getSsladCook);
        queries.put("veg", db::getVegetableCook);
        queries.put("pastry", db::getPastryCook);
        queries.put("sweet", db::getSweetsCook);
        queries.put("drink", db::getDrinkingsCook);
        for (String type : queries.keySet()) {
            Cooks.add(context, type, type + "1", type + "2");
        }

        for (Map.Entry<String, Supplier<ArrayList<Cook>>> query : queries.entrySet()) {
            String type = query.getKey();
            // type2 was added after type1, so it comes first. Any row of another type would add an
            // extra name.
            assertEquals(asList(type + "2", type + "1"), names(query.getValue().get()));
        }
    }

    @Test
    public void favouritesHoldOnlyRowsLikedAsTrue() {
        Cooks.add(context, "soup", "liked", "unliked", "other spelling");
        // Row 2 is liked and then unliked, which checks that setUnLiked writes "false" back.
        db.setLiked(1);
        db.setLiked(2);
        db.setUnLiked(2);
        Cook otherSpelling = Cooks.cook("upper case", "soup");
        // Stored as "TRUE", which shows that the favourites match is case sensitive.
        otherSpelling.setLiked("TRUE");
        db.addCook(otherSpelling);

        assertEquals(asList("liked"), names(db.getFavourite()));
        assertEquals("false", db.getCookById(2).getLiked());
    }

    @Test
    public void likingByNameMarksEveryRowOfThatExactName() {
        // Rows 1 and 3 are "Soup". Row 2 differs only in case and must stay unliked.
        Cooks.add(context, "soup", "Soup", "soup", "Soup");

        db.setLikedWitName("Soup");

        assertEquals(asList("Soup", "Soup"), names(db.getFavourite()));
    }

    @Test
    public void searchFindsTheKeyAnywhereInTheName() {
        Cooks.add(context, "veg", "rice soup", "rice", "fried rice", "okra");

        // Three names contain rice and okra does not. Newest first gives: fried rice (added
        // third), rice (second), rice soup (first).
        assertEquals(asList("fried rice", "rice", "rice soup"), names(db.searchForCook("rice")));
    }

    @Test
    public void queriesReleaseTheDatabaseAlsoWhenNothingMatches() {
        List<Supplier<ArrayList<Cook>>> queries = asList(db::getAllCooks, db::getMeatCook, db::getFavourite,
                () -> db.searchForCook("rice"));
        for (Supplier<ArrayList<Cook>> query : queries) {
            // Taken before the query. If the query closes the handler's shared database, this
            // handle reports closed.
            SQLiteDatabase handle = db.getReadableDatabase();
            query.get();
            assertFalse(handle.isOpen());
        }
    }

    @Test
    public void missingIdGivesAnEmptyCook() {
        Cooks.add(context, "veg", "okra");

        // There is no row 42. The lookup returns a Cook with id 0 and null fields, not null.
        Cook cook = db.getCookById(42);

        assertEquals(0, cook.getId());
        assertNull(cook.getName());
    }

    @Test
    public void deleteAllEmptiesTheTable() {
        Cooks.add(context, "veg", "okra", "zucchini");

        db.deletAll();

        assertTrue(db.getAllCooks().isEmpty());
    }

    @Test
    public void upgradeDropsTheRowsAndRebuildsTheTable() {
        Cooks.add(context, "veg", "okra");
        // Closed so that the next handler opens the file again and runs the upgrade.
        db.close();

        // A version one higher than the handler's own triggers the upgrade.
        DataBaseHandler upgraded = new DataBaseHandler(context, DataBaseHandler.DATABAS_NAME, DataBaseHandler.DATABASE_VERSION + 1);

        assertTrue(upgraded.getAllCooks().isEmpty());
        upgraded.addCook(Cooks.cook("zucchini", "veg"));
        // The rebuilt table still accepts rows and filters them by type.
        assertEquals(asList("zucchini"), names(upgraded.getVegetableCook()));
    }
}
