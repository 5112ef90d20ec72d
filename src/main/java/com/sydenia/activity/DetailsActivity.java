/*
 * Shows one recipe from the local database, chosen by the integer "Id" intent extra, lets the user
 * toggle it as a favourite, and shares it as text or as an image. onCreate inflates the layout and
 * then calls setup, which binds the views, fills them from the loaded Cook, wires the like button
 * and starts loading the ads. The like listener updates selectedCook and the database together,
 * and both share paths read that object. The share menu item opens a dialog whose radio choice
 * picks the path. The image path first needs storage permission, and a loaded interstitial is
 * shown after either share starts.
 */
package com.sydenia.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sydenia.R;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import java.io.ByteArrayOutputStream;

public class DetailsActivity extends BaseActivity {

    /**
     * The recipe on screen, read once in setup; the like listener keeps its liked string in step
     * with the database.
     */
    Cook selectedCook;
    private int id;
    private Toolbar detailActivityToolbar;
    private AppBarLayout appbar;
    private CollapsingToolbarLayout collabingTollbar;
    private ImageView cookImageHeader;
    private FloatingActionButton floatingActionButton;
    private TextView cookName;
    private LinearLayout layout1;
    private TextView cookingTimeTextView;
    private TextView preparingTiemTextView;
    private TextView numberOfPeciecesTextView;
    private TextView ingredientsTextView;
    private TextView stepsTextView;
    private TextView notesTextView;
    AdView adView1;
    NativeExpressAdView nativeAdd1;
    AdView adView3;
    DataBaseHandler dataBaseHandler;
    private ShareActionProvider shareActionProvider;
    /**
     * Created and given its unit id in setup, so requestNewInterstitailAd and
     * showNewInterstitailAd must not run before setup does.
     */
    public InterstitialAd interstitialAd;

