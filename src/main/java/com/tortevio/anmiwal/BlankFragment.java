/*
 * Loads the image URLs stored under one child of the Realtime Database root and shows them two per
 * row through an Adapter. onCreate builds the adapter and registers the listener before
 * onCreateView hands that same adapter to the RecyclerView, so the grid always shows the list the
 * listener refills. Subclasses change only child() to read another node.
 */
package com.tortevio.anmiwal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.LinkedList;

/** Tab 1 lists the child wepaper1; tabs 2 and 3 name theirs. */
public class BlankFragment extends Fragment {
    Adapter adapter;
    LinkedList<String> urls = new LinkedList<>();

    String child() {
        return "wepaper1";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getContext() is set; the adapter keeps
        // this context for Picasso and the wallpaper calls.
        adapter = new Adapter(urls, getContext());
        FirebaseDatabase.getInstance().getReference().child(child()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each delivery replaces the whole list rather than merging into it, so removed
                // entries disappear and order follows the snapshot's children.
                urls.clear();
                for (DataSnapshot snap : dataSnapshot.getChildren())
                    urls.add(snap.getValue(String.class));
                adapter.notifyDataSetChanged();
            }

            // Errors are ignored, so the grid keeps whatever list was last loaded.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_wallpaper, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvt);
        // Two columns: cell 0 on the left, cell 1 on the right, then the next row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
