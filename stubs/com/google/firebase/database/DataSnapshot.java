// Stand-in: Realtime Database client over a JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }
    /**
     * Children follow JSONObject.keys order, not Firebase's sort by key, and an array yields none.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject)
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); )
                children.add(new DataSnapshot(((JSONObject) value).opt(keys.next())));
        return children;
    }
    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