    /**
     * setContentView has to come before setup, because finViewById looks the views up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);



        setup();
    }
    public void requestNewInterstitailAd(){
        AdRequest request = new AdRequest.Builder().build();

        interstitialAd.loadAd(request);
    }

    /**
     * Shows the interstitial only once it has finished loading; if it is not loaded yet, nothing
     * is shown, and any exception from the ad object is swallowed so that a share never fails
     * because of an ad.
     */
    public  void showNewInterstitailAd(){
        try {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }catch (Exception e){}

    }
    /**
     * Order matters here: the views are bound first, the toolbar is installed before
     * getSupportActionBar is used, and the Cook is loaded before any text view or the like button
     * reads it.
     */
    private void setup() {
        finViewById();



        setSupportActionBar(detailActivityToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        detailActivityToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
         dataBaseHandler = new DataBaseHandler(this);
        //get the id of the selected item, used to load that item
        Intent intent = getIntent();
        // If the extra is missing, id falls back to 0 and that value is passed to getCookById.
        id = intent.getIntExtra("Id", 0);
        //here we get the seleted item and store it in selectedcook variable
         selectedCook = dataBaseHandler.getCookById(id);
        collabingTollbar.setTitle(selectedCook.getName());
        // getImage returns a drawable resource id, used here as the header background and later
        // decoded for the image share.
        cookImageHeader.setBackgroundResource(selectedCook.getImage());
        cookName.setText(selectedCook.getName());
        cookingTimeTextView.setText(selectedCook.getCookingTime());
        preparingTiemTextView.setText(selectedCook.getPrepartiontime());
        numberOfPeciecesTextView.setText(selectedCook.getNumberOfPeices());
        ingredientsTextView.setText(selectedCook.getIngredient1());
        stepsTextView.setText(selectedCook.getSteps());
        notesTextView.setText(selectedCook.getNotes());

        // Liked state is kept as the strings "true" and "false", not as a boolean; "true" shows
        // the filled icon with its own colours, and anything else shows the empty icon tinted
        // white.
        if(selectedCook.getLiked().equals("true")){
            floatingActionButton.setColorFilter(null);
            floatingActionButton.setImageResource(R.drawable.like);

        }
        else {
            floatingActionButton.setColorFilter(Color.WHITE);

            floatingActionButton.setImageResource(R.drawable.empty_like);
        }

        // Toggles the favourite state. The icon, the toast, the database row and the in-memory
        // Cook are all updated, so a later tap reads the new state without another query.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedCook.getLiked().equals("true")) {
                    floatingActionButton.setColorFilter(Color.WHITE);

                    floatingActionButton.setImageResource(R.drawable.empty_like);
                    Toast.makeText(getApplicationContext(), "تم ازالة الطبخه من قائمة المفضله :(", Toast.LENGTH_SHORT).show();
                    dataBaseHandler.setUnLiked(selectedCook.getId());
                    selectedCook.setLiked("false");
                }
                else if (selectedCook.getLiked().equals("false")) {
                    floatingActionButton.setColorFilter(null);

                    floatingActionButton.setImageResource(R.drawable.like);
                    Toast.makeText(getApplicationContext(), "تم اضافة الطبخه الى  قائمة المفضله :)", Toast.LENGTH_SHORT).show();
                    dataBaseHandler.setLiked(selectedCook.getId());
                    selectedCook.setLiked("true");
                }

            }
        });

        //AD Mob

        AdRequest request1 = new AdRequest.Builder().build();
        adView1.loadAd(request1);
        AdRequest request3 = new AdRequest.Builder().build();
        adView3.loadAd(request3);
        AdRequest request4 = new AdRequest.Builder().build();
        nativeAdd1.loadAd(request4);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        requestNewInterstitailAd();


    }

    /**
     * Casts each view found in activity_details to its widget type; each id has to exist in that
     * layout with a matching view class.
     */
    private void finViewById() {

        appbar = (AppBarLayout) findViewById(R.id.appbar);
        collabingTollbar = (CollapsingToolbarLayout) findViewById(R.id.collabing_tollbar);
        detailActivityToolbar = (Toolbar) findViewById(R.id.detailActivityToolbar);
        cookImageHeader = (ImageView) findViewById(R.id.header);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingButtom);
        cookName = (TextView) findViewById(R.id.cookName);
        layout1 = (LinearLayout) findViewById(R.id.layout1);
        cookingTimeTextView = (TextView) findViewById(R.id.cookingTimeTextView);
        preparingTiemTextView = (TextView) findViewById(R.id.preparingTiemTextView);
        numberOfPeciecesTextView = (TextView) findViewById(R.id.numberOfPeciecesTextView);
        ingredientsTextView = (TextView) findViewById(R.id.ingredientsTextView);
        stepsTextView = (TextView) findViewById(R.id.stepsTextView);
        notesTextView = (TextView) findViewById(R.id.notesTextView);

        nativeAdd1=(NativeExpressAdView) findViewById(R.id.native_add1);
        adView1 = (AdView) findViewById(R.id.ad1);
        adView3 = (AdView) findViewById(R.id.ad3);
    }

    //Creating the menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_details_activity, menu);

        MenuItem shareItem= menu.findItem(R.id.shareCook);


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Only the share item is handled here. An exception thrown while building the share dialog
     * becomes an error toast, and the super call still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This local id hides the recipe id field inside this method.
        int id = item.getItemId();

        if (id == R.id.shareCook) {
            try {
                shareCook();
            }catch (Exception e){
                Toast.makeText(this,"حدث خطاء حاول مره اخرى",Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * The dialog view is inflated before the builder runs, so the confirm listener can read its
     * RadioGroup when the button is pressed.
     */
    private void shareCook(){
        final View dialogLayout = getLayoutInflater().inflate(R.layout.dialoge_layout_share_cook, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("هل تود مشاركة الصوره ام الوصفه ؟")
                .setCancelable(true)
                .setPositiveButton("تأكيد", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RadioGroup returns -1 when no button is checked, and this case only
                        // shows a toast, so the share does not happen.
                        int selectedRadioButton = ((RadioGroup) dialogLayout.findViewById(R.id.radionGruop1)).getCheckedRadioButtonId();
                        if (selectedRadioButton == -1) {
                            Toast.makeText(getApplicationContext(), "اختر طريقة المشاركه", Toast.LENGTH_LONG).show();

                        } else {


                            // Builds one plain-text message: the name, then prep time, cooking
                            // time, servings, ingredients, steps and notes, each under an Arabic
                            // heading on its own line.
                            if (selectedRadioButton == R.id.cookTextRadioGroup) {

                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, selectedCook.getName()+"\n" +
                                        "مدة التحضير"+"\n" +selectedCook.getPrepartiontime()+"\n"+
                                        "مدة الطهى "+"\n" +selectedCook.getCookingTime()+"\n"+
                                        " عدد الحصص "+"\n" +selectedCook.getNumberOfPeices()+"\n"+
                                        " المقادير "+"\n" +selectedCook.getIngredient1()+"\n"+
                                        "خطوات التحصير "+"\n" +selectedCook.getSteps()+" "+"\n"+
                                        "ملاحظات الوصفه"+"\n"+" "+selectedCook.getNotes());
                                startActivity(Intent.createChooser(shareIntent, "اختر تطبيق للمشاركه "));
                                // The ad is shown right after the chooser opens, so it depends on
                                // whether the interstitial has loaded by then.
                                showNewInterstitailAd();
                            }


                            if (selectedRadioButton == R.id.cookImaeRadiogroup) {

                                // If permission has to be requested first, nothing is shared now;
                                // the user has to confirm the dialog again once it is granted.
                                if (isStoargePermisionGrannetd()) {

                                    shareImageCook();


                                }
                            }


                        }
                    }
                }).setNegativeButton("الغاء", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setView(dialogLayout, 20, 20, 20, 20).show();

    }

    /**
     * Returns true when storage writes are allowed. On API 23 and later this is the runtime grant,
     * and if it is missing the system prompt is started and false is returned. Earlier versions
     * grant it at install time.
     */
    private boolean isStoargePermisionGrannetd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                // Request code 1 comes back in onRequestPermissionsResult, which does not check
                // it.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Only logs a grant; it neither retries the image share nor reacts to a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // check whether storage permission granted or not.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("permission", "Permission: " + permissions[0] + "was " + grantResults[0]);

        }
    }

    /**
     * Turns the recipe's drawable into a bitmap, stores it through MediaStore to get a content
     * URI, and sends that URI as EXTRA_STREAM. Any exception along the way, including a failed
     * decode or insert, becomes an error toast.
     */
    public void shareImageCook() {
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectedCook.getImage());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage writes the bitmap into the shared image store under the title
            // "currentImage" and returns its content URI as a string, which is parsed back into a
            // Uri for the intent.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "currentImage", null);
            Uri uri = Uri.parse(path);


            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(Intent.createChooser(shareIntent, "اختر التطبيق"));
            // Same as the text path: the interstitial appears only if it finished loading before
            // the chooser opened.
            showNewInterstitailAd();
        }catch (Exception e){
            Toast.makeText(this,"حدث خطاء حاول مره اخرى",Toast.LENGTH_SHORT).show();
        }


    }


}
