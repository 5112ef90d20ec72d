package com.sydenia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sydenia.R;
import com.sydenia.activity.DetailsActivity;
import com.sydenia.base.BaseViewHolder;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Mixes cook cards and banner ads in one list. Ads take every seventh adapter position, so once
 * ads exist, adapter positions and cook indexes differ.
 */
public class CookAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int BANNER_AD_VIEW_TYPE = 2;
    private static final String TAG = "CookAdapter";
    private ArrayList<Cook> mCooksArrayList;
    private ArrayList<AdView> mAdViewLists;
    private View view;
    private Context context;
    private DataBaseHandler dataBaseHandler;

    //We create the constructor of our class which takes the context and the list of cooks
    public CookAdapter(Context context, ArrayList<Cook> cooksArrayList) {
        this.context = context;
        mCooksArrayList = cooksArrayList;
        // One database handler is built here and reused by every like toggle.
        dataBaseHandler = new DataBaseHandler(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than the banner type gets a cook card.
        if (viewType != BANNER_AD_VIEW_TYPE) {
            return new CoockViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cook_card, viewGroup, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_ad_container, viewGroup, false));
        }
    }

    //Each holder binds its own content for the given position
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        //When there are cooks and ads, every 7th position shows an AD view
        //Otherwise it's a normal cook view
        if (mCooksArrayList != null && mCooksArrayList.size() > 0 && mAdViewLists != null && mAdViewLists.size() > 0) {
            // With 0-based positions, ads land at 6, 13, 20 and so on. Unless both lists are
            // non-empty, no position is an ad.
            if ((position + 1) % 7 == 0) {
                return BANNER_AD_VIEW_TYPE;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }


    @Override
    public int getItemCount() {
        //We return the total number of cooks plus the ads if there are any ads, otherwise only the cooks
        if (mCooksArrayList != null && mCooksArrayList.size() > 0 && mAdViewLists != null && mAdViewLists.size() > 0) {
            // The ad count is added as given, so it has to match the every-seventh slots. For
            // example, 12 cooks and 2 ads give 14 rows, with ads at 6 and 13.
            return mCooksArrayList.size() + mAdViewLists.size();
        }
        if (mCooksArrayList != null && mCooksArrayList.size() > 0 && (mAdViewLists == null || mAdViewLists.size() == 0)) {
            return mCooksArrayList.size();
        }
        // With no cooks the list is empty, even when ads are present.
        return 0;
    }

    public class CoockViewHolder extends BaseViewHolder {
        //We add the fields declared in our cook_card layout
        //They will be used to when the list items are rendered
        @BindView(R.id.cookName)
        TextView mNameTextView;
        @BindView(R.id.cookImage)
        ImageView mCookImageView;
        @BindView(R.id.likeImage)
        ImageView mLikeImageView;
        @BindView(R.id.card_layout)
        LinearLayout mContainer;

        //In the view holder constructor, we pass the view objects in R.layout.cook_card
        public CoockViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        CookAdapter getCookAdapter() {
            return CookAdapter.this;
        }

        @Override
        public void onBind(int position) {
            // With ads present, the cook index drops by one for every ad slot before this
            // position. For example, position 8 minus 9 / 7 = 1 gives cook 7.
            super.onBind(position);
            //Skip the ad positions that come before this one
            int newPosition = (mAdViewLists != null && mAdViewLists.size() > 0) ? position - (position + 1) / 7 : position;
            // we get the objects according to the position in the mCooksArrayList
            final Cook cook = mCooksArrayList.get(newPosition);

            //We get the name of cook by calling getName method of our model object
            mNameTextView.setText(cook.getName());
            //Render image using Picasso library
            Picasso.with(context).load(cook.getImage())
                    .resize(200, 200)
                    .into(mCookImageView);
            //check if the coook been liked or not
            if (cook.getLiked().equals("true")) {
                // The filled icon shows untinted, and the empty one is tinted white below.
                mLikeImageView.setColorFilter(null);
                Picasso.with(context).load(R.drawable.like).into(mLikeImageView);
                Log.v("Liked", "true");
            } else {
                Picasso.with(context).load(R.drawable.empty_like).into(mLikeImageView);
                mLikeImageView.setColorFilter(Color.WHITE);
                Log.v("Liked", "false");

            }
            //add Onclick on the like button
            mLikeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Liked state is kept as the strings "true" and "false", so a click does
                    // nothing for any other value.
                    if (cook.getLiked().equals("true")) {
                        cook.setLiked("false");
                        mLikeImageView.setColorFilter(Color.WHITE);
                        mLikeImageView.setImageResource(R.drawable.empty_like);
                        // Every row is rebound, so this card is redrawn from the cook's new liked
                        // value.
                        notifyDataSetChanged();

                        // The change is stored by cook id after the in-memory state is updated.
                        dataBaseHandler.setUnLiked(cook.getId());
                        Toast.makeText(context, "تم ازالة الطبخه من قائمة المفضله :(", Toast.LENGTH_SHORT).show();

                    } else if (cook.getLiked().equals("false")) {
                        cook.setLiked("true");
                        mLikeImageView.setColorFilter(null);
                        mLikeImageView.setImageResource(R.drawable.like);
                        notifyDataSetChanged();
                        dataBaseHandler.setLiked(cook.getId());
                        Log.v("Liked", cook.getLiked());
                        Toast.makeText(context, "تم اضافة الطبخه الى  قائمة المفضله :)", Toast.LENGTH_SHORT).show();

                    }
                }
            });

            //Clicking the card opens the details of the cook
            mContainer.setOnClickListener(new CardClickListener(this, position, cook));

            mCookImageView.setOnClickListener(new CookImageClickListener(this, position, cook));

        }

        @Override
        protected void clear() {

        }


    }

    /**
     * Card click listener. Position and cook are captured at bind time, not read when clicked.
     */
    static class CardClickListener implements View.OnClickListener {
        final CookAdapter.CoockViewHolder holder;
        final int position;
        final Cook cook;

        CardClickListener(CookAdapter.CoockViewHolder holder, int i, Cook cook) {
            this.holder = holder;
            this.position = i;
            this.cook = cook;
        }

        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(holder.getCookAdapter().getContext(), DetailsActivity.class);
            Log.v("item", position + "_" + cook.getId());
            intent.putExtra("Id", cook.getId());
            // This flag is needed because the adapter's context may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.getCookAdapter().getContext().startActivity(intent);
        }
    }

    /**
     * Cook image click listener. Its position is the adapter position, with ad slots included.
     */
    static class CookImageClickListener implements View.OnClickListener {
        final CookAdapter.CoockViewHolder holder;
        final int position;
        final Cook cook;

        CookImageClickListener(CookAdapter.CoockViewHolder holder, int i, Cook cook) {
            this.holder = holder;
            this.position = i;
            this.cook = cook;
        }

        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         */
        @Override
        public void onClick(View view) {
            Log.d(TAG, "onClick:position :" + position);
            //Every second position shows an interstitial ad before the details
            if ((position + 1) % 2 == 0) {
                // Odd positions (1, 3, 5 and so on) go through an interstitial first, and even ones
                // open the details directly.
                holder.getCookAdapter().showAd(holder.itemView.getContext(), cook, holder.itemView.getContext().getString(R.string.drawer_open));
            } else {
                holder.getCookAdapter().openCookDetails(cook);
            }
        }
    }

    /**
     * Same launch as the card click, and the cook id is the only extra passed.
     */
    final void openCookDetails(Cook cook) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("Id", cook.getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //Launch DetailsActivity for the Cook
        context.startActivity(intent);
    }

    Context getContext() {
        return context;
    }

    //Loads an interstitial ad and opens the cook details once it is closed or fails to load
    void showAd(Context adContext, Cook cook, String adUnitId) {
        // Each call builds a new interstitial. The listener opens the details after the ad closes
        // or fails to load, so the details open either way.
        InterstitialAd interstitialAd = new InterstitialAd(adContext);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new ShowAdListener(this, cook, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Ad listener for showAd. It keeps the cook so the details can still open after the ad.
     */
    static class ShowAdListener extends AdListener {
        final CookAdapter adapter;
        final Cook cook;
        final InterstitialAd interstitialAd;

        ShowAdListener(CookAdapter adapter, Cook cook, InterstitialAd ad) {
            this.adapter = adapter;
            this.cook = cook;
            this.interstitialAd = ad;
        }

        /**
         * Called when an ad failed to load.
         *
         * @param i the error code
         */
        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            Log.d(TAG, "onAdFailedToLoad" + i);
            // A failed load skips the ad and opens the details straight away.
            this.adapter.openCookDetails(this.cook);
        }

        /**
         * Called when an ad is loaded.
         */
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "onAdLoaded");
            // The interstitial shows as soon as it loads, and the details wait for onAdClosed.
            this.interstitialAd.show();
        }

        /**
         * Called when the user will return to the app after closing an ad.
         */
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.d(TAG, "onAdClosed");
            this.adapter.openCookDetails(this.cook);
        }
    }

    public class AdViewHolder extends BaseViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Log.i(TAG, " onBind  position:" + position);
            // Maps the ad slot to its index in the ad list: position 6 gives 0 and position 13
            // gives 1.
            int adPosition = (position + 1) / 7;
            int adIndex = adPosition - 1;

            AdView adView = mAdViewLists.get(adIndex);

            ViewGroup adContainer = (ViewGroup) itemView;
            // A recycled container may still hold a different ad view, so it is emptied first.
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            // If the adView already has a parent, then remove it from the parent
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // An AdView can have only one parent, so it is detached from any earlier container
            // before being added here.
            adContainer.addView(adView);
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Replaces both lists by reference and redraws. Both must be non-null because their sizes are
     * logged.
     */
    public void addItems(ArrayList<Cook> mCooksArrayList, ArrayList<AdView> mAdViewLists) {
        this.mCooksArrayList = mCooksArrayList;
        this.mAdViewLists = mAdViewLists;

        Log.i(TAG, "ads size :" + mAdViewLists.size());
        Log.i(TAG, "items size :" + mCooksArrayList.size());
        notifyDataSetChanged();
    }
}
