// Stand-in: Realtime Database client over a JSON file.
package com.google.firebase.database;

public class DatabaseError {
}
