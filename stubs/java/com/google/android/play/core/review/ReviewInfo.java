package com.google.android.play.core.review;

// Stand-in for Play Core's ReviewInfo.
public class ReviewInfo {
}
