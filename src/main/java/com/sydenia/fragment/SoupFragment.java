/*
 * Shows the Cook list returned by DataBaseHandler.getSoupCook() in an animated two-column grid.
 * onCreateView keeps the root view and onViewCreated calls setup, which builds the grid and starts
 * a background load. Unlike the sibling fragments, this one seeds and refills its adapter from its
 * own cookArrayList field rather than SplashActivity's static list.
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
import com.sydenia.adapter.CookAdapter;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.model.Cook;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class SoupFragment extends Fragment {
    private static final String TAG = "SoupFragment";
    RecyclerView recyclerView;
    View view;
    CookAdapter adapter;
    ArrayList<Cook> cookArrayList;
    DataBaseHandler dataBaseHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedinstancestate) {
        // Saved so setup can look up the RecyclerView through this field; setup needs this to have
        // run first.
        view = inflater.inflate(R.layout.soup_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setup();

    }

    public void setup() {
        recyclerView = (RecyclerView) view.findViewById(R.id.soup_recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new SoupFragmentSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Uses this fragment's own list field, which nothing has assigned the first time setup
        // runs.
        adapter = new CookAdapter(getActivity(),cookArrayList);
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
        // Built before connectToDataBase because the background task reads it.
        dataBaseHandler = new DataBaseHandler(getContext());
        connectToDataBase();
    }

    public void connectToDataBase() {
        new AsyncTaskDataBase().execute();
    }

    class AsyncTaskDataBase extends AsyncTask<Void, Void, ArrayList<Cook>> {

        @Override
        protected ArrayList<Cook> doInBackground(Void... params) {
            // Runs on a worker thread; the list it returns reaches onPostExecute.
            return dataBaseHandler.getSoupCook();
        }

        @Override
        protected void onPostExecute(ArrayList<Cook> cooks) {
            super.onPostExecute(cooks);
            // A null result changes neither cookArrayList nor the adapter.
            if (cooks != null) {
                cookArrayList = cooks;
                Log.d(TAG, "connectToDataBase:dataSize :" + cookArrayList.size());
                // Runs on the main thread after setup created the adapter; the loaded list goes
                // first, followed by a new empty list.
                adapter.addItems(cookArrayList, new ArrayList<>());
            }
        }
    }


}
