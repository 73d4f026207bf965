/*
 * Shows a two-column grid of strings read line by line from the app-private file "tbi" and hands
 * them to the Adapter class. The list is filled when the view is created; pulling to refresh only
 * redraws it.
 */
package com.tortevio.anmiwal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class set_wallapper extends Fragment {
    RecyclerView recyclerView;
    Adapter adapter;
    RecyclerView.LayoutManager Manager;
    LinkedList<String> urls = new LinkedList<>();

    SwipeRefreshLayout rf;
    //----------------------------------------
    FileInputStream fi = null;
    public set_wallapper() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_set_wallapper, container, false);

        rf=view.findViewById(R.id.rf);
        // The refresh does not re-read the file; it asks the adapter to rebind the current list
        // and stops the spinner at once.
        rf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.notifyDataSetChanged();
                rf.setRefreshing(false);
            }
        });
        try {
            // If the file does not exist, this throws FileNotFoundException before clear runs, so
            // urls keeps what an earlier view creation loaded, or stays empty the first time.
            fi = getContext().openFileInput("tbi");
            InputStreamReader in = new InputStreamReader(fi);
            BufferedReader txt = new BufferedReader(in);
            String f;
            urls.clear();
            // Each line becomes one entry, in file order, without its line terminator.
            while ((f = txt.readLine()) != null)
                urls.add(f);
            txt.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter = new Adapter(urls,getContext());
        recyclerView =view.findViewById(R.id.rv2);
        Manager= new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(Manager);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
