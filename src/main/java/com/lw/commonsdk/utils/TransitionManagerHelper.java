package com.lw.commonsdk.utils;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/**
 * Animates the next layout change of a view group.
 */
public class TransitionManagerHelper {

    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        AutoTransition transition = new AutoTransition();
        transition.setDuration(200);
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
