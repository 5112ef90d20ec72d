/*
 * Shows the Cook list returned by DataBaseHandler.getVegetableCook() in an animated two-column
 * grid. onCreateView keeps the root view. onViewCreated then calls setup, which binds the grid to
 * SplashActivity.coockArrayList and launches a background load. The result replaces that shared
 * static list, which other fragments also assign, and is given to the adapter.
 */
package com.sydenia.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydenia.R;
import com.sydenia.activity.SplashActivity;
import com.sydenia.adapter.CookAdapter;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class VegetableFragment extends Fragment {
    private static final String TAG = "VegetableFragment";
    RecyclerView recyclerView;
    View view;
    CookAdapter adapter;
    ArrayList<Cook> cookArrayList;
    DataBaseHandler dataBaseHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstancestate) {
        // Stored because setup finds the RecyclerView through this field, so setup must run after
        // this.
        view = inflater.inflate(R.layout.vegetable_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setup();

    }

    public void setup() {
        recyclerView = (RecyclerView) view.findViewById(R.id.vegetable_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new VegetableFragmentSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Begins with whatever list the shared static field holds now, before this fragment's load
        // finishes.
        adapter = new CookAdapter(getActivity(), SplashActivity.coockArrayList);
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
        // Must be set before connectToDataBase; the background task dereferences it.
        dataBaseHandler = new DataBaseHandler(getContext());
        connectToDataBase();
    }

    public void connectToDataBase() {
        new AsyncTaskDataBase().execute();
    }

    class AsyncTaskDataBase extends AsyncTask<Void, Void, ArrayList<Cook>> {

        @Override
        protected ArrayList<Cook> doInBackground(Void... params) {
            // Executes on a worker thread, keeping the query off the UI thread; its result goes to
            // onPostExecute.
            return dataBaseHandler.getVegetableCook();
        }

        @Override
        protected void onPostExecute(ArrayList<Cook> cooks) {
            super.onPostExecute(cooks);
            // With a null result neither the shared list nor the adapter is touched.
            if (cooks != null) {
                SplashActivity.coockArrayList = cooks;
                Log.d(TAG, "connectToDataBase:dataSize :" + SplashActivity.coockArrayList.size());
                // Runs on the main thread after setup built the adapter; the loaded list is passed
                // together with a new empty list.
                adapter.addItems(SplashActivity.coockArrayList, new ArrayList<>());
            }
        }
    }


}
