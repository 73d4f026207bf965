// Stand-in: Realtime Database client over a JSON file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private static final Set<ValueEventListener> listeners = new HashSet<>();
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }
    public DatabaseReference child(String key) {
        return new DatabaseReference(this, key);
    }
    private Object value() throws Exception {
        if (parent == null)
            return new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.json"))), "UTF-8"));
        Object tree = parent.value();
        return tree instanceof JSONObject ? ((JSONObject) tree).opt(key) : null;
    }
    /**
     * Delivers a single snapshot, read from the file when the posted task runs, and never again.
     * Real Firebase also reports each later change.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener))
                    return;
                Object value;
                try {
                    value = value();
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
        return listener;
    }
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
