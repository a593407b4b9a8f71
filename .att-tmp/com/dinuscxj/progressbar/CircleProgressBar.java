package com.dinuscxj.progressbar; public class CircleProgressBar extends android.view.View { public CircleProgressBar(android.content.Context c){super(c);} public void setProgress(int p){} }
