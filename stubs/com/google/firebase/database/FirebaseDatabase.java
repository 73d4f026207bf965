// Stand-in: Realtime Database client over a JSON file.
package com.google.firebase.database;

public class FirebaseDatabase {
    /**
     * Returns a new object on every call; Firebase returns one shared default instance.
     */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }
    public DatabaseReference getReference() {
        return new DatabaseReference(null, null);
    }
}
