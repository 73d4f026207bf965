/*
 * Shows a two-column, full-screen grid of strings read from the realtime database, under the child
 * named by the launching intent's "img" extra. A value listener on that child replaces the list on
 * each update and notifies the adapter. onDestroy detaches that same listener from the same path.
 */
package com.tortevio.anmiwal;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.LinkedList;

public class wallpaper extends AppCompatActivity {
    LinkedList<String>urls=new LinkedList<>();
    RecyclerView recyclerView;
    Adapter adapter;
    RecyclerView.LayoutManager Manager;
    FirebaseDatabase database;
    DatabaseReference myRef;
    String urlsnap1;
    ValueEventListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        //-----------------------------------------------------------
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference();

        // Passing the same value as flag and mask turns each flag on; the second call leaves
        // fullscreen set, since its mask covers only FLAG_SHOW_WALLPAPER, which shows the system
        // wallpaper behind the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        //----------------------------------------------------------------
        // The listener is attached before the adapter exists. onDataChange relies on its callback
        // arriving after onCreate has set the adapter.
        loadWallpapers(getIntent().getStringExtra("img"));
        //----------------------------------------------------------------------------

        recyclerView=findViewById(R.id.rvt);
        Manager=new GridLayoutManager(wallpaper.this,2);
        recyclerView.setLayoutManager(Manager);
        adapter=new Adapter(urls,wallpaper.this);
        recyclerView.setAdapter(adapter);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal matches both path and listener instance, so this reads the same "img" extra and
        // uses the listener stored when it was attached.
        myRef.child(getIntent().getStringExtra("img")).removeEventListener(listener);
    }
    //---------------------------------wallpaper--------------------------
    private void loadWallpapers(String child) {
        // The listener stays attached until onDestroy, so the grid follows every later change under this child.
        myRef.child(child).addValueEventListener(listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each snapshot a full replacement: for a child holding three
                // values, the list ends with exactly those three, in snapshot order.
                urls.clear();
                for (DataSnapshot snap:dataSnapshot.getChildren()) {
                    // Only each child's value, converted to a String, is kept; the child keys are
                    // dropped.
                    urls.add(snap.getValue(String.class));
                }
                adapter.notifyDataSetChanged();
            }

            // On cancellation the list stays as last loaded and nothing is shown to the user.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });



    }

}
