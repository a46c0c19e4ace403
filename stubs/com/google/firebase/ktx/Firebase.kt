// Stand-in for Firebase's ktx entry point (firebase-*-ktx isn't served): the receiver of
// Firebase.auth and Firebase.dynamicLinks.
package com.google.firebase.ktx

object Firebase
