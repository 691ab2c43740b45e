// Stand-in for the realtime database client's value listener: onDataChange(snapshot) with the
// data, onCancelled(error) when the read fails.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
