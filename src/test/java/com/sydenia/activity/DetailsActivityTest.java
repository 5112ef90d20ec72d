/*
 * Exercises DetailsActivity against a real database on the test device. setUp stores two soup
 * recipes so that the recipe under test gets id 2, then opens the screen with that id as the Id
 * extra. The tests cover the shown fields and the up arrow, and the like toggle written back to
 * that row only. They also cover the share dialog's three outcomes: text, nothing chosen, and
 * image. The image case first expects a storage permission request. After the permission is
 * granted, it expects the picture to be inserted through MediaProvider, written to the stream
 * registered for the returned uri, and sent with that uri.
 */
package com.sydenia.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sydenia.Cooks;
import com.sydenia.R;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    /**
     * Every insert into MediaProvider returns this uri, and the test registers an output stream
     * for it, so the written picture can be measured.
     */
    private static final Uri STORED_IMAGE = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
    private Context context;
    private DetailsActivity details;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Added first so that lentil soup gets id 2. A lookup by the wrong id would then show
        // "other" instead.
        Cooks.add(context, "soup", "other");
        Cooks.add(context, "soup", "lentil soup");
        details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(context, DetailsActivity.class).putExtra("Id", 2)).setup().get();
    }

    private String text(int viewId) {
        return ((TextView) details.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsTheRecipeOfTheIdAndTheUpArrowGoesBack() {
        // An unsaved copy used only for its expected values. It equals the stored row because both
        // come from Cooks.cook.
        Cook cook = Cooks.cook("lentil soup", "soup");
        assertEquals(cook.getName(), ((CollapsingToolbarLayout) details.findViewById(R.id.collabing_tollbar)).getTitle());
        assertEquals(asList(cook.getName(), cook.getPrepartiontime(), cook.getCookingTime(), cook.getNumberOfPeices(),
                        cook.getIngredient1(), cook.getSteps(), cook.getNotes()),
                asList(text(R.id.cookName), text(R.id.preparingTiemTextView), text(R.id.cookingTimeTextView),
                        text(R.id.numberOfPeciecesTextView), text(R.id.ingredientsTextView), text(R.id.stepsTextView),
                        text(R.id.notesTextView)));
        // The header background must have been created from the recipe's drawable id.
        assertEquals(R.drawable.cook_meat, shadowOf(details.findViewById(R.id.header).getBackground()).getCreatedFromResId());

        Toolbar toolbar = (Toolbar) details.findViewById(R.id.detailActivityToolbar);
        // The up arrow is the toolbar's ImageButton child, and clicking it must finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }

    @Test
    public void floatingButtonStoresTheLikeToggle() {
        DataBaseHandler db = new DataBaseHandler(context);
        View button = details.findViewById(R.id.floatingButtom);

        // The first click sets row 2 to "true" and shows the confirmation toast. The second click
        // sets it back to "false".
        button.performClick();
        assertEquals("true", db.getCookById(2).getLiked());
        assertEquals("تم اضافة الطبخه الى  قائمة المفضله :)", ShadowToast.getTextOfLatestToast());

        button.performClick();
        assertEquals("false", db.getCookById(2).getLiked());
        // Row 1 stays "false", which shows that the toggle writes only the shown id.
        assertEquals("false", db.getCookById(1).getLiked());
    }

    /**
     * choice is the id of a view to click in the dialog, or 0 to confirm without choosing
     * anything.
     */
    private void share(int choice) {
        shadowOf(details).clickMenuItem(R.id.shareCook);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (choice != 0) {
            dialog.findViewById(choice).performClick();
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirm click posted to the main looper, so callers can check its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent sharedIntent() {
        // The activity wraps its share intent in a chooser, and the inner intent is the one that
        // is checked.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharingAsTextSendsTheLabelledRecipe() {
        share(R.id.cookTextRadioGroup);

        Intent sent = sharedIntent();
        assertEquals("text/plain", sent.getType());
        // The exact text, with its spaces and line breaks, built from the labels and the recipe
        // fields in this order: name, preparation, cooking time, portions, ingredients, steps,
        // notes.
        assertEquals("lentil soup\nمدة التحضير\n10\nمدة الطهى \n20\n عدد الحصص \n4\n المقادير \nlentil soup ingredients\n"
                        + "خطوات التحصير \nlentil soup steps \nملاحظات الوصفه\n lentil soup notes",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // The interstitial tried after sharing exists; the ad stand-in never fills it.
        assertNotNull(details.interstitialAd);
    }

    @Test
    public void sharingWithNothingChosenShowsAHint() {
        share(0);

        assertEquals("اختر طريقة المشاركه", ShadowToast.getTextOfLatestToast());
        // Confirming with nothing chosen only shows the hint and starts no chooser.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void sharingAsImageAsksForStorageThenSendsThePictureFromTheMediaStore() {
        share(R.id.cookImaeRadiogroup);
        // Without the permission, the first attempt only requests it.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(details).getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity with this action.
        // Nothing else is started after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(details).getNextStartedActivity().getAction());
        assertNull(shadowOf(details).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaProvider under the MediaStore authority so that the activity's insert
        // returns STORED_IMAGE.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(context.getContentResolver()).registerOutputStream(STORED_IMAGE, picture);
        share(R.id.cookImaeRadiogroup);

        Intent sent = sharedIntent();
        assertEquals("image/*", sent.getType());
        assertEquals(STORED_IMAGE, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Any bytes at all show that the picture was written to the stream opened for that uri.
        assertTrue(picture.size() > 0);
    }

    /**
     * Stands for the system's media store: every insert is stored as STORED_IMAGE.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return STORED_IMAGE;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
