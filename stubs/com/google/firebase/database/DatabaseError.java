// Stand-in for the realtime database client's error, handed to onCancelled when a read fails.
package com.google.firebase.database;

public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
