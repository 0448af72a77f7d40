// Stand-in for com.google.firebase.ktx.Firebase (Firebase common ktx): the receiver object of Firebase.analytics.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
