package com.example.yao.androidhome;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a view tree.
 */
public class ViewBuilder {

    /**
     * Every descendant of view, at any depth, each parent before its children; view itself is
     * not in the list.
     */
    public static List<View> getAllChildViews(View view) {
        // A view that is not a ViewGroup yields an empty list. Recursion goes as deep as the tree.
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                // Adding the child before its subtree gives the parent-first order, e.g. A, A's
                // descendants, then B.
                allChildren.add(child);
                allChildren.addAll(getAllChildViews(child));
            }
        }
        return allChildren;
    }
}
